/*
 * Wraps one inflated screen layout: inflate builds the view tree from the layout resource and
 * hands its root to bind. bind looks up each required child by id under that root and passes them
 * all to the private constructor, so every public field holds a ready view reference. An instance
 * keeps no other state, and callers reach the tree through getRoot. If any required id is absent,
 * bind throws instead of returning a partly filled object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.py.app.R;
import com.py.wzzsp.widget.ChineseNumberEditText;

/**
 * Every field is final and set once in the constructor, so a binding cannot be pointed at a
 * different view tree after creation.
 */
public final class ExampleVideoAdapter implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aiGenerateTv;

  @NonNull
  public final LinearLayout audioLl;

  @NonNull
  public final TextView audioTv;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final TextView delTv;

  @NonNull
  public final TextView dubbingTv;

  /**
   * Holds a nested binding built from the view with id include_title rather than the raw view, so
   * that view's own children are reached through this object.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final ConstraintLayout inputCl;

  @NonNull
  public final ChineseNumberEditText inputEt;

  @NonNull
  public final LinearLayout selectDubbingLl;

  @NonNull
  public final TextView textNumTv;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final LinearLayout videoLl;

  @NonNull
  public final TextView videoTv;

  /**
   * Private, so bind is the only way to get an instance, and its null checks back the NonNull
   * marks on every parameter.
   */
  private ExampleVideoAdapter(@NonNull ConstraintLayout rootView, @NonNull TextView aiGenerateTv,
      @NonNull LinearLayout audioLl, @NonNull TextView audioTv, @NonNull ImageView bgIv,
      @NonNull TextView delTv, @NonNull TextView dubbingTv,
      @NonNull IncludeTitleBinding includeTitle, @NonNull ConstraintLayout inputCl,
      @NonNull ChineseNumberEditText inputEt, @NonNull LinearLayout selectDubbingLl,
      @NonNull TextView textNumTv, @NonNull TextView tvApply, @NonNull LinearLayout videoLl,
      @NonNull TextView videoTv) {
    this.rootView = rootView;
    this.aiGenerateTv = aiGenerateTv;
    this.audioLl = audioLl;
    this.audioTv = audioTv;
    this.bgIv = bgIv;
    this.delTv = delTv;
    this.dubbingTv = dubbingTv;
    this.includeTitle = includeTitle;
    this.inputCl = inputCl;
    this.inputEt = inputEt;
    this.selectDubbingLl = selectDubbingLl;
    this.textNumTv = textNumTv;
    this.tvApply = tvApply;
    this.videoLl = videoLl;
    this.videoTv = videoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExampleVideoAdapter inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExampleVideoAdapter inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false because the inflater would otherwise return the parent,
    // while bind needs the layout's own root; the view is attached by hand below.
    View root = inflater.inflate(R.layout.activity_creater_for_market, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order from ai_generate_tv to video_tv, and the first null ends the
   * search. When several views are absent, the exception names the earliest one in this order; for
   * example, a root lacking both audio_tv and tv_apply reports audio_tv.
   */
  @NonNull
  public static ExampleVideoAdapter bind(@NonNull View rootView) {
    // On the first missing view the block is left with that view's id in `id`.
    int id;
    missingId: {
      id = R.id.ai_generate_tv;
      TextView aiGenerateTv = ViewBindings.findChildViewById(rootView, id);
      if (aiGenerateTv == null) {
        break missingId;
      }

      id = R.id.audio_ll;
      LinearLayout audioLl = ViewBindings.findChildViewById(rootView, id);
      if (audioLl == null) {
        break missingId;
      }

      id = R.id.audio_tv;
      TextView audioTv = ViewBindings.findChildViewById(rootView, id);
      if (audioTv == null) {
        break missingId;
      }

      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.del_tv;
      TextView delTv = ViewBindings.findChildViewById(rootView, id);
      if (delTv == null) {
        break missingId;
      }

      id = R.id.dubbing_tv;
      TextView dubbingTv = ViewBindings.findChildViewById(rootView, id);
      if (dubbingTv == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The included view is bound before the later lookups run, so any failure inside that nested
      // bind surfaces ahead of the checks for input_cl onward.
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

      id = R.id.select_dubbing_ll;
      LinearLayout selectDubbingLl = ViewBindings.findChildViewById(rootView, id);
      if (selectDubbingLl == null) {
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
      LinearLayout videoLl = ViewBindings.findChildViewById(rootView, id);
      if (videoLl == null) {
        break missingId;
      }

      id = R.id.video_tv;
      TextView videoTv = ViewBindings.findChildViewById(rootView, id);
      if (videoTv == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast assumes the bound tree's root is
      // a ConstraintLayout, and any other root type fails here with ClassCastException.
      return new ExampleVideoAdapter((ConstraintLayout) rootView, aiGenerateTv, audioLl, audioTv,
          bgIv, delTv, dubbingTv, binding_includeTitle, inputCl, inputEt, selectDubbingLl,
          textNumTv, tvApply, videoLl, videoTv);
    }
    // Turns the numeric id into its resource name, so the message shows the layout's id rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
