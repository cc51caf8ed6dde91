package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import u5a61u9509u7aa6.u5d03u7f73u9806u6b64u60ebu707au4ed4u8ba4_2;
import u5a61u9509u7aa6.u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2;
import u863au55bcu5f63u4f6du5ca0.u5a61u9509u7aa6_2;
import u863au55bcu5f63u4f6du5ca0.u9f3eu89dbu9879u5858u7045u8369u94adu8638u70deu612fu5823_2;

import com.py.app.R;

/**
 * Holds the root and the five required children of dialog_select_pic. Instances are made only by
 * bind, so no field is ever null.
 */
public final class DialogSelectPicBinding
    implements u9f3eu89dbu9879u5858u7045u8369u94adu8638u70deu612fu5823_2 {
  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  private final ConstraintLayout root;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final TextView btnCamera;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final TextView btnPicList;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final LinearLayout llPicType;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final TextView tvSelectTip;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final TextView tvTip;

  private DialogSelectPicBinding(
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 ConstraintLayout rootView,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 TextView btnCamera,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 TextView btnPicList,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 LinearLayout llPicType,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 TextView tvSelectTip,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 TextView tvTip) {
    this.root = rootView;
    this.btnCamera = btnCamera;
    this.btnPicList = btnPicList;
    this.llPicType = llPicType;
    this.tvSelectTip = tvSelectTip;
    this.tvTip = tvTip;
  }

  @Override
  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public ConstraintLayout getRoot() {
    return root;
  }

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public static DialogSelectPicBinding inflate(
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public static DialogSelectPicBinding inflate(
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 LayoutInflater inflater,
      @u5d03u7f73u9806u6b64u60ebu707au4ed4u8ba4_2 ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the result is always this layout's root rather than the parent.
    // Attaching happens afterwards only on request, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.dialog_select_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public static DialogSelectPicBinding bind(
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    // Children are looked up in field order. The first null lookup breaks out with id still set to
    // that child, so only one missing view is reported.
    missingId: {
      id = R.id.btnCamera;
      TextView btnCamera = u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnPicList;
      TextView btnPicList = u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (btnPicList == null) {
        break missingId;
      }

      id = R.id.llPicType;
      LinearLayout llPicType = u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (llPicType == null) {
        break missingId;
      }

      id = R.id.tvSelectTip;
      TextView tvSelectTip = u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (tvSelectTip == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new DialogSelectPicBinding((ConstraintLayout) rootView, btnCamera, btnPicList,
          llPicType, tvSelectTip, tvTip);
    }
    // The resource name, not the raw int, goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
