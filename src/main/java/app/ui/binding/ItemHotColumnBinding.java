/*
 * Binds the item_hot_column layout: a LinearLayout root holding a ConstraintLayout, an ImageView
 * and a TextView, each exposed as a public field. The inflate overloads create the tree and call
 * bind, which checks the three views in order and throws if one is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.py.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHotColumnBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout, so this binding only fits a layout whose root is
   * of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout hotColumnLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameText;

  private ItemHotColumnBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout hotColumnLayout, @NonNull ImageView imageView,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.hotColumnLayout = hotColumnLayout;
    this.imageView = imageView;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is the item itself. With attachToParent true,
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_hot_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotColumnBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.hot_column_layout;
      ConstraintLayout hotColumnLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotColumnLayout == null) {
        break missingId;
      }

      // The same ID is bound as a RoundImageView in ItemAiDrawListBinding; here a plain ImageView
      // is all that is required.
      id = R.id.iv;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new ItemHotColumnBinding((LinearLayout) rootView, hotColumnLayout, imageView,
          nameText);
    }
    // The message is built from the resource name of the failing ID. For example, when only the
    // text view is absent, id is R.id.name and the message reports that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
