/*
 * Wraps the layout_table layout. Each of its seven required child views is found by ID once and
 * kept in a final field, so every field is non-null after a successful bind. inflate inflates the
 * layout and passes it to bind, which can also wrap a view inflated elsewhere. A missing view
 * aborts with an exception naming its ID. Several fields are renamed from their IDs, such as
 * custom_cl held in customLayout and m_input_et held in inputEt.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bl.baseutils.widget.GridViewForScrollView;
import com.py.app.R;
import com.py.wzzsp.widget.ChineseNumberEditText;

public final class LayoutTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ConstraintLayout customLayout;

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

  /**
   * Found as a plain View, so any view type under the space ID is accepted; only its absence
   * fails.
   */
  @NonNull
  public final View space;

  /**
   * Parameters keep the ID-derived names and are stored under the shorter field names. Their order
   * must match the constructor call in bind.
   */
  private LayoutTableBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout customCl, @NonNull ChineseNumberEditText mInputEt,
      @NonNull TextView mNameTv, @NonNull TextView mSizeTv, @NonNull ImageView mStarIv,
      @NonNull GridViewForScrollView mTableGv, @NonNull View space) {
    this.root = rootView;
    this.customLayout = customCl;
    this.inputEt = mInputEt;
    this.nameTv = mNameTv;
    this.sizeTv = mSizeTv;
    this.starIv = mStarIv;
    this.tableGv = mTableGv;
    this.space = space;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the parent only supplies layout params. If attachToParent is true
    // with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTableBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below names the missing one.
    int id;
    // Lookups run from custom_cl to space, and the first null ends the block. If m_name_tv and
    // space are both absent, only m_name_tv is reported.
    missingId: {
      id = R.id.custom_cl;
      ConstraintLayout customCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (customCl == null) {
        break missingId;
      }

      id = R.id.m_input_et;
      ChineseNumberEditText mInputEt = (ChineseNumberEditText) ViewBindings.findChildViewById(rootView, id);
      if (mInputEt == null) {
        break missingId;
      }

      id = R.id.m_name_tv;
      TextView mNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      id = R.id.m_size_tv;
      TextView mSizeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mSizeTv == null) {
        break missingId;
      }

      id = R.id.m_star_iv;
      ImageView mStarIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mStarIv == null) {
        break missingId;
      }

      id = R.id.m_table_gv;
      GridViewForScrollView mTableGv = (GridViewForScrollView) ViewBindings.findChildViewById(rootView, id);
      if (mTableGv == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // Casting rootView here means a root that is not a LinearLayout throws ClassCastException,
      // even after all its children were found.
      return new LayoutTableBinding((LinearLayout) rootView, customCl, mInputEt, mNameTv, mSizeTv,
          mStarIv, mTableGv, space);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
