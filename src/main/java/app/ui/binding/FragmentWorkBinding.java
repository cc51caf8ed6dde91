/*
 * Binds the fragment_work layout: a RelativeLayout root with two image views, three text views,
 * two ConstraintLayouts, a SmartRefreshLayout and a RecyclerView. inflate builds the tree and
 * passes it to bind. bind finds the nine views by id in a fixed order and hands them to the
 * private constructor, after which callers read the public final fields. A missing view aborts
 * construction with a NullPointerException that names its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.py.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentWorkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView refreshText;

  @NonNull
  public final RecyclerView workList;

  @NonNull
  public final ConstraintLayout worksTitleLayout;

  /**
   * Parameters come in the order bind finds the views and are stored under other field names: bgIv
   * becomes bgImage, icEmptyAdvancedOriginal becomes emptyImage, mEmptyCl becomes emptyLayout and
   * workRv becomes workList. Three parameters are TextViews, two are ImageViews and two are
   * ConstraintLayouts. Swapping two of the same type would still compile but wire a field to the
   * wrong view.
   */
  private FragmentWorkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgIv,
      @NonNull ImageView icEmptyAdvancedOriginal, @NonNull ConstraintLayout mEmptyCl,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView textTitle,
      @NonNull TextView tvTip, @NonNull TextView workRefresh, @NonNull RecyclerView workRv,
      @NonNull ConstraintLayout worksTitleLayout) {
    this.rootView = rootView;
    this.bgImage = bgIv;
    this.emptyImage = icEmptyAdvancedOriginal;
    this.emptyLayout = mEmptyCl;
    this.refreshLayout = smartRefreshLayout;
    this.titleText = textTitle;
    this.tipText = tvTip;
    this.refreshText = workRefresh;
    this.workList = workRv;
    this.worksTitleLayout = worksTitleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. If attachToParent is true with a null parent, the
    // addView call fails.
    View root = inflater.inflate(R.layout.fragment_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkBinding bind(@NonNull View rootView) {

    int id;
    // id is reassigned before every lookup, so after a break it holds the id of the first missing
    // view, and the remaining views are not searched.
    missingId: {
      id = R.id.bg_iv;
      ImageView bgImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.ic_empty_advanced_original;
      ImageView emptyImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.m_empty_cl;
      ConstraintLayout emptyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      // The cast assumes the view under this id is a SmartRefreshLayout. Any other widget under
      // that id throws ClassCastException instead of reaching the missing-view message.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.work_refresh;
      TextView refreshText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (refreshText == null) {
        break missingId;
      }

      id = R.id.work_rv;
      RecyclerView workList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (workList == null) {
        break missingId;
      }

      id = R.id.works_title_layout;
      ConstraintLayout worksTitleLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (worksTitleLayout == null) {
        break missingId;
      }

      // All nine views were found. The root itself must be a RelativeLayout for this cast to
      // succeed.
      return new FragmentWorkBinding((RelativeLayout) rootView, bgImage, emptyImage, emptyLayout,
          refreshLayout, titleText, tipText, refreshText, workList, worksTitleLayout);
    }
    // Reached only through a break, so id always names the view that was not found, in
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
