/*
 * Wraps the views of the duration indicator layout. inflate builds the layout and hands its root
 * to bind, which looks up the indicator container, image view and text view by id and keeps them
 * in final fields, failing at once if any one is absent. The root must be a LinearLayout, and
 * rootLl and getRoot both return that same root object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.py.app.R;

public final class DurationIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ConstraintLayout indicatorCl;

  @NonNull
  public final View indicatorIma;

  @NonNull
  public final TextView indicatorText;

  @NonNull
  public final LinearLayout rootLl;

  @NonNull
  public static DurationIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DurationIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done by hand
    // below, so the inflater returns the inflated view itself and not the parent.
    View root = inflater.inflate(R.layout.layout_my_duration_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DurationIndicatorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // id always holds the last id tried, so a break lands below with the first missing one. For
    // example, if both indicator_ima and indicator_text are absent, the error names indicator_ima,
    // because the lookups run in this order.
    missingId: {
      id = R.id.indicator_cl;
      ConstraintLayout indicatorCl = ViewBindings.findChildViewById(rootView, id);
      if (indicatorCl == null) {
        break missingId;
      }

      id = R.id.indicator_ima;
      View indicatorIma = ViewBindings.findChildViewById(rootView, id);
      if (indicatorIma == null) {
        break missingId;
      }

      id = R.id.indicator_text;
      TextView indicatorText = ViewBindings.findChildViewById(rootView, id);
      if (indicatorText == null) {
        break missingId;
      }

      // rootLl is not looked up. It is the root itself, so this cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      LinearLayout rootLl = (LinearLayout) rootView;

      return new DurationIndicatorBinding((LinearLayout) rootView, indicatorCl, indicatorIma,
          indicatorText, rootLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private DurationIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout indicatorCl, @NonNull View indicatorIma,
      @NonNull TextView indicatorText, @NonNull LinearLayout rootLl) {
    this.rootLayout = rootView;
    this.indicatorCl = indicatorCl;
    this.indicatorIma = indicatorIma;
    this.indicatorText = indicatorText;
    this.rootLl = rootLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
