/*
 * Binding for an inflated list-item layout whose LinearLayout root holds two image views and a
 * text view. inflate builds the layout unattached and adds it to the given parent only when asked,
 * then hands it to bind. bind resolves bg_iv, iv and text_tv in that order and throws on the first
 * one missing, naming it by resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.py.app.R;

public final class ItemAiArtImgRatioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView textTv;

  private ItemAiArtImgRatioBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgIv,
      @NonNull ImageView iv, @NonNull TextView textTv) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.iv = iv;
    this.textTv = textTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiArtImgRatioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is never attached here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiArtImgRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView step below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_ai_art_img_ratio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiArtImgRatioBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // id is assigned before every lookup, so after a break it identifies the view that was
    // missing.
    missingId: {
      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.text_tv;
      TextView textTv = ViewBindings.findChildViewById(rootView, id);
      if (textTv == null) {
        break missingId;
      }

      // Casting requires the layout root to be a LinearLayout.
      return new ItemAiArtImgRatioBinding((LinearLayout) rootView, bgIv, iv, textTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
