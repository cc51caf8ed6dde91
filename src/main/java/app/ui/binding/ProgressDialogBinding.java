/*
 * Binds the progress dialog layout: inflate creates the view tree, and bind finds its four
 * required children by id. It returns them as final fields alongside the LinearLayout root, or
 * throws with the name of the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.py.app.R;

public final class ProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final LinearLayout cancelBtn;

  @NonNull
  public final ProgressBar checkProgressBar;

  @NonNull
  public final TextView infoTipTextView;

  private ProgressDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnText,
      @NonNull LinearLayout cancelBtn, @NonNull ProgressBar checkProgressBar,
      @NonNull TextView infoTipTextView) {
    this.rootView = rootView;
    this.btnText = btnText;
    this.cancelBtn = cancelBtn;
    this.checkProgressBar = checkProgressBar;
    this.infoTipTextView = infoTipTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root that bind casts. It is
    // added to parent by hand when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with that view's id in `id`.
    int id;
    // The order here is btnText, cancelBtn, checkProgressBar, infoTipTextView. If both cancelBtn
    // and infoTipTextView are absent, id stops at cancelBtn, and that is the name reported.
    missingId: {
      id = R.id.btnText;
      TextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      LinearLayout cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.checkProgressBar;
      ProgressBar checkProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (checkProgressBar == null) {
        break missingId;
      }

      id = R.id.infoTipTextView;
      TextView infoTipTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTipTextView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, so a tree with another root type fails here even
      // after all four children were found.
      return new ProgressDialogBinding((LinearLayout) rootView, btnText, cancelBtn,
          checkProgressBar, infoTipTextView);
    }
    // getResourceName maps the int id back to its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
