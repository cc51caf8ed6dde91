/*
 * Binds the select image dialog layout: a close icon and two text options under a FrameLayout
 * root. Both inflate overloads inflate dialog_select_image and pass the view to bind. bind
 * resolves the three children by id and returns an instance with every field set, or throws naming
 * the first view it could not find. bind can also wrap a view inflated by other means if it has
 * the same ids.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.py.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectImageDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvAlbumAddition;

    @NonNull
    public final TextView tvPhotoAdd;

    private SelectImageDialogBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivClose,

            @NonNull TextView tvAlbumAddition,

            @NonNull TextView tvPhotoAdd) {
        this.rootView = rootView;
        this.ivClose = ivClose;

        this.tvAlbumAddition = tvAlbumAddition;

        this.tvPhotoAdd = tvPhotoAdd;

    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectImageDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying the parent here gives the root matching layout params without attaching it;
        // the optional add follows. When attachToParent is true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.dialog_select_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectImageDialogBinding bind(@NonNull View rootView) {
        // Any missing view leaves its id in "id" for the error message below.
        int id;
        missingId:
        {
            // Lookups go iv_close, tv_album_addition, tv_photo_add. If only tv_photo_add is
            // absent, the first two succeed and the message names tv_photo_add.
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose ==
                    null) {
                break missingId;
            }

            id = R.id.tv_album_addition;
            TextView tvAlbumAddition = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAlbumAddition ==
                    null) {
                break missingId;
            }

            id = R.id.tv_photo_add;
            TextView tvPhotoAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPhotoAdd ==
                    null) {
                break missingId;
            }

            // The root has to be a FrameLayout; another root type throws ClassCastException here
            // after all three children were found.
            return new SelectImageDialogBinding((FrameLayout) rootView, ivClose,
                    tvAlbumAddition,
                    tvPhotoAdd);
        }
        // getResourceName maps the int id to its resource name, so the exception text names the
        // absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
