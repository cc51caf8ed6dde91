/*
 * Binds the item_history_records layout, which holds a content, a delete and a time text view
 * under a LinearLayout root. inflate creates the tree, optionally adds it to a given parent, and
 * passes the root to bind. bind looks up the three views in that order, and the first missing one
 * stops it with an exception naming the id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.py.app.R;

public final class ItemHistoryRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView historyContent;

  @NonNull
  public final TextView historyDelete;

  @NonNull
  public final TextView historyTime;

  private ItemHistoryRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView historyContent, @NonNull TextView historyDelete,
      @NonNull TextView historyTime) {
    this.rootView = rootView;
    this.historyContent = historyContent;
    this.historyDelete = historyDelete;
    this.historyTime = historyTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams until the view
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history_records, parent, false);
    // addView on a null parent throws NullPointerException, so attachToParent may only be true
    // when a parent is given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryRecordsBinding bind(@NonNull View rootView) {
    int id;
    // The field names drop the item_ prefix of these ids, so historyContent is looked up as
    // item_history_content, and likewise for the others.
    missingId: {
      id = R.id.item_history_content;
      TextView historyContent = ViewBindings.findChildViewById(rootView, id);
      if (historyContent == null) {
        break missingId;
      }
      id = R.id.item_history_delete;
      TextView historyDelete = ViewBindings.findChildViewById(rootView, id);
      if (historyDelete == null) {
        break missingId;
      }
      id = R.id.item_history_time;
      TextView historyTime = ViewBindings.findChildViewById(rootView, id);
      if (historyTime == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemHistoryRecordsBinding((LinearLayout) rootView, historyContent, historyDelete,
          historyTime);
    }
    // Reports the id of the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
