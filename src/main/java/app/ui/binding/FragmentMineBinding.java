/*
 * Wraps the fragment_mine layout: a NestedScrollView root and fifteen child views held as public
 * final fields, so fragment code updates them directly. Either inflate overload builds the tree
 * from the layout resource and then calls bind. bind looks up every child by ID in a fixed order.
 * It returns an instance only when all fifteen are found; otherwise it throws a
 * NullPointerException that names the first ID it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.baseutils.widget.CircleImageView;
import com.py.app.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final ImageView icMyDuration;

  @NonNull
  public final TextView imageFrequencyTv;

  /**
   * The field is typed as TextView, and bind casts the found view to TextView, so the layout must
   * declare a TextView (or a subclass) under this ID.
   */
  @NonNull
  public final TextView mBanIv;

  @NonNull
  public final ImageView mChargeIv;

  @NonNull
  public final CircleImageView mHeadIv;

  @NonNull
  public final TextView mNameTv;

  @NonNull
  public final LinearLayout mUserinfoLl;

  @NonNull
  public final TextView mUserinfoTv;

  @NonNull
  public final TextView mViptimeTv;

  @NonNull
  public final ConstraintLayout myDurationLayout;

  @NonNull
  public final TextView refreshVipTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ImageView userinfoCopy;

  @NonNull
  public final LinearLayout userinfoLayout;

  @NonNull
  public final TextView videoTimeTv;

  /**
   * The constructor is private, so instances come only from bind, and every field is therefore
   * non-null once an instance exists.
   */
  private FragmentMineBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView icMyDuration,
      @NonNull TextView imageFrequencyTv,
      @NonNull TextView mBanIv,
      @NonNull ImageView mChargeIv,
      @NonNull CircleImageView mHeadIv,
      @NonNull TextView mNameTv,
      @NonNull LinearLayout mUserinfoLl,
      @NonNull TextView mUserinfoTv,
      @NonNull TextView mViptimeTv,
      @NonNull ConstraintLayout myDurationLayout,
      @NonNull TextView refreshVipTv,
      @NonNull RecyclerView rv,
      @NonNull ImageView userinfoCopy,
      @NonNull LinearLayout userinfoLayout,
      @NonNull TextView videoTimeTv) {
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
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters because attach is false here; any
    // attaching is done by addView just below.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run top to bottom, and each one sets id before it searches. A null result breaks
    // to the code after the block, where id still names the view that failed. For example, if the
    // first four lookups succeed and m_head_iv is absent, the exception names m_head_iv, and the
    // later IDs are never checked.
    missingId: {
      id = R.id.ic_my_duration;
      ImageView icMyDuration = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icMyDuration == null) {
        break missingId;
      }

      id = R.id.image_frequency_tv;
      TextView imageFrequencyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (imageFrequencyTv == null) {
        break missingId;
      }

      id = R.id.m_ban_iv;
      TextView mBanIv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mBanIv == null) {
        break missingId;
      }

      id = R.id.m_charge_iv;
      ImageView mChargeIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mChargeIv == null) {
        break missingId;
      }

      id = R.id.m_head_iv;
      // The cast expects the view under this ID to be a CircleImageView. A view of another class
      // fails with ClassCastException instead of the missing-view exception.
      CircleImageView mHeadIv = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (mHeadIv == null) {
        break missingId;
      }

      id = R.id.m_name_tv;
      TextView mNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      id = R.id.m_userinfo_ll;
      LinearLayout mUserinfoLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mUserinfoLl == null) {
        break missingId;
      }

      id = R.id.m_userinfo_tv;
      TextView mUserinfoTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mUserinfoTv == null) {
        break missingId;
      }

      id = R.id.m_viptime_tv;
      TextView mViptimeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mViptimeTv == null) {
        break missingId;
      }

      id = R.id.my_duration_layout;
      ConstraintLayout myDurationLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (myDurationLayout == null) {
        break missingId;
      }

      id = R.id.refresh_vip_tv;
      TextView refreshVipTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (refreshVipTv == null) {
        break missingId;
      }

      id = R.id.rv;
      // The RecyclerView is only located here; no adapter or layout manager is set, so the caller
      // must supply both.
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.userinfo_copy;
      ImageView userinfoCopy = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userinfoCopy == null) {
        break missingId;
      }

      id = R.id.userinfo_layout;
      LinearLayout userinfoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (userinfoLayout == null) {
        break missingId;
      }

      id = R.id.video_time_tv;
      TextView videoTimeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoTimeTv == null) {
        break missingId;
      }

      // The root itself is cast to NestedScrollView, so binding a view whose root is any other
      // type throws ClassCastException.
      return new FragmentMineBinding((NestedScrollView) rootView, icMyDuration, imageFrequencyTv,
          mBanIv, mChargeIv, mHeadIv, mNameTv, mUserinfoLl, mUserinfoTv, mViptimeTv,
          myDurationLayout, refreshVipTv, rv, userinfoCopy, userinfoLayout, videoTimeTv);
    }
    // getResourceName turns the failing integer ID into its full resource name, in the
    // package:id/entry form, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
