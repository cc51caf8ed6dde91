/*
 * Inflates the dialog_interface_mode layout and holds its ConstraintLayout root plus three
 * required ImageViews, exposed as blackImage, closeImage and whiteImage. The inflate overloads
 * create the tree and pass it to bind. bind checks the ids black_tv, close_iv and white_tv in that
 * order. The first id that is not found stops the checks, and its resource name goes into the
 * thrown exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.py.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogInterfaceModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView blackImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView whiteImage;

  @NonNull
  public static DialogInterfaceModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInterfaceModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached and added to parent only when asked, so parent may be null only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_interface_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInterfaceModeBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block keeps in id the first view that is missing.
    missingId: {
      // The order of the three checks decides which name is reported: if close_iv and white_tv are
      // both absent, the message names only close_iv.
      id = R.id.black_tv;
      ImageView blackTv = ViewBindings.findChildViewById(rootView, id);
      if (blackTv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.white_tv;
      ImageView whiteTv = ViewBindings.findChildViewById(rootView, id);
      if (whiteTv == null) {
        break missingId;
      }

      return new DialogInterfaceModeBinding((ConstraintLayout) rootView, blackTv, closeIv,
          whiteTv);
    }
    // Control reaches this only through a break, so id still holds the one lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private DialogInterfaceModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView blackTv, @NonNull ImageView closeIv, @NonNull ImageView whiteTv) {
    this.rootView = rootView;
    this.blackImage = blackTv;
    this.closeImage = closeIv;
    this.whiteImage = whiteTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
