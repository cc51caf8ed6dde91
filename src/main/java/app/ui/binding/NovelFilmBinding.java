/*
 * Binds the views of the activity_novel_film layout to typed public fields, so callers reach them
 * without repeated lookups. The one-argument inflate calls the three-argument inflate, which calls
 * bind. bind looks up each required id in turn, then either builds an instance through the private
 * constructor or throws, naming the first id it could not find. The view under include_title is
 * wrapped by IncludeTitleBinding.bind, so that header's own children are reached through the
 * nested binding. An instance holds only final references, set once at construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.baseutils.widget.CircleImageView;
import com.py.app.R;
import com.py.wzzsp.widget.ChineseNumberEditText;

/**
 * Holds one reference per required view, in the same order as bind looks them up and as the
 * constructor takes them.
 */
public final class NovelFilmBinding implements ViewBinding {
  /**
   * The root stays private and is exposed through getRoot. bind casts it to ConstraintLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout audioSettingsLl;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final LinearLayout bgmLl;

  @NonNull
  public final TextView delTv;

  @NonNull
  public final TextView dubbingTv;

  @NonNull
  public final LinearLayout editLl;

  /**
   * The lookup in bind assigns a generic result to this custom type, so the layout element must be
   * this class or a subclass. Otherwise the assignment fails with a ClassCastException.
   */
  @NonNull
  public final ChineseNumberEditText et;

  @NonNull
  public final CircleImageView icSelectDubbing;

