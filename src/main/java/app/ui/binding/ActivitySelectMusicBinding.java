/*
 * Binds the select-music activity layout to typed view fields. inflate builds the tree from
 * R.layout.activity_select_music and hands it to bind, which finds each required child by id and
 * fails fast on the first one absent. The root LinearLayout is returned by getRoot and also
 * exposed as rootLl, so both refer to the same view object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flyco.tablayout.SegmentTabLayout;
import com.py.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySelectMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout rootLl;

  @NonNull
  public final SegmentTabLayout musicTitle;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public static ActivitySelectMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent's layout params
    // without adding the view. Attaching is then done by hand, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_select_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ActivitySelectMusicBinding(@NonNull LinearLayout rootView, @NonNull ImageView m_back_iv,
      @NonNull LinearLayout rootLl, @NonNull SegmentTabLayout musicTitle,
      @NonNull RelativeLayout titleLayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.backIv = m_back_iv;
    this.rootLl = rootLl;
    this.musicTitle = musicTitle;
    this.titleLayout = titleLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectMusicBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds its id for the exception below.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and reaching the
    // throw with id set to the view that was not found. Lookups run in a fixed order, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.m_back_iv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      // rootLl needs no lookup because it is the root itself, cast to LinearLayout. A layout with
      // another root type fails here with ClassCastException.
      LinearLayout rootLl = (LinearLayout) rootView;

      id = R.id.music_title;
      SegmentTabLayout musicTitle = ViewBindings.findChildViewById(rootView, id);
      if (musicTitle == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivitySelectMusicBinding((LinearLayout) rootView, mBackIv, rootLl, musicTitle,
          titleLayout, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
