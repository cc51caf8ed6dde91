/*
 * Binds the dialog_image_select layout: three text views and a rounded image view are found by id
 * under a ConstraintLayout root and kept in public final fields. inflate creates the tree,
 * optionally adds it to a parent, then defers to bind; bind can also wrap a tree that was inflated
 * elsewhere. Lookups run in a fixed order, and the first one that fails ends the search with an
 * exception naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.baseutils.widget.RoundImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.py.app.R;

public final class DialogImageSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final RoundImageView headIv;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final TextView selectTv;

  private DialogImageSelectBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelTv,
      @NonNull RoundImageView headIv, @NonNull TextView okTv, @NonNull TextView selectTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.headIv = headIv;
    this.okTv = okTv;
    this.selectTv = selectTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout attributes produce no LayoutParams, so a caller
    // that adds this view somewhere later has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view by hand keeps bind's input the inflated
    // root itself; with true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_image_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageSelectBinding bind(@NonNull View rootView) {
    int id;
    // For example, if head_iv is absent, id still equals head_iv when the break runs, so the
    // message below names head_iv even though cancel_tv was already found.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }
      id = R.id.head_iv;
      RoundImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }
      id = R.id.ok_tv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }
      id = R.id.select_tv;
      TextView selectTv = ViewBindings.findChildViewById(rootView, id);
      if (selectTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogImageSelectBinding((ConstraintLayout) rootView, cancelTv, headIv, okTv,
          selectTv);
    }
    // Reports the id of the first view that could not be found.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
