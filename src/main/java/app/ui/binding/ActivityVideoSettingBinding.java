/*
 * Holds typed references to the views of the activity_video_setting layout so that callers can
 * reach them without looking them up again. The inflate methods build the view tree from that
 * layout and hand its root to bind. bind finds each required child by ID and, only when all of
 * them are present, passes them to the private constructor, which keeps them in final fields. The
 * title area is held as its own IncludeTitleBinding, built from the included view, and getRoot
 * returns the ConstraintLayout that bind was given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.py.app.R;
import com.py.wzzsp.video.SampleCoverVideo;
import com.py.wzzsp.widget.StrokeTextView;

public final class ActivityVideoSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout captionColorLl;

  @NonNull
  public final LinearLayout captionFontLl;

  @NonNull
  public final LinearLayout captionLl;

  @NonNull
  public final LinearLayout captionPositionLl;

  @NonNull
  public final LinearLayout captionSizeLl;

  @NonNull
  public final SeekBar captionSizeSb;

  @NonNull
  public final TextView captionSizeTv;

  @NonNull
  public final FrameLayout flFontView;

  /**
   * Holds a nested binding rather than a plain View, so the title's own children are reached
   * through it and not looked up on this root.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView mSwitchIv;

  @NonNull
  public final RelativeLayout mSwitchRl;

  @NonNull
  public final RecyclerView rvFont;

  @NonNull
  public final RecyclerView rvRadio;

  @NonNull
  public final RecyclerView rvTextStyle;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final StrokeTextView tvTextStyle;

  @NonNull
  public final SampleCoverVideo videoPlayer;

  /**
   * Private, so instances come only from bind, which reaches this call only after all nineteen
   * lookups have returned non-null views.
   */
  private ActivityVideoSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout captionColorLl, @NonNull LinearLayout captionFontLl,
      @NonNull LinearLayout captionLl, @NonNull LinearLayout captionPositionLl,
      @NonNull LinearLayout captionSizeLl, @NonNull SeekBar captionSizeSb,
      @NonNull TextView captionSizeTv, @NonNull FrameLayout flFontView,
      @NonNull IncludeTitleBinding includeTitle, @NonNull ImageView iv,
      @NonNull ImageView mSwitchIv, @NonNull RelativeLayout mSwitchRl,
      @NonNull RecyclerView rvFont, @NonNull RecyclerView rvRadio,
      @NonNull RecyclerView rvTextStyle, @NonNull TextView tvPreview, @NonNull TextView tvSave,
      @NonNull StrokeTextView tvTextStyle, @NonNull SampleCoverVideo videoPlayer) {
    this.rootView = rootView;
    this.captionColorLl = captionColorLl;
    this.captionFontLl = captionFontLl;
    this.captionLl = captionLl;
    this.captionPositionLl = captionPositionLl;
    this.captionSizeLl = captionSizeLl;
    this.captionSizeSb = captionSizeSb;
    this.captionSizeTv = captionSizeTv;
    this.flFontView = flFontView;
    this.includeTitle = includeTitle;
    this.iv = iv;
    this.mSwitchIv = mSwitchIv;
    this.mSwitchRl = mSwitchRl;
    this.rvFont = rvFont;
    this.rvRadio = rvRadio;
    this.rvTextStyle = rvTextStyle;
    this.tvPreview = tvPreview;
    this.tvSave = tvSave;
    this.tvTextStyle = tvTextStyle;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received and cast to ConstraintLayout, so it is the
    // outermost view of the inflated layout.
    return rootView;
  }

  @NonNull
  public static ActivityVideoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout parameters for the root view, and nothing is
    // attached; the caller must add getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, but still passes the parent so that the root's
    // layout parameters fit that container; attaching happens on the next lines instead.
    View root = inflater.inflate(R.layout.activity_video_setting, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent in that case throws a
      // NullPointerException here, before any lookup.
      parent.addView(root);
    }
    // Any missing child view makes this call throw, so a layout that lacks one of the IDs fails
    // right after inflation rather than on later use.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoSettingBinding bind(@NonNull View rootView) {
    // Looks up every required child view in turn; the first one missing aborts with its ID.
    int id;
    // Labelled block: each failed lookup breaks out of it, skipping the return and falling through
    // to the error code with id still holding the ID that was just tried.
    missingId: {
      id = R.id.caption_color_ll;
      // findChildViewById searches below the root, not the root itself, and yields null when
      // nothing with this ID is there.
      LinearLayout captionColorLl = ViewBindings.findChildViewById(rootView, id);
      if (captionColorLl == null) {
        break missingId;
      }

      id = R.id.caption_font_ll;
      LinearLayout captionFontLl = ViewBindings.findChildViewById(rootView, id);
      if (captionFontLl == null) {
        break missingId;
      }

      id = R.id.caption_ll;
      LinearLayout captionLl = ViewBindings.findChildViewById(rootView, id);
      if (captionLl == null) {
        break missingId;
      }

      id = R.id.caption_position_ll;
      LinearLayout captionPositionLl = ViewBindings.findChildViewById(rootView, id);
      if (captionPositionLl == null) {
        break missingId;
      }

      id = R.id.caption_size_ll;
      LinearLayout captionSizeLl = ViewBindings.findChildViewById(rootView, id);
      if (captionSizeLl == null) {
        break missingId;
      }

      id = R.id.caption_size_sb;
      SeekBar captionSizeSb = ViewBindings.findChildViewById(rootView, id);
      if (captionSizeSb == null) {
        break missingId;
      }

      id = R.id.caption_size_tv;
      TextView captionSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (captionSizeTv == null) {
        break missingId;
      }

      id = R.id.flFontView;
      FrameLayout flFontView = ViewBindings.findChildViewById(rootView, id);
      if (flFontView == null) {
        break missingId;
      }

      id = R.id.includeTitle;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested bind repeats the same checks on the included view's own children and may throw
      // for an ID of its own before this method finishes.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.m_switch_iv;
      ImageView mSwitchIv = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchIv == null) {
        break missingId;
      }

      id = R.id.m_switch_rl;
      RelativeLayout mSwitchRl = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchRl == null) {
        break missingId;
      }

      id = R.id.rv_font;
      RecyclerView rvFont = ViewBindings.findChildViewById(rootView, id);
      if (rvFont == null) {
        break missingId;
      }

      id = R.id.rv_radio;
      RecyclerView rvRadio = ViewBindings.findChildViewById(rootView, id);
      if (rvRadio == null) {
        break missingId;
      }

      id = R.id.rvTextStyle;
      RecyclerView rvTextStyle = ViewBindings.findChildViewById(rootView, id);
      if (rvTextStyle == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTextStyle;
      StrokeTextView tvTextStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvTextStyle == null) {
        break missingId;
      }

      id = R.id.video_player;
      SampleCoverVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast needs the root to be a
      // ConstraintLayout, and any other root type throws ClassCastException here.
      return new ActivityVideoSettingBinding((ConstraintLayout) rootView, captionColorLl,
          captionFontLl, captionLl, captionPositionLl, captionSizeLl, captionSizeSb, captionSizeTv,
          flFontView, binding_includeTitle, iv, mSwitchIv, mSwitchRl, rvFont, rvRadio, rvTextStyle,
          tvPreview, tvSave, tvTextStyle, videoPlayer);
    }
    // Turns the numeric ID into its full resource name so the message shows a readable entry such
    // as id/video_player in place of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception, not a partial binding, upholds the @NonNull promise on every
    // public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
