/*
 * Binds the adapter_option layout: it inflates the layout or adopts a given root, then finds the
 * hint text, the name text and the picture views by their m_-prefixed ids and keeps them in final
 * fields. Both inflate overloads end in bind, so every instance holds all three views non-null,
 * and a layout missing one of them throws a NullPointerException that names that id.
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

public final class AdapterOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView picIv;

  @NonNull
  public static AdapterOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the returned view is the row root and not
    // the parent; when attaching, parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOptionBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      // Views are checked in the order hint, name, picture, so the error names only the first
      // missing id even if several are absent.
      id = R.id.m_hint_tv;
      TextView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.m_name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.m_pic_iv;
      ImageView picIv = ViewBindings.findChildViewById(rootView, id);
      if (picIv == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new AdapterOptionBinding((LinearLayout) rootView, hintTv, nameTv, picIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private AdapterOptionBinding(@NonNull LinearLayout rootView, @NonNull TextView mHintTv,
      @NonNull TextView mNameTv, @NonNull ImageView mPicIv) {
    this.root = rootView;
    this.hintTv = mHintTv;
    this.nameTv = mNameTv;
    this.picIv = mPicIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
