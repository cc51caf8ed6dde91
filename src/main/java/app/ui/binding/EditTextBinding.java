/*
 * Binds the views of R.layout.activity_edite_text to typed final fields so callers can reach them
 * without their own lookups. Both inflate overloads inflate the layout and pass the root to bind.
 * bind looks up each required child by id in a fixed order and wraps the included title layout
 * through IncludeTitleBinding.bind. It calls the private constructor only after every lookup has
 * returned a view. A failed lookup ends binding with a NullPointerException naming that id, so no
 * instance is built with a null looked-up view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.py.app.R;
import com.py.wzzsp.widget.ChineseNumberEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for the activity_edite_text layout.
 */
public final class EditTextBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot. bind casts it to ConstraintLayout, so a
   * root of any other type fails with ClassCastException after all the child lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addTextCl;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final ImageView delIv;

  /**
   * Holds a nested binding rather than a view: bind wraps the include_title view with
   * IncludeTitleBinding.bind, and that layout's children are reached through this field.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final ChineseNumberEditText inputEt;

  @NonNull
  public final RelativeLayout rlIntputMenu;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final TextView textNumTv;

  @NonNull
  public final TextView tvAudioDrop;

  @NonNull
  public final TextView tvLinkDrop;

  @NonNull 
  public static EditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached, so
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull 
  public static EditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand below, so parent only
    // supplies layout params. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_edite_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  /** 内部构造，仅用于绑定 View。 */
  private EditTextBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout addTextCl,
      @NonNull ImageView bgIv, @NonNull ImageView delIv, @NonNull IncludeTitleBinding includeTitle,
      @NonNull ChineseNumberEditText inputEt, @NonNull RelativeLayout rlIntputMenu,
      @NonNull TextView submitTv, @NonNull TextView textNumTv, @NonNull TextView tvAudioDrop,
      @NonNull TextView tvLinkDrop) {
    this.rootView = rootView;
    this.addTextCl = addTextCl;
    this.bgIv = bgIv;
    this.delIv = delIv;
    this.includeTitle = includeTitle;
    this.inputEt = inputEt;
    this.rlIntputMenu = rlIntputMenu;
    this.submitTv = submitTv;
    this.textNumTv = textNumTv;
    this.tvAudioDrop = tvAudioDrop;
    this.tvLinkDrop = tvLinkDrop;
  }

  @Override 
  @NonNull 
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** 绑定逻辑：按 id 找到控件并生成 Binding，缺少控件时抛 NPE。 */
  @NonNull
  public static EditTextBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, and each step assigns it before searching. After a
    // break, it still holds the id whose lookup failed.
    int id;
    missingId: {
      id = R.id.add_text_cl;
      ConstraintLayout addTextCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (addTextCl == null) {
        break missingId;
      }

      id = R.id.bg_iv;
      ImageView bgIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.del_iv;
      ImageView delIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (delIv == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.input_et;
      ChineseNumberEditText inputEt = (ChineseNumberEditText) ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.rl_intput_menu;
      RelativeLayout rlIntputMenu = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlIntputMenu == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.text_num_tv;
      TextView textNumTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textNumTv == null) {
        break missingId;
      }

      id = R.id.tv_audio_drop;
      TextView tvAudioDrop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAudioDrop == null) {
        break missingId;
      }

      id = R.id.tv_link_drop;
      TextView tvLinkDrop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLinkDrop == null) {
        break missingId;
      }

      return new EditTextBinding((ConstraintLayout) rootView, addTextCl, bgIv, delIv,
          binding_includeTitle, inputEt, rlIntputMenu, submitTv, textNumTv, tvAudioDrop,
          tvLinkDrop);
    }
    // This is reached only through a break. Example: if input_et is absent, the lookups for
    // add_text_cl through include_title succeed and id stays R.id.input_et. The message then ends
    // with that id's resource name, of the form package:id/input_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
