package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import annotation.MaybeNull;
import annotation.NeverNull;
import com.py.app.R;
import viewbinding.LayoutBinding;
import viewbinding.LayoutViews;

/**
 * Holds the empty-state container and the list of fragment_sort. The root here is a FrameLayout,
 * unlike the LinearLayout roots of the adapter bindings.
 */
public final class FragmentSortBinding implements LayoutBinding {
  @NeverNull
  private final FrameLayout rootView;

  @NeverNull
  public final LinearLayout emptyLl;

  @NeverNull
  public final RecyclerView rvCreateSort;

  private FragmentSortBinding(@NeverNull FrameLayout rootView, @NeverNull LinearLayout emptyLl,
      @NeverNull RecyclerView rvCreateSort) {
    this.rootView = rootView;
    this.emptyLl = emptyLl;
    this.rvCreateSort = rvCreateSort;
  }

  @Override
  @NeverNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NeverNull
  public static FragmentSortBinding inflate(@NeverNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NeverNull
  public static FragmentSortBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; parent only supplies layout parameters. Attaching is
    // done below so bind gets the layout root. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NeverNull
  public static FragmentSortBinding bind(@NeverNull View rootView) {
    // On the first missing child, id holds its ID for the error message.
    int id;
    // empty_ll is checked before rv_create_sort, so it is the one reported when both are absent.
    missingId: {
      id = R.id.empty_ll;
      LinearLayout emptyLl = (LinearLayout)LayoutViews.findChildView(rootView, id);
      if (emptyLl == null) {
        break missingId;
      }

      id = R.id.rv_create_sort;
      RecyclerView rvCreateSort = (RecyclerView)LayoutViews.findChildView(rootView, id);
      if (rvCreateSort == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new FragmentSortBinding((FrameLayout) rootView, emptyLl, rvCreateSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
