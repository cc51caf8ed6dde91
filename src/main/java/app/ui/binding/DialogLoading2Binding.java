package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.py.app.R;

/**
 * Holds typed handles to the views of dialog_loading2. Every field is non-null once built, because
 * bind throws instead of returning a partial binding.
 */
public final class DialogLoading2Binding implements viewbinding.ViewBinding {
  @annotation.NonNull
  private final RelativeLayout rootView;

  @annotation.NonNull
  public final ProgressBar progressBar;

  @annotation.NonNull
  public final TextView progressTv;

  @annotation.NonNull
  public final TextView txtInfo;

  @annotation.NonNull
  public static DialogLoading2Binding inflate(@annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @annotation.NonNull
  public static DialogLoading2Binding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply. Passing false keeps addView below as
    // the one attach step. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_loading2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @annotation.NonNull
  public static DialogLoading2Binding bind(@annotation.NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break the exception names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressTv = (TextView) viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.txt_info;
      TextView txtInfo = (TextView) viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      return new DialogLoading2Binding((RelativeLayout) rootView, progressBar, progressTv, txtInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private DialogLoading2Binding(@annotation.NonNull RelativeLayout rootView,
      @annotation.NonNull ProgressBar progressBar, @annotation.NonNull TextView progressTv,
      @annotation.NonNull TextView txtInfo) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressTv = progressTv;
    this.txtInfo = txtInfo;
  }

  @Override
  @annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
