/*
 * Wraps a view tree whose root is a LinearLayout and gives typed access to its text field and
 * list. Either inflate overload loads the layout and hands the root to bind. bind looks up each
 * child by id and returns a filled binding, or throws naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.py.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AiTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout editLayout;

    @NonNull
    public final EditText etAi;

    @NonNull
    public final RecyclerView rvAi;

    private AiTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout editLayout,
            @NonNull EditText etAi, @NonNull RecyclerView rvAi) {
        this.rootView = rootView;
        this.editLayout = editLayout;
        this.etAi = etAi;
        this.rvAi = rvAi;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AiTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AiTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the inflater from attaching the root, and a parent, when
        // given, only supplies layout params; the attach is done below, so a true flag with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.layout_ai_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AiTextBinding bind(@NonNull View rootView) {
        // The root view itself is the edit layout.
        LinearLayout editLayout = (LinearLayout) rootView;
        // id is set before each lookup so that, after a break, it still holds the id of the view
        // not found; et_ai is checked before rv_ai, so if both are missing the error names et_ai.
        int id;
        missingId: {
            id = R.id.et_ai;
            EditText etAi = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etAi == null) {
                break missingId;
            }
            id = R.id.rv_ai;
            RecyclerView rvAi = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvAi == null) {
                break missingId;
            }
            // editLayout and rootView hold the same object.
            return new AiTextBinding((LinearLayout) rootView, editLayout, etAi, rvAi);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
