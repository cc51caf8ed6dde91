/*
 * Binds the remove-watermark-from-link screen layout, rooted at a ConstraintLayout, to a content
 * frame and a nested binding for its included title. bind finds the frame, then the include's root
 * view, and passes that view to IncludeTitleBinding.bind so the title's children are reached
 * through that class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.py.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RemoveWatermarkBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout contentLayout;

    /**
     * A nested binding rather than a view: the included layout's children are reached through it.
     */
    @NonNull
    public final IncludeTitleBinding includeTitle;

    private RemoveWatermarkBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout contentLayout, @NonNull IncludeTitleBinding includeTitle) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.includeTitle = includeTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RemoveWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RemoveWatermarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_remove_watermark_from_link, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RemoveWatermarkBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.content_fl;
            FrameLayout contentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.include_title;
            // Left as a plain View because it is only handed to IncludeTitleBinding.bind as the
            // include's root.
            View includeTitle = ViewBindings.findChildViewById(rootView, id);
            if (includeTitle == null) {
                break missingId;
            }
            // The nested bind runs only after both ids here were found, so the error below can
            // only name content_fl or include_title.
            IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);
            return new RemoveWatermarkBinding((ConstraintLayout) rootView, contentLayout,
                    binding_includeTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
