/*
 * Binds the dialog_select_pic layout to typed fields. inflate builds the view tree and hands it to
 * bind, which finds the root's five required child views by id and wraps them, with the root, in
 * an instance whose fields cannot be reassigned. Callers reach the views through getRoot and the
 * public fields. A missing child makes bind throw rather than return a partial binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.py.app.R;

public final class DialogSelectPicBinding
    implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView btnCamera;

  @NonNull
  public final TextView btnPicList;

  @NonNull
  public final LinearLayout llPicType;

  @NonNull
  public final TextView tvSelectTip;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DialogSelectPicBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull TextView btnCamera,
      @NonNull TextView btnPicList,
      @NonNull LinearLayout llPicType,
      @NonNull TextView tvSelectTip,
      @NonNull TextView tvTip) {
    this.root = rootView;
    this.btnCamera = btnCamera;
    this.btnPicList = btnPicList;
    this.llPicType = llPicType;
    this.tvSelectTip = tvSelectTip;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSelectPicBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params derived from a parent, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPicBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so bind receives the layout's own root; the parent, when given,
    // only supplies layout params. Attaching is done by hand below, and a true flag with a null
    // parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.dialog_select_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPicBinding bind(
      @NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnCamera;
      TextView btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnPicList;
      TextView btnPicList = ViewBindings.findChildViewById(rootView, id);
      if (btnPicList == null) {
        break missingId;
      }

      id = R.id.llPicType;
      LinearLayout llPicType = ViewBindings.findChildViewById(rootView, id);
      if (llPicType == null) {
        break missingId;
      }

      id = R.id.tvSelectTip;
      TextView tvSelectTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTip == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise; it runs only after all five lookups have succeeded.
      return new DialogSelectPicBinding((ConstraintLayout) rootView, btnCamera, btnPicList,
          llPicType, tvSelectTip, tvTip);
    }
    // id still holds the lookup that failed, so the message names the first missing view. For
    // example, with btnCamera found and btnPicList absent, it reports btnPicList's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
