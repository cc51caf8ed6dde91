/*
 * Binds item_example_cover, a ConstraintLayout holding a RoundImageView cover and a TextView
 * title. inflate inflates the layout and hands its root to bind. bind looks up both children and
 * throws NullPointerException naming the first missing id, so a returned binding always holds both
 * views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.baseutils.widget.RoundImageView;
import com.py.app.R;

/**
 * Only bind constructs instances, through the private constructor.
 */
public final class ItemExampleCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView exampleCover;

  @NonNull
  public final TextView exampleTitle;

  private ItemExampleCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView exampleCover, @NonNull TextView exampleTitle) {
    this.rootView = rootView;
    this.exampleCover = exampleCover;
    this.exampleTitle = exampleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExampleCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExampleCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the item view itself; a given parent still provides its
    // layout params.
    View root = inflater.inflate(R.layout.item_example_cover, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExampleCoverBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view; id then names the missing one.
    int id;
    missingId: {
      // example_cover is checked before example_title, so if both are missing the message names
      // example_cover.
      id = R.id.example_cover;
      RoundImageView exampleCover = ViewBindings.findChildViewById(rootView, id);
      if (exampleCover == null) {
        break missingId;
      }

      id = R.id.example_title;
      TextView exampleTitle = ViewBindings.findChildViewById(rootView, id);
      if (exampleTitle == null) {
        break missingId;
      }

      // The cast requires the item's root to be a ConstraintLayout.
      return new ItemExampleCoverBinding((ConstraintLayout) rootView, exampleCover, exampleTitle);
    }
    // getResourceName maps the failing id back to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
