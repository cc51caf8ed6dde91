/*
 * Binds the user image screen, pairing a nested title binding with the image view and the apply
 * text. bind first finds the included title view and binds it through IncludeTitleBinding. It then
 * checks the two remaining children and throws on the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.py.app.R;

/**
 * ViewBinding for {@code activity_user_image.xml}.
 */
public final class UserImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * Built from the view found under include_title rather than from root, so its views are looked
     * up inside that subtree.
     */
    @NonNull public final IncludeTitleBinding titleInclude;
    @NonNull public final ImageView image;
    @NonNull public final TextView applyText;

    @NonNull
    public static UserImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserImageBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // Inflated unattached so that the returned view is the screen root. When attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_user_image, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private UserImageBinding(@NonNull ConstraintLayout root,
                             @NonNull IncludeTitleBinding titleInclude,
                             @NonNull ImageView image,
                             @NonNull TextView applyText) {
        this.root = root;
        this.titleInclude = titleInclude;
        this.image = image;
        this.applyText = applyText;
    }

    @NonNull
    public static UserImageBinding bind(@NonNull View root) {
        int id;

        id = R.id.include_title;
        // Held as a plain View because IncludeTitleBinding.bind takes it from here. An exception
        // thrown there propagates out of this bind before iv and tv_apply are checked.
        View titleRoot = ViewBindings.findChildViewById(root, id);
        if (titleRoot == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    root.getResources().getResourceName(id)));
        }

        IncludeTitleBinding title = IncludeTitleBinding.bind(titleRoot);

        id = R.id.iv;
        ImageView image = ViewBindings.findChildViewById(root, id);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    root.getResources().getResourceName(id)));
        }

        id = R.id.tv_apply;
        TextView apply = ViewBindings.findChildViewById(root, id);
        if (apply == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    root.getResources().getResourceName(id)));
        }

        // The cast to ConstraintLayout happens last, after every child and the nested title have
        // bound.
        return new UserImageBinding((ConstraintLayout) root, title, image, apply);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
