/*
 * Binds the cancel/OK button row of a dialog, whose layout is inflated directly into a
 * caller-supplied parent rather than into a root of its own. inflate attaches the layout's views
 * to parent and then binds against parent itself, so getRoot returns that parent. bind looks up
 * four child ids and throws, naming the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.py.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CancelOkButtonsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final RelativeLayout menuLayout;

  @NonNull
  public final ImageView separatorLine;

  private CancelOkButtonsBinding(@NonNull View rootView, @NonNull TextView dlgCancel,
      @NonNull TextView dlgOk, @NonNull RelativeLayout menuLayout, @NonNull ImageView verSepLine) {
    this.rootView = rootView;
    this.cancelButton = dlgCancel;
    this.okButton = dlgOk;
    this.menuLayout = menuLayout;
    this.separatorLine = verSepLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelOkButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a named exception before inflating, since the views must be attached to
    // parent and bind then searches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the inflated views to parent; the
    // return value is ignored because lookups start from parent.
    inflater.inflate(R.layout.dialog_cancel_ok_btns, parent);
    return bind(parent);
  }

  @NonNull
  public static CancelOkButtonsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id still set, for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so if several ids are absent the first one here is reported.
      id = R.id.dlg_cancel;
      TextView dlgCancel = ViewBindings.findChildViewById(rootView, id);
      if (dlgCancel == null) {
        break missingId;
      }

      id = R.id.dlg_ok;
      TextView dlgOk = ViewBindings.findChildViewById(rootView, id);
      if (dlgOk == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      RelativeLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.ver_sep_line;
      ImageView verSepLine = ViewBindings.findChildViewById(rootView, id);
      if (verSepLine == null) {
        break missingId;
      }

      // No cast here, unlike bindings with a fixed root type: rootView is stored exactly as given.
      return new CancelOkButtonsBinding(rootView, dlgCancel, dlgOk, menuLayout, verSepLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
