/*
 * Binds the views of the fragment_ai_draw layout to typed fields so callers can reach them without
 * repeated id lookups. The one-argument inflate delegates to the three-argument one, which
 * inflates the layout, optionally attaches it, and passes the root to bind. bind finds nine child
 * views by id and casts each one. It then either builds the holder through the private constructor
 * or throws, naming the first id it could not find. All fields are final, so a binding stays tied
 * to the view tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.py.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class AiDrawBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout root;
    @NonNull
    public final CollapsingToolbarLayout creationCollapsingToolbar;
    @NonNull
    public final AppBarLayout homeAppBarLayout;
    @NonNull
    public final Toolbar homeToolbar;
    @NonNull
    public final ViewPager homeViewPager;
    @NonNull
    public final ImageView ivAiWallpaper;
    @NonNull
    public final ImageView ivCreativeAvatar;
    @NonNull
    public final ImageView ivImgToImg;
    @NonNull
    public final ImageView ivTextToImg;
    @NonNull
    public final MagicIndicator magicIndicator;
    /**
     * Private so that instances come only from bind, which has already rejected any missing view
     * before calling it.
     */
    private AiDrawBinding(@NonNull CoordinatorLayout rootView,
                          @NonNull CollapsingToolbarLayout creationCollapsingToolBar,
            @NonNull AppBarLayout homeAppBarLayout, @NonNull Toolbar homeToolBar,
            @NonNull ViewPager homeViewPager, @NonNull ImageView ivAiWallpaper,
            @NonNull ImageView ivCreativeAvatar, @NonNull ImageView ivImgToImg,
            @NonNull ImageView ivTextToImg, @NonNull MagicIndicator magicIndicator) {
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

    /**
     * Narrows the ViewBinding return type to CoordinatorLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * With a null parent, no parent supplies LayoutParams, so the root's XML layout attributes are
     * not applied until it is added to a container.
     */
    @NonNull
    public static AiDrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AiDrawBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned View is the layout's own root rather than
        // parent; parent only supplies layout params. Attaching is done by hand afterwards, so
        // parent must be non-null whenever attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.fragment_ai_draw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AiDrawBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup breaks out of this block with id still holding the id that failed,
        // which skips the return and reaches the throw. For example, if home_tool_bar is absent,
        // the first two lookups succeed, id becomes R.id.home_tool_bar, the null check breaks, and
        // the message names that id.
        missingId: {
            id = R.id.creation_collapsing_tool_bar;
            CollapsingToolbarLayout creationCollapsingToolBar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
            if (creationCollapsingToolBar == null) {
                break missingId;
            }

            id = R.id.home_app_bar_layout;
            AppBarLayout homeAppBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (homeAppBarLayout == null) {
                break missingId;
            }

            id = R.id.home_tool_bar;
            Toolbar homeToolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (homeToolBar == null) {
                break missingId;
            }

            id = R.id.home_view_pager;
            ViewPager homeViewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (homeViewPager == null) {
                break missingId;
            }

            id = R.id.iv_ai_wallpaper;
            ImageView ivAiWallpaper = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAiWallpaper == null) {
                break missingId;
            }

            id = R.id.iv_creative_avatar;
            ImageView ivCreativeAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCreativeAvatar == null) {
                break missingId;
            }

            id = R.id.iv_img_to_img;
            ImageView ivImgToImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImgToImg == null) {
                break missingId;
            }

            id = R.id.iv_text_to_img;
            ImageView ivTextToImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTextToImg == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned non-null views. The cast throws
            // ClassCastException if the root is not a CoordinatorLayout.
            return new AiDrawBinding((CoordinatorLayout) rootView, creationCollapsingToolBar,
                    homeAppBarLayout, homeToolBar, homeViewPager, ivAiWallpaper, ivCreativeAvatar,
                    ivImgToImg, ivTextToImg, magicIndicator);
        }
        // The name is resolved only on this failure path, and getResourceName yields the
        // package:type/entry form, e.g. ending in id/home_tool_bar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
