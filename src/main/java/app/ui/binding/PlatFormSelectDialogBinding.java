/*
 * Binds the dialog_plat_form_select layout, holding its close ImageView, GridView and TextView as
 * typed fields. bind looks the three up in a fixed order and either returns a complete binding or
 * throws NullPointerException naming the first id it could not find. Both inflate overloads end in
 * bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.py.app.R;

public final class PlatFormSelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final GridView markGrid;

  @NonNull
  public final TextView sureText;

  private PlatFormSelectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mCloseIv, @NonNull GridView mMarkGv, @NonNull TextView mSureTv) {
    this.rootView = rootView;
    this.closeIcon = mCloseIv;
    this.markGrid = mMarkGv;
    this.sureText = mSureTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlatFormSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatFormSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, since attaching is done by addView below;
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_plat_form_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlatFormSelectDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its id.
    int id;
    // Lookups run close icon, grid, then text. For example, if only m_mark_gv is absent, the break
    // leaves id at R.id.m_mark_gv and m_sure_tv is never checked.
    missingId: {
      id = R.id.m_close_iv;
      ImageView mCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (mCloseIv == null) {
        break missingId;
      }

      id = R.id.m_mark_gv;
      GridView mMarkGv = ViewBindings.findChildViewById(rootView, id);
      if (mMarkGv == null) {
        break missingId;
      }

      id = R.id.m_sure_tv;
      TextView mSureTv = ViewBindings.findChildViewById(rootView, id);
      if (mSureTv == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast fails with ClassCastException
      // unless the given root is a LinearLayout.
      return new PlatFormSelectDialogBinding((LinearLayout) rootView, mCloseIv, mMarkGv, mSureTv);
    }
    // Turns the integer id back into its resource name so the error points at the layout element.
    // getResourceName throws Resources.NotFoundException if the id does not belong to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
