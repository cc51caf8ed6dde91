/*
 * Binds the fragment_work_remove_subtitles layout, exposing its refresh layout, tip text and list
 * as typed fields over a RelativeLayout root. inflate creates the views and hands the root to
 * bind. bind resolves the three children in order and throws before construction if any is absent,
 * so callers never see a partly filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.py.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentWorkRemoveSubtitlesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final RecyclerView workList;

  @NonNull
  public static FragmentWorkRemoveSubtitlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkRemoveSubtitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view itself when attachToParent is true, which requires a
    // non-null parent. The one-argument overload passes null and false.
    View root = inflater.inflate(R.layout.fragment_work_remove_subtitles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private FragmentWorkRemoveSubtitlesBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvTip,
      @NonNull RecyclerView workRv) {
    this.root = rootView;
    this.refreshLayout = smartRefreshLayout;
    this.tipText = tvTip;
    this.workList = workRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentWorkRemoveSubtitlesBinding bind(@NonNull View view) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Lookups run smartRefreshLayout, then tv_tip, then work_rv. Each success moves id forward, so
    // a break leaves id at the first missing view rather than a later one.
    missingId: {
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(view, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(view, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.work_rv;
      RecyclerView workRv = ViewBindings.findChildViewById(view, id);
      if (workRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a RelativeLayout.
      return new FragmentWorkRemoveSubtitlesBinding((RelativeLayout) view, smartRefreshLayout,
          tvTip, workRv);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
