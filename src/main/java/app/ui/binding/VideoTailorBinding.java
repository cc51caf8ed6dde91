/*
 * Binds the activity_video_tailor layout, a RelativeLayout root with thirteen typed child views
 * plus a nested binding for the included title, so screen code uses fields instead of ID lookups.
 * The inflate overloads build the view tree and pass it to bind, which resolves each required ID
 * in a fixed order. It either returns an instance with every field set or throws naming the first
 * ID it could not find, so a constructed binding never holds a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.py.app.R;
import com.py.wzzsp.video.SampleCoverVideo;
import com.py.wzzsp.widget.WaveCutView2;

public final class VideoTailorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView endTimeTv;

  /**
   * Typed as a binding rather than a View: bind finds the include's root under include_title and
   * wraps it with IncludeTitleBinding.bind.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final FrameLayout localFrameLayout;

  @NonNull
  public final RecyclerView localRecyclerView;

  @NonNull
  public final WaveCutView2 localThumbView;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final TextView thumbSelTimeTv;

  /**
   * The four time markers are ImageView here and in bind's local variables; the field type and the
   * lookup type in bind must change together or the assignment will not compile.
   */
  @NonNull
  public final ImageView timeLeftEndTv;

  @NonNull
  public final ImageView timeLeftTv;

  @NonNull
  public final ImageView timeRightEndTv;

  @NonNull
  public final ImageView timeRightTv;

  @NonNull
  public final SampleCoverVideo videoPlayer;

  @NonNull
  public final TextView videoTv;

  private VideoTailorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView endTimeTv, @NonNull IncludeTitleBinding includeTitle,
      @NonNull FrameLayout localFrameLayout,
      @NonNull RecyclerView localRecyclerView,
      @NonNull WaveCutView2 localThumbView,
      @NonNull FrameLayout playerContainer, @NonNull TextView startTimeTv,
      @NonNull TextView thumbSelTimeTv, @NonNull ImageView timeLeftEndTv,
      @NonNull ImageView timeLeftTv, @NonNull ImageView timeRightEndTv,
      @NonNull ImageView timeRightTv, @NonNull SampleCoverVideo videoPlayer,
      @NonNull TextView videoTv) {
    this.root = rootView;
    this.endTimeTv = endTimeTv;
    this.includeTitle = includeTitle;
    this.localFrameLayout = localFrameLayout;
    this.localRecyclerView = localRecyclerView;
    this.localThumbView = localThumbView;
    this.playerContainer = playerContainer;
    this.startTimeTv = startTimeTv;
    this.thumbSelTimeTv = thumbSelTimeTv;
    this.timeLeftEndTv = timeLeftEndTv;
    this.timeLeftTv = timeLeftTv;
    this.timeRightEndTv = timeRightEndTv;
    this.timeRightTv = timeRightTv;
    this.videoPlayer = videoPlayer;
    this.videoTv = videoTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoTailorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoTailorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding the view manually keeps parent's layout params while
    // letting attachToParent decide attachment; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_video_tailor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoTailorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // The check order decides which ID is reported: if both end_time_tv and video_tv are absent,
      // the message names end_time_tv because the block is left at the first null and later IDs
      // are never tried.
      id = R.id.end_time_tv;
      TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws propagates
      // from here before later IDs in this layout are checked.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.local_frame_layout;
      FrameLayout localFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (localFrameLayout == null) {
        break missingId;
      }

      id = R.id.local_recycler_view;
      RecyclerView localRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (localRecyclerView == null) {
        break missingId;
      }

      id = R.id.local_thumb_view;
      WaveCutView2 localThumbView = ViewBindings.findChildViewById(rootView, id);
      if (localThumbView == null) {
        break missingId;
      }

      id = R.id.player_container;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      TextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.thumb_sel_time_tv;
      TextView thumbSelTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (thumbSelTimeTv == null) {
        break missingId;
      }

      id = R.id.time_left_end_tv;
      ImageView timeLeftEndTv = ViewBindings.findChildViewById(rootView, id);
      if (timeLeftEndTv == null) {
        break missingId;
      }

      id = R.id.time_left_tv;
      ImageView timeLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (timeLeftTv == null) {
        break missingId;
      }

      id = R.id.time_right_end_tv;
      ImageView timeRightEndTv = ViewBindings.findChildViewById(rootView, id);
      if (timeRightEndTv == null) {
        break missingId;
      }

      id = R.id.time_right_tv;
      ImageView timeRightTv = ViewBindings.findChildViewById(rootView, id);
      if (timeRightTv == null) {
        break missingId;
      }

      id = R.id.video_player;
      SampleCoverVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.video_tv;
      TextView videoTv = ViewBindings.findChildViewById(rootView, id);
      if (videoTv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; a different root type
      // fails with a ClassCastException even when every child was found.
      return new VideoTailorBinding((RelativeLayout) rootView, endTimeTv, binding_includeTitle,
          localFrameLayout, localRecyclerView, localThumbView, playerContainer, startTimeTv,
          thumbSelTimeTv, timeLeftEndTv, timeLeftTv, timeRightEndTv, timeRightTv, videoPlayer,
          videoTv);
    }
    // Converts the numeric ID kept in id into its resource name, so the exception message ends in
    // a readable form such as id/video_tv instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
