/*
 * Binds the views of the dialog_vfx_instruction layout. inflate builds the view tree and passes
 * its root to bind, which looks up nine required child views by ID and stores them, with the
 * ConstraintLayout root, in a holder of final fields. A missing child makes bind throw a
 * NullPointerException that names that ID, so every returned binding has all its fields set.
 * Callers reach the views through the public fields and reach the whole tree through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.py.app.R;
import com.py.wzzsp.video.MultiSampleVideo;
import com.py.wzzsp.video.SampleCoverVideo;

public final class DialogVfxInstructionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView rawVideoTv;

  @NonNull
  public final TextView referenceVideoTv;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RecyclerView vfxSelectRv;

  @NonNull
  public final SampleCoverVideo videoPlayer;

  @NonNull
  public final MultiSampleVideo multiVideoPlayer;

  /**
   * Private, so instances come only from bind after every view has been found. The videoPlayer2
   * argument is the view found under the video_player2 ID, and it is stored as multiVideoPlayer.
   */
  private DialogVfxInstructionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgIv,
      @NonNull ImageView ivClose, @NonNull TextView rawVideoTv, @NonNull TextView referenceVideoTv,
      @NonNull TextView tipTv, @NonNull TextView titleTv, @NonNull RecyclerView vfxSelectRv,
      @NonNull SampleCoverVideo videoPlayer, @NonNull MultiSampleVideo videoPlayer2) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.ivClose = ivClose;
    this.rawVideoTv = rawVideoTv;
    this.referenceVideoTv = referenceVideoTv;
    this.tipTv = tipTv;
    this.titleTv = titleTv;
    this.vfxSelectRv = vfxSelectRv;
    this.videoPlayer = videoPlayer;
    this.multiVideoPlayer = videoPlayer2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVfxInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVfxInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it. Adding happens below only on request, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_vfx_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVfxInstructionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so breaking out of this block leaves id holding the
    // first absent view. For example, if tip_tv is missing, bg_iv through reference_video_tv were
    // found and the error names tip_tv.
    missingId: {
      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.raw_video_tv;
      TextView rawVideoTv = ViewBindings.findChildViewById(rootView, id);
      if (rawVideoTv == null) {
        break missingId;
      }

      id = R.id.reference_video_tv;
      TextView referenceVideoTv = ViewBindings.findChildViewById(rootView, id);
      if (referenceVideoTv == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.vfx_select_rv;
      RecyclerView vfxSelectRv = ViewBindings.findChildViewById(rootView, id);
      if (vfxSelectRv == null) {
        break missingId;
      }

      id = R.id.video_player;
      SampleCoverVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.video_player2;
      MultiSampleVideo multiVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (multiVideoPlayer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other view type fails here with a
      // ClassCastException even when every child was found.
      return new DialogVfxInstructionBinding((ConstraintLayout) rootView, bgIv, ivClose, rawVideoTv,
          referenceVideoTv, tipTv, titleTv, vfxSelectRv, videoPlayer, multiVideoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
