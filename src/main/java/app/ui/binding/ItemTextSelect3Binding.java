/*
 * Wraps the item_text_select3 layout, a LinearLayout root holding a ConstraintLayout, a TextView
 * and an ImageView. inflate creates the tree, optionally adds it to a parent, and calls bind. bind
 * finds the three children by id in a fixed order and builds the holder. The first child it cannot
 * find stops the search and is named in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.py.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTextSelect3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Holds the ConstraintLayout with id cl; the field name does not follow the id.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView contentTv;

  /**
   * Holds the ImageView with id iv.
   */
  @NonNull
  public final ImageView imageView;

  private ItemTextSelect3Binding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull TextView contentTv, @NonNull ImageView imageView) {
    this.root = rootView;
    this.layout = layout;
    this.contentTv = contentTv;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTextSelect3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextSelect3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attaching is done with addView below, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_text_select3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextSelect3Binding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out with id still set; e.g. if content_tv is absent, the message
    // names content_tv and iv is never searched.
    missingId: {
      id = R.id.cl;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException.
      return new ItemTextSelect3Binding((LinearLayout) rootView, layout, contentTv, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
