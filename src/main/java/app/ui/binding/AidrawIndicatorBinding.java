/*
 * Wraps the view tree of R.layout.layout_aidraw_indicator in an object with typed, non-null
 * references to its root LinearLayout and two children. Both inflate overloads lead to bind, which
 * looks up each required child id in a fixed order. It either builds the binding or throws on the
 * first id it cannot find. Callers read the public final fields and getRoot after construction,
 * and nothing in the binding changes afterwards.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.py.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AidrawIndicatorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final View homeIndicatorIma;

    @NonNull
    public final TextView homeIndicatorText;

    @NonNull
    public static AidrawIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AidrawIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflating with attachToRoot false while still passing parent lets the parent supply
        // layout params without adding the view, so the view handed to bind is the inflated layout
        // itself.
        View root = inflater.inflate(R.layout.layout_aidraw_indicator, parent, false);
        // A true flag needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AidrawIndicatorBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when a break leaves the block it holds the id of the
        // first child that was not found.
        missingId: {
            id = R.id.home_indicator_ima;
            View homeIndicatorIma = ViewBindings.findChildViewById(rootView, id);
            if (homeIndicatorIma == null) {
                break missingId;
            }

            id = R.id.home_indicator_text;
            TextView homeIndicatorText = ViewBindings.findChildViewById(rootView, id);
            if (homeIndicatorText == null) {
                break missingId;
            }

            return new AidrawIndicatorBinding((LinearLayout) rootView, homeIndicatorIma,
                    homeIndicatorText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private AidrawIndicatorBinding(@NonNull LinearLayout rootView, @NonNull View homeIndicatorIma,
                                   @NonNull TextView homeIndicatorText) {
        this.root = rootView;
        this.homeIndicatorIma = homeIndicatorIma;
        this.homeIndicatorText = homeIndicatorText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
