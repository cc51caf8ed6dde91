/*
 * Binds an item layout with a ConstraintLayout root that holds one TextView used as a button.
 * inflate creates the layout, adds it to the given parent if asked, and hands it to bind, which
 * fetches the view or fails with its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.py.app.R;

public final class OriginalExtraFunctionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView originalFunctionBtn;

  @NonNull
  public static OriginalExtraFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OriginalExtraFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the new root, which bind casts to ConstraintLayout,
    // while the parent still lends its layout params.
    View root = inflater.inflate(R.layout.adapter_original_extra_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OriginalExtraFunctionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the view if it is missing.
    int id;
    // id is set before the lookup, so the code after this block can name the view that was not
    // found.
    missingId: {
      id = R.id.original_function_btn;
      TextView originalFunctionBtn = ViewBindings.findChildViewById(rootView, id);
      if (originalFunctionBtn == null) {
        break missingId;
      }

      // Reaching here means the button view was found. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new OriginalExtraFunctionBinding((ConstraintLayout) rootView, originalFunctionBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private OriginalExtraFunctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView originalFunctionBtn) {
    this.rootLayout = rootView;
    this.originalFunctionBtn = originalFunctionBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
