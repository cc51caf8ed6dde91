/*
 * Inflates the rewrite intensity dialog layout under a ConstraintLayout root and resolves a
 * GradientView, a seek bar and two text views into final fields. bind does the lookups in a
 * labeled block. It either constructs the holder or throws a NullPointerException carrying the
 * resource name of the first ID it could not find, so no field is null on a returned instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bl.baseutils.widget.GradientView;
import com.py.app.R;

public final class DialogRewriteIntensityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradientView rewriteOkBtn;

  @NonNull
  public final TextView showIntensity;

  @NonNull
  public final AppCompatSeekBar showIntensitySeekBar;

  @NonNull
  public final TextView showRewriteTitle;

  @NonNull
  public static DialogRewriteIntensityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewriteIntensityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs the root's layout params, and addView below attaches the root only when
    // asked.
    View root = inflater.inflate(R.layout.dialog_rewrite_intensity, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewriteIntensityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rewrite_ok_btn;
      // findChildViewById is generic, so the assignment fixes the result type. A view with this ID
      // but of another class fails here with ClassCastException rather than yielding null.
      GradientView rewriteOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (rewriteOkBtn == null) {
        break missingId;
      }

      id = R.id.show_intensity;
      TextView showIntensity = ViewBindings.findChildViewById(rootView, id);
      if (showIntensity == null) {
        break missingId;
      }

      id = R.id.show_intensity_seek_bar;
      AppCompatSeekBar showIntensitySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (showIntensitySeekBar == null) {
        break missingId;
      }

      id = R.id.show_rewrite_title;
      TextView showRewriteTitle = ViewBindings.findChildViewById(rootView, id);
      if (showRewriteTitle == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout for this cast to succeed.
      return new DialogRewriteIntensityBinding((ConstraintLayout) rootView, rewriteOkBtn,
          showIntensity, showIntensitySeekBar, showRewriteTitle);
    }
    // id still holds the failed lookup. For example, if only the seek bar is missing, it is
    // R.id.show_intensity_seek_bar, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private DialogRewriteIntensityBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientView rewriteOkBtn, @NonNull TextView showIntensity,
      @NonNull AppCompatSeekBar showIntensitySeekBar, @NonNull TextView showRewriteTitle) {
    this.rootView = rootView;
    this.rewriteOkBtn = rewriteOkBtn;
    this.showIntensity = showIntensity;
    this.showIntensitySeekBar = showIntensitySeekBar;
    this.showRewriteTitle = showRewriteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
