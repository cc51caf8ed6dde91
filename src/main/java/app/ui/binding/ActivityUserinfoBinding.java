package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.baseutils.widget.GradientView;
import com.py.app.R;
import u5a61u9509u7aa6.u5d03u7f73u9806u6b64u60ebu707au4ed4u8ba4_2;
import u5a61u9509u7aa6.u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2;
import u863au55bcu5f63u4f6du5ca0.u5a61u9509u7aa6_2;
import u863au55bcu5f63u4f6du5ca0.u9f3eu89dbu9879u5858u7045u8369u94adu8638u70deu612fu5823_2;

/**
 * Binds activity_userinfo. The layout ids use the lable1..3 and m_ names, while the public fields
 * use label1..3 and drop the m prefix. Renaming a layout id therefore only touches the lookup
 * here, not the callers.
 */
public final class ActivityUserinfoBinding implements u9f3eu89dbu9879u5858u7045u8369u94adu8638u70deu612fu5823_2 {
  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  private final LinearLayout root;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final IncludeTitleBinding2 includeTitle;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final TextView label1;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final TextView label2;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final TextView label3;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final EditText phoneEt;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final GradientView saveTv;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final EditText usernameEt;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final TextView wxTv;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public static ActivityUserinfoBinding inflate(@u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public static ActivityUserinfoBinding inflate(@u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 LayoutInflater inflater,
      @u5d03u7f73u9806u6b64u60ebu707au4ed4u8ba4_2 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the explicit addView below is the single attach point.
    // Calling the one-argument overload never attaches, so its null parent is never dereferenced.
    View root = inflater.inflate(R.layout.activity_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ActivityUserinfoBinding(@u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 LinearLayout rootView,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 IncludeTitleBinding2 includeTitle,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 TextView lable1,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 TextView lable2,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 TextView lable3,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 EditText mPhoneEt,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 GradientView mSaveTv,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 EditText mUsernameEt,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 TextView mWxTv) {
    this.root = rootView;
    this.includeTitle = includeTitle;
    this.label1 = lable1;
    this.label2 = lable2;
    this.label3 = lable3;
    this.phoneEt = mPhoneEt;
    this.saveTv = mSaveTv;
    this.usernameEt = mUsernameEt;
    this.wxTv = mWxTv;
  }

  @Override
  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public LinearLayout getRoot() {
    return root;
  }

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public static ActivityUserinfoBinding bind(@u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The included title is checked first, and its own binding is built before any other lookup.
      // Whatever IncludeTitleBinding2.bind throws therefore comes before a missing lable1..m_wx_tv
      // is reported.
      id = R.id.include_title;
      View includeTitle = u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding2 binding_includeTitle = IncludeTitleBinding2.bind(includeTitle);

      // The id keeps the layout's spelling, lable1, while the local variable and field are label1.
      id = R.id.lable1;
      TextView label1 = u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.lable2;
      TextView label2 = u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.lable3;
      TextView label3 = u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.m_phone_et;
      EditText phoneEt = u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.m_save_tv;
      // saveTv is a GradientView from the widget library, not a TextView, despite its name. The
      // layout tag must match this type for the field to be usable.
      GradientView saveTv = u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.m_username_et;
      EditText usernameEt = u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (usernameEt == null) {
        break missingId;
      }

      id = R.id.m_wx_tv;
      TextView wxTv = u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (wxTv == null) {
        break missingId;
      }

      // The root is cast only now, after all eight lookups. This means a missing child is reported
      // before a wrong root type.
      return new ActivityUserinfoBinding((LinearLayout) rootView, binding_includeTitle, label1,
          label2, label3, phoneEt, saveTv, usernameEt, wxTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
