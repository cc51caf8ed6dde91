/*
 * Gives typed access to the six views of the item_text_select_double layout, which come in pairs
 * where the second of each pair carries a 2 suffix. inflate loads the layout and passes its root
 * to bind. bind resolves the six children in a fixed order and builds the instance only when none
 * is missing; otherwise it throws with the name of the absent id.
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
import com.py.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTextSelectDoubleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView contentTv2;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout ll2;

  /**
   * This is private, so instances exist only after bind has found all six children, which keeps
   * every field non-null.
   */
  private ItemTextSelectDoubleBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull TextView contentTv2, @NonNull ImageView iv, @NonNull ImageView iv2,
      @NonNull LinearLayout ll, @NonNull LinearLayout ll2) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.contentTv2 = contentTv2;
    this.iv = iv;
    this.iv2 = iv2;
    this.ll = ll;
    this.ll2 = ll2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextSelectDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the returned root has no parent layout params and is not
    // attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextSelectDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves the attaching to the addView call below, which runs only when
    // requested; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_text_select_double, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextSelectDoubleBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A break from any failed lookup skips the return, and id keeps the failing id; if both ll and
    // ll2 are missing, for example, only ll is reported because it is checked first.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.content_tv2;
      TextView contentTv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTv2 == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new ItemTextSelectDoubleBinding((LinearLayout) rootView, contentTv, contentTv2, iv, iv2,
          ll, ll2);
    }
    // getResourceName converts the numeric id into its readable package:type/entry form, so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
