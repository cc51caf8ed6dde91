package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import u5a61u9509u7aa6.u5d03u7f73u9806u6b64u60ebu707au4ed4u8ba4_2;
import u5a61u9509u7aa6.u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2;
import u863au55bcu5f63u4f6du5ca0.u5a61u9509u7aa6_2;
import u863au55bcu5f63u4f6du5ca0.u9f3eu89dbu9879u5858u7045u8369u94adu8638u70deu612fu5823_2;

import com.bl.baseutils.widget.CircleImageView;
import com.py.app.R;

/**
 * Holds the sixteen views of the fragment_mine layout plus its root. bind either returns with
 * every field set or throws, so callers never need null checks on these fields.
 */
public final class FragmentMineBinding implements u9f3eu89dbu9879u5858u7045u8369u94adu8638u70deu612fu5823_2 {
  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  private final NestedScrollView root;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final ImageView icMyDuration;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final TextView imageFrequencyTv;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final TextView mBanIv;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final ImageView mChargeIv;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final CircleImageView mHeadIv;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final TextView mNameTv;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final LinearLayout mUserinfoLl;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final TextView mUserinfoTv;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final TextView mViptimeTv;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final ConstraintLayout myDurationLayout;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final TextView refreshVipTv;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final RecyclerView rv;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final ImageView userinfoCopy;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final LinearLayout userinfoLayout;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final TextView videoTimeTv;

  private FragmentMineBinding(@u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 NestedScrollView rootView,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 ImageView icMyDuration,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 TextView imageFrequencyTv,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 TextView mBanIv,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 ImageView mChargeIv,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 CircleImageView mHeadIv,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 TextView mNameTv,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 LinearLayout mUserinfoLl,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 TextView mUserinfoTv,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 TextView mViptimeTv,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 ConstraintLayout myDurationLayout,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 TextView refreshVipTv,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 RecyclerView rv,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 ImageView userinfoCopy,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 LinearLayout userinfoLayout,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 TextView videoTimeTv) {
    this.root = rootView;
    this.icMyDuration = icMyDuration;
    this.imageFrequencyTv = imageFrequencyTv;
    this.mBanIv = mBanIv;
    this.mChargeIv = mChargeIv;
    this.mHeadIv = mHeadIv;
    this.mNameTv = mNameTv;
    this.mUserinfoLl = mUserinfoLl;
    this.mUserinfoTv = mUserinfoTv;
    this.mViptimeTv = mViptimeTv;
    this.myDurationLayout = myDurationLayout;
    this.refreshVipTv = refreshVipTv;
    this.rv = rv;
    this.userinfoCopy = userinfoCopy;
    this.userinfoLayout = userinfoLayout;
    this.videoTimeTv = videoTimeTv;
  }

  @Override
  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public NestedScrollView getRoot() {
    return root;
  }

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public static FragmentMineBinding inflate(@u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root have no parent to build LayoutParams,
    // so they are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public static FragmentMineBinding inflate(@u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 LayoutInflater inflater,
      @u5d03u7f73u9806u6b64u60ebu707au4ed4u8ba4_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the inflated NestedScrollView even when parent is
    // given. parent then only supplies layout params. Attaching happens by hand below, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public static FragmentMineBinding bind(@u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 View rootView) {
    int id;
    // Each lookup sets id before it runs, and a null result breaks out at once. Views after the
    // first missing one are never looked up, so when several are missing only the earliest in this
    // order is reported. Reordering these steps changes which ID appears in the error.
    missingId: {
      id = R.id.ic_my_duration;
      ImageView icMyDuration = (ImageView) u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (icMyDuration == null) {
        break missingId;
      }

      id = R.id.image_frequency_tv;
      TextView imageFrequencyTv = (TextView) u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (imageFrequencyTv == null) {
        break missingId;
      }

      id = R.id.m_ban_iv;
      // Cast to TextView despite the field name. The view with this ID must be a TextView or
      // subclass, or bind throws ClassCastException instead of the missing-view error.
      TextView mBanIv = (TextView) u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (mBanIv == null) {
        break missingId;
      }

      id = R.id.m_charge_iv;
      ImageView mChargeIv = (ImageView) u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (mChargeIv == null) {
        break missingId;
      }

      id = R.id.m_head_iv;
      // The layout must use CircleImageView or a subclass here, because a plain ImageView fails
      // this cast.
      CircleImageView mHeadIv = (CircleImageView) u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (mHeadIv == null) {
        break missingId;
      }

      id = R.id.m_name_tv;
      TextView mNameTv = (TextView) u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      id = R.id.m_userinfo_ll;
      LinearLayout mUserinfoLl = (LinearLayout) u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (mUserinfoLl == null) {
        break missingId;
      }

      id = R.id.m_userinfo_tv;
      TextView mUserinfoTv = (TextView) u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (mUserinfoTv == null) {
        break missingId;
      }

      id = R.id.m_viptime_tv;
      TextView mViptimeTv = (TextView) u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (mViptimeTv == null) {
        break missingId;
      }

      id = R.id.my_duration_layout;
      ConstraintLayout myDurationLayout = (ConstraintLayout) u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (myDurationLayout == null) {
        break missingId;
      }

      id = R.id.refresh_vip_tv;
      TextView refreshVipTv = (TextView) u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (refreshVipTv == null) {
        break missingId;
      }

      id = R.id.rv;
      // A missing view is reported by name, but a view of the wrong type with this ID fails with a
      // ClassCastException.
      RecyclerView rv = (RecyclerView) u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.userinfo_copy;
      ImageView userinfoCopy = (ImageView) u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (userinfoCopy == null) {
        break missingId;
      }

      id = R.id.userinfo_layout;
      LinearLayout userinfoLayout = (LinearLayout) u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (userinfoLayout == null) {
        break missingId;
      }

      id = R.id.video_time_tv;
      TextView videoTimeTv = (TextView) u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (videoTimeTv == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. rootView must itself be a
      // NestedScrollView, or this cast throws.
      return new FragmentMineBinding((NestedScrollView) rootView, icMyDuration, imageFrequencyTv,
          mBanIv, mChargeIv, mHeadIv, mNameTv, mUserinfoLl, mUserinfoTv, mViptimeTv,
          myDurationLayout, refreshVipTv, rv, userinfoCopy, userinfoLayout, videoTimeTv);
    }
    // Reached only through a break, with id still set to the missing view's ID. getResourceName
    // gives the package:type/entry form, so the message carries the full resource name and not the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
