/*
 * Wraps the layout_smart_refresh_rv layout, a SmartRefreshLayout whose RecyclerView bind finds by
 * id. inflate builds the tree and hands the root to bind, and the resulting holder exposes both
 * the list and the refresh container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.py.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SmartRefreshRvBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView aiDrawRv;

  /**
   * Same object as rootView, because the layout's refresh container is the root view itself, so
   * getRoot and this field return the same instance.
   */
  @NonNull
  public final SmartRefreshLayout drawListRefreshLayout;

  private SmartRefreshRvBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView aiDrawRv, @NonNull SmartRefreshLayout drawListRefreshLayout) {
    this.rootView = rootView;
    this.aiDrawRv = aiDrawRv;
    this.drawListRefreshLayout = drawListRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartRefreshRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartRefreshRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_smart_refresh_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartRefreshRvBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // Only the RecyclerView needs a lookup. The refresh layout is the root itself and is taken
      // by the cast below, so a missing-view error from this method can only name ai_draw_rv.
      id = R.id.ai_draw_rv;
      RecyclerView aiDrawRv = ViewBindings.findChildViewById(rootView, id);
      if (aiDrawRv == null) {
        break missingId;
      }

      SmartRefreshLayout drawListRefreshLayout = (SmartRefreshLayout) rootView;

      return new SmartRefreshRvBinding((SmartRefreshLayout) rootView, aiDrawRv,
          drawListRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
