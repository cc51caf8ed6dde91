/*
 * Connects the views of the dialog_tip_3btn layout to typed fields: inflate builds the layout and
 * hands its root to bind, which looks up five TextViews by id and passes them with the root to the
 * private constructor. A binding is created only once every view is found; otherwise bind throws,
 * naming the first id that failed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.py.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TipDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView applyTv1;

  @NonNull
  public final TextView applyTv2;

  @NonNull
  public final TextView applyTv3;

  @NonNull
  public static TipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and false leaves the root detached, so the caller decides where it is
    // placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params, and
    // adding the view by hand afterwards keeps the inflated root, not the parent, as what reaches
    // bind.
    final View root = inflater.inflate(R.layout.dialog_tip_3btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private TipDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView contentTv,
      @NonNull TextView titleTv, @NonNull TextView applyTv1, @NonNull TextView applyTv2,
      @NonNull TextView applyTv3) {
    this.root = rootView;
    this.contentTv = contentTv;
    this.titleTv = titleTv;
    this.applyTv1 = applyTv1;
    this.applyTv2 = applyTv2;
    this.applyTv3 = applyTv3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static TipDialogBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, for the error below.
    int id;
    missingId: {
      // Ids are checked in a fixed order, so when several views are missing the error names the
      // first in this sequence.
      id = R.id.content_tv;
      final TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      final TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_apply1;
      final TextView applyTv1 = ViewBindings.findChildViewById(rootView, id);
      if (applyTv1 == null) {
        break missingId;
      }

      id = R.id.tv_apply2;
      final TextView applyTv2 = ViewBindings.findChildViewById(rootView, id);
      if (applyTv2 == null) {
        break missingId;
      }

      id = R.id.tv_apply3;
      final TextView applyTv3 = ViewBindings.findChildViewById(rootView, id);
      if (applyTv3 == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; another root type fails here with
      // ClassCastException instead of the missing-view error.
      return new TipDialogBinding((RelativeLayout) rootView, contentTv, titleTv, applyTv1, applyTv2,
          applyTv3);
    }
    // Reached only after a break, when id holds the id whose lookup returned null; getResourceName
    // turns it into a readable name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
