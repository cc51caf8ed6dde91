/*
 * Binds the views of the copy-indicator layout to typed fields, so callers reach the indicator
 * container, its image view and its text view without lookups. Both inflate overloads create the
 * root view and hand it to bind. bind resolves every child by ID and constructs the instance only
 * when all of them are found. A missing child ends in a NullPointerException naming that ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.py.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExtractCopyIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout indicator;

  @NonNull
  public final View indicatorImage;

  @NonNull
  public final TextView text;

  private ExtractCopyIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout indicator, @NonNull View indicatorImage,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.indicatorImage = indicatorImage;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtractCopyIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtractCopyIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout parameters. Adding the
    // view to the parent happens just below, and only when the flag asks for it, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_extract_copy_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtractCopyIndicatorBinding bind(@NonNull View rootView) {
    // Resolve each required child view; the first one missing is reported by its resource name.
    int id;
    // Each break leaves this block with id still holding the lookup that failed, so the code after
    // the block can name that view. Reaching the return means all three views were found.
    missingId: {
      id = R.id.indicator_cl;
      ConstraintLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicator_ima;
      View indicatorImage = ViewBindings.findChildViewById(rootView, id);
      if (indicatorImage == null) {
        break missingId;
      }

      id = R.id.indicator_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ExtractCopyIndicatorBinding((LinearLayout) rootView, indicator, indicatorImage,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
