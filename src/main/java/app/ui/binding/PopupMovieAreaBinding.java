/*
 * Binds the views of the popup_movie_area layout into a holder with a nested ConstraintLayout, the
 * root layout and a RecyclerView. inflate creates the tree and passes its root to bind. bind
 * resolves the child views by id and throws an exception naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.py.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupMovieAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout moreLayout;

  @NonNull
  public final ConstraintLayout popupLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private PopupMovieAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout moreCl, @NonNull ConstraintLayout popupCl,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.moreLayout = moreCl;
    this.popupLayout = popupCl;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMovieAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMovieAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent for its layout params but not attached, so the
    // result is this layout's own root. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_movie_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMovieAreaBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the view that was missing. For
    // example, if more_cl is absent, recycler_view is never searched and the message names
    // more_cl.
    missingId: {
      id = R.id.more_cl;
      ConstraintLayout moreCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (moreCl == null) {
        break missingId;
      }

      // popupLayout is not looked up: it is the root itself, so it and getRoot refer to the same
      // view. A root that is not a ConstraintLayout fails here with a cast exception.
      ConstraintLayout popupCl = (ConstraintLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new PopupMovieAreaBinding((ConstraintLayout) rootView, moreCl, popupCl, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
