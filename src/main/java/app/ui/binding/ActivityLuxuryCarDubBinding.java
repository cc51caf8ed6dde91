/*
 * Gives typed access to the views of the activity_luxury_car_dub layout. Both inflate overloads
 * build the view tree and hand it to bind. bind looks up each required child by resource id in a
 * fixed order and passes the results to the private constructor, so an instance exists only when
 * every view was found. The root is kept private and read through getRoot, while the child views
 * are public final fields that callers use directly. A missing view makes bind throw instead of
 * returning a partly filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.baseutils.widget.GradientView;
import com.py.app.R;
import com.py.wzzsp.video.SampleCoverVideo;
import com.py.wzzsp.widget.CircleProgressView;

/**
 * Holds no mutable state: every field is final and is set only by the constructor.
 */
public final class ActivityLuxuryCarDubBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the passed view to ConstraintLayout, so the layout's root
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * From here on, each public field holds the child found under its matching id. bind never passes
   * null, so callers need no null checks on these fields.
   */
  @NonNull
  public final GradientView dubBtn;

  @NonNull
  public final ImageView luxuryCarDubPreview;

  @NonNull
  public final ImageView luxuryCarDubRestart;

  @NonNull
  public final ImageView luxuryCarDubTry;

  @NonNull
  public final ConstraintLayout luxuryCarRecordingLayout;

  @NonNull
  public final ConstraintLayout luxuryCarRecordingResultLayout;

  @NonNull
  public final ConstraintLayout luxuryCarTips;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final ConstraintLayout mRootLl;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final AppCompatSeekBar mixingRatioSeekBar;

  @NonNull
  public final TextView mixingRatioTitle;

  @NonNull
  public final TextView mixingValue;

  @NonNull
  public final ImageView recordingBtn;

  @NonNull
  public final CircleProgressView recordingProgress;

  @NonNull
  public final TextView recordingTitle;

  /**
   * The view with id video_player must be a SampleCoverVideo or a subclass, otherwise the cast in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final SampleCoverVideo videoPlayer;

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * to any view.
   */
  @NonNull
  public static ActivityLuxuryCarDubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuxuryCarDubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params, so the returned view is the
    // layout root itself rather than the parent, and adding it stays a separate step.
    View root = inflater.inflate(R.layout.activity_luxury_car_dub, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only bind calls this, once every lookup has succeeded.
   */
  private ActivityLuxuryCarDubBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientView dubBtn, @NonNull ImageView luxuryCarDubPreview,
      @NonNull ImageView luxuryCarDubRestart, @NonNull ImageView luxuryCarDubTry,
      @NonNull ConstraintLayout luxuryCarRecordingLayout,
      @NonNull ConstraintLayout luxuryCarRecordingResultLayout,
      @NonNull ConstraintLayout luxuryCarTips, @NonNull ImageView mBackIv,
      @NonNull ConstraintLayout mRootLl, @NonNull TextView mTitleTv,
      @NonNull AppCompatSeekBar mixingRatioSeekBar, @NonNull TextView mixingRatioTitle,
      @NonNull TextView mixingValue, @NonNull ImageView recordingBtn,
      @NonNull CircleProgressView recordingProgress, @NonNull TextView recordingTitle,
      @NonNull SampleCoverVideo videoPlayer) {
    this.root = rootView;
    this.dubBtn = dubBtn;
    this.luxuryCarDubPreview = luxuryCarDubPreview;
    this.luxuryCarDubRestart = luxuryCarDubRestart;
    this.luxuryCarDubTry = luxuryCarDubTry;
    this.luxuryCarRecordingLayout = luxuryCarRecordingLayout;
    this.luxuryCarRecordingResultLayout = luxuryCarRecordingResultLayout;
    this.luxuryCarTips = luxuryCarTips;
    this.mBackIv = mBackIv;
    this.mRootLl = mRootLl;
    this.mTitleTv = mTitleTv;
    this.mixingRatioSeekBar = mixingRatioSeekBar;
    this.mixingRatioTitle = mixingRatioTitle;
    this.mixingValue = mixingValue;
    this.recordingBtn = recordingBtn;
    this.recordingProgress = recordingProgress;
    this.recordingTitle = recordingTitle;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Searches below rootView with ViewBindings.findChildViewById and casts each hit to its declared
   * type. A view found under the right id but of another type fails with ClassCastException, not
   * with the missing-view error.
   */
  @NonNull
  public static ActivityLuxuryCarDubBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups stop at the first miss, so later views are never checked. For example, if dub_btn
    // and luxury_car_dub_preview are found but luxury_car_dub_restart is not, id still holds
    // R.id.luxury_car_dub_restart when the block is left.
    missingId: {
      id = R.id.dub_btn;
      GradientView dubBtn = (GradientView) ViewBindings.findChildViewById(rootView, id);
      if (dubBtn == null) {
        break missingId;
      }

      id = R.id.luxury_car_dub_preview;
      ImageView luxuryCarDubPreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (luxuryCarDubPreview == null) {
        break missingId;
      }

      id = R.id.luxury_car_dub_restart;
      ImageView luxuryCarDubRestart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (luxuryCarDubRestart == null) {
        break missingId;
      }

      id = R.id.luxury_car_dub_try;
      ImageView luxuryCarDubTry = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (luxuryCarDubTry == null) {
        break missingId;
      }

      id = R.id.luxury_car_recording_layout;
      ConstraintLayout luxuryCarRecordingLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (luxuryCarRecordingLayout == null) {
        break missingId;
      }

      id = R.id.luxury_car_recording_result_layout;
      ConstraintLayout luxuryCarRecordingResultLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (luxuryCarRecordingResultLayout == null) {
        break missingId;
      }

      id = R.id.luxury_car_tips;
      ConstraintLayout luxuryCarTips = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (luxuryCarTips == null) {
        break missingId;
      }

      id = R.id.m_back_iv;
      ImageView mBackIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.m_root_ll;
      ConstraintLayout mRootLl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mRootLl == null) {
        break missingId;
      }

      id = R.id.m_title_tv;
      TextView mTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mixing_ratio_seek_bar;
      AppCompatSeekBar mixingRatioSeekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (mixingRatioSeekBar == null) {
        break missingId;
      }

      id = R.id.mixing_ratio_title;
      TextView mixingRatioTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mixingRatioTitle == null) {
        break missingId;
      }

      id = R.id.mixing_value;
      TextView mixingValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mixingValue == null) {
        break missingId;
      }

      id = R.id.recording_btn;
      ImageView recordingBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (recordingBtn == null) {
        break missingId;
      }

      id = R.id.recording_progress;
      CircleProgressView recordingProgress = (CircleProgressView) ViewBindings.findChildViewById(rootView, id);
      if (recordingProgress == null) {
        break missingId;
      }

      id = R.id.recording_title;
      TextView recordingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recordingTitle == null) {
        break missingId;
      }

      id = R.id.video_player;
      SampleCoverVideo videoPlayer = (SampleCoverVideo) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only when all 17 lookups returned a view. rootView is cast to ConstraintLayout
      // here, so a root of another type fails only after the child checks have passed.
      return new ActivityLuxuryCarDubBinding((ConstraintLayout) rootView, dubBtn,
          luxuryCarDubPreview, luxuryCarDubRestart, luxuryCarDubTry, luxuryCarRecordingLayout,
          luxuryCarRecordingResultLayout, luxuryCarTips, mBackIv, mRootLl, mTitleTv,
          mixingRatioSeekBar, mixingRatioTitle, mixingValue, recordingBtn, recordingProgress,
          recordingTitle, videoPlayer);
    }
    // getResourceName turns the numeric id into its full package:id/entry name, so in the example
    // above the message ends in id/luxury_car_dub_restart.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id fails here, at bind time, rather than on first use of the
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
