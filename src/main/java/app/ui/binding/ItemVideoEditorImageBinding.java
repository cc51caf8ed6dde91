/*
 * Binds the item_video_editor_image layout, whose ConstraintLayout root holds a rounded image, a
 * second image and a text view. Inflation feeds bind, which checks iv, selected_iv and tv in that
 * order and stops at the first one not found. The NullPointerException then names only that id.
 * When all three exist, the holder stores them under fields whose names differ from their ids.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bl.baseutils.widget.RoundImageView;
import com.py.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVideoEditorImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view found under R.id.iv.
   */
  @NonNull
  public final RoundImageView roundImage;

  /**
   * Holds the view found under R.id.selected_iv.
   */
  @NonNull
  public final ImageView selectedImage;

  /**
   * Holds the view found under R.id.tv.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public static ItemVideoEditorImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoEditorImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the item root is returned even when a parent is given for layout
    // parameters.
    View root = inflater.inflate(R.layout.item_video_editor_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoEditorImageBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the message built after the labeled block refers
    // to the lookup that failed.
    int id;
    missingId: {
      id = R.id.iv;
      RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.selected_iv;
      ImageView selectedIv = ViewBindings.findChildViewById(rootView, id);
      if (selectedIv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemVideoEditorImageBinding((ConstraintLayout) rootView, iv, selectedIv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ItemVideoEditorImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView iv, @NonNull ImageView selectedIv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.roundImage = iv;
    this.selectedImage = selectedIv;
    this.textView = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
