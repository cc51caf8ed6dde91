/*
 * Binds the activity_bills layout, rooted in a LinearLayout, to a nested title binding, a
 * ListViewForScrollView and a LinearLayout held as emptyLl. inflate builds the tree and calls
 * bind. bind checks the three required ids in order and throws naming the first one missing;
 * otherwise every field is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bl.baseutils.widget.ListViewForScrollView;
import com.py.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TaskExecutor implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTitleBinding2 includeTitle;

  @NonNull
  public final ListViewForScrollView billLv;

  @NonNull
  public final LinearLayout emptyLl;

  /**
   * Private, so instances come only from bind; the m-prefixed parameters feed billLv and emptyLl.
   */
  private TaskExecutor(@NonNull LinearLayout rootView, @NonNull IncludeTitleBinding2 includeTitle,
      @NonNull ListViewForScrollView mBillLv, @NonNull LinearLayout mEmptyLl) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.billLv = mBillLv;
    this.emptyLl = mEmptyLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskExecutor inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskExecutor inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching still gives root the parent's layout params, while the flag
    // alone decides whether addView runs.
    View root = inflater.inflate(R.layout.activity_bills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskExecutor bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding2 binding_includeTitle = IncludeTitleBinding2.bind(includeTitle);

      // The title is bound first, so a missing include_title is reported even when the list is
      // also absent.
      id = R.id.m_bill_lv;
      ListViewForScrollView billLv = ViewBindings.findChildViewById(rootView, id);
      if (billLv == null) {
        break missingId;
      }

      id = R.id.m_empty_ll;
      LinearLayout emptyLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyLl == null) {
        break missingId;
      }

      // The rootView cast requires a LinearLayout root; reaching this line means all three lookups
      // returned non-null.
      return new TaskExecutor((LinearLayout) rootView, binding_includeTitle, billLv, emptyLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
