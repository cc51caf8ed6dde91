/*
 * Inflates the activity_history_records layout into a LinearLayout root holding a
 * SlideRecyclerView list and an included title section. bind first finds the list, then finds the
 * include's root view and hands it to IncludeTitleBinding2.bind, so the nested section gets its
 * own binding object. A missing id at either lookup here ends in an exception that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.py.app.R;
import com.py.wzzsp.widget.SlideRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HistoryRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlideRecyclerView advancedOriginalRecordsList;

  @NonNull
  public final IncludeTitleBinding2 includeTitle;

  @NonNull
  public static HistoryRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens separately after inflation so bind always receives the layout's own root;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_history_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryRecordsBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block keeps in id the first view that is missing.
    missingId: {
      id = R.id.advanced_original_records_list;
      SlideRecyclerView advancedOriginalRecordsList = ViewBindings.findChildViewById(rootView, id);
      if (advancedOriginalRecordsList == null) {
        break missingId;
      }

      id = R.id.include_title;
      // The include is fetched as a plain View because its binding comes from another class, and
      // this null check reports the include's own id, include_title, before any nested binding
      // runs.
      View includeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleView == null) {
        break missingId;
      }
      // Whatever this call does internally, it never changes id, so the message below can only
      // name advanced_original_records_list or include_title.
      IncludeTitleBinding2 includeTitle = IncludeTitleBinding2.bind(includeTitleView);

      return new HistoryRecordsBinding((LinearLayout) rootView, advancedOriginalRecordsList,
          includeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private HistoryRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull SlideRecyclerView advancedOriginalRecordsList,
      @NonNull IncludeTitleBinding2 includeTitle) {
    this.rootView = rootView;
    this.advancedOriginalRecordsList = advancedOriginalRecordsList;
    this.includeTitle = includeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
