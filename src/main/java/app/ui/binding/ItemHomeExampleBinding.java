/*
 * Gives typed access to one home example item's image and four text views. Both inflate overloads
 * build the view tree and pass it to bind. bind checks each required child in a fixed order and
 * either returns the binding or throws, naming the first ID it could not find. Fields are final,
 * so a binding keeps the views it was created with.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.py.app.R;

public final class ItemHomeExampleBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final TextView descTv;

  @androidx.annotation.NonNull
  public final TextView hotNumTv;

  @androidx.annotation.NonNull
  public final ImageView iv;

  @androidx.annotation.NonNull
  public final TextView nameTv;

  @androidx.annotation.NonNull
  public final TextView typeTv;

  @androidx.annotation.NonNull
  public static ItemHomeExampleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // This overload leaves the item unattached with no parent layout params, so a list container
    // that measures children from its own params may lay it out differently.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemHomeExampleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_home_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemHomeExampleBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Lookups run in the order desc_tv, hot_num_tv, iv, name_tv, type_tv. For example, if both iv
    // and type_tv are absent, id still holds iv when the break fires, so iv is the ID reported.
    missingId: {
      id = R.id.desc_tv;
      // Each cast assumes the layout declares that view class. A mismatch throws
      // ClassCastException instead of the missing-view error.
      TextView descTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.hot_num_tv;
      TextView hotNumTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (hotNumTv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every child
      // has been found.
      return new ItemHomeExampleBinding((LinearLayout) rootView, descTv, hotNumTv, iv, nameTv,
          typeTv);
    }
    // The numeric ID is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ItemHomeExampleBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TextView descTv, @androidx.annotation.NonNull TextView hotNumTv,
      @androidx.annotation.NonNull ImageView iv, @androidx.annotation.NonNull TextView nameTv,
      @androidx.annotation.NonNull TextView typeTv) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.hotNumTv = hotNumTv;
    this.iv = iv;
    this.nameTv = nameTv;
    this.typeTv = typeTv;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received.
    return rootView;
  }
}
