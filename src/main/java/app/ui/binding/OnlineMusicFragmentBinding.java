/*
 * Binds the views of R.layout.fragment_online_music, whose root is cast to LinearLayout, to typed
 * fields. These hold a progress bar, a tip text, a loading container, a sliding tab strip and a
 * view pager. The inflate overloads inflate the layout and pass the root to bind. bind checks the
 * five ids in a fixed order and builds the instance only when all are found; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.py.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OnlineMusicFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar checkProgressBar;

  @NonNull
  public final TextView failTip;

  @NonNull
  public final LinearLayout loadingLayout;

  /**
   * Bound from R.id.tl_1, not from an id matching the field name, so renaming that id in the
   * layout requires changing the lookup in bind.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull 
  public static OnlineMusicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull 
  public static OnlineMusicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so attachment happens only in the branch below. If
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_online_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private OnlineMusicFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar checkProgressBar, @NonNull TextView failTip,
      @NonNull LinearLayout loadingLayout, @NonNull SlidingTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.checkProgressBar = checkProgressBar;
    this.failTip = failTip;
    this.loadingLayout = loadingLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override 
  @NonNull 
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineMusicFragmentBinding bind(@NonNull View rootView) {
    // Lookups run in field order. If both fail_tip and vp are absent, the block breaks at
    // fail_tip, so only that name appears in the message.
    int id;
    missingId: {
      id = R.id.checkProgressBar;
      ProgressBar checkProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (checkProgressBar == null) {
        break missingId;
      }

      id = R.id.fail_tip;
      TextView failTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (failTip == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LinearLayout loadingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.tl_1;
      SlidingTabLayout tabLayout = (SlidingTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a LinearLayout throws ClassCastException even
      // though every child was found.
      return new OnlineMusicFragmentBinding((LinearLayout) rootView, checkProgressBar, failTip,
          loadingLayout, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
