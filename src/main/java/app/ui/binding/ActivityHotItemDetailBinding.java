/*
 * Binds the views of the activity_hot_item_detail layout to final typed fields, so callers can
 * reach them without repeated lookups. Callers get an instance from inflate, which inflates the
 * layout and hands its root to bind, or by calling bind on a root that is already inflated. bind
 * looks up each child by id in a fixed order and builds the instance only when every lookup
 * succeeds. It wraps the included title block in its own IncludeTitleBinding. Every field of a
 * built instance refers to a view inside the tree returned by getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bl.baseutils.widget.RoundImageView;
import com.py.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHotItemDetailBinding implements ViewBinding {
  /**
   * The layout root. bind casts the view it is given to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final Button btnCreate;

  /**
   * Wraps the view found under includeTitle, so callers reach that block's children through
   * IncludeTitleBinding's own fields.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final TextView tvAuther;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTryTip;

  @NonNull
  public final View viewBg;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private ActivityHotItemDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCopy, @NonNull Button btnCreate,
      @NonNull IncludeTitleBinding includeTitle, @NonNull RoundImageView ivCover,
      @NonNull TextView tvAuther, @NonNull TextView tvIncome, @NonNull TextView tvRatio,
      @NonNull TextView tvText, @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull TextView tvTryTip, @NonNull View viewBg) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnCreate = btnCreate;
    this.includeTitle = includeTitle;
    this.ivCover = ivCover;
    this.tvAuther = tvAuther;
    this.tvIncome = tvIncome;
    this.tvRatio = tvRatio;
    this.tvText = tvText;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvTryTip = tvTryTip;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching, so inflate returns the layout root rather
    // than parent. The root is then added by hand, and bind receives the view it expects.
    View root = inflater.inflate(R.layout.activity_hot_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotItemDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block sends every failed lookup to one shared error path. Reaching the
    // constructor means all twelve views were found.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed. For
      // example, if tvRatio is absent, id is R.id.tvRatio and the message names that resource.
      id = R.id.btnCopy;
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnCreate;
      Button btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.includeTitle;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested binding is created only after the include's view is found, so a missing include
      // is reported as includeTitle.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.ivCover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvAuther;
      TextView tvAuther = ViewBindings.findChildViewById(rootView, id);
      if (tvAuther == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvRatio;
      TextView tvRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTryTip;
      TextView tvTryTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTryTip == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. A root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityHotItemDetailBinding((ConstraintLayout) rootView, btnCopy, btnCreate,
          binding_includeTitle, ivCover, tvAuther, tvIncome, tvRatio, tvText, tvTip, tvTitle,
          tvTryTip, viewBg);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the error names
    // the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