  /**
   * Holds a nested binding rather than a plain View; it is built in bind from the included
   * layout's root.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final TextView musicTv;

  @NonNull
  public final LinearLayout paintSettingsLl;

  @NonNull
  public final TextView paintSettingsTv;

  @NonNull
  public final RelativeLayout rlIntputMenu;

  @NonNull
  public final LinearLayout selectDubbingLl;

  @NonNull
  public final TextView srtTv;

  @NonNull
  public final TextView tvAiText;

  @NonNull
  public final TextView tvAudioDrop;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvInputText;

  @NonNull
  public final TextView tvLinkDrop;

  @NonNull
  public final TextView tvOneClick;

  @NonNull
  public final TextView tvTextNum;

  /**
   * Private, so instances only come from bind, after every lookup has returned non-null.
   */
  private NovelFilmBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout audioSettingsLl, @NonNull ImageView bgIv, @NonNull LinearLayout bgmLl,
      @NonNull TextView delTv, @NonNull TextView dubbingTv, @NonNull LinearLayout editLl,
      @NonNull ChineseNumberEditText et, @NonNull CircleImageView icSelectDubbing,
      @NonNull IncludeTitleBinding includeTitle, @NonNull LinearLayout llMenu,
      @NonNull TextView musicTv, @NonNull LinearLayout paintSettingsLl,
      @NonNull TextView paintSettingsTv, @NonNull RelativeLayout rlIntputMenu,
      @NonNull LinearLayout selectDubbingLl, @NonNull TextView srtTv, @NonNull TextView tvAiText,
      @NonNull TextView tvAudioDrop, @NonNull TextView tvEdit, @NonNull TextView tvInputText,
      @NonNull TextView tvLinkDrop, @NonNull TextView tvOneClick, @NonNull TextView tvTextNum) {
    this.rootView = rootView;
    this.audioSettingsLl = audioSettingsLl;
    this.bgIv = bgIv;
    this.bgmLl = bgmLl;
    this.delTv = delTv;
    this.dubbingTv = dubbingTv;
    this.editLl = editLl;
    this.et = et;
    this.icSelectDubbing = icSelectDubbing;
    this.includeTitle = includeTitle;
    this.llMenu = llMenu;
    this.musicTv = musicTv;
    this.paintSettingsLl = paintSettingsLl;
    this.paintSettingsTv = paintSettingsTv;
    this.rlIntputMenu = rlIntputMenu;
    this.selectDubbingLl = selectDubbingLl;
    this.srtTv = srtTv;
    this.tvAiText = tvAiText;
    this.tvAudioDrop = tvAudioDrop;
    this.tvEdit = tvEdit;
    this.tvInputText = tvInputText;
    this.tvLinkDrop = tvLinkDrop;
    this.tvOneClick = tvOneClick;
    this.tvTextNum = tvTextNum;
  }

  /**
   * Returns the same view passed to bind; on the inflate path that is the freshly inflated layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the layout is inflated without parent layout params and is
   * not attached anywhere.
   */
  @NonNull
  public static NovelFilmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelFilmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and adds the view afterwards. Passing true to inflate would
    // return the parent instead of the layout's own root. Callers passing attachToParent true must
    // supply a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_novel_film, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a bind failure leaves the root already added to the parent.
    return bind(root);
  }

  /**
   * Can also be used on a view inflated elsewhere, such as a content view already set on an
   * activity.
   */
  @NonNull
  public static NovelFilmBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A successful pass returns from inside the block, so the code after it runs only when a
    // lookup found nothing. For example, if audio_settings_ll and bg_iv exist but bgm_ll does not,
    // id holds R.id.bgm_ll and no later id is checked.
    missingId: {
      id = R.id.audio_settings_ll;
      // The lookup searches all descendants of rootView, not only its direct children.
      LinearLayout audioSettingsLl = ViewBindings.findChildViewById(rootView, id);
      if (audioSettingsLl == null) {
        break missingId;
      }

      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.bgm_ll;
      LinearLayout bgmLl = ViewBindings.findChildViewById(rootView, id);
      if (bgmLl == null) {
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

      id = R.id.edit_ll;
      LinearLayout editLl = ViewBindings.findChildViewById(rootView, id);
      if (editLl == null) {
        break missingId;
      }

      id = R.id.et;
      ChineseNumberEditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.ic_select_dubbing;
      CircleImageView icSelectDubbing = ViewBindings.findChildViewById(rootView, id);
      if (icSelectDubbing == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind always receives a real view.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.music_tv;
      TextView musicTv = ViewBindings.findChildViewById(rootView, id);
      if (musicTv == null) {
        break missingId;
      }

      id = R.id.paint_settings_ll;
      LinearLayout paintSettingsLl = ViewBindings.findChildViewById(rootView, id);
      if (paintSettingsLl == null) {
        break missingId;
      }

      id = R.id.paint_settings_tv;
      TextView paintSettingsTv = ViewBindings.findChildViewById(rootView, id);
      if (paintSettingsTv == null) {
        break missingId;
      }

      id = R.id.rl_intput_menu;
      RelativeLayout rlIntputMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlIntputMenu == null) {
        break missingId;
      }

      id = R.id.select_dubbing_ll;
      LinearLayout selectDubbingLl = ViewBindings.findChildViewById(rootView, id);
      if (selectDubbingLl == null) {
        break missingId;
      }

      id = R.id.srt_tv;
      TextView srtTv = ViewBindings.findChildViewById(rootView, id);
      if (srtTv == null) {
        break missingId;
      }

      id = R.id.tv_ai_text;
      TextView tvAiText = ViewBindings.findChildViewById(rootView, id);
      if (tvAiText == null) {
        break missingId;
      }

      id = R.id.tv_audio_drop;
      TextView tvAudioDrop = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioDrop == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_input_text;
      TextView tvInputText = ViewBindings.findChildViewById(rootView, id);
      if (tvInputText == null) {
        break missingId;
      }

      id = R.id.tv_link_drop;
      TextView tvLinkDrop = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkDrop == null) {
        break missingId;
      }

      id = R.id.tv_one_click;
      TextView tvOneClick = ViewBindings.findChildViewById(rootView, id);
      if (tvOneClick == null) {
        break missingId;
      }

      id = R.id.tv_text_num;
      TextView tvTextNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNum == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A root of another type therefore fails
      // here with a ClassCastException, not the NullPointerException below.
      return new NovelFilmBinding((ConstraintLayout) rootView, audioSettingsLl, bgIv, bgmLl, delTv,
          dubbingTv, editLl, et, icSelectDubbing, binding_includeTitle, llMenu, musicTv,
          paintSettingsLl, paintSettingsTv, rlIntputMenu, selectDubbingLl, srtTv, tvAiText,
          tvAudioDrop, tvEdit, tvInputText, tvLinkDrop, tvOneClick, tvTextNum);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never hold a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
