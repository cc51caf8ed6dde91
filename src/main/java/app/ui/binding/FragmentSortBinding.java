/*
 * Binds the fragment_sort layout: a FrameLayout root holding an empty-state LinearLayout and a
 * RecyclerView. inflate creates the views and hands the root to bind, while bind alone can attach
 * to an existing view. Either way, a binding is returned only if both children are found. A
 * missing child raises a NullPointerException naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.py.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSortBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final RecyclerView rvCreateSort;

  private FragmentSortBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout emptyLl,
      @NonNull RecyclerView rvCreateSort) {
    this.rootView = rootView;
    this.emptyLl = emptyLl;
    this.rvCreateSort = rvCreateSort;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies the root's layout params here; attaching happens separately, through
    // addView, when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSortBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its ID for the error message.
    int id;
    // empty_ll is looked up before rv_create_sort, so if both are absent the error names empty_ll.
    missingId: {
      id = R.id.empty_ll;
      LinearLayout emptyLl = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
      if (emptyLl == null) {
        break missingId;
      }

      id = R.id.rv_create_sort;
      RecyclerView rvCreateSort = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
      if (rvCreateSort == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentSortBinding((FrameLayout) rootView, emptyLl, rvCreateSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
