/*
 * Collects the views of the activity_luxury_car_list layout: a MagicIndicator, a ViewPager, a back
 * ImageView, an inner ConstraintLayout and a title TextView. inflate builds the layout and bind
 * resolves all five children by id, in a fixed order, before building the object. The first
 * missing view aborts the sequence with an exception that names it. Field names differ from the
 * layout ids, and the constructor maps each id-named parameter onto its field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.py.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LuxuryCarListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MagicIndicator classifyIndicator;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ImageView backIcon;

  /**
   * A ConstraintLayout found below the root and separate from root itself, because the child
   * lookup does not match the view it starts from.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  private LuxuryCarListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator luxuryCarClassify, @NonNull ViewPager luxuryCarPager,
      @NonNull ImageView mBackIv, @NonNull ConstraintLayout mRootLl, @NonNull TextView mTitleTv) {
    this.root = rootView;
    this.classifyIndicator = luxuryCarClassify;
    this.pager = luxuryCarPager;
    this.backIcon = mBackIv;
    this.rootLayout = mRootLl;
    this.titleText = mTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LuxuryCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuxuryCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_luxury_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuxuryCarListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Order matters when several views are absent. With both the pager and the title missing, the
    // exception names luxury_car_pager, since the break leaves id at the first failed lookup.
    missingId: {
      id = R.id.luxury_car_classify;
      MagicIndicator luxuryCarClassify = ViewBindings.findChildViewById(rootView, id);
      if (luxuryCarClassify == null) {
        break missingId;
      }

      id = R.id.luxury_car_pager;
      ViewPager luxuryCarPager = ViewBindings.findChildViewById(rootView, id);
      if (luxuryCarPager == null) {
        break missingId;
      }

      id = R.id.m_back_iv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.m_root_ll;
      ConstraintLayout mRootLl = ViewBindings.findChildViewById(rootView, id);
      if (mRootLl == null) {
        break missingId;
      }

      id = R.id.m_title_tv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      // The cast assumes the top view of the inflated layout is a ConstraintLayout; any other type
      // would throw ClassCastException here.
      return new LuxuryCarListBinding((ConstraintLayout) rootView, luxuryCarClassify, luxuryCarPager,
          mBackIv, mRootLl, mTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
