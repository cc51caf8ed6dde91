package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.py.app.R;
import u5a61u9509u7aa6.u5d03u7f73u9806u6b64u60ebu707au4ed4u8ba4_2;
import u5a61u9509u7aa6.u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2;
import u863au55bcu5f63u4f6du5ca0.u5a61u9509u7aa6_2;
import u863au55bcu5f63u4f6du5ca0.u9f3eu89dbu9879u5858u7045u8369u94adu8638u70deu612fu5823_2;

/**
 * Binds activity_personal, which has a shared title include and three ListViews. Fields drop the m
 * prefix used by the layout ids.
 */
public final class ActivityPersonalBinding implements u9f3eu89dbu9879u5858u7045u8369u94adu8638u70deu612fu5823_2 {
  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  private final LinearLayout root;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final IncludeTitleBinding2 includeTitle;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final ListView deviceLv;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final ListView personalLv;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final ListView useLv;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public static ActivityPersonalBinding inflate(@u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public static ActivityPersonalBinding inflate(@u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 LayoutInflater inflater,
      @u5d03u7f73u9806u6b64u60ebu707au4ed4u8ba4_2 ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater only uses parent for layout params. Attaching happens below
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ActivityPersonalBinding(@u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 LinearLayout rootView,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 IncludeTitleBinding2 includeTitle,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 ListView mDeviceLv,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 ListView mPersonalLv,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 ListView mUseLv) {
    this.root = rootView;
    this.includeTitle = includeTitle;
    this.deviceLv = mDeviceLv;
    this.personalLv = mPersonalLv;
    this.useLv = mUseLv;
  }

  @Override
  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public LinearLayout getRoot() {
    return root;
  }

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public static ActivityPersonalBinding bind(@u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run in layout-field order, and the first null one breaks out with its id still
    // stored. Only that first missing view is named, even if several are absent.
    missingId: {
      id = R.id.include_title;
      View includeTitle = u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The include's binding is created immediately, so its failure surfaces before the three
      // list lookups run.
      IncludeTitleBinding2 binding_includeTitle = IncludeTitleBinding2.bind(includeTitle);

      id = R.id.m_device_lv;
      ListView deviceLv = u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (deviceLv == null) {
        break missingId;
      }

      id = R.id.m_personal_lv;
      ListView personalLv = u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (personalLv == null) {
        break missingId;
      }

      id = R.id.m_use_lv;
      ListView useLv = u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (useLv == null) {
        break missingId;
      }

      // All three lists are non-null here. The root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ActivityPersonalBinding((LinearLayout) rootView, binding_includeTitle, deviceLv,
          personalLv, useLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
