/*
 * Binds the views of the dialog_use_coupon layout into one object: inflate loads the layout
 * without attaching it, adds it to a parent only when asked, and hands the root to bind. bind
 * looks up eight required child views by id and stops at the first one that is missing. Only bind
 * calls the private constructor, so every instance holds non-null references to all eight views
 * plus the LinearLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.iwgang.countdownview.CountdownView;

import com.bl.baseutils.widget.GradientView;
import com.py.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogUseCouponBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView desc;

  @NonNull
  public final GradientView buyTv;

  @NonNull
  public final TextView closeTv;

  @NonNull
  public final CountdownView couponTimeTv;

  @NonNull
  public final TextView discountPriceTv;

  @NonNull
  public final TextView oldPrice2Tv;

  @NonNull
  public final TextView oldPriceTv;

  @NonNull
  public final TextView priceTv;

  /**
   * The constructor is private, so bind is the only way in. bind passes each view only after its
   * null check, which keeps every public field non-null.
   */
  private DialogUseCouponBinding2(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull GradientView buyTv, @NonNull TextView closeTv, @NonNull CountdownView couponTimeTv,
      @NonNull TextView discountPriceTv, @NonNull TextView oldPrice2Tv,
      @NonNull TextView oldPriceTv, @NonNull TextView priceTv) {
    this.root = rootView;
    this.desc = desc;
    this.buyTv = buyTv;
    this.closeTv = closeTv;
    this.couponTimeTv = couponTimeTv;
    this.discountPriceTv = discountPriceTv;
    this.oldPrice2Tv = oldPrice2Tv;
    this.oldPriceTv = oldPriceTv;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogUseCouponBinding2 inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent with attachToParent false, so the returned root has no parent and
    // gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUseCouponBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // the parent, and bind needs that root. The parent is still passed so its layout params apply.
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_use_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUseCouponBinding2 bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup sets id first, so breaking out leaves id naming the view that failed. For
    // example, if m_close_tv is absent, desc_tv and m_buy_tv resolve and the exception names
    // m_close_tv.
    missingId: {
      id = R.id.desc_tv;
      TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.m_buy_tv;
      GradientView buyTv = (GradientView) ViewBindings.findChildViewById(rootView, id);
      if (buyTv == null) {
        break missingId;
      }

      id = R.id.m_close_tv;
      TextView closeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (closeTv == null) {
        break missingId;
      }

      id = R.id.m_coupon_time_tv;
      CountdownView couponTimeTv = (CountdownView) ViewBindings.findChildViewById(rootView, id);
      if (couponTimeTv == null) {
        break missingId;
      }

      id = R.id.m_discount_price_tv;
      TextView discountPriceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discountPriceTv == null) {
        break missingId;
      }

      id = R.id.m_old_price2_tv;
      TextView oldPrice2Tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (oldPrice2Tv == null) {
        break missingId;
      }

      id = R.id.m_old_price_tv;
      TextView oldPriceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (oldPriceTv == null) {
        break missingId;
      }

      id = R.id.m_price_tv;
      TextView priceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout, and each
      // child cast does the same if the view with that id has another type.
      return new DialogUseCouponBinding2((LinearLayout) rootView, desc, buyTv, closeTv,
          couponTimeTv, discountPriceTv, oldPrice2Tv, oldPriceTv, priceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
