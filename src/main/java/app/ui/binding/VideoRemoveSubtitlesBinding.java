/*
 * Binds the activity_video_remove_subtitles layout, a RelativeLayout holding an included title
 * bar, four text views and two MultiSampleVideo players. inflate builds the tree and passes its
 * root to bind. bind fetches each child by id in a fixed order, turns the included title into its
 * own IncludeTitleBinding, and stores everything in final fields read by the screen that owns the
 * layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.py.app.R;
import com.py.wzzsp.video.MultiSampleVideo;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoRemoveSubtitlesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final TextView myWorkTv;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView tutorialsTv;

  @NonNull
  public final TextView uploadVideoTv;

  @NonNull
  public final MultiSampleVideo videoPlayer;

  @NonNull
  public final MultiSampleVideo videoPlayer2;

  private VideoRemoveSubtitlesBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeTitleBinding includeTitle, @NonNull TextView myWorkTv,
      @NonNull TextView tipTv, @NonNull TextView tutorialsTv, @NonNull TextView uploadVideoTv,
      @NonNull MultiSampleVideo videoPlayer, @NonNull MultiSampleVideo videoPlayer2) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.myWorkTv = myWorkTv;
    this.tipTv = tipTv;
    this.tutorialsTv = tutorialsTv;
    this.uploadVideoTv = uploadVideoTv;
    this.videoPlayer = videoPlayer;
    this.videoPlayer2 = videoPlayer2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoRemoveSubtitlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoRemoveSubtitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives it rather than the parent; when
    // attaching is requested, it is done by hand just after.
    View root = inflater.inflate(R.layout.activity_video_remove_subtitles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoRemoveSubtitlesBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Lookups run in declaration order and stop at the first absent view, whose id is left in id.
    // For example, if the title and my_work_tv exist but tipTv does not, the later views are never
    // searched and the message names tipTv.
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The included view is wrapped at once, before the remaining lookups, so its own children
      // are bound through IncludeTitleBinding rather than through this class.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.my_work_tv;
      TextView myWorkTv = ViewBindings.findChildViewById(rootView, id);
      if (myWorkTv == null) {
        break missingId;
      }

      id = R.id.tipTv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.tutorials_tv;
      TextView tutorialsTv = ViewBindings.findChildViewById(rootView, id);
      if (tutorialsTv == null) {
        break missingId;
      }

      id = R.id.upload_video_tv;
      TextView uploadVideoTv = ViewBindings.findChildViewById(rootView, id);
      if (uploadVideoTv == null) {
        break missingId;
      }

      // The two players are looked up separately by distinct ids, and both are required, so a
      // layout with only one of them fails the bind.
      id = R.id.video_player;
      MultiSampleVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.video_player2;
      MultiSampleVideo videoPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer2 == null) {
        break missingId;
      }

      return new VideoRemoveSubtitlesBinding((RelativeLayout) rootView, binding_includeTitle,
          myWorkTv, tipTv, tutorialsTv, uploadVideoTv, videoPlayer, videoPlayer2);
    }
    // getResourceName turns the numeric id into its full resource name for the message; this line
    // is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
