/*
 * Wraps the views of the activity_montage_tweet layout so callers reach each required child
 * through a typed final field instead of repeated lookups. Both inflate overloads funnel into
 * bind. bind finds every child by ID under the given root and throws on the first one absent.
 * Otherwise it hands all references to the private constructor at once. The object holds no state
 * beyond these references, so a binding is tied to the one view tree it was built from, whose root
 * getRoot returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.baseutils.widget.CircleImageView;
import com.py.app.R;
import com.py.wzzsp.widget.ChineseNumberEditText;
import com.sunfusheng.marqueeview.MarqueeView;

/**
 * Instances can only be made through bind, since the constructor is private, and every field is
 * assigned exactly once there.
 */
public final class ActivityMontageTweetBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to ConstraintLayout, so a layout whose top element
   * is another type fails with ClassCastException, and no instance is created.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aiGenerateTv;

  @NonNull
  public final ConstraintLayout audioLl;

  @NonNull
  public final TextView audioTv;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final TextView delTv;

  @NonNull
  public final CircleImageView dubbingHeadPortrait;

  @NonNull
  public final ConstraintLayout dubbingPaceLl;

  @NonNull
  public final TextView dubbingTv;

  @NonNull
  public final ImageView icPromptSample;

  @NonNull
  public final ImageView iconAudio;

  @NonNull
  public final ImageView iconDubbing;

  @NonNull
  public final ImageView iconVideo;

  /**
   * This is not a raw view. bind finds the view with ID include_title and wraps it in its own
   * IncludeTitleBinding, so children of the included layout are reached through this nested
   * object.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final ConstraintLayout inputCl;

  @NonNull
  public final ChineseNumberEditText inputEt;

  @NonNull
  public final ConstraintLayout marqueeLayout;

  @NonNull
  public final RecyclerView materialRv;

  @NonNull
  public final RecyclerView materialTabRv;

  @NonNull
  public final ImageView modelIv;

  @NonNull
  public final LinearLayout modelLl;

  @NonNull
  public final TextView modelTv;

  @NonNull
  public final TextView paceTv;

  @NonNull
  public final MarqueeView promptMarqueeView;

  @NonNull
  public final ImageView promptRightArrow;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View promptSeg;

  @NonNull
  public final ConstraintLayout selectDubbingLl;

  @NonNull
  public final TextView showSampleText;

  @NonNull
  public final TextView textNumTv;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final ConstraintLayout videoLl;

  @NonNull
  public final TextView videoTv;

  /**
   * Stores each reference as given, with no lookup or null check here, because bind has already
   * confirmed that every view exists before calling.
   */
  private ActivityMontageTweetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aiGenerateTv, @NonNull ConstraintLayout audioLl,
      @NonNull TextView audioTv, @NonNull LinearLayout bottomLl, @NonNull TextView delTv,
      @NonNull CircleImageView dubbingHeadPortrait, @NonNull ConstraintLayout dubbingPaceLl,
      @NonNull TextView dubbingTv, @NonNull ImageView icPromptSample,
      @NonNull ImageView iconAudio, @NonNull ImageView iconDubbing,
      @NonNull ImageView iconVideo, @NonNull IncludeTitleBinding includeTitle,
      @NonNull ConstraintLayout inputCl, @NonNull ChineseNumberEditText inputEt,
      @NonNull ConstraintLayout marqueeLayout, @NonNull RecyclerView materialRv,
      @NonNull RecyclerView materialTabRv, @NonNull ImageView modelIv,
      @NonNull LinearLayout modelLl, @NonNull TextView modelTv, @NonNull TextView paceTv,
      @NonNull MarqueeView promptMarqueeView, @NonNull ImageView promptRightArrow,
      @NonNull View promptSeg, @NonNull ConstraintLayout selectDubbingLl,
      @NonNull TextView showSampleText, @NonNull TextView textNumTv,
      @NonNull TextView tvApply, @NonNull ConstraintLayout videoLl, @NonNull TextView videoTv) {
    this.rootView = rootView;
    this.aiGenerateTv = aiGenerateTv;
    this.audioLl = audioLl;
    this.audioTv = audioTv;
    this.bottomLl = bottomLl;
    this.delTv = delTv;
    this.dubbingHeadPortrait = dubbingHeadPortrait;
    this.dubbingPaceLl = dubbingPaceLl;
    this.dubbingTv = dubbingTv;
    this.icPromptSample = icPromptSample;
    this.iconAudio = iconAudio;
    this.iconDubbing = iconDubbing;
    this.iconVideo = iconVideo;
    this.includeTitle = includeTitle;
    this.inputCl = inputCl;
    this.inputEt = inputEt;
    this.marqueeLayout = marqueeLayout;
    this.materialRv = materialRv;
    this.materialTabRv = materialTabRv;
    this.modelIv = modelIv;
    this.modelLl = modelLl;
    this.modelTv = modelTv;
    this.paceTv = paceTv;
    this.promptMarqueeView = promptMarqueeView;
    this.promptRightArrow = promptRightArrow;
    this.promptSeg = promptSeg;
    this.selectDubbingLl = selectDubbingLl;
    this.showSampleText = showSampleText;
    this.textNumTv = textNumTv;
    this.tvApply = tvApply;
    this.videoLl = videoLl;
    this.videoTv = videoTv;
  }

  /**
   * Returns the exact root passed to bind. After inflate with attachToParent true, this is the
   * child that was added to the parent, not the parent itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMontageTweetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root element of the XML are not
    // applied until the caller attaches the view to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMontageTweetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching. With true, LayoutInflater returns the parent
    // instead of the inflated root, and bind would then search and cast the wrong view. A non-null
    // parent still lets the root's layout params be built from the XML.
    View root = inflater.inflate(R.layout.activity_montage_tweet, parent, false);
    // Passing attachToParent true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMontageTweetBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // Each step sets id before its lookup, so when a break leaves this block, id still names the
    // view that was not found. For example, if only video_tv is absent, every earlier lookup
    // succeeds and id equals R.id.video_tv when control reaches the throw.
    missingId: {
      id = R.id.ai_generate_tv;
      TextView aiGenerateTv = ViewBindings.findChildViewById(rootView, id);
      if (aiGenerateTv == null) {
        break missingId;
      }

      id = R.id.audio_ll;
      ConstraintLayout audioLl = ViewBindings.findChildViewById(rootView, id);
      if (audioLl == null) {
        break missingId;
      }

      id = R.id.audio_tv;
      TextView audioTv = ViewBindings.findChildViewById(rootView, id);
      if (audioTv == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.del_tv;
      TextView delTv = ViewBindings.findChildViewById(rootView, id);
      if (delTv == null) {
        break missingId;
      }

      id = R.id.dubbing_head_portrait;
      CircleImageView dubbingHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (dubbingHeadPortrait == null) {
        break missingId;
      }

      id = R.id.dubbing_pace_ll;
      ConstraintLayout dubbingPaceLl = ViewBindings.findChildViewById(rootView, id);
      if (dubbingPaceLl == null) {
        break missingId;
      }

      id = R.id.dubbing_tv;
      TextView dubbingTv = ViewBindings.findChildViewById(rootView, id);
      if (dubbingTv == null) {
        break missingId;
      }

      id = R.id.ic_prompt_sample;
      ImageView icPromptSample = ViewBindings.findChildViewById(rootView, id);
      if (icPromptSample == null) {
        break missingId;
      }

      id = R.id.icon_audio;
      ImageView iconAudio = ViewBindings.findChildViewById(rootView, id);
      if (iconAudio == null) {
        break missingId;
      }

      id = R.id.icon_dubbing;
      ImageView iconDubbing = ViewBindings.findChildViewById(rootView, id);
      if (iconDubbing == null) {
        break missingId;
      }

      id = R.id.icon_video;
      ImageView iconVideo = ViewBindings.findChildViewById(rootView, id);
      if (iconVideo == null) {
        break missingId;
      }

      // Typed as View because only the presence of this ID is checked here.
      // IncludeTitleBinding.bind then takes over the lookup of the included layout's own children.
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Runs only after include_title was found. A missing include is therefore reported by its
      // own ID rather than by an ID from inside the included layout.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.input_cl;
      ConstraintLayout inputCl = ViewBindings.findChildViewById(rootView, id);
      if (inputCl == null) {
        break missingId;
      }

      id = R.id.input_et;
      ChineseNumberEditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.marquee_layout;
      ConstraintLayout marqueeLayout = ViewBindings.findChildViewById(rootView, id);
      if (marqueeLayout == null) {
        break missingId;
      }

      id = R.id.material_rv;
      RecyclerView materialRv = ViewBindings.findChildViewById(rootView, id);
      if (materialRv == null) {
        break missingId;
      }

      id = R.id.material_tab_rv;
      RecyclerView materialTabRv = ViewBindings.findChildViewById(rootView, id);
      if (materialTabRv == null) {
        break missingId;
      }

      id = R.id.model_iv;
      ImageView modelIv = ViewBindings.findChildViewById(rootView, id);
      if (modelIv == null) {
        break missingId;
      }

      id = R.id.model_ll;
      LinearLayout modelLl = ViewBindings.findChildViewById(rootView, id);
      if (modelLl == null) {
        break missingId;
      }

      id = R.id.model_tv;
      TextView modelTv = ViewBindings.findChildViewById(rootView, id);
      if (modelTv == null) {
        break missingId;
      }

      id = R.id.pace_tv;
      TextView paceTv = ViewBindings.findChildViewById(rootView, id);
      if (paceTv == null) {
        break missingId;
      }

      id = R.id.prompt_marquee_view;
      MarqueeView promptMarqueeView = ViewBindings.findChildViewById(rootView, id);
      if (promptMarqueeView == null) {
        break missingId;
      }

      id = R.id.prompt_right_arrow;
      ImageView promptRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (promptRightArrow == null) {
        break missingId;
      }

      id = R.id.prompt_seg;
      View promptSeg = ViewBindings.findChildViewById(rootView, id);
      if (promptSeg == null) {
        break missingId;
      }

      id = R.id.select_dubbing_ll;
      ConstraintLayout selectDubbingLl = ViewBindings.findChildViewById(rootView, id);
      if (selectDubbingLl == null) {
        break missingId;
      }

      id = R.id.show_sample_text;
      TextView showSampleText = ViewBindings.findChildViewById(rootView, id);
      if (showSampleText == null) {
        break missingId;
      }

      id = R.id.text_num_tv;
      TextView textNumTv = ViewBindings.findChildViewById(rootView, id);
      if (textNumTv == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.video_ll;
      ConstraintLayout videoLl = ViewBindings.findChildViewById(rootView, id);
      if (videoLl == null) {
        break missingId;
      }

      id = R.id.video_tv;
      TextView videoTv = ViewBindings.findChildViewById(rootView, id);
      if (videoTv == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups returned non-null. The ConstraintLayout cast of
      // rootView also happens here, after every child has been found.
      return new ActivityMontageTweetBinding((ConstraintLayout) rootView, aiGenerateTv, audioLl,
          audioTv, bottomLl, delTv, dubbingHeadPortrait, dubbingPaceLl, dubbingTv, icPromptSample,
          iconAudio, iconDubbing, iconVideo, binding_includeTitle, inputCl, inputEt, marqueeLayout,
          materialRv, materialTabRv, modelIv, modelLl, modelTv, paceTv, promptMarqueeView,
          promptRightArrow, promptSeg, selectDubbingLl, showSampleText, textNumTv, tvApply, videoLl,
          videoTv);
    }
    // Only reached through a break. getResourceName turns the int ID into its full name of the
    // form package:id/entry, so the message shows the layout ID rather than a bare number. For an
    // ID unknown to these resources it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure happens at bind time, so a layout lacking any required view fails here rather
    // than later when a field is used. As a result, fields are never null once a binding exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
