/*
 * Binds the views of the item_graphic_picture layout to typed final fields. inflate creates the
 * view and passes it to bind, which looks up four children by id, casts the root to LinearLayout
 * and stores everything through the private constructor. A missing child stops bind with an
 * exception naming its id, so a returned binding never holds a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.py.app.R;
import com.py.wzzsp.widget.RotateTextView;

public final class GraphicPictureItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView text;

    /**
     * Declared as RotateTextView, so the view with id watermark_rtv must be that class or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RotateTextView watermark;

    @NonNull
    public static GraphicPictureItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and then adds the view by hand, so the layout's own root reaches bind;
     * parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static GraphicPictureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_graphic_picture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private GraphicPictureItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgIv, @NonNull ConstraintLayout contentCl,
            @NonNull TextView textTv, @NonNull RotateTextView watermarkRtv) {
        this.root = rootView;
        this.backgroundImage = bgIv;
        this.contentLayout = contentCl;
        this.text = textTv;
        this.watermark = watermarkRtv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static GraphicPictureItemBinding bind(@NonNull View rootView) {
        // On the first missing view, id holds its resource id for the error message.
        int id;
        // Each lookup sets id first, so a break leaves id naming the view that was not found, and
        // control skips the return.
        missingId: {
            id = R.id.bg_iv;
            ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
            if (bgIv == null) {
                break missingId;
            }

            id = R.id.content_cl;
            ConstraintLayout contentCl = ViewBindings.findChildViewById(rootView, id);
            if (contentCl == null) {
                break missingId;
            }

            id = R.id.text_tv;
            TextView textTv = ViewBindings.findChildViewById(rootView, id);
            if (textTv == null) {
                break missingId;
            }

            id = R.id.watermark_rtv;
            RotateTextView watermarkRtv = ViewBindings.findChildViewById(rootView, id);
            if (watermarkRtv == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; rootView must itself be a LinearLayout
            // for this cast.
            return new GraphicPictureItemBinding((LinearLayout) rootView, bgIv, contentCl, textTv, watermarkRtv);
        }
        // The full resource name makes the message identify the missing view; only the first
        // absent one is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
