/*
 * Gives typed access to the three required children of the item_tools_sort layout, whose root must
 * be a ConstraintLayout. inflate builds the view tree and delegates to bind, which finds hot_iv,
 * item_ll and title_tv by id. If one is absent, bind throws an exception naming the first absent
 * view; otherwise it returns an instance whose final fields stay fixed to that tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.py.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for the {@code item_tools_sort.xml} layout resource file.
 *
 * <p>This class provides direct references to all views in the layout by using the correct types.
 */
public final class ItemToolsSortBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView hotIv;

    @NonNull
    public final LinearLayout itemLl;

    @NonNull
    public final TextView titleTv;

    /**
     * Private, so every instance passes through bind's lookups; the constructor only stores the
     * references.
     */
    private ItemToolsSortBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView hotIv, @NonNull LinearLayout itemLl, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.hotIv = hotIv;
        this.itemLl = itemLl;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemToolsSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemToolsSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets a given parent supply layout params, while
        // attaching waits for the check below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_tools_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemToolsSortBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be named in the exception below.
        int id;
        // Lookups run in the order hot_iv, item_ll, title_tv, so when several views are absent the
        // exception reports the earliest one.
        missingId: {
            id = R.id.hot_iv;
            ImageView hotIv = ViewBindings.findChildViewById(rootView, id);
            if (hotIv == null) {
                break missingId;
            }

            id = R.id.item_ll;
            LinearLayout itemLl = ViewBindings.findChildViewById(rootView, id);
            if (itemLl == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemToolsSortBinding((ConstraintLayout) rootView, hotIv, itemLl, titleTv);
        }
        // id holds the value from the last assignment before the break. For example, it is
        // R.id.item_ll when hot_iv was found but item_ll was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
