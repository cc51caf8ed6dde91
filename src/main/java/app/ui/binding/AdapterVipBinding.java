/*
 * Binds the views of the adapter_vip2 layout to typed, non-null fields so callers can reach them
 * without doing their own lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds six required child views by id and builds an instance only when all of them
 * are present; otherwise it throws, naming the first id that was not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.py.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterVipBinding implements ViewBinding {
  /**
   * Root of the inflated layout, private and exposed only through getRoot; bind requires it to be
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dailyPriceTv;

  @NonNull
  public final TextView mPriceTv;

  @NonNull
  public final TextView mTimeTv;

  @NonNull
  public final TextView mUnitTv;

  @NonNull
  public final ImageView showSuperDiscount;

  @NonNull
  public final ConstraintLayout vipItemLayout;

  private AdapterVipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dailyPriceTv,
      @NonNull TextView mPriceTv, @NonNull TextView mTimeTv, @NonNull TextView mUnitTv,
      @NonNull ImageView showSuperDiscount, @NonNull ConstraintLayout vipItemLayout) {
    this.rootView = rootView;
    this.dailyPriceTv = dailyPriceTv;
    this.mPriceTv = mPriceTv;
    this.mTimeTv = mTimeTv;
    this.mUnitTv = mUnitTv;
    this.showSuperDiscount = showSuperDiscount;
    this.vipItemLayout = vipItemLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent is passed only so the root gets layout
    // params from it, and attaching is done below with addView. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_vip2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Views are looked up in a fixed order, and the first missing one breaks out of this block
    // with id still set to it. For example, if both price views are found but m_time_tv is absent,
    // the exception names m_time_tv.
    missingId: {
      id = R.id.daily_price_tv;
      TextView dailyPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyPriceTv == null) {
        break missingId;
      }

      id = R.id.m_price_tv;
      TextView mPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (mPriceTv == null) {
        break missingId;
      }

      id = R.id.m_time_tv;
      TextView mTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mTimeTv == null) {
        break missingId;
      }

      id = R.id.m_unit_tv;
      TextView mUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (mUnitTv == null) {
        break missingId;
      }

      id = R.id.show_super_discount;
      ImageView showSuperDiscount = ViewBindings.findChildViewById(rootView, id);
      if (showSuperDiscount == null) {
        break missingId;
      }

      id = R.id.vip_item_layout;
      ConstraintLayout vipItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipItemLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new AdapterVipBinding((ConstraintLayout) rootView, dailyPriceTv, mPriceTv, mTimeTv,
          mUnitTv, showSuperDiscount, vipItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
