/*
 * Wraps the inflated item_storyboard_drawing_method layout, a LinearLayout root with two
 * LinearLayouts, an ImageView and two TextViews, and exposes each child as a final field. Callers
 * get an instance from inflate, which passes the new root to bind, or from bind directly on an
 * existing root. bind resolves every child by ID before the private constructor runs, so every
 * field is non-null once built. The first absent child raises a NullPointerException carrying its
 * resource name.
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
import com.py.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout item_storyboard_drawing_method.xml
 */
@SuppressWarnings({"unchecked", "RedundantSuppression"})
public final class ItemStoryboardDrawingMethodBinding implements ViewBinding {
    // Root returned by getRoot; bind casts whatever view it receives to LinearLayout.
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final LinearLayout itemLl;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout styleLl;

    @NonNull
    public final TextView titleTv;

    /**
     * Inflate a new view hierarchy from the specified xml resource.
     */
    @NonNull
    public static ItemStoryboardDrawingMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new view hierarchy from the specified layout resource. Optionally
     * attaches it to {@code parent}.
     *@throws NullPointerException if {@code parent} is {@code null} and {@code attachToParent} is
     * true.
     */
    @NonNull
    public static ItemStoryboardDrawingMethodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the item root itself rather than the
        // parent; parent only supplies layout params, and addView below does the attaching.
        final View root = inflater.inflate(R.layout.item_storyboard_drawing_method, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when parent is null and attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    // Only bind calls this, after all five lookups succeed; the view found under iv arrives as iv
    // and is stored in image.
    private ItemStoryboardDrawingMethodBinding(@NonNull LinearLayout rootView,
            @NonNull TextView contentTv, @NonNull LinearLayout itemLl, @NonNull ImageView iv,
            @NonNull LinearLayout styleLl, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.contentTv = contentTv;
        this.itemLl = itemLl;
        this.image = iv;
        this.styleLl = styleLl;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Binds the specified view and creates an instance of this class.
     *
     * @throws NullPointerException if rootView's children underlying views are missing.
     */
    @NonNull
    public static ItemStoryboardDrawingMethodBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order content_tv, item_ll, iv, style_ll, title_tv, and the first null
        // result breaks out with id still set to that view's ID, so later views are not checked.
        // Example: if item_ll is missing, style_ll is never searched and the message names
        // item_ll.
        missingId: {
            id = R.id.content_tv;
            final TextView contentTv = ViewBindings.findChildViewById(rootView, id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.item_ll;
            final LinearLayout itemLl = ViewBindings.findChildViewById(rootView, id);
            if (itemLl == null) {
                break missingId;
            }

            id = R.id.iv;
            final ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.style_ll;
            final LinearLayout styleLl = ViewBindings.findChildViewById(rootView, id);
            if (styleLl == null) {
                break missingId;
            }

            id = R.id.title_tv;
            final TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException.
            return new ItemStoryboardDrawingMethodBinding((LinearLayout) rootView, contentTv, itemLl,
                    image, styleLl, titleTv);
        }
        // Resolves the numeric ID left in id to its resource name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
