/*
 * Gives typed access to the six views of the dialog_use_coupon2 layout: a GradientView buy button,
 * a CountdownView, three TextViews and a close ImageView, all under a ConstraintLayout root. Both
 * inflate overloads inflate the layout and then hand the root to bind. bind checks each id in a
 * fixed order and stops at the first absent view with a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.iwgang.countdownview.CountdownView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.baseutils.widget.GradientView;
import com.py.app.R;

public final class DialogUseCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final GradientView buyButton;

  @NonNull
  public final CountdownView couponTimer;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final ImageView closeButton;

  /**
   * Parameters keep the layout's id-based names but are stored under the shorter public fields.
   * For example, mCouponTimeTv becomes couponTimer and useCouponClose becomes closeButton.
   */
  private DialogUseCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientView mBuyTv, @NonNull CountdownView mCouponTimeTv,
      @NonNull TextView mPriceTv, @NonNull TextView showCouponText,
      @NonNull TextView showCouponTitle, @NonNull ImageView useCouponClose) {
    this.root = rootView;
    this.buyButton = mBuyTv;
    this.couponTimer = mCouponTimeTv;
    this.priceText = mPriceTv;
    this.couponText = showCouponText;
    this.couponTitle = showCouponTitle;
    this.closeButton = useCouponClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogUseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view by hand keeps the returned root the layout's own
    // view. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_use_coupon2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUseCouponBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If both m_price_tv and use_coupon_close are
      // absent, the message names m_price_tv, because the search stops there.
      id = R.id.m_buy_tv;
      // These casts are unchecked. A view found under this id but of another class throws
      // ClassCastException instead of the missing-view error.
      GradientView mBuyTv = (GradientView) ViewBindings.findChildViewById(rootView, id);
      if (mBuyTv == null) {
        break missingId;
      }

      id = R.id.m_coupon_time_tv;
      CountdownView mCouponTimeTv = (CountdownView) ViewBindings.findChildViewById(rootView, id);
      if (mCouponTimeTv == null) {
        break missingId;
      }

      id = R.id.m_price_tv;
      TextView mPriceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mPriceTv == null) {
        break missingId;
      }

      id = R.id.show_coupon_text;
      TextView showCouponText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (showCouponText == null) {
        break missingId;
      }

      id = R.id.show_coupon_title;
      TextView showCouponTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (showCouponTitle == null) {
        break missingId;
      }

      id = R.id.use_coupon_close;
      ImageView useCouponClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (useCouponClose == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws.
      return new DialogUseCouponBinding((ConstraintLayout) rootView, mBuyTv, mCouponTimeTv,
          mPriceTv, showCouponText, showCouponTitle, useCouponClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to a fixed prefix, so the message reads "Missing required view
    // with ID: " followed by the id's full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
