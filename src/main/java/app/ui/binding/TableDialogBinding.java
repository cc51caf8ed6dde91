/*
 * Gives typed access to the table dialog layout: a LinearLayout root with close and confirm
 * controls, name, size and star views, a custom number input, a grid and a spacer. The inflate
 * overloads build the tree and pass it to bind. bind resolves nine children in a fixed order, then
 * either returns a binding holding all of them or throws a NullPointerException naming the first
 * absent id. Callers read the public final fields directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.baseutils.widget.GridViewForScrollView;
import com.py.app.R;
import com.py.wzzsp.widget.ChineseNumberEditText;

public final class TableDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ConstraintLayout customCl;

  @NonNull
  public final ChineseNumberEditText inputEt;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView sizeTv;

  @NonNull
  public final ImageView starIv;

  @NonNull
  public final GridViewForScrollView tableGv;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final View space;

  /**
   * Parameter names differ from the fields they fill, for example mInputEt goes into inputEt. The
   * order must match the argument order in bind: several adjacent parameters share the TextView or
   * ImageView type, so a swap would still compile.
   */
  private TableDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull ConstraintLayout customCl, @NonNull ChineseNumberEditText mInputEt,
      @NonNull TextView mNameTv, @NonNull TextView mSizeTv, @NonNull ImageView mStarIv,
      @NonNull GridViewForScrollView mTableGv, @NonNull TextView okTv, @NonNull View space) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.customCl = customCl;
    this.inputEt = mInputEt;
    this.nameTv = mNameTv;
    this.sizeTv = mSizeTv;
    this.starIv = mStarIv;
    this.tableGv = mTableGv;
    this.okTv = okTv;
    this.space = space;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; when attachToParent is set the root is added
    // afterwards, so bind still receives the dialog root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run top to bottom; the first null breaks out of the block with id still set to that
    // view's resource, skipping the return below.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.custom_cl;
      ConstraintLayout customCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (customCl == null) {
        break missingId;
      }

      id = R.id.m_input_et;
      // The lookup uses the m_input_et id while the field is inputEt, so renaming the layout id
      // means changing this constant, not the field.
      ChineseNumberEditText inputEt = (ChineseNumberEditText) ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.m_name_tv;
      TextView nameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.m_size_tv;
      TextView sizeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sizeTv == null) {
        break missingId;
      }

      id = R.id.m_star_iv;
      ImageView starIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (starIv == null) {
        break missingId;
      }

      id = R.id.m_table_gv;
      GridViewForScrollView tableGv = (GridViewForScrollView) ViewBindings.findChildViewById(rootView, id);
      if (tableGv == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      TextView okTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.space;
      // Typed as a plain View, so a view of any type carrying this id satisfies the lookup.
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The cast assumes the dialog's root element is a LinearLayout; any other root type fails
      // with ClassCastException.
      return new TableDialogBinding((LinearLayout) rootView, closeIv, customCl, inputEt, nameTv,
          sizeTv, starIv, tableGv, okTv, space);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
