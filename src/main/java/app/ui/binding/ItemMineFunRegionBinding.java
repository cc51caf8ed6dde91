/*
 * Binds the item_mine_fun_region layout, a row with a description text, a leading icon, a
 * right-side icon and a title text. The inflate overloads create the tree detached, optionally add
 * it to a parent, and then call bind. bind resolves the four children one by one and builds the
 * binding only if every lookup succeeds; otherwise it throws a NullPointerException naming the
 * first missing resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.py.app.R;

public final class ItemMineFunRegionBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final TextView descTv;

    @androidx.annotation.NonNull
    public final ImageView iconView;

    @androidx.annotation.NonNull
    public final ImageView rightIconView;

    @androidx.annotation.NonNull
    public final TextView titleTv;

    @androidx.annotation.NonNull
    public static ItemMineFunRegionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the row is created standalone; a list adapter would
        // normally use the three-argument form with its parent to get proper layout params.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemMineFunRegionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only for layout params; the real attachment happens in addView, which
        // fails on a null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_mine_fun_region, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Parameters are stored in order as descTv, iconView, rightIconView and titleTv; the layout
     * ids des_tv, iv, right_iv and tv differ from these field names, so match them by position.
     */
    private ItemMineFunRegionBinding(@androidx.annotation.NonNull LinearLayout rootView,
        @androidx.annotation.NonNull TextView desTv, @androidx.annotation.NonNull ImageView iv,
        @androidx.annotation.NonNull ImageView rightIv, @androidx.annotation.NonNull TextView tv) {
        this.rootView = rootView;
        this.descTv = desTv;
        this.iconView = iv;
        this.rightIconView = rightIv;
        this.titleTv = tv;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemMineFunRegionBinding bind(
        @androidx.annotation.NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // Each step overwrites id before its lookup, so when a lookup returns null, id names
        // exactly that view; if both des_tv and tv are missing, only des_tv is reported.
        missingId: {
            id = R.id.des_tv;
            TextView descTv = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (descTv == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iconView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.right_iv;
            ImageView rightIconView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rightIconView == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView titleTv = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // The root must be a LinearLayout here, or the cast throws ClassCastException instead
            // of the missing-view error.
            return new ItemMineFunRegionBinding((LinearLayout) rootView, descTv, iconView,
                rightIconView, titleTv);
        }
        // Example: with right_iv absent, the loop stops at the third lookup and the message
        // carries the resource name resolved from R.id.right_iv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
