/*
 * Wraps a thumbnail item layout whose root view is also the only bound view. bind casts the root
 * to ImageView and exposes it both through getRoot and as itemThumbIv.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.py.app.R;

import androidx.viewbinding.ViewBinding;

public final class ItemThumbBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView itemThumbIv;

  @NonNull
  public static ItemThumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThumbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated without attaching, and attachToParent true adds it manually, so that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_thumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ItemThumbBinding(@NonNull ImageView rootView, @NonNull ImageView itemThumbIv) {
    this.rootView = rootView;
    this.itemThumbIv = itemThumbIv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThumbBinding bind(@NonNull View rootView) {
    // The parameter is annotated NonNull but is still checked, so a null root fails here with a
    // clear message instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the thumbnail image.
    ImageView itemThumbIv = (ImageView) rootView;

    return new ItemThumbBinding((ImageView) rootView, itemThumbIv);
  }
}
