/*
 * Binds the item_video_backdrop_set layout, whose root is a ConstraintLayout holding an add icon,
 * a CircleImageView picture and a name label. Callers either inflate it, optionally into a parent,
 * or bind an already inflated view. In both cases bind looks up ivAdd, ivPic and tvName in that
 * order and returns the wrapper only when all three exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.py.app.R;
import com.py.wzzsp.widget.CircleImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVideoBackdropSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final CircleImageView ivPic;

  @NonNull
  public final TextView tvName;

  @NonNull
  public static ItemVideoBackdropSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBackdropSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only. Attaching happens separately, so bind sees
    // the ConstraintLayout root rather than the parent.
    View root = inflater.inflate(R.layout.item_video_backdrop_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ItemVideoBackdropSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdd, @NonNull CircleImageView ivPic, @NonNull TextView tvName) {
    this.root = rootView;
    this.ivAdd = ivAdd;
    this.ivPic = ivPic;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemVideoBackdropSetBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup share one error path: break skips the return,
    // and the code after the block turns the last assigned id into its resource name for the
    // NullPointerException message. As a result, only the first missing view is reported.
    missingId: {
      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivPic;
      CircleImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemVideoBackdropSetBinding((ConstraintLayout) rootView, ivAdd, ivPic, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
