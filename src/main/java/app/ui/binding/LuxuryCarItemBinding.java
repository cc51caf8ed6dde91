/*
 * Binds the adapter_luxury_car layout to typed fields for the car name text, the car image and the
 * inner ConstraintLayout under luxury_car_create. Construction goes only through the static
 * factories: inflate builds the view tree and delegates to bind, which finds each child by ID in a
 * fixed order and throws if any is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bl.baseutils.widget.RoundImageView;
import com.py.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LuxuryCarItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout carCreate;

  @NonNull
  public final TextView carName;

  @NonNull
  public final RoundImageView carImage;

  /**
   * Private so every instance comes from bind, which has already checked that each view is
   * non-null.
   */
  private LuxuryCarItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout carCreate, @NonNull TextView carName,
      @NonNull RoundImageView carImage) {
    this.root = rootView;
    this.carCreate = carCreate;
    this.carName = carName;
    this.carImage = carImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LuxuryCarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuxuryCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from the parent's layout
    // params without adding it; the explicit addView below is the only attach path.
    View root = inflater.inflate(R.layout.adapter_luxury_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuxuryCarItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource ID.
    int id;
    missingId: {
      id = R.id.luxury_car_create;
      ConstraintLayout carCreate = ViewBindings.findChildViewById(rootView, id);
      if (carCreate == null) {
        break missingId;
      }

      id = R.id.luxury_car_name;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.show_luxury_car;
      RoundImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new LuxuryCarItemBinding((ConstraintLayout) rootView, carCreate, carName, carImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
