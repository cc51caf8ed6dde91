/*
 * Binds the hot-list fragment layout to typed fields for a search text view, a MagicIndicator tab
 * strip, two banner images, a title view and a ViewPager. Callers either inflate the layout
 * through one of the two inflate methods or pass an already inflated root to bind. bind resolves
 * the six children by id in declaration order and returns the binding only if every one exists;
 * otherwise it throws naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.py.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HotFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView searchInput;

    @NonNull
    public final MagicIndicator hotTab;

    @NonNull
    public final ImageView ivBanner;

    @NonNull
    public final ImageView ivBanner2;

    /**
     * Held as a plain View because bind does no cast on it, so a view of any type with that id is
     * accepted.
     */
    @NonNull
    public final View titleView;

    @NonNull
    public final ViewPager vpHot;

    private HotFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView searchInput,
            @NonNull MagicIndicator hotTab, @NonNull ImageView ivBanner,
            @NonNull ImageView ivBanner2, @NonNull View titleView, @NonNull ViewPager vpHot) {
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.hotTab = hotTab;
        this.ivBanner = ivBanner;
        this.ivBanner2 = ivBanner2;
        this.titleView = titleView;
        this.vpHot = vpHot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HotFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HotFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false here defers attaching, and the parent only supplies layout params until addView
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_hot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HotFragmentBinding bind(@NonNull View rootView) {
        // Each id is stored before its lookup, so a break out of the labeled block leaves the
        // failing id for the error message.
        int id;
        missingId: {
            id = R.id.etSearchInput;
            TextView searchInput = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }
            id = R.id.hotTab;
            // Casts like this one throw ClassCastException, not the missing-view error, when a
            // view with the id exists but has another type.
            MagicIndicator hotTab = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
            if (hotTab == null) {
                break missingId;
            }
            id = R.id.ivBanner;
            ImageView ivBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBanner == null) {
                break missingId;
            }
            id = R.id.ivBanner2;
            ImageView ivBanner2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBanner2 == null) {
                break missingId;
            }
            id = R.id.vieTitle;
            View titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.vpHot;
            ViewPager vpHot = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (vpHot == null) {
                break missingId;
            }
            // Reached only after all six lookups found a view; the root itself is cast to
            // ConstraintLayout, so a root of another type fails here.
            return new HotFragmentBinding((ConstraintLayout) rootView, searchInput, hotTab, ivBanner, ivBanner2, titleView, vpHot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
