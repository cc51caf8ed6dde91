/*
 * Binds one list item from the item_video_material2 layout: two text views and two RoundImageView
 * images, found by id under a ConstraintLayout root. inflate creates the item and hands it to
 * bind, and bind builds the object only when all four children are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.baseutils.widget.RoundImageView;
import com.py.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVideoMaterialBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    public final TextView addTv;

    /**
     * bgSelectIv and iv share a type, so only their ids, bg_select_iv and iv, tell them apart in
     * bind.
     */
    @androidx.annotation.NonNull
    public final RoundImageView bgSelectIv;

    @androidx.annotation.NonNull
    public final RoundImageView iv;

    @androidx.annotation.NonNull
    public final TextView tv;

    @androidx.annotation.NonNull
    public static ItemVideoMaterialBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemVideoMaterialBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, 
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The resource inflated is item_video_material2; bind expects exactly that layout's ids.
        View view = inflater.inflate(R.layout.item_video_material2, parent, false);
        // Callers passing true must supply a non-null parent.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    private ItemVideoMaterialBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
            @androidx.annotation.NonNull TextView addTv, @androidx.annotation.NonNull RoundImageView bgSelectIv,
            @androidx.annotation.NonNull RoundImageView iv, @androidx.annotation.NonNull TextView tv) {
        this.rootLayout = rootView;
        this.addTv = addTv;
        this.bgSelectIv = bgSelectIv;
        this.iv = iv;
        this.tv = tv;
    }

    @NonNull
    public static ItemVideoMaterialBinding bind(@androidx.annotation.NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be named in the error.
        int id;
        // The four lookups run in order, and the first one that fails breaks out with id naming
        // it. For example, if only tv is missing, add_tv, bg_select_iv and iv are found and the
        // error names tv.
        missingId: {
            id = R.id.add_tv;
            final TextView addTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (addTv == null) {
                break missingId;
            }

            id = R.id.bg_select_iv;
            final RoundImageView bgSelectIv = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
            if (bgSelectIv == null) {
                break missingId;
            }

            id = R.id.iv;
            final RoundImageView iv = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tv;
            final TextView tv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast fails.
            return new ItemVideoMaterialBinding((ConstraintLayout) rootView, addTv, bgSelectIv, iv,
                    tv);
        }
        // Turns the id left by the break into a resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
