/*
 * Holds typed references to the five required child views of the activity_album layout and to its
 * LinearLayout root. Either inflate overload inflates that layout and hands the root to bind. bind
 * can also be called alone on a view that is already inflated. It looks each child up by id and
 * builds the holder only when every child is found. All fields are final, so a binding never
 * changes after it is built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.py.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addImageTv;

  @NonNull
  public final RecyclerView styleRv;

  @NonNull
  public final LinearLayout submitLl;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final ImageView upImageIv;

  private AlbumBinding(@NonNull LinearLayout rootView, @NonNull TextView addImageTv,
      @NonNull RecyclerView styleRv, @NonNull LinearLayout submitLl, @NonNull TextView submitTv,
      @NonNull ImageView upImageIv) {
    this.rootView = rootView;
    this.addImageTv = addImageTv;
    this.styleRv = styleRv;
    this.submitLl = submitLl;
    this.submitTv = submitTv;
    this.upImageIv = upImageIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left false here and done by hand in the next step, so an attachToParent of true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before it tests the lookup, so a break leaves id naming the view that
    // failed. For example, if style_rv is absent, the message carries the resource name of
    // style_rv and no later ids are checked.
    missingId: {
      id = R.id.add_image_tv;
      TextView addImageTv = ViewBindings.findChildViewById(rootView, id);
      if (addImageTv == null) {
        break missingId;
      }

      id = R.id.style_rv;
      RecyclerView styleRv = ViewBindings.findChildViewById(rootView, id);
      if (styleRv == null) {
        break missingId;
      }

      id = R.id.submit_ll;
      LinearLayout submitLl = ViewBindings.findChildViewById(rootView, id);
      if (submitLl == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.up_image_iv;
      ImageView upImageIv = ViewBindings.findChildViewById(rootView, id);
      if (upImageIv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new AlbumBinding((LinearLayout) rootView, addImageTv, styleRv, submitLl, submitTv,
          upImageIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
