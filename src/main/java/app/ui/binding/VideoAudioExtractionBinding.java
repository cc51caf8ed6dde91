package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.py.app.R;
import com.py.wzzsp.video.SampleCoverVideo;

/**
 * A view binding class for the layout resource 'activity_video_audio_extration.xml'.
 *
 * It contains direct references to views defined in the corresponding layout file.
 */
public final class VideoAudioExtractionBinding implements ViewBinding {

  /**
   * The root view of the layout.
   * In this case, it is a RelativeLayout representing the 'activity_video_audio_extration.xml' layout.
   */
  @NonNull private final RelativeLayout rootLayout;

  /**
   * A reference to the included 'include_title' layout.
   * This property refers to the 'include_title' layout, which is included within 'activity_video_audio_extration.xml'.
   */
  @NonNull public final IncludeTitleBinding includeTitle;

  /**
   * A reference to the FrameLayout with the ID 'player_container'.
   */
  @NonNull public final FrameLayout playerContainer;

  /**
   * A reference to the TextView with the ID 'switch_tv'.
   */
  @NonNull public final TextView switchTv;

  /**
   * A reference to the SampleCoverVideo with the ID 'video_player'.
   */
  @NonNull public final SampleCoverVideo videoPlayer;

  /**
   * A reference to the TextView with the ID 'video_tv'.
   */
  @NonNull public final TextView videoTv;

  /**
   * Inflates the layout for the 'activity_video_audio_extration.xml' layout file.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return A new instance of VideoAudioExtractionBinding with the inflated layout.
   */
  @NonNull
  public static VideoAudioExtractionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout for the 'activity_video_audio_extration.xml' layout file and optionally attaches it to the specified parent ViewGroup.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent   The parent ViewGroup to which the layout will be attached (optional).
   * @param attachToParent A boolean indicating whether to attach the inflated layout to the parent.
   * @return A new instance of VideoAudioExtractionBinding with the inflated layout.
   */
  @NonNull
  public static VideoAudioExtractionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root instead of
    // the parent. A given parent still supplies layout parameters, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_video_audio_extration, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, so attaching needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Constructor for the VideoAudioExtractionBinding class.
   *
   * @param rootView        The root view of the layout.
   * @param includeTitle    A reference to the included 'include_title' layout.
   * @param playerContainer A reference to the FrameLayout with the ID 'player_container'.
   * @param switchTv        A reference to the TextView with the ID 'switch_tv'.
   * @param videoPlayer     A reference to the SampleCoverVideo with the ID 'video_player'.
   * @param videoTv         A reference to the TextView with the ID 'video_tv'.
   */
  private VideoAudioExtractionBinding(
      @NonNull RelativeLayout rootView,
      @NonNull IncludeTitleBinding includeTitle,
      @NonNull FrameLayout playerContainer,
      @NonNull TextView switchTv,
      @NonNull SampleCoverVideo videoPlayer,
      @NonNull TextView videoTv) {
    // bind reaches this constructor only after casting the root to RelativeLayout. A root of any
    // other type fails that cast with ClassCastException, not the missing-view error.
    this.rootLayout = rootView;
    this.includeTitle = includeTitle;
    this.playerContainer = playerContainer;
    this.switchTv = switchTv;
    this.videoPlayer = videoPlayer;
    this.videoTv = videoTv;
  }

  /**
   * Binds the root view of the layout to this VideoAudioExtractionBinding instance.
   *
   * @param rootView The inflated root view of the layout.
   * @return A new VideoAudioExtractionBinding instance bound to the root view.
   */
  @NonNull
  public static VideoAudioExtractionBinding bind(@NonNull View rootView) {
    // Maps the IDs of the views in the layout file to their respective variables.
    // In this case, it binds all the views from the 'activity_video_audio_extration.xml' layout.
    int id;
    // The labeled block gives every lookup one exit. A null result breaks straight to the throw
    // below and skips the return. Lookups run in the order listed, so when several views are
    // missing only the first one is reported.
    missingId: {
      // Binds the 'include_title' view using the 'IncludeTitleBinding' class.
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // This runs only after the null check, so the nested binding is never handed a null view.
      IncludeTitleBinding includeTitleBinding = IncludeTitleBinding.bind(includeTitle);

      // Binds the FrameLayout with the ID 'player_container'.
      id = R.id.player_container;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      // Binds the TextView with the ID 'switch_tv'.
      id = R.id.switch_tv;
      TextView switchTv = ViewBindings.findChildViewById(rootView, id);
      if (switchTv == null) {
        break missingId;
      }

      // Binds the SampleCoverVideo with the ID 'video_player'.
      id = R.id.video_player;
      SampleCoverVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Binds the TextView with the ID 'video_tv'.
      id = R.id.video_tv;
      TextView videoTv = ViewBindings.findChildViewById(rootView, id);
      if (videoTv == null) {
        break missingId;
      }

      // Return a new instance of VideoAudioExtractionBinding with the bound views.
      return new VideoAudioExtractionBinding((RelativeLayout) rootView, includeTitleBinding,
          playerContainer, switchTv, videoPlayer, videoTv);
    }
    // id still holds the last id assigned before the break, which is the view that was not found.
    // getResourceName turns it into a readable "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the root view of the layout, which is a RelativeLayout.
   *
   * @return The root view of the layout.
   */
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootLayout;
  }
}
