/*
 * Binds the activity_video_work layout. inflate builds the view tree, and bind collects its
 * required children, including a nested title binding, into one object. bind looks the children up
 * in a fixed order and stops at the first absent one, throwing NullPointerException with that
 * view's resource name, so a binding never holds a partial set of views. The root is cast to
 * ConstraintLayout and returned unchanged by getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.py.app.R;
import com.py.wzzsp.video.SampleCoverVideo;

/**
 * Holds the views of activity_video_work: the ConstraintLayout root, bottom row, the included
 * title as a IncludeTitleBinding, three text views and the SampleCoverVideo player. Every field is
 * non-null.
 */
public final class ActivityVideoWorkBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot; the cast in bind fixes its type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  /**
   * The type here is IncludeTitleBinding, while activity_crop binds the same include_title id as
   * IncludeTitleBinding2.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final TextView modifyVideoTv;

  @NonNull
  public final TextView tvSetFrame;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final SampleCoverVideo videoPlayer;

  private ActivityVideoWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLl, @NonNull IncludeTitleBinding includeTitle,
      @NonNull TextView modifyVideoTv, @NonNull TextView tvSetFrame, @NonNull TextView tvVideo,
      @NonNull SampleCoverVideo videoPlayer) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.includeTitle = includeTitle;
    this.modifyVideoTv = modifyVideoTv;
    this.tvSetFrame = tvSetFrame;
    this.tvVideo = tvVideo;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are generated and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs; a
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_video_work, parent, false);
    if (attachToParent) {
      // Only reached when the flag is true, and then parent must be non-null or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoWorkBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view; id then names the missing one.
    int id;
    missingId: {
      // bottom_ll is checked first, so a layout missing both bottom_ll and video_player reports
      // bottom_ll.
      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.include_title;
      // The include is found as a plain View. IncludeTitleBinding.bind resolves its children, so
      // those ids are not checked here.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The include is bound before the text views are looked up, so its binding is built even
      // when a later lookup fails and bind throws.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.modify_video_tv;
      TextView modifyVideoTv = ViewBindings.findChildViewById(rootView, id);
      if (modifyVideoTv == null) {
        break missingId;
      }

      id = R.id.tv_set_frame;
      TextView tvSetFrame = ViewBindings.findChildViewById(rootView, id);
      if (tvSetFrame == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.video_player;
      SampleCoverVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Casting assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityVideoWorkBinding((ConstraintLayout) rootView, bottomLl, binding_includeTitle,
          modifyVideoTv, tvSetFrame, tvVideo, videoPlayer);
    }
    // Only a break reaches this; id still holds the lookup that failed, and its resource name ends
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
