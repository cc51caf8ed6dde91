/*
 * Binds the item_ai_album_style layout: inflate loads it unattached, adds it to a parent when
 * asked, and passes its root to bind. bind looks up three required children by id and builds the
 * binding only when all three are found.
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

import com.bl.baseutils.widget.RoundImageView;
import com.py.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAiAlbumStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * This field is set from the view with id cl, just as imageView is set from iv.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final RoundImageView imageView;

  private ItemAiAlbumStyleBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull TextView contentTv, @NonNull RoundImageView imageView) {
    this.root = rootView;
    this.layout = layout;
    this.contentTv = contentTv;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAiAlbumStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiAlbumStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the call returns the item's own root, not parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_ai_album_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiAlbumStyleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in the order cl, content_tv, iv. A null at any step breaks out with id still
    // naming that view, and getResourceName turns that id into the exception message.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundImageView iv = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException before any binding
      // exists.
      return new ItemAiAlbumStyleBinding((LinearLayout) rootView, cl, contentTv, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
