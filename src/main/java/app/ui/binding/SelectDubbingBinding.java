/*
 * Binds the activity_select_dubbing layout: a LinearLayout root, a nested binding for the included
 * title layout, and eight more required views, among them two SeekBars, a SlidingTabLayout and a
 * ViewPager. inflate creates the view tree, and bind resolves every field by id in a fixed order.
 * bind throws for the first field that is absent, so a caller gets either a complete holder or an
 * exception. includeTitle is the only field that holds a binding instead of a view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.py.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectDubbingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the binding of the included title layout, not a View, and the title's own views are
   * reached through it.
   */
  @NonNull
  public final IncludeTitleBinding2 includeTitle;

  @NonNull
  public final ImageView bgmIv;

  @NonNull
  public final RelativeLayout bgmRl;

  @NonNull
  public final SlidingTabLayout slideTab;

  @NonNull
  public final SeekBar anchorVolumeSb;

  @NonNull
  public final SeekBar speedSb;

  @NonNull
  public final TextView anchorVolumeTv;

  @NonNull
  public final TextView speedTv;

  @NonNull
  public final ViewPager viewPager;

  private SelectDubbingBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleBinding2 includeTitle, @NonNull ImageView bgmIv,
      @NonNull RelativeLayout bgmRl, @NonNull SlidingTabLayout slideTab,
      @NonNull SeekBar anchorVolumeSb, @NonNull SeekBar speedSb, @NonNull TextView anchorVolumeTv,
      @NonNull TextView speedTv, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.bgmIv = bgmIv;
    this.bgmRl = bgmRl;
    this.slideTab = slideTab;
    this.anchorVolumeSb = anchorVolumeSb;
    this.speedSb = speedSb;
    this.anchorVolumeTv = anchorVolumeTv;
    this.speedTv = speedTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDubbingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDubbingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attachToParent is true. The parent, if given, only
    // supplies layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_select_dubbing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDubbingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.include_title;
      // The include is found as a plain View first, so if it is absent that is reported through
      // the shared missing-id path before IncludeTitleBinding2.bind is asked to bind its contents.
      View include_title = ViewBindings.findChildViewById(rootView, id);
      if (include_title == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so anything IncludeTitleBinding2.bind throws
      // propagates before the other ids are checked.
      IncludeTitleBinding2 binding_includeTitle = IncludeTitleBinding2.bind(include_title);

      id = R.id.m_bgm_iv;
      ImageView bgmIv = ViewBindings.findChildViewById(rootView, id);
      if (bgmIv == null) {
        break missingId;
      }

      id = R.id.m_bgm_rl;
      RelativeLayout bgmRl = ViewBindings.findChildViewById(rootView, id);
      if (bgmRl == null) {
        break missingId;
      }

      id = R.id.m_slide_tab;
      SlidingTabLayout slideTab = ViewBindings.findChildViewById(rootView, id);
      if (slideTab == null) {
        break missingId;
      }

      // Suppose include_title and the three m_ views exist but sbAnchorVolume does not. The break
      // then leaves id at sbAnchorVolume, the message names it, and speed and viewpager are never
      // looked up.
      id = R.id.sbAnchorVolume;
      SeekBar anchorVolumeSb = ViewBindings.findChildViewById(rootView, id);
      if (anchorVolumeSb == null) {
        break missingId;
      }

      id = R.id.sb_speed;
      SeekBar speedSb = ViewBindings.findChildViewById(rootView, id);
      if (speedSb == null) {
        break missingId;
      }

      id = R.id.tvAnchorVolume;
      TextView anchorVolumeTv = ViewBindings.findChildViewById(rootView, id);
      if (anchorVolumeTv == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView speedTv = ViewBindings.findChildViewById(rootView, id);
      if (speedTv == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new SelectDubbingBinding((LinearLayout) rootView, binding_includeTitle, bgmIv, bgmRl,
          slideTab, anchorVolumeSb, speedSb, anchorVolumeTv, speedTv, viewPager);
    }
    // This line is reached only through a break, so id is always assigned here. getResourceName
    // maps it back to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
