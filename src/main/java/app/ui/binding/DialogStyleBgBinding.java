/*
 * Binds the dialog_style_bg layout to typed fields: a LinearLayout root and four required children
 * (close_iv, m_name_tv, recycler_view, space). Both inflate overloads create the layout without
 * attaching it, add it to the parent only on request, and pass the root to bind. bind looks up
 * each child by id in turn and builds the instance through the private constructor. Callers then
 * read the public final views or getRoot, and the object holds no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.py.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogStyleBgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final TextView mNameTv;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View space;

    @NonNull
    public static DialogStyleBgBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no parent layout params and stays detached until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStyleBgBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here and attachment is done by hand below, so
        // attachToParent true needs a non-null parent or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_style_bg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private DialogStyleBgBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
                                 @NonNull TextView mNameTv, @NonNull RecyclerView recyclerView,
                                 @NonNull View space) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.mNameTv = mNameTv;
        this.recyclerView = recyclerView;
        this.space = space;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogStyleBgBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block is a shared failure exit: a failed lookup breaks out with id still
        // holding the id that was not found.
        missingId:
        {
            id = R.id.close_iv;
            ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.m_name_tv;
            TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
            if (mNameTv == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.space;
            View space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            // The cast requires the bound view to be a LinearLayout; any other type throws
            // ClassCastException.
            return new DialogStyleBgBinding((LinearLayout) rootView, closeIv, mNameTv, recyclerView,
                    space);
        }
        // If close_iv and space are both absent, the first check breaks, so the message names only
        // close_iv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
