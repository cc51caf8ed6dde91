package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.baseutils.widget.RoundImageView;
import com.py.app.R;
import u5a61u9509u7aa6.u5d03u7f73u9806u6b64u60ebu707au4ed4u8ba4_2;
import u5a61u9509u7aa6.u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2;
import u863au55bcu5f63u4f6du5ca0.u5a61u9509u7aa6_2;
import u863au55bcu5f63u4f6du5ca0.u9f3eu89dbu9879u5858u7045u8369u94adu8638u70deu612fu5823_2;

/**
 * Holds the views of item_market_detail_style, which is a LinearLayout root with two
 * RoundImageViews and a TextView. Instances come only from bind(), so every field is set and
 * non-null.
 */
public final class ItemMarketDetailStyleBinding implements u9f3eu89dbu9879u5858u7045u8369u94adu8638u70deu612fu5823_2 {
  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  private final LinearLayout root;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final RoundImageView bgSelectIv;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final RoundImageView iv;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final TextView tv;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public static ItemMarketDetailStyleBinding inflate(@u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public static ItemMarketDetailStyleBinding inflate(@u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 LayoutInflater inflater,
      @u5d03u7f73u9806u6b64u60ebu707au4ed4u8ba4_2 ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater pick layout params for it. Passing false keeps it from
    // attaching the view, so the addView below is the only attach. If attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_market_detail_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ItemMarketDetailStyleBinding(@u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 LinearLayout rootView,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 RoundImageView bgSelectIv,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 RoundImageView iv,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 TextView tv) {
    this.root = rootView;
    this.bgSelectIv = bgSelectIv;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public LinearLayout getRoot() {
    return root;
  }

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public static ItemMarketDetailStyleBinding bind(@u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A break out of this block means a lookup came back null, and control falls through to the
    // exception. Falling out with id left on the failing view is what lets the message name it.
    missingId: {
      id = R.id.bg_select_iv;
      RoundImageView bgSelectIv = u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (bgSelectIv == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundImageView iv = u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. It throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new ItemMarketDetailStyleBinding((LinearLayout) rootView, bgSelectIv, iv, tv);
    }
    // This fails with Resources.NotFoundException if id is not a resource of this package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
