/*
 * Gives typed access to eight child views of the item_make_money_strategy layout, under a
 * ConstraintLayout root: five text views, one RoundImageView and two linear layouts. Both inflate
 * overloads end in bind. bind looks up each child by id in a fixed order and either returns a
 * binding with every field set or throws, naming the first id it could not find. The fields are
 * final and are set once, in the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.baseutils.widget.RoundImageView;
import com.py.app.R;

public final class ItemMakeMoneyStrategyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errTv;

  @NonNull
  public final TextView goMakeMoneyTv;

  /**
   * Bound from the view with id iv, not from an id named after the field.
   */
  @NonNull
  public final RoundImageView roundImage;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * descTv, nameTv and statusTv come from the ids tv_desc, tv_name and tv_status, where the words
   * run in the opposite order.
   */
  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView statusTv;

  /**
   * Parameter names such as iv, tvDesc, tvName and tvStatus follow the ids, while the fields they
   * fill use other names. Match arguments by position when adding a view.
   */
  private ItemMakeMoneyStrategyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView errTv,
      @NonNull TextView goMakeMoneyTv, @NonNull RoundImageView iv,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.errTv = errTv;
    this.goMakeMoneyTv = goMakeMoneyTv;
    this.roundImage = iv;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.descTv = tvDesc;
    this.nameTv = tvName;
    this.statusTv = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMakeMoneyStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMakeMoneyStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attachment happens below only when asked, and then parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_make_money_strategy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMakeMoneyStrategyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.err_tv;
      TextView errTv = ViewBindings.findChildViewById(rootView, id);
      if (errTv == null) {
        break missingId;
      }

      id = R.id.go_make_money_tv;
      TextView goMakeMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (goMakeMoneyTv == null) {
        break missingId;
      }

      id = R.id.iv;
      // The result is assigned to RoundImageView, so the view with id iv must be that type or a
      // subclass, or a ClassCastException follows.
      RoundImageView roundImage = ViewBindings.findChildViewById(rootView, id);
      if (roundImage == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // Needs rootView to be a ConstraintLayout, and bind on a root of any other type throws
      // ClassCastException.
      return new ItemMakeMoneyStrategyBinding((ConstraintLayout) rootView, errTv, goMakeMoneyTv,
          roundImage, linearLayout, linearLayout2, descTv, nameTv, statusTv);
    }
    // For example, if tv_desc is missing and every earlier id is present, id is R.id.tv_desc and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
