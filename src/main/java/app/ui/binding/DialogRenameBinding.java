/*
 * Binds the dialog_rename layout to a LinearLayout root holding a cancel text view, an EditText
 * and a submit text view. inflate creates the tree, and bind looks up cancel_tv, rename_et and
 * submit_tv in that order. bind either constructs the object or throws, naming the first id it
 * could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.py.app.R;

public final class DialogRenameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final EditText renameEt;

  @NonNull
  public final TextView submitTv;

  private DialogRenameBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull EditText renameEt, @NonNull TextView submitTv) {
    this.root = rootView;
    this.cancelTv = cancelTv;
    this.renameEt = renameEt;
    this.submitTv = submitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload never attaches, so the returned root gets no layout params from a
    // container until the caller places it; pass a parent to the three-argument overload to have
    // them resolved against it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.rename_et;
      EditText renameEt = ViewBindings.findChildViewById(rootView, id);
      if (renameEt == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      // Fields are final and assigned only here, so a binding keeps these exact views for its
      // whole life; inflating again yields a new binding rather than updating this one.
      return new DialogRenameBinding((LinearLayout) rootView, cancelTv, renameEt, submitTv);
    }
    // Example: if rename_et is absent, id still equals R.id.rename_et when the block is left, and
    // the exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
