/*
 * Binds the item_ai_draw_list layout inside a FrameLayout root, exposing content, title and
 * draw-same text views plus a RoundImageView. inflate builds the tree and hands it to bind. bind
 * looks up four views in fixed order and either returns the instance or throws, naming the first
 * missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bl.baseutils.widget.RoundImageView;
import com.py.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAiDrawListBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the given view to it; a different root type fails with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final RoundImageView imageView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView drawSameTv;

  private ItemAiDrawListBinding(@NonNull FrameLayout rootView, @NonNull TextView contentTv,
      @NonNull RoundImageView imageView, @NonNull TextView titleTv, @NonNull TextView drawSameTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.imageView = imageView;
    this.titleTv = titleTv;
    this.drawSameTv = drawSameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiDrawListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiDrawListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root stays the item view. When attaching is
    // requested, it is done through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ai_draw_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiDrawListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.iv;
      // The RoundImageView type comes from this assignment, so a view found under this ID with an
      // incompatible type fails here with ClassCastException.
      RoundImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_draw_same;
      TextView drawSameTv = ViewBindings.findChildViewById(rootView, id);
      if (drawSameTv == null) {
        break missingId;
      }

      return new ItemAiDrawListBinding((FrameLayout) rootView, contentTv, imageView, titleTv,
          drawSameTv);
    }
    // Only the break path reaches here, and id holds the ID whose lookup returned null. For
    // example, it is tv_draw_same when the first three lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
