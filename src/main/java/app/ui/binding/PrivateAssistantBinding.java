/*
 * Binds the fragment_private_assistant layout, whose LinearLayout root holds a content container,
 * a sliding tab strip, a search field, a sort list and a ViewPager. inflate builds the tree and
 * passes it to bind. bind resolves the children by id in a fixed order and reuses the root itself
 * for rootLl. It throws a NullPointerException naming the first id that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.flyco.tablayout.SlidingTabLayout;
import com.py.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PrivateAssistantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout contentLl;

  /**
   * Refers to the same object as root; bind assigns the root view here rather than searching for a
   * child.
   */
  @NonNull
  public final LinearLayout rootLl;

  @NonNull
  public final SlidingTabLayout slideTab;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RecyclerView searchSortRv;

  @NonNull
  public final ViewPager viewPager;

  private PrivateAssistantBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLl,
      @NonNull LinearLayout rootLl, @NonNull SlidingTabLayout slideTab, @NonNull EditText searchEt,
      @NonNull RecyclerView searchSortRv, @NonNull ViewPager viewPager) {
    this.root = rootView;
    this.contentLl = contentLl;
    this.rootLl = rootLl;
    this.slideTab = slideTab;
    this.searchEt = searchEt;
    this.searchSortRv = searchSortRv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PrivateAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, a non-null parent is required, since the root is added to it
   * after inflation rather than by the inflater.
   */
  @NonNull
  public static PrivateAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_private_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateAssistantBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.content_ll;
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      // No lookup is done for rootLl, so it cannot trigger the missing-view path. A root that is
      // not a LinearLayout fails here with a ClassCastException.
      LinearLayout rootLl = (LinearLayout) rootView;

      id = R.id.m_slide_tab;
      SlidingTabLayout slideTab = ViewBindings.findChildViewById(rootView, id);
      if (slideTab == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_sort_rv;
      RecyclerView searchSortRv = ViewBindings.findChildViewById(rootView, id);
      if (searchSortRv == null) {
        break missingId;
      }

      // Uses the same viewpager id name as the AI conversation layout. Each binding searches only
      // its own tree, so the shared name does not clash.
      id = R.id.viewpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new PrivateAssistantBinding((LinearLayout) rootView, contentLl, rootLl, slideTab,
          searchEt, searchSortRv, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
