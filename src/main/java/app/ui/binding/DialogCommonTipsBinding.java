/*
 * Gathers the views of a dialog layout (title, content text, left and right text buttons, progress
 * bars and line images) into one object with final fields. Callers get an instance through either
 * `inflate`, which inflates the layout and forwards its root to `bind`, or by calling `bind`
 * directly on a tree they already inflated. `bind` looks up twelve required children in a fixed
 * order and builds the object only when every one exists; otherwise it throws a
 * `NullPointerException` carrying the name of the first absent ID. The root must be a
 * `LinearLayout`.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.py.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCommonTipsBinding implements ViewBinding  {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  /**
   * Looked up and held as a `LinearLayout`, so the element with ID `cancelBtn` must be that type
   * or a subclass.
   */
  @androidx.annotation.NonNull
  public final LinearLayout cancelBtn;

  @androidx.annotation.NonNull
  public final TextView dialogCommonContent;

  @androidx.annotation.NonNull
  public final ImageView dialogCommonIvLeftLine;

  @androidx.annotation.NonNull
  public final ImageView dialogCommonIvLeftLineClick;

  @androidx.annotation.NonNull
  public final ProgressBar dialogCommonProgressLine;

  @androidx.annotation.NonNull
  public final ProgressBar dialogCommonProgressRound;

  @androidx.annotation.NonNull
  public final TextView dialogCommonProgressTxt;

  @androidx.annotation.NonNull
  public final TextView dialogCommonTvLeft;

  @androidx.annotation.NonNull
  public final TextView dialogCommonTvRight;

  @androidx.annotation.NonNull
  public final TextView dialogCommonTvTitle;

  /**
   * Typed only as `View`, so any element kind with this ID satisfies the lookup.
   */
  @androidx.annotation.NonNull
  public final View dialogCommonViewTitleSpace;

  @androidx.annotation.NonNull
  public final ProgressBar indeterminateProgress;

  @androidx.annotation.NonNull
  public static DialogCommonTipsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller adds `getRoot()` wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogCommonTipsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; `parent` only supplies layout params. Attaching is done
    // explicitly next, which needs a non-null `parent` whenever `attachToParent` is true.
    View root = inflater.inflate(R.layout.dialog_common_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogCommonTipsBinding bind(@androidx.annotation.NonNull View rootView) {

    // Updated before every lookup so the error path after the block can report which ID failed.
    int id;
    // A null result at any step jumps past the constructor call to the throw below. For example,
    // if `dialog_common_progress_line` is absent, the first four lookups succeed, `id` is left at
    // that ID, and the message names it.
    missingId: {
      id = R.id.cancelBtn;
      LinearLayout cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_common_content;
      TextView dialogCommonContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonContent == null) {
        break missingId;
      }

      id = R.id.dialog_common_iv_left_line;
      ImageView dialogCommonIvLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonIvLeftLine == null) {
        break missingId;
      }

      id = R.id.dialog_common_iv_left_line_click;
      ImageView dialogCommonIvLeftLineClick = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonIvLeftLineClick == null) {
        break missingId;
      }

      id = R.id.dialog_common_progress_line;
      ProgressBar dialogCommonProgressLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonProgressLine == null) {
        break missingId;
      }

      id = R.id.dialog_common_progress_round;
      ProgressBar dialogCommonProgressRound = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonProgressRound == null) {
        break missingId;
      }

      id = R.id.dialog_common_progress_txt;
      TextView dialogCommonProgressTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonProgressTxt == null) {
        break missingId;
      }

      id = R.id.dialog_common_tv_left;
      TextView dialogCommonTvLeft = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonTvLeft == null) {
        break missingId;
      }

      // The layout ID is spelled `dialog_common_tv_rigth`, and the view found there is stored in
      // the field `dialogCommonTvRight`.
      id = R.id.dialog_common_tv_rigth;
      TextView dialogCommonTvRight = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonTvRight == null) {
        break missingId;
      }

      id = R.id.dialog_common_tv_title;
      TextView dialogCommonTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonTvTitle == null) {
        break missingId;
      }

      id = R.id.dialog_common_view_title_space;
      View dialogCommonViewTitleSpace = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonViewTitleSpace == null) {
        break missingId;
      }

      id = R.id.indeterminate_progress;
      ProgressBar indeterminateProgress = ViewBindings.findChildViewById(rootView, id);
      if (indeterminateProgress == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null; casting `rootView` fails with
      // `ClassCastException` if the root is not a `LinearLayout`.
      return new DialogCommonTipsBinding((LinearLayout) rootView, cancelBtn, dialogCommonContent,
          dialogCommonIvLeftLine, dialogCommonIvLeftLineClick, dialogCommonProgressLine,
          dialogCommonProgressRound, dialogCommonProgressTxt, dialogCommonTvLeft,
          dialogCommonTvRight, dialogCommonTvTitle, dialogCommonViewTitleSpace,
          indeterminateProgress);
    }
    // `getResourceName` yields a "package:type/entry" string, so the exception text reads "Missing
    // required view with ID: " followed by something ending in `id/dialog_common_progress_line` in
    // the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Private; the only caller is `bind`, which guarantees every argument is non-null and that the
   * root is a `LinearLayout`.
   */
  private DialogCommonTipsBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull LinearLayout cancelBtn,
      @androidx.annotation.NonNull TextView dialogCommonContent,
      @androidx.annotation.NonNull ImageView dialogCommonIvLeftLine,
      @androidx.annotation.NonNull ImageView dialogCommonIvLeftLineClick,
      @androidx.annotation.NonNull ProgressBar dialogCommonProgressLine,
      @androidx.annotation.NonNull ProgressBar dialogCommonProgressRound,
      @androidx.annotation.NonNull TextView dialogCommonProgressTxt,
      @androidx.annotation.NonNull TextView dialogCommonTvLeft,
      @androidx.annotation.NonNull TextView dialogCommonTvRigth,
      @androidx.annotation.NonNull TextView dialogCommonTvTitle,
      @androidx.annotation.NonNull View dialogCommonViewTitleSpace,
      @androidx.annotation.NonNull ProgressBar indeterminateProgress) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.dialogCommonContent = dialogCommonContent;
    this.dialogCommonIvLeftLine = dialogCommonIvLeftLine;
    this.dialogCommonIvLeftLineClick = dialogCommonIvLeftLineClick;
    this.dialogCommonProgressLine = dialogCommonProgressLine;
    this.dialogCommonProgressRound = dialogCommonProgressRound;
    this.dialogCommonProgressTxt = dialogCommonProgressTxt;
    this.dialogCommonTvLeft = dialogCommonTvLeft;
    // The parameter spelled `dialogCommonTvRigth` fills the field spelled `dialogCommonTvRight`.
    this.dialogCommonTvRight = dialogCommonTvRigth;
    this.dialogCommonTvTitle = dialogCommonTvTitle;
    this.dialogCommonViewTitleSpace = dialogCommonViewTitleSpace;
    this.indeterminateProgress = indeterminateProgress;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that `bind` received, so the caller can use it as a dialog's
    // content.
    return rootView;
  }
}
