/*
 * Wraps the layout_hot_indicator layout, a single text view under a LinearLayout root, and exposes
 * it as indicatorText through inflate or bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.py.app.R;

public final class HotIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView indicatorText;

  private HotIndicatorBinding(@NonNull LinearLayout rootView, @NonNull TextView indicatorText) {
    this.rootView = rootView;
    this.indicatorText = indicatorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate pattern as the other bindings: parent only supplies layout params, and
    // attachToParent true adds the root to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_hot_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotIndicatorBinding bind(@NonNull View rootView) {
    // With only one required view, a plain null check replaces the labeled block used where
    // several views are looked up. The thrown message carries the resource name of indicator_text.
    int id = R.id.indicator_text;
    TextView indicatorText = ViewBindings.findChildViewById(rootView, id);
    if (indicatorText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the bound root is not a LinearLayout.
    return new HotIndicatorBinding((LinearLayout) rootView, indicatorText);
  }
}
