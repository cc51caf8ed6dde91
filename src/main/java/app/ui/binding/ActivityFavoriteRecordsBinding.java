/*
 * Gives typed access to the views of the activity_favorite_records layout: a LinearLayout root, an
 * included title wrapped in IncludeTitleBinding2, and the records_list RecyclerView. Both inflate
 * overloads pass the new view to bind, which resolves each child by id in a fixed order. bind
 * throws on the first id it cannot find, so a returned binding always carries every view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.py.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFavoriteRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTitleBinding2 includeTitle;

  @NonNull
  public final RecyclerView recordsList;

  @NonNull
  public static ActivityFavoriteRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflate has nothing to build layout params from, so the layout_* attributes
    // on the layout's root are not applied until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's root rather than parent, which is the
    // view bind must receive.
    View root = inflater.inflate(R.layout.activity_favorite_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ActivityFavoriteRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleBinding2 includeTitle, @NonNull RecyclerView recordsList) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.recordsList = recordsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteRecordsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with id holding the missing view's id.
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The title binding is built before records_list is checked, so a missing records_list still
      // fails after the include has been bound.
      IncludeTitleBinding2 binding_includeTitle = IncludeTitleBinding2.bind(includeTitle);

      id = R.id.records_list;
      RecyclerView recordsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recordsList == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; another root type throws ClassCastException instead
      // of the missing-view exception.
      return new ActivityFavoriteRecordsBinding((LinearLayout) rootView, binding_includeTitle,
          recordsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
