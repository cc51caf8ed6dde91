package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.py.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import u5a61u9509u7aa6.u5d03u7f73u9806u6b64u60ebu707au4ed4u8ba4_2;
import u5a61u9509u7aa6.u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2;
import u863au55bcu5f63u4f6du5ca0.u5a61u9509u7aa6_2;
import u863au55bcu5f63u4f6du5ca0.u9f3eu89dbu9879u5858u7045u8369u94adu8638u70deu612fu5823_2;

/**
 * Holds the views of fragment_ai_draw. Instances come only from bind, so each field refers to a
 * child found under the same root.
 */
public final class AiDrawBinding implements u9f3eu89dbu9879u5858u7045u8369u94adu8638u70deu612fu5823_2 {
    @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
    private final CoordinatorLayout root;
    @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
    public final CollapsingToolbarLayout creationCollapsingToolbar;
    @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
    public final AppBarLayout homeAppBarLayout;
    @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
    public final Toolbar homeToolbar;
    @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
    public final ViewPager homeViewPager;
    @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
    public final ImageView ivAiWallpaper;
    @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
    public final ImageView ivCreativeAvatar;
    @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
    public final ImageView ivImgToImg;
    @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
    public final ImageView ivTextToImg;
    @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
    public final MagicIndicator magicIndicator;
    /**
     * Private so that bind is the only caller, which passes a view only after its null check, so
     * no field is null.
     */
    private AiDrawBinding(@u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 CoordinatorLayout rootView,
                          @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 CollapsingToolbarLayout creationCollapsingToolBar,
            @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 AppBarLayout homeAppBarLayout, @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 Toolbar homeToolBar,
            @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 ViewPager homeViewPager, @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 ImageView ivAiWallpaper,
            @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 ImageView ivCreativeAvatar, @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 ImageView ivImgToImg,
            @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 ImageView ivTextToImg, @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 MagicIndicator magicIndicator) {
        this.root = rootView;
        this.creationCollapsingToolbar = creationCollapsingToolBar;
        this.homeAppBarLayout = homeAppBarLayout;
        this.homeToolbar = homeToolBar;
        this.homeViewPager = homeViewPager;
        this.ivAiWallpaper = ivAiWallpaper;
        this.ivCreativeAvatar = ivCreativeAvatar;
        this.ivImgToImg = ivImgToImg;
        this.ivTextToImg = ivTextToImg;
        this.magicIndicator = magicIndicator;
    }

    @Override
    @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
    public CoordinatorLayout getRoot() {
        return root;
    }

    @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
    public static AiDrawBinding inflate(@u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 LayoutInflater inflater) {
        // With no parent, the root gets no parent LayoutParams, so its layout_ attributes are not
        // applied.
        return inflate(inflater, null, false);
    }

    @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
    public static AiDrawBinding inflate(@u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 LayoutInflater inflater,
                                        @u5d03u7f73u9806u6b64u60ebu707au4ed4u8ba4_2 ViewGroup parent, boolean attachToParent) {
        // Always false so that the inflater returns the layout's own root and not the parent; the
        // parent still supplies LayoutParams. Attaching is done by hand below so bind always gets
        // that root.
        View root = inflater.inflate(R.layout.fragment_ai_draw, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
    public static AiDrawBinding bind(@u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // Any break jumps past the return to the throw below, with id still holding the lookup
        // that came back null. The lookup order decides which one is reported when several are
        // missing.
        missingId: {
            id = R.id.creation_collapsing_tool_bar;
            CollapsingToolbarLayout creationCollapsingToolBar = (CollapsingToolbarLayout) u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
            if (creationCollapsingToolBar == null) {
                break missingId;
            }

            id = R.id.home_app_bar_layout;
            AppBarLayout homeAppBarLayout = (AppBarLayout) u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
            if (homeAppBarLayout == null) {
                break missingId;
            }

            id = R.id.home_tool_bar;
            Toolbar homeToolBar = (Toolbar) u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
            if (homeToolBar == null) {
                break missingId;
            }

            id = R.id.home_view_pager;
            ViewPager homeViewPager = (ViewPager) u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
            if (homeViewPager == null) {
                break missingId;
            }

            id = R.id.iv_ai_wallpaper;
            ImageView ivAiWallpaper = (ImageView) u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
            if (ivAiWallpaper == null) {
                break missingId;
            }

            id = R.id.iv_creative_avatar;
            ImageView ivCreativeAvatar = (ImageView) u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
            if (ivCreativeAvatar == null) {
                break missingId;
            }

            id = R.id.iv_img_to_img;
            ImageView ivImgToImg = (ImageView) u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
            if (ivImgToImg == null) {
                break missingId;
            }

            id = R.id.iv_text_to_img;
            ImageView ivTextToImg = (ImageView) u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
            if (ivTextToImg == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = (MagicIndicator) u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            // The layout's root must be a CoordinatorLayout, or this cast throws
            // ClassCastException.
            return new AiDrawBinding((CoordinatorLayout) rootView, creationCollapsingToolBar,
                    homeAppBarLayout, homeToolBar, homeViewPager, ivAiWallpaper, ivCreativeAvatar,
                    ivImgToImg, ivTextToImg, magicIndicator);
        }
        // The message uses the resource name, not the raw int. getResourceName throws
        // Resources.NotFoundException if id has no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
