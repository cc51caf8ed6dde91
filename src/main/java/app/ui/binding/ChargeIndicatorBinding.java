/*
 * Wraps the layout_charge_indicator layout in a typed holder for its ConstraintLayout, plain View
 * and TextView children. inflate builds the tree and passes the root to bind. bind looks the three
 * children up in a fixed order and returns a binding only when all of them are found. The root
 * LinearLayout is kept twice: as the private rootView behind getRoot and as the public rootLayout
 * field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.py.app.R;

public final class ChargeIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout indicatorLayout;

  @NonNull
  public final View indicatorImage;

  @NonNull
  public final TextView indicatorText;

  @NonNull
  public final LinearLayout rootLayout;

  private ChargeIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout indicatorLayout, @NonNull View indicatorImage,
      @NonNull TextView indicatorText, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.indicatorLayout = indicatorLayout;
    this.indicatorImage = indicatorImage;
    this.indicatorText = indicatorText;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargeIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargeIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView is called on parent directly, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_charge_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargeIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id at the first missing child.
    // If indicator_cl is found but indicator_ima is not, the message names indicator_ima and
    // indicator_text is never searched.
    missingId: {
      id = R.id.indicator_cl;
      ConstraintLayout indicatorLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.indicator_ima;
      View indicatorImage = ViewBindings.findChildViewById(rootView, id);
      if (indicatorImage == null) {
        break missingId;
      }

      id = R.id.indicator_text;
      TextView indicatorText = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (indicatorText == null) {
        break missingId;
      }

      // This is the same object as rootView. A root that is not a LinearLayout fails here with a
      // ClassCastException rather than the missing-view message.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ChargeIndicatorBinding((LinearLayout) rootView, indicatorLayout, indicatorImage,
          indicatorText, rootLayout);
    }
    // getResourceName turns the numeric id into its resource name, so the exception text reads as
    // a readable view ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
