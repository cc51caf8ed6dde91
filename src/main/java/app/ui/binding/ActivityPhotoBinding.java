/*
 * Wraps the activity_photo layout, a LinearLayout root holding a cancel button and two text views,
 * so callers reach those views through final fields instead of repeated lookups. Both inflate
 * overloads inflate the layout and hand the resulting view to bind. bind looks up each child by id
 * and throws a NullPointerException naming the first missing id, or else builds the instance
 * through the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.py.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView choicePic;

  @NonNull
  public final TextView takePic;

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand makes the returned view the layout's own root
    // rather than the parent, while parent still supplies layout parameters. parent must be
    // non-null when attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.activity_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ActivityPhotoBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull TextView choicePic, @NonNull TextView takePic) {
    this.root = rootView;
    this.cancelBtn = cancelBtn;
    this.choicePic = choicePic;
    this.takePic = takePic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.choice_pic;
      TextView choicePic = ViewBindings.findChildViewById(rootView, id);
      if (choicePic == null) {
        break missingId;
      }

      id = R.id.take_pic;
      TextView takePic = ViewBindings.findChildViewById(rootView, id);
      if (takePic == null) {
        break missingId;
      }

      return new ActivityPhotoBinding((LinearLayout) rootView, cancelBtn, choicePic, takePic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
