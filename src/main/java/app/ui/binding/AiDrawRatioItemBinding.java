/*
 * Wraps the ratio item layout so callers get its root and three child views as typed fields
 * instead of looking each one up. Both inflate overloads inflate item_ai_draw_img_ratio and hand
 * the view to bind, which finds each child by id and builds the instance. bind can also be called
 * on a view inflated elsewhere. The fields are set once in the private constructor and never
 * reassigned.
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

import com.py.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AiDrawRatioItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bgImage;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView text;

    private AiDrawRatioItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView bgImage,
            @NonNull ImageView image,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.bgImage = bgImage;
        this.image = image;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AiDrawRatioItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AiDrawRatioItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToParent false lets the parent supply layout params while
        // the add is left to the next step. When attachToParent is true, parent must be non-null
        // or addView throws.
        View root = inflater.inflate(R.layout.item_ai_draw_img_ratio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AiDrawRatioItemBinding bind(@NonNull View rootView) {
        // Any missing view leaves its id in "id" for the error message below.
        int id;
        missingId:
        {
            // Lookups run in the order bg_iv, iv, text_tv, and the first miss ends the block; for
            // example, if bg_iv is found but iv is not, the message names iv.
            id = R.id.bg_iv;
            ImageView bgImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bgImage ==
                    null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image ==
                    null) {
                break missingId;
            }

            id = R.id.text_tv;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text ==
                    null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type fails
            // here with ClassCastException.
            return new AiDrawRatioItemBinding((ConstraintLayout) rootView, bgImage,
                    image,
                    text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
