/*
 * Wraps the views of the adapter_example layout in typed fields so callers reach the container,
 * label, subtitle and title without their own lookups. Both inflate overloads funnel into bind,
 * which resolves each child by ID and builds the instance. getRoot then returns the LinearLayout
 * that was inflated or passed to bind.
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
import com.bl.baseutils.widget.GradientView;
import com.py.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExampleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final GradientView label;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ExampleItemBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull GradientView label, @NonNull TextView subtitle, @NonNull TextView title) {
    this.root = rootView;
    this.layout = layout;
    this.label = label;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExampleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExampleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent still supplies layout parameters, then adds
    // the view itself only when asked; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExampleItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource ID.
    int id;
    // The labelled block lets each failed lookup jump past the constructor. Because id still holds
    // the ID being tried, a missing m_subtitle_tv reports that name even though layout and
    // m_label_tv were found.
    missingId: {
      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.m_label_tv;
      GradientView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.m_subtitle_tv;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.m_title_tv;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new ExampleItemBinding((LinearLayout) rootView, layout, label, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
