/*
 * Holds typed references to the views of the fragment_creater2 layout. Both inflate overloads
 * inflate that layout and pass the result to bind, which looks up each child by id in a fixed
 * order and builds the binding only when all are found. The root view is reused for the rootLayout
 * field rather than looked up. A missing child ends in a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.py.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCreaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * This is the same object as rootView, because bind assigns the cast root here instead of
   * looking up a child, so this field can never cause a missing-view error.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SlidingTabLayout slideTab;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final GridView searchSortGrid;

  @NonNull
  public final ViewPager viewPager;

  private FragmentCreaterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout rootLayout, @NonNull SlidingTabLayout slideTab,
      @NonNull EditText searchEdit, @NonNull GridView searchSortGrid,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.slideTab = slideTab;
    this.searchEdit = searchEdit;
    this.searchSortGrid = searchSortGrid;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent only shapes the root's layout params and attaching happens
    // below, so a non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_creater2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreaterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.content_ll;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The cast runs after content_ll is found but before the remaining lookups, so a root that
      // is not a LinearLayout throws ClassCastException here even if later views are also missing.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.m_slide_tab;
      SlidingTabLayout slideTab = ViewBindings.findChildViewById(rootView, id);
      if (slideTab == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_sort_gv;
      GridView searchSortGrid = ViewBindings.findChildViewById(rootView, id);
      if (searchSortGrid == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentCreaterBinding((LinearLayout) rootView, contentLayout, rootLayout,
          slideTab, searchEdit, searchSortGrid, viewPager);
    }
    // id still holds the value set just before the failed lookup, so the message names the first
    // absent view in the order content_ll, m_slide_tab, search_et, search_sort_gv, viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
