/*
 * A view binding for the layout activity_extract_innovation. inflate builds the view tree from
 * that layout and passes its root to bind. bind looks up each required child by resource ID, and
 * the private constructor stores them in public final fields next to the root. Callers then use
 * these fields instead of looking views up themselves. bind either returns a binding with every
 * field filled or throws, so a binding that exists has no null fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bl.baseutils.widget.CircleImageView;
import com.bl.baseutils.widget.GradientView;
import com.py.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private, so every binding has gone
 * through the same lookup checks.
 */
public final class ExtractInnovationBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; it stays private and is exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the child that bind found under the matching ID; all are final
   * and set once in the constructor.
   */
  @NonNull
  public final TextView audioTv;

  @NonNull
  public final ConstraintLayout bgLinkEt;

  @NonNull
  public final TextView bgmTv;

  @NonNull
  public final ConstraintLayout bottomCl;

  @NonNull
  public final TextView dubbingTv;

  @NonNull
  public final TextView editRewriteIntensity;

  @NonNull
  public final TextView extractTips;

  @NonNull
  public final GradientView generateVideoBtn;

  @NonNull
  public final ImageView icRightArrow0;

  @NonNull
  public final ImageView icRightArrow1;

  @NonNull
  public final ImageView icRightArrow2;

  @NonNull
  public final ImageView icSelectAudio;

  @NonNull
  public final ImageView icSelectBgm;

  @NonNull
  public final CircleImageView icSelectDubbing;

  @NonNull
  public final EditText inputTextEt;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final ConstraintLayout mRootLl;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final TextView rewriteIntensity;

  @NonNull
  public final ConstraintLayout selectAudioBtn;

  @NonNull
  public final ConstraintLayout selectBgmBtn;

  @NonNull
  public final ConstraintLayout selectDubbingBtn;

  @NonNull
  public final TextView smartRewrite;

  /**
   * This overload has no parent, so the inflater cannot build layout params for the root, and the
   * caller must add the root to a container itself.
   */
  @NonNull
  public static ExtractInnovationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * This always inflates with attachToParent false and then adds the root by hand when asked. That
   * way bind gets the layout's own root rather than the parent, which inflate with true would
   * return. attachToParent true requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ExtractInnovationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent, even without attaching, lets the inflater build layout params for the root
    // that suit the parent's type.
    View root = inflater.inflate(R.layout.activity_extract_innovation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and the first missing child ends the search, so only one missing
   * ID is ever reported.
   */
  @NonNull
  public static ExtractInnovationBinding bind(@NonNull View rootView) {
    // On the first view not found, id holds its resource ID for the error message.
    int id;
    // The labeled block gives the lookups a single exit for failures. Each failed lookup breaks
    // out with id still holding the ID that failed, which skips the return. Reaching the end of
    // the block means every view was found. For example, if audio_tv is present but bg_link_et is
    // missing, id equals R.id.bg_link_et at the break.
    missingId: {
      id = R.id.audio_tv;
      // The cast is not checked against the layout, so a view with this ID but a different type
      // fails with ClassCastException instead of the missing-view error.
      TextView audioTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (audioTv == null) {
        break missingId;
      }

      id = R.id.bg_link_et;
      ConstraintLayout bgLinkEt = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bgLinkEt == null) {
        break missingId;
      }

      id = R.id.bgm_tv;
      TextView bgmTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bgmTv == null) {
        break missingId;
      }

      id = R.id.bottom_cl;
      ConstraintLayout bottomCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomCl == null) {
        break missingId;
      }

      id = R.id.dubbing_tv;
      TextView dubbingTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dubbingTv == null) {
        break missingId;
      }

      id = R.id.edit_rewrite_intensity;
      TextView editRewriteIntensity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editRewriteIntensity == null) {
        break missingId;
      }

      id = R.id.extract_tips;
      TextView extractTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (extractTips == null) {
        break missingId;
      }

      id = R.id.generate_video_btn;
      GradientView generateVideoBtn = (GradientView) ViewBindings.findChildViewById(rootView, id);
      if (generateVideoBtn == null) {
        break missingId;
      }

      id = R.id.ic_right_arrow0;
      ImageView icRightArrow0 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icRightArrow0 == null) {
        break missingId;
      }

      id = R.id.ic_right_arrow1;
      ImageView icRightArrow1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icRightArrow1 == null) {
        break missingId;
      }

      id = R.id.ic_right_arrow2;
      ImageView icRightArrow2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icRightArrow2 == null) {
        break missingId;
      }

      id = R.id.ic_select_audio;
      ImageView icSelectAudio = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icSelectAudio == null) {
        break missingId;
      }

      id = R.id.ic_select_bgm;
      ImageView icSelectBgm = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icSelectBgm == null) {
        break missingId;
      }

      id = R.id.ic_select_dubbing;
      // CircleImageView and GradientView come from a widget library, so the layout must declare
      // these exact classes for their casts to succeed.
      CircleImageView icSelectDubbing = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (icSelectDubbing == null) {
        break missingId;
      }

      id = R.id.input_text_et;
      EditText inputTextEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputTextEt == null) {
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

      id = R.id.rewrite_intensity;
      TextView rewriteIntensity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rewriteIntensity == null) {
        break missingId;
      }

      id = R.id.select_audio_btn;
      ConstraintLayout selectAudioBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectAudioBtn == null) {
        break missingId;
      }

      id = R.id.select_bgm_btn;
      ConstraintLayout selectBgmBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectBgmBtn == null) {
        break missingId;
      }

      id = R.id.select_dubbing_btn;
      ConstraintLayout selectDubbingBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectDubbingBtn == null) {
        break missingId;
      }

      id = R.id.smart_rewrite;
      TextView smartRewrite = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (smartRewrite == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException only when all children are present.
      return new ExtractInnovationBinding((ConstraintLayout) rootView, audioTv, bgLinkEt, bgmTv,
          bottomCl, dubbingTv, editRewriteIntensity, extractTips, generateVideoBtn, icRightArrow0,
          icRightArrow1, icRightArrow2, icSelectAudio, icSelectBgm, icSelectDubbing, inputTextEt,
          mBackIv, mRootLl, mTitleTv, rewriteIntensity, selectAudioBtn, selectBgmBtn,
          selectDubbingBtn, smartRewrite);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view. It throws Resources.NotFoundException if the ID is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than returning null, so callers never have to handle a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Each view is stored without checks; the only caller is bind, which has already rejected nulls.
   */
  private ExtractInnovationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView audioTv,
      @NonNull ConstraintLayout bgLinkEt, @NonNull TextView bgmTv,
      @NonNull ConstraintLayout bottomCl, @NonNull TextView dubbingTv,
      @NonNull TextView editRewriteIntensity, @NonNull TextView extractTips,
      @NonNull GradientView generateVideoBtn, @NonNull ImageView icRightArrow0,
      @NonNull ImageView icRightArrow1, @NonNull ImageView icRightArrow2,
      @NonNull ImageView icSelectAudio, @NonNull ImageView icSelectBgm,
      @NonNull CircleImageView icSelectDubbing, @NonNull EditText inputTextEt,
      @NonNull ImageView mBackIv, @NonNull ConstraintLayout mRootLl, @NonNull TextView mTitleTv,
      @NonNull TextView rewriteIntensity, @NonNull ConstraintLayout selectAudioBtn,
      @NonNull ConstraintLayout selectBgmBtn, @NonNull ConstraintLayout selectDubbingBtn,
      @NonNull TextView smartRewrite) {
    this.rootView = rootView;
    this.audioTv = audioTv;
    this.bgLinkEt = bgLinkEt;
    this.bgmTv = bgmTv;
    this.bottomCl = bottomCl;
    this.dubbingTv = dubbingTv;
    this.editRewriteIntensity = editRewriteIntensity;
    this.extractTips = extractTips;
    this.generateVideoBtn = generateVideoBtn;
    this.icRightArrow0 = icRightArrow0;
    this.icRightArrow1 = icRightArrow1;
    this.icRightArrow2 = icRightArrow2;
    this.icSelectAudio = icSelectAudio;
    this.icSelectBgm = icSelectBgm;
    this.icSelectDubbing = icSelectDubbing;
    this.inputTextEt = inputTextEt;
    this.mBackIv = mBackIv;
    this.mRootLl = mRootLl;
    this.mTitleTv = mTitleTv;
    this.rewriteIntensity = rewriteIntensity;
    this.selectAudioBtn = selectAudioBtn;
    this.selectBgmBtn = selectBgmBtn;
    this.selectDubbingBtn = selectDubbingBtn;
    this.smartRewrite = smartRewrite;
  }

  /**
   * This returns the same object that was given to bind, which callers typically pass to
   * setContentView or return from a fragment's view creation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
