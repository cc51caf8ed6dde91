package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.baseutils.widget.GridViewForScrollView;
import com.py.app.R;
import com.py.wzzsp.widget.ChineseNumberEditText;
import u5a61u9509u7aa6.u5d03u7f73u9806u6b64u60ebu707au4ed4u8ba4_2;
import u5a61u9509u7aa6.u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2;
import u863au55bcu5f63u4f6du5ca0.u5a61u9509u7aa6_2;
import u863au55bcu5f63u4f6du5ca0.u9f3eu89dbu9879u5858u7045u8369u94adu8638u70deu612fu5823_2;

/**
 * Binding for dialog_table with a LinearLayout root; all nine child views are required and none is
 * optional.
 */
public final class TableDialogBinding implements u9f3eu89dbu9879u5858u7045u8369u94adu8638u70deu612fu5823_2 {
  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  private final LinearLayout rootView;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final ImageView closeIv;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final ConstraintLayout customCl;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final ChineseNumberEditText inputEt;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final TextView nameTv;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final TextView sizeTv;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final ImageView starIv;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final GridViewForScrollView tableGv;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final TextView okTv;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final View space;

  private TableDialogBinding(@u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 LinearLayout rootView, @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 ImageView closeIv,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 ConstraintLayout customCl, @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 ChineseNumberEditText mInputEt,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 TextView mNameTv, @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 TextView mSizeTv, @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 ImageView mStarIv,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 GridViewForScrollView mTableGv, @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 TextView okTv, @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 View space) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.customCl = customCl;
    this.inputEt = mInputEt;
    this.nameTv = mNameTv;
    this.sizeTv = mSizeTv;
    this.starIv = mStarIv;
    this.tableGv = mTableGv;
    this.okTv = okTv;
    this.space = space;
  }

  @Override
  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public static TableDialogBinding inflate(@u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller decides where the dialog
    // content goes.
    return inflate(inflater, null, false);
  }

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public static TableDialogBinding inflate(@u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 LayoutInflater inflater,
      @u5d03u7f73u9806u6b64u60ebu707au4ed4u8ba4_2 ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below so the returned view is always the layout's own
    // LinearLayout, which bind casts.
    View root = inflater.inflate(R.layout.dialog_table, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public static TableDialogBinding bind(@u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run in field order, so when several views are missing only the first in this order
    // is named in the error.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = (ImageView) u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.custom_cl;
      ConstraintLayout customCl = (ConstraintLayout) u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (customCl == null) {
        break missingId;
      }

      // The m_ prefixed ids land in fields without the prefix, so m_input_et fills inputEt and
      // m_table_gv fills tableGv.
      id = R.id.m_input_et;
      // Each cast throws ClassCastException if the view under that id is of another class than the
      // field expects.
      ChineseNumberEditText inputEt = (ChineseNumberEditText) u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.m_name_tv;
      TextView nameTv = (TextView) u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.m_size_tv;
      TextView sizeTv = (TextView) u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (sizeTv == null) {
        break missingId;
      }

      id = R.id.m_star_iv;
      ImageView starIv = (ImageView) u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (starIv == null) {
        break missingId;
      }

      id = R.id.m_table_gv;
      GridViewForScrollView tableGv = (GridViewForScrollView) u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (tableGv == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      TextView okTv = (TextView) u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.space;
      // space has no cast, so any view class under that id is accepted.
      View space = u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (space == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise this throws ClassCastException.
      return new TableDialogBinding((LinearLayout) rootView, closeIv, customCl, inputEt, nameTv,
          sizeTv, starIv, tableGv, okTv, space);
    }
    // getResourceName gives the full package:id/name form, so the message says which layout id is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
