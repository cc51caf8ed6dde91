/*
 * Binds the fragment_home_jane layout, whose ConstraintLayout root contains app bar and toolbar
 * views, a banner carousel, function images, an indicator, a pager and two RecyclerViews. Both
 * inflate overloads build the tree and pass it to bind. bind looks up each child by id in a fixed
 * sequence and either returns a fully populated instance or throws, naming the first id it could
 * not find. Instances come only from bind through the private constructor, so each public field
 * holds a non-null view for the lifetime of the binding and no lookup is repeated later.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.py.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHomeJaneBinding implements ViewBinding {
    /**
     * The inflated root itself; bind casts the incoming view to this type, and getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConvenientBanner bannerView;

    /**
     * Holds the LinearLayout whose id is content_cl, so searching the layout for content_layout
     * will not find it.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final CollapsingToolbarLayout creationCollapsingToolBar;

    @NonNull
    public final ImageView declarationDialogIv;

    /**
     * Holds the MagicIndicator found under id example_mi; the field name and the id differ.
     */
    @NonNull
    public final MagicIndicator exampleIndicator;

    @NonNull
    public final TextView exampleTv;

    @NonNull
    public final AppBarLayout homeAppBarLayout;

    @NonNull
    public final ImageView homeBanner;

    @NonNull
    public final ImageView homeFunction00;

    @NonNull
    public final ImageView homeFunction01;

    @NonNull
    public final ImageView homeFunction02;

    @NonNull
    public final ImageView homeFunction03;

    @NonNull
    public final ImageView homeFunction04;

    /**
     * A nested ConstraintLayout found by id, separate from rootView, which is the outer one.
     */
    @NonNull
    public final ConstraintLayout homeFunctionArea;

    @NonNull
    public final RecyclerView homeHotColumn;

    @NonNull
    public final TextView homeHotColumnText;

    @NonNull
    public final RecyclerView homeRv;

    /**
     * Typed as a TextView and found under id home_title_iv.
     */
    @NonNull
    public final TextView homeTitleIv;

    @NonNull
    public final Toolbar homeToolBar;

    @NonNull
    public final ImageView homeVipTag;

    /**
     * Holds the view with id viewpager, all lower case, unlike the field name.
     */
    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public static FragmentHomeJaneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container until it is
        // added to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeJaneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the inflater parent while never attaching lets it create layout params suited to
        // parent. Attaching happens by hand below, so attachToParent true with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.fragment_home_jane, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs the lookups in the order the views are listed and stops at the first null. When several
     * views are absent, only the earliest one is reported. Reordering the blocks changes which id
     * a failure names, not whether it fails.
     */
    @NonNull
    public static FragmentHomeJaneBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block with its id still in "id".
        int id;
        // The cast in the return below throws ClassCastException when rootView is not a
        // ConstraintLayout, even if all children are found.
        missingId: {
            id = R.id.banner_view;
            ConvenientBanner bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.content_cl;
            LinearLayout contentCl = ViewBindings.findChildViewById(rootView, id);
            if (contentCl == null) {
                break missingId;
            }

            id = R.id.creation_collapsing_tool_bar;
            CollapsingToolbarLayout creationCollapsingToolBar = ViewBindings.findChildViewById(rootView, id);
            if (creationCollapsingToolBar == null) {
                break missingId;
            }

            id = R.id.declaration_dialog_iv;
            ImageView declarationDialogIv = ViewBindings.findChildViewById(rootView, id);
            if (declarationDialogIv == null) {
                break missingId;
            }

            id = R.id.example_mi;
            MagicIndicator exampleMi = ViewBindings.findChildViewById(rootView, id);
            if (exampleMi == null) {
                break missingId;
            }

            id = R.id.example_tv;
            TextView exampleTv = ViewBindings.findChildViewById(rootView, id);
            if (exampleTv == null) {
                break missingId;
            }

            id = R.id.home_app_bar_layout;
            AppBarLayout homeAppBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (homeAppBarLayout == null) {
                break missingId;
            }

            id = R.id.home_banner;
            ImageView homeBanner = ViewBindings.findChildViewById(rootView, id);
            if (homeBanner == null) {
                break missingId;
            }

            // The five function images are looked up one after another from 00 to 04, each with
            // its own id. A missing 02 means 03 and 04 are never searched.
            id = R.id.home_function_00;
            ImageView homeFunction00 = ViewBindings.findChildViewById(rootView, id);
            if (homeFunction00 == null) {
                break missingId;
            }

            id = R.id.home_function_01;
            ImageView homeFunction01 = ViewBindings.findChildViewById(rootView, id);
            if (homeFunction01 == null) {
                break missingId;
            }

            id = R.id.home_function_02;
            ImageView homeFunction02 = ViewBindings.findChildViewById(rootView, id);
            if (homeFunction02 == null) {
                break missingId;
            }

            id = R.id.home_function_03;
            ImageView homeFunction03 = ViewBindings.findChildViewById(rootView, id);
            if (homeFunction03 == null) {
                break missingId;
            }

            id = R.id.home_function_04;
            ImageView homeFunction04 = ViewBindings.findChildViewById(rootView, id);
            if (homeFunction04 == null) {
                break missingId;
            }

            id = R.id.home_function_area;
            ConstraintLayout homeFunctionArea = ViewBindings.findChildViewById(rootView, id);
            if (homeFunctionArea == null) {
                break missingId;
            }

            id = R.id.home_hot_column;
            RecyclerView homeHotColumn = ViewBindings.findChildViewById(rootView, id);
            if (homeHotColumn == null) {
                break missingId;
            }

            id = R.id.home_hot_column_text;
            TextView homeHotColumnText = ViewBindings.findChildViewById(rootView, id);
            if (homeHotColumnText == null) {
                break missingId;
            }

            // Two RecyclerViews are bound, this one and home_hot_column, so the field type alone
            // does not tell them apart.
            id = R.id.home_rv;
            RecyclerView homeRv = ViewBindings.findChildViewById(rootView, id);
            if (homeRv == null) {
                break missingId;
            }

            id = R.id.home_title_iv;
            TextView homeTitleIv = ViewBindings.findChildViewById(rootView, id);
            if (homeTitleIv == null) {
                break missingId;
            }

            id = R.id.home_tool_bar;
            Toolbar homeToolBar = ViewBindings.findChildViewById(rootView, id);
            if (homeToolBar == null) {
                break missingId;
            }

            id = R.id.home_vip_tag;
            ImageView homeVipTag = ViewBindings.findChildViewById(rootView, id);
            if (homeVipTag == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // Arguments are positional and many share a type, such as ImageView and TextView.
            // Swapping two of them would still compile and silently bind the wrong views, so keep
            // this list in the constructor's parameter order.
            return new FragmentHomeJaneBinding((ConstraintLayout) rootView, bannerView, contentCl,
                    creationCollapsingToolBar, declarationDialogIv, exampleMi, exampleTv,
                    homeAppBarLayout, homeBanner, homeFunction00, homeFunction01, homeFunction02,
                    homeFunction03, homeFunction04, homeFunctionArea, homeHotColumn,
                    homeHotColumnText, homeRv, homeTitleIv, homeToolBar, homeVipTag, viewpager);
        }
        // The resource name includes package, type and entry, for example com.py.app:id/home_rv
        // when the home_rv lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Private, so only bind can call it, after checking every argument for null; each field is
     * final and set exactly once here.
     */
    private FragmentHomeJaneBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConvenientBanner bannerView, @NonNull LinearLayout contentCl,
            @NonNull CollapsingToolbarLayout creationCollapsingToolBar,
            @NonNull ImageView declarationDialogIv, @NonNull MagicIndicator exampleMi,
            @NonNull TextView exampleTv, @NonNull AppBarLayout homeAppBarLayout,
            @NonNull ImageView homeBanner, @NonNull ImageView homeFunction00,
            @NonNull ImageView homeFunction01, @NonNull ImageView homeFunction02,
            @NonNull ImageView homeFunction03, @NonNull ImageView homeFunction04,
            @NonNull ConstraintLayout homeFunctionArea, @NonNull RecyclerView homeHotColumn,
            @NonNull TextView homeHotColumnText, @NonNull RecyclerView homeRv,
            @NonNull TextView homeTitleIv, @NonNull Toolbar homeToolBar,
            @NonNull ImageView homeVipTag, @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        // Three assignments rename their parameter: contentCl to contentLayout, exampleMi to
        // exampleIndicator and viewpager to viewPager.
        this.contentLayout = contentCl;
        this.creationCollapsingToolBar = creationCollapsingToolBar;
        this.declarationDialogIv = declarationDialogIv;
        this.exampleIndicator = exampleMi;
        this.exampleTv = exampleTv;
        this.homeAppBarLayout = homeAppBarLayout;
        this.homeBanner = homeBanner;
        this.homeFunction00 = homeFunction00;
        this.homeFunction01 = homeFunction01;
        this.homeFunction02 = homeFunction02;
        this.homeFunction03 = homeFunction03;
        this.homeFunction04 = homeFunction04;
        this.homeFunctionArea = homeFunctionArea;
        this.homeHotColumn = homeHotColumn;
        this.homeHotColumnText = homeHotColumnText;
        this.homeRv = homeRv;
        this.homeTitleIv = homeTitleIv;
        this.homeToolBar = homeToolBar;
        this.homeVipTag = homeVipTag;
        this.viewPager = viewpager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view given to bind, which is the tree's top-level view whether or not
        // inflate attached it to a parent.
        return rootView;
    }
}
