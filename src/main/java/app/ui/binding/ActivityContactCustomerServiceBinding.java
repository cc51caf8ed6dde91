/*
 * Holds typed references to the views of the contact customer service layout. A caller obtains an
 * instance from inflate, which creates the layout and then delegates to bind, or calls bind
 * directly on an existing root. bind confirms each required view in a fixed order and binds the
 * nested title layout. If a required view is absent, bind throws a NullPointerException that names
 * the first missing id, so a mismatch between layout and binding fails early.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.py.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityContactCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The title section is a separately bound included layout, so its views are reached through this
   * field instead of being listed here.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final TextView methodTitleTv;

  @NonNull
  public final ConstraintLayout qrCl;

  @NonNull
  public final ImageView qrIv;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final TextView wxTv;

  @NonNull
  public final TextView wyTv;

  private ActivityContactCustomerServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeTitleBinding includeTitle, @NonNull TextView methodTitleTv,
      @NonNull ConstraintLayout qrCl, @NonNull ImageView qrIv, @NonNull TextView saveTv,
      @NonNull TextView wxTv, @NonNull TextView wyTv) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.methodTitleTv = methodTitleTv;
    this.qrCl = qrCl;
    this.qrIv = qrIv;
    this.saveTv = saveTv;
    this.wxTv = wxTv;
    this.wyTv = wyTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the manual addView below and not by the inflater, so a caller
    // that asks to attach must supply a non-null parent.
    View root = inflater.inflate(R.layout.activity_contact_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactCustomerServiceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below; the block completes only by
    // returning, so the throw is reached only on failure.
    missingId: {
      // id is updated before each lookup, so when a break happens it still identifies the view
      // that was not found.
      id = R.id.include_title;
      View include_title = ViewBindings.findChildViewById(rootView, id);
      if (include_title == null) {
        break missingId;
      }
      // The nested binding is created only after its root is known to exist; this happens before
      // the remaining lookups, so later views are checked only after it succeeds.
      IncludeTitleBinding binding_include_title = IncludeTitleBinding.bind(include_title);

      id = R.id.method_title_tv;
      TextView methodTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (methodTitleTv == null) {
        break missingId;
      }

      id = R.id.qr_cl;
      ConstraintLayout qrCl = ViewBindings.findChildViewById(rootView, id);
      if (qrCl == null) {
        break missingId;
      }

      id = R.id.qr_iv;
      ImageView qrIv = ViewBindings.findChildViewById(rootView, id);
      if (qrIv == null) {
        break missingId;
      }

      id = R.id.save_tv;
      TextView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.wx_tv;
      TextView wxTv = ViewBindings.findChildViewById(rootView, id);
      if (wxTv == null) {
        break missingId;
      }

      id = R.id.wy_tv;
      TextView wyTv = ViewBindings.findChildViewById(rootView, id);
      if (wyTv == null) {
        break missingId;
      }

      // This cast depends on the layout root being a ConstraintLayout, matching the declared type
      // of getRoot.
      return new ActivityContactCustomerServiceBinding((ConstraintLayout) rootView,
          binding_include_title, methodTitleTv, qrCl, qrIv, saveTv, wxTv, wyTv);
    }
    // The resource name, for example package:id/wy_tv, is used in the message in place of the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
