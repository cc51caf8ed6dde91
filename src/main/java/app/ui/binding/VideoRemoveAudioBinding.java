/*
 * Binds the activity_video_remove_audio layout, exposing as typed fields its RelativeLayout root,
 * a nested title binding, the player container, two text views and the video player. The inflate
 * overloads build the tree and delegate to bind. bind resolves each child in a fixed order and
 * stops at the first missing one, so callers either get a fully populated binding or an exception
 * naming the absent ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.py.app.R;
import com.py.wzzsp.video.SampleCoverVideo;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoRemoveAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a binding for the included title layout rather than its raw view, built by
   * IncludeTitleBinding.bind from the include's root view.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final TextView switchTv;

  @NonNull
  public final SampleCoverVideo videoPlayer;

  @NonNull
  public final TextView videoTv;

  private VideoRemoveAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeTitleBinding includeTitle, @NonNull FrameLayout playerContainer,
      @NonNull TextView switchTv, @NonNull SampleCoverVideo videoPlayer,
      @NonNull TextView videoTv) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.playerContainer = playerContainer;
    this.switchTv = switchTv;
    this.videoPlayer = videoPlayer;
    this.videoTv = videoTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoRemoveAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoRemoveAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so the returned root is the layout rather than the parent;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_remove_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoRemoveAudioBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so whichever lookup fails leaves its own ID in id for
    // the message below.
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      // A missing include skips this whole branch and leaves the block normally, so the throw
      // below still runs, with id set to include_title.
      if (includeTitle != null) {
        IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);
        id = R.id.player_container;
        FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
        if (playerContainer == null) {
          break missingId;
        }

        id = R.id.switch_tv;
        TextView switchTv = ViewBindings.findChildViewById(rootView, id);
        if (switchTv == null) {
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

        return new VideoRemoveAudioBinding((RelativeLayout) rootView, binding_includeTitle,
            playerContainer, switchTv, videoPlayer, videoTv);
      }
    }
    // Every missing view ends here; getResourceName turns the numeric ID into its resource name,
    // such as one ending in id/switch_tv, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
