/*
 * Binds the adapter_permission layout, a LinearLayout holding two text views, to typed fields.
 * inflate builds the view tree and passes it to bind. bind looks up the permission view and then
 * the tip view, and throws naming the first one that is absent; only a fully resolved tree reaches
 * the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.py.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterPermissionBinding implements ViewBinding {

  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView permissionTv;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public static AdapterPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still gives the root layout params from the parent; the
    // explicit addView below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.m_permission_tv;
      TextView permissionTv = ViewBindings.findChildViewById(rootView, id);
      if (permissionTv == null) {
        break missingId;
      }

      id = R.id.m_tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      return new AdapterPermissionBinding((LinearLayout) rootView, permissionTv, tipTv);
    }
    // Reached only through a break, so id is m_permission_tv or m_tip_tv, whichever was missing
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private AdapterPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mPermissionTv, @NonNull TextView mTipTv) {
    this.root = rootView;
    this.permissionTv = mPermissionTv;
    this.tipTv = mTipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
