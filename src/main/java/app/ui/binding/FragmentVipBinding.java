/*
 * Binds the views of the fragment_vip layout to typed fields. The inflate methods inflate that
 * layout and hand its root to bind. bind looks up 24 child views by id in a fixed order. It stops
 * at the first one it cannot find and throws with that view's resource name; if all are found, it
 * builds an instance holding the root and every view. Callers then use getRoot and the public
 * final fields, all of which are non-null after a successful bind.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.bl.baseutils.widget.GradientView;
import com.bl.baseutils.widget.GridViewForScrollView;
import com.py.app.R;

/**
 * Instances are created only through bind, either directly or via inflate, so every field refers
 * to a view that was present when the instance was built.
 */
public final class FragmentVipBinding implements ViewBinding {
  /**
   * The root of the inflated layout, cast in bind to ConstraintLayout. A layout whose root is
   * another type fails with ClassCastException, and only after all child lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chargeGoodsTips;

  @NonNull
  public final TextView chargeMemberBenefits;

  @NonNull
  public final NestedScrollView chargeScrollView;

  @NonNull
  public final TextView chargeTipsTitle;

  @NonNull
  public final TextView equityTv;

  /**
   * The four icon views carry suffixes 00 to 03, matching the four memberBenefits containers
   * below; each is looked up separately and each is required.
   */
  @NonNull
  public final ImageView icMemberBenefits00;

  @NonNull
  public final ImageView icMemberBenefits01;

  @NonNull
  public final ImageView icMemberBenefits02;

  @NonNull
  public final ImageView icMemberBenefits03;

  @NonNull
  public final ImageView mAgreeIv;

  @NonNull
  public final TextView mCouponNameTv;

  @NonNull
  public final TextView mCouponPriceTv;

  /**
   * Declared as a CountdownView from the countdownview library, not a TextView, so the layout must
   * use that widget type under m_coupon_time_tv.
   */
  @NonNull
  public final CountdownView mCouponTimeTv;

  @NonNull
  public final TextView mFeedbackTv;

  @NonNull
  public final LinearLayout mGetCouponLl;

  /**
   * Typed as the base utils GradientView, so text-view methods are not available through this
   * field.
   */
  @NonNull
  public final GradientView mPayTv;

  @NonNull
  public final LinearLayout mPriceTipLl;

  @NonNull
  public final TextView mTipTv;

  /**
   * Uses the base utils GridViewForScrollView rather than a plain GridView; the lookup in bind
   * expects this exact type.
   */
  @NonNull
  public final GridViewForScrollView mVipGv;

  @NonNull
  public final ConstraintLayout memberBenefits00;

  @NonNull
  public final ConstraintLayout memberBenefits01;

  @NonNull
  public final ConstraintLayout memberBenefits02;

  @NonNull
  public final ConstraintLayout memberBenefits03;

  @NonNull
  public final TextView membershipAgreementTv;

