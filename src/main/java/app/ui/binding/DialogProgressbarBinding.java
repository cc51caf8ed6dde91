/*
 * Binds the dialog_progressbar layout: inflate builds the view tree and hands it to bind, which
 * looks up the round progress bar and the tips text by ID under the root. It returns a binding
 * only when both exist. The root must be a LinearLayout, since bind casts it to one.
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
import com.py.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogProgressbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar dialogProgressRound;

  @NonNull
  public final TextView dialogProgressTips;

  @NonNull
  public static DialogProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by hand when asked, and a null
    // parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private DialogProgressbarBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar dialogProgressRound, @NonNull TextView dialogProgressTips) {
    this.rootView = rootView;
    this.dialogProgressRound = dialogProgressRound;
    this.dialogProgressTips = dialogProgressTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The progress bar is checked first, so if both views are missing the error names
    // dialog_progress_round.
    missingId: {
      id = R.id.dialog_progress_round;
      ProgressBar dialogProgressRound = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgressRound == null) {
        break missingId;
      }

      id = R.id.dialog_progress_tips;
      TextView dialogProgressTips = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgressTips == null) {
        break missingId;
      }

      return new DialogProgressbarBinding((LinearLayout) rootView, dialogProgressRound,
          dialogProgressTips);
    }
    // getResourceName renders the failing ID as package:id/entry, ending in
    // id/dialog_progress_tips when only the text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
