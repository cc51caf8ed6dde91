/*
 * Connects the three text actions of the copy and clear popup layout to typed fields on a
 * LinearLayout root. inflate builds the tree, and bind checks that each text view exists before
 * building the instance. Otherwise bind throws with the name of the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.py.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupCopyClear2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView deleteAllText;

  @NonNull
  public final TextView deleteText;

  private PopupCopyClear2Binding(@NonNull LinearLayout rootView, @NonNull TextView copyText,
      @NonNull TextView deleteAllText, @NonNull TextView deleteText) {
    this.rootView = rootView;
    this.copyText = copyText;
    this.deleteAllText = deleteAllText;
    this.deleteText = deleteText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCopyClear2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCopyClear2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the root is added to it below just when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_copy_clear2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCopyClear2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // A break jumps past the return to the throw, with id naming the lookup that failed; lookups
    // after the first missing one are never tried.
    missingId: {
      id = R.id.copy_tv;
      TextView copyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.del_all_tv;
      TextView deleteAllText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteAllText == null) {
        break missingId;
      }

      id = R.id.del_tv;
      TextView deleteText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      // Casting the root means a layout whose top element is not a LinearLayout fails with
      // ClassCastException at this point.
      return new PopupCopyClear2Binding((LinearLayout) rootView, copyText, deleteAllText,
          deleteText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
