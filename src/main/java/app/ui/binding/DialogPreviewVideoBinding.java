/*
 * Wraps the video preview dialog layout in typed references to its download GradientView,
 * SampleCoverVideo player, and tips and title TextViews. inflate builds the layout from the
 * dialog_preview_video resource and passes the root straight to bind. bind checks the four
 * children in a fixed order and stops at the first one missing. The exception it then throws
 * carries that child's resource name rather than a bare integer. A binding exists only when every
 * child was found, which is why each field can be marked non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.baseutils.widget.GradientView;
import com.py.app.R;
import com.py.wzzsp.video.SampleCoverVideo;

public final class DialogPreviewVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradientView downloadBtn;

  @NonNull
  public final SampleCoverVideo player;

  @NonNull
  public final TextView tipsView;

  @NonNull
  public final TextView titleView;

  /**
   * The constructor's parameters follow the layout ids, while the fields use shorter names; for
   * example, previewVideoTips is stored as tipsView.
   */
  private DialogPreviewVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientView downloadPreviewVideoBtn, @NonNull SampleCoverVideo previewVideoPlayer,
      @NonNull TextView previewVideoTips, @NonNull TextView previewVideoTitle) {
    this.rootView = rootView;
    this.downloadBtn = downloadPreviewVideoBtn;
    this.player = previewVideoPlayer;
    this.tipsView = previewVideoTips;
    this.titleView = previewVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false so that a true value adds the root exactly
    // once below; calling with true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_preview_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreviewVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The lookups run in the order download button, player, tips, title, and id tracks the
      // current one. If both the tips and the title are missing, the message names only
      // preview_video_tips.
      id = R.id.download_preview_video_btn;
      GradientView downloadPreviewVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadPreviewVideoBtn == null) {
        break missingId;
      }

      id = R.id.preview_video_player;
      SampleCoverVideo previewVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (previewVideoPlayer == null) {
        break missingId;
      }

      id = R.id.preview_video_tips;
      TextView previewVideoTips = ViewBindings.findChildViewById(rootView, id);
      if (previewVideoTips == null) {
        break missingId;
      }

      id = R.id.preview_video_title;
      TextView previewVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (previewVideoTitle == null) {
        break missingId;
      }

      // Reaching this return means all four lookups found a view. The root must be a
      // ConstraintLayout or this cast throws.
      return new DialogPreviewVideoBinding((ConstraintLayout) rootView, downloadPreviewVideoBtn,
          previewVideoPlayer, previewVideoTips, previewVideoTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, which is easier to
    // read in a crash report than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
