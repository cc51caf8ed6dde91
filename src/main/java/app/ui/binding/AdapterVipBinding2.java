package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.py.app.R;
import u5a61u9509u7aa6.u5d03u7f73u9806u6b64u60ebu707au4ed4u8ba4_2;
import u5a61u9509u7aa6.u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2;
import u863au55bcu5f63u4f6du5ca0.u5a61u9509u7aa6_2;
import u863au55bcu5f63u4f6du5ca0.u9f3eu89dbu9879u5858u7045u8369u94adu8638u70deu612fu5823_2;

/**
 * Holds the views of layout adapter_vip. Fields are non-null once built, because bind throws on
 * the first absent child.
 */
public final class AdapterVipBinding2 implements u9f3eu89dbu9879u5858u7045u8369u94adu8638u70deu612fu5823_2 {
  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  private final LinearLayout rootView;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final ImageView discountsIv;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final LinearLayout layout;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final TextView oldPriceTv;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final TextView priceTv;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final TextView timeTv;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final TextView tipTv;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final TextView unitTv;

  private AdapterVipBinding2(@u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 LinearLayout rootView,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 ImageView discountsIv,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 LinearLayout layout,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 TextView mOldPriceTv,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 TextView mPriceTv,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 TextView mTimeTv,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 TextView mTipTv,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 TextView mUnitTv) {
    this.rootView = rootView;
    this.discountsIv = discountsIv;
    this.layout = layout;
    // The layout ids carry an m_ prefix, such as m_old_price_tv, that the public field names drop.
    // This line and the next four map them across.
    this.oldPriceTv = mOldPriceTv;
    this.priceTv = mPriceTv;
    this.timeTv = mTimeTv;
    this.tipTv = mTipTv;
    this.unitTv = mUnitTv;
  }

  @Override
  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public static AdapterVipBinding2 inflate(@u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public static AdapterVipBinding2 inflate(@u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 LayoutInflater inflater,
      @u5d03u7f73u9806u6b64u60ebu707au4ed4u8ba4_2 ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params. Parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public static AdapterVipBinding2 bind(@u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 View rootView) {
    // Looks up every required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in constructor argument order, so when several ids are missing the exception
      // names the earliest, starting with discounts_iv.
      id = R.id.discounts_iv;
      ImageView discountsIv = u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (discountsIv == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.m_old_price_tv;
      TextView mOldPriceTv = u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (mOldPriceTv == null) {
        break missingId;
      }

      id = R.id.m_price_tv;
      TextView mPriceTv = u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (mPriceTv == null) {
        break missingId;
      }

      id = R.id.m_time_tv;
      TextView mTimeTv = u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (mTimeTv == null) {
        break missingId;
      }

      id = R.id.m_tip_tv;
      TextView mTipTv = u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (mTipTv == null) {
        break missingId;
      }

      id = R.id.m_unit_tv;
      TextView mUnitTv = u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (mUnitTv == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout. Any other root fails with ClassCastException
      // rather than the missing-view exception.
      return new AdapterVipBinding2((LinearLayout) rootView, discountsIv, layout, mOldPriceTv,
          mPriceTv, mTimeTv, mTipTv, mUnitTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
