/*
 * Turns the dialog_preview_video2 layout into typed references to its ConstraintLayout root, a
 * close ImageView, a SampleCoverVideo player and a title TextView. Both inflate overloads build
 * the tree and pass its root to bind. bind checks the three children in a fixed order and builds
 * the binding only if all are present. Otherwise it throws NullPointerException naming the first
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.py.app.R;
import com.py.wzzsp.video.SampleCoverVideo;

public final class DialogPreviewVideo2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final SampleCoverVideo previewVideoPlayer;

  @NonNull
  public final TextView previewVideoTitle;

  @NonNull
  public static DialogPreviewVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreviewVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so the value passed to bind is
    // always this layout's own root.
    View root = inflater.inflate(R.layout.dialog_preview_video2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private DialogPreviewVideo2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull SampleCoverVideo previewVideoPlayer,
      @NonNull TextView previewVideoTitle) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.previewVideoPlayer = previewVideoPlayer;
    this.previewVideoTitle = previewVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreviewVideo2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Updating id before each lookup lets the code after the block report the first missing
      // view. If close_iv is absent, bind stops here without looking for the player or the title.
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.preview_video_player;
      // The generic lookup casts the found view to SampleCoverVideo, so a view of another type
      // under this id fails with ClassCastException.
      SampleCoverVideo previewVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (previewVideoPlayer == null) {
        break missingId;
      }

      id = R.id.preview_video_title;
      TextView previewVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (previewVideoTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new DialogPreviewVideo2Binding((ConstraintLayout) rootView, closeIv,
          previewVideoPlayer, previewVideoTitle);
    }
    // Only a break reaches this, and getResourceName gives the full name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
