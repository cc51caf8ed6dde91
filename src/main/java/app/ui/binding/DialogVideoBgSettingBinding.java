/*
 * Gives typed access to the inflated dialog_video_bg_setting layout, a ConstraintLayout root with
 * ten required children: a group, two image views, a switch, a container, two recycler views, two
 * text views and a divider. The inflate methods delegate to bind, which resolves every child by id
 * and either returns a complete binding or throws, so every public field is non-null once an
 * instance exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.py.app.R;
import com.py.wzzsp.widget.SwitchButton;

public final class DialogVideoBgSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupVideobg;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivPreViewPic;

  @NonNull
  public final SwitchButton mSwitchIv;

  @NonNull
  public final RelativeLayout rlVideoBgSet;

  @NonNull
  public final RecyclerView rvRadio;

  @NonNull
  public final RecyclerView rvVideoBg;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, after each argument has been found.
   */
  private DialogVideoBgSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupVideobg, @NonNull AppCompatImageView ivClose,
      @NonNull ImageView ivPreViewPic, @NonNull SwitchButton mSwitchIv,
      @NonNull RelativeLayout rlVideoBgSet, @NonNull RecyclerView rvRadio,
      @NonNull RecyclerView rvVideoBg, @NonNull TextView tvSave, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.groupVideobg = groupVideobg;
    this.ivClose = ivClose;
    this.ivPreViewPic = ivPreViewPic;
    this.mSwitchIv = mSwitchIv;
    this.rlVideoBgSet = rlVideoBgSet;
    this.rvRadio = rvRadio;
    this.rvVideoBg = rvVideoBg;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoBgSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoBgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still supplies layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_video_bg_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoBgSettingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the return and leaving id on the failing
    // view; if ivClose is absent, its name is reported even though groupVideobg was found.
    missingId: {
      // When several views are missing, the first absent one in this order is reported.
      id = R.id.groupVideobg;
      // The generic return is cast to the variable's type, so a view of another type under this id
      // throws ClassCastException.
      Group groupVideobg = ViewBindings.findChildViewById(rootView, id);
      if (groupVideobg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPreViewPic;
      ImageView ivPreViewPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPreViewPic == null) {
        break missingId;
      }

      id = R.id.m_switch_iv;
      SwitchButton mSwitchIv = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchIv == null) {
        break missingId;
      }

      id = R.id.rlVideoBgSet;
      RelativeLayout rlVideoBgSet = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoBgSet == null) {
        break missingId;
      }

      id = R.id.rv_radio;
      RecyclerView rvRadio = ViewBindings.findChildViewById(rootView, id);
      if (rvRadio == null) {
        break missingId;
      }

      id = R.id.rvVideoBg;
      RecyclerView rvVideoBg = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoBg == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast assumes the layout's top view is a
      // ConstraintLayout.
      return new DialogVideoBgSettingBinding((ConstraintLayout) rootView, groupVideobg, ivClose,
          ivPreViewPic, mSwitchIv, rlVideoBgSet, rvRadio, rvVideoBg, tvSave, tvTitle, viewLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws NotFoundException for an id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