  private FragmentVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chargeGoodsTips, @NonNull TextView chargeMemberBenefits,
      @NonNull NestedScrollView chargeScrollView, @NonNull TextView chargeTipsTitle,
      @NonNull TextView equityTv, @NonNull ImageView icMemberBenefits00,
      @NonNull ImageView icMemberBenefits01, @NonNull ImageView icMemberBenefits02,
      @NonNull ImageView icMemberBenefits03, @NonNull ImageView mAgreeIv,
      @NonNull TextView mCouponNameTv, @NonNull TextView mCouponPriceTv,
      @NonNull CountdownView mCouponTimeTv, @NonNull TextView mFeedbackTv,
      @NonNull LinearLayout mGetCouponLl, @NonNull GradientView mPayTv,
      @NonNull LinearLayout mPriceTipLl, @NonNull TextView mTipTv,
      @NonNull GridViewForScrollView mVipGv, @NonNull ConstraintLayout memberBenefits00,
      @NonNull ConstraintLayout memberBenefits01, @NonNull ConstraintLayout memberBenefits02,
      @NonNull ConstraintLayout memberBenefits03, @NonNull TextView membershipAgreementTv) {
    this.rootView = rootView;
    this.chargeGoodsTips = chargeGoodsTips;
    this.chargeMemberBenefits = chargeMemberBenefits;
    this.chargeScrollView = chargeScrollView;
    this.chargeTipsTitle = chargeTipsTitle;
    this.equityTv = equityTv;
    this.icMemberBenefits00 = icMemberBenefits00;
    this.icMemberBenefits01 = icMemberBenefits01;
    this.icMemberBenefits02 = icMemberBenefits02;
    this.icMemberBenefits03 = icMemberBenefits03;
    this.mAgreeIv = mAgreeIv;
    this.mCouponNameTv = mCouponNameTv;
    this.mCouponPriceTv = mCouponPriceTv;
    this.mCouponTimeTv = mCouponTimeTv;
    this.mFeedbackTv = mFeedbackTv;
    this.mGetCouponLl = mGetCouponLl;
    this.mPayTv = mPayTv;
    this.mPriceTipLl = mPriceTipLl;
    this.mTipTv = mTipTv;
    this.mVipGv = mVipGv;
    this.memberBenefits00 = memberBenefits00;
    this.memberBenefits01 = memberBenefits01;
    this.memberBenefits02 = memberBenefits02;
    this.memberBenefits03 = memberBenefits03;
    this.membershipAgreementTv = membershipAgreementTv;
  }

  /**
   * Returns the same view object that was passed to bind, so for the parent-less inflate it has no
   * parent until the caller adds it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). Because no parent is given, the LayoutInflater
   * cannot generate layout params from the root's layout attributes.
   */
  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. Attaching is done
    // manually afterwards, which keeps the returned root equal to the layout root instead of the
    // parent.
    View root = inflater.inflate(R.layout.fragment_vip, parent, false);
    // If attachToParent is true while parent is null, addView is called on null and throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that contains these ids, not only one produced by inflate, for example a
   * view already inflated by a fragment. Lookups run in field order, so the reported id is the
   * first missing one in that order, even if later ones are also absent.
   */
  @NonNull
  public static FragmentVipBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds the missing view's id.
    int id;
    missingId: {
      id = R.id.charge_goods_tips;
      // findChildViewById searches the descendants of rootView and returns the view cast to the
      // declared type. A view with this id but a different class therefore fails with
      // ClassCastException here rather than with the missing-view error.
      TextView chargeGoodsTips = ViewBindings.findChildViewById(rootView, id);
      if (chargeGoodsTips == null) {
        break missingId;
      }

      id = R.id.charge_member_benefits;
      TextView chargeMemberBenefits = ViewBindings.findChildViewById(rootView, id);
      if (chargeMemberBenefits == null) {
        break missingId;
      }

      id = R.id.charge_scroll_view;
      NestedScrollView chargeScrollView = ViewBindings.findChildViewById(rootView, id);
      if (chargeScrollView == null) {
        break missingId;
      }

      id = R.id.charge_tips_title;
      TextView chargeTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (chargeTipsTitle == null) {
        break missingId;
      }

      id = R.id.equity_tv;
      TextView equityTv = ViewBindings.findChildViewById(rootView, id);
      if (equityTv == null) {
        break missingId;
      }

      id = R.id.ic_member_benefits00;
      ImageView icMemberBenefits00 = ViewBindings.findChildViewById(rootView, id);
      if (icMemberBenefits00 == null) {
        break missingId;
      }

      id = R.id.ic_member_benefits01;
      ImageView icMemberBenefits01 = ViewBindings.findChildViewById(rootView, id);
      if (icMemberBenefits01 == null) {
        break missingId;
      }

      id = R.id.ic_member_benefits02;
      ImageView icMemberBenefits02 = ViewBindings.findChildViewById(rootView, id);
      if (icMemberBenefits02 == null) {
        break missingId;
      }

      id = R.id.ic_member_benefits03;
      ImageView icMemberBenefits03 = ViewBindings.findChildViewById(rootView, id);
      if (icMemberBenefits03 == null) {
        break missingId;
      }

      id = R.id.m_agree_iv;
      ImageView mAgreeIv = ViewBindings.findChildViewById(rootView, id);
      if (mAgreeIv == null) {
        break missingId;
      }

      id = R.id.m_coupon_name_tv;
      TextView mCouponNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mCouponNameTv == null) {
        break missingId;
      }

      id = R.id.m_coupon_price_tv;
      TextView mCouponPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (mCouponPriceTv == null) {
        break missingId;
      }

      id = R.id.m_coupon_time_tv;
      // Same lookup as the others, but the declared type is CountdownView, so the layout's view
      // under this id must be that widget or a subclass.
      CountdownView mCouponTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mCouponTimeTv == null) {
        break missingId;
      }

      id = R.id.m_feedback_tv;
      TextView mFeedbackTv = ViewBindings.findChildViewById(rootView, id);
      if (mFeedbackTv == null) {
        break missingId;
      }

      id = R.id.m_get_coupon_ll;
      LinearLayout mGetCouponLl = ViewBindings.findChildViewById(rootView, id);
      if (mGetCouponLl == null) {
        break missingId;
      }

      id = R.id.m_pay_tv;
      GradientView mPayTv = ViewBindings.findChildViewById(rootView, id);
      if (mPayTv == null) {
        break missingId;
      }

      id = R.id.m_price_tip_ll;
      LinearLayout mPriceTipLl = ViewBindings.findChildViewById(rootView, id);
      if (mPriceTipLl == null) {
        break missingId;
      }

      id = R.id.m_tip_tv;
      TextView mTipTv = ViewBindings.findChildViewById(rootView, id);
      if (mTipTv == null) {
        break missingId;
      }

      id = R.id.m_vip_gv;
      GridViewForScrollView mVipGv = ViewBindings.findChildViewById(rootView, id);
      if (mVipGv == null) {
        break missingId;
      }

      id = R.id.member_benefits00;
      ConstraintLayout memberBenefits00 = ViewBindings.findChildViewById(rootView, id);
      if (memberBenefits00 == null) {
        break missingId;
      }

      id = R.id.member_benefits01;
      ConstraintLayout memberBenefits01 = ViewBindings.findChildViewById(rootView, id);
      if (memberBenefits01 == null) {
        break missingId;
      }

      id = R.id.member_benefits02;
      ConstraintLayout memberBenefits02 = ViewBindings.findChildViewById(rootView, id);
      if (memberBenefits02 == null) {
        break missingId;
      }

      id = R.id.member_benefits03;
      ConstraintLayout memberBenefits03 = ViewBindings.findChildViewById(rootView, id);
      if (memberBenefits03 == null) {
        break missingId;
      }

      id = R.id.membership_agreement_tv;
      TextView membershipAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (membershipAgreementTv == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null views. The cast of rootView is the one
      // place where the root type is checked.
      return new FragmentVipBinding((ConstraintLayout) rootView, chargeGoodsTips,
          chargeMemberBenefits, chargeScrollView, chargeTipsTitle, equityTv, icMemberBenefits00,
          icMemberBenefits01, icMemberBenefits02, icMemberBenefits03, mAgreeIv, mCouponNameTv,
          mCouponPriceTv, mCouponTimeTv, mFeedbackTv, mGetCouponLl, mPayTv, mPriceTipLl, mTipTv,
          mVipGv, memberBenefits00, memberBenefits01, memberBenefits02, memberBenefits03,
          membershipAgreementTv);
    }
    // Reached only through a break, so id holds the id of the failing lookup. getResourceName
    // turns it into the form package:type/entry, for example ending in id/m_pay_tv if mPayTv was
    // the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying the resource name, so the
    // stack trace names the id rather than a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
