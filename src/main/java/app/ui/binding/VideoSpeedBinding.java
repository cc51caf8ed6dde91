/*
 * Binds the activity_video_variable_speed layout: inflate builds it and passes the root to bind,
 * which finds an included title block, a player container, a seek bar, three TextViews and the
 * video view by id. The included title view is wrapped by IncludeTitleBinding.bind before the
 * other lookups run. A VideoSpeedBinding is built only when all seven lookups succeed; any missing
 * id ends in an exception naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.py.app.R;
import com.py.wzzsp.video.SampleCoverVideo;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoSpeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final IncludeTitleBinding includedTitle;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final SeekBar speedBar;

  @NonNull
  public final TextView switchTv;

  @NonNull
  public final TextView speedTv;

  @NonNull
  public final SampleCoverVideo videoPlayer;

  @NonNull
  public final TextView videoTv;

  @NonNull
  public static VideoSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate method's flow, attach stays false during inflation so a given parent
    // only supplies layout params, and the root is added to it afterwards when asked.
    final View root = inflater.inflate(R.layout.activity_video_variable_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private VideoSpeedBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeTitleBinding includedTitle, @NonNull FrameLayout playerContainer,
      @NonNull SeekBar speedBar, @NonNull TextView switchTv, @NonNull TextView speedTv,
      @NonNull SampleCoverVideo videoPlayer, @NonNull TextView videoTv) {
    this.root = rootView;
    this.includedTitle = includedTitle;
    this.playerContainer = playerContainer;
    this.speedBar = speedBar;
    this.switchTv = switchTv;
    this.speedTv = speedTv;
    this.videoPlayer = videoPlayer;
    this.videoTv = videoTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoSpeedBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, for the error below.
    int id;
    missingId: {
      id = R.id.include_title;
      final View includedTitle = ViewBindings.findChildViewById(rootView, id);
      // Unlike the other lookups, a null here does not break: control falls past the end of the
      // labeled block with id still set to include_title and reaches the same throw.
      if (includedTitle != null) {
        // The included view is handed to its own binding class, and that result, not the raw view,
        // is what the includedTitle field holds.
        final IncludeTitleBinding binding_includedTitle = IncludeTitleBinding.bind(includedTitle);
        id = R.id.player_container;
        final FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
        if (playerContainer == null) {
          break missingId;
        }

        id = R.id.sb_speed;
        final SeekBar speedBar = ViewBindings.findChildViewById(rootView, id);
        if (speedBar == null) {
          break missingId;
        }

        id = R.id.switch_tv;
        final TextView switchTv = ViewBindings.findChildViewById(rootView, id);
        if (switchTv == null) {
          break missingId;
        }

        id = R.id.tv_speed;
        final TextView speedTv = ViewBindings.findChildViewById(rootView, id);
        if (speedTv == null) {
          break missingId;
        }

        id = R.id.video_player;
        // findChildViewById is generic, so the target type comes from this assignment; a view of
        // another class under video_player fails with ClassCastException rather than the
        // missing-view error.
        final SampleCoverVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
        if (videoPlayer == null) {
          break missingId;
        }

        id = R.id.video_tv;
        final TextView videoTv = ViewBindings.findChildViewById(rootView, id);
        if (videoTv == null) {
          break missingId;
        }

        // The cast needs the layout root to be a RelativeLayout, matching the root field and the
        // return type of getRoot.
        return new VideoSpeedBinding((RelativeLayout) rootView, binding_includedTitle,
            playerContainer, speedBar, switchTv, speedTv, videoPlayer, videoTv);
      }
    }
    // Reached by any break or by a missing include_title view; in each case id holds the id whose
    // lookup returned null.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
