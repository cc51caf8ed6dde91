/*
 * Binds the views of the dialog_option_number layout to final fields so callers can use closeIv,
 * customEt, defaultLl, defaultTv, the s500Tv, s800Tv, s1500Tv and s3000Tv texts and sureTv without
 * repeated lookups. Both inflate overloads end in bind, which resolves every child by ID once and
 * passes them to the private constructor. A binding only holds these references and reflects the
 * view tree as it was when bind ran.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.py.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogOptionNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final EditText customEt;

  @NonNull
  public final LinearLayout defaultLl;

  @NonNull
  public final TextView defaultTv;

  @NonNull
  public final TextView s1500Tv;

  @NonNull
  public final TextView s3000Tv;

  @NonNull
  public final TextView s500Tv;

  @NonNull
  public final TextView s800Tv;

  @NonNull
  public final TextView sureTv;

  /**
   * Private, so bind is the only way to build an instance, and bind returns only after every
   * lookup has found a view; every field is therefore non-null.
   */
  private DialogOptionNumberBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeIv,
      @NonNull EditText customEt, @NonNull LinearLayout defaultLl, @NonNull TextView defaultTv,
      @NonNull TextView s1500Tv, @NonNull TextView s3000Tv, @NonNull TextView s500Tv,
      @NonNull TextView s800Tv, @NonNull TextView sureTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.customEt = customEt;
    this.defaultLl = defaultLl;
    this.defaultTv = defaultTv;
    this.s1500Tv = s1500Tv;
    this.s3000Tv = s3000Tv;
    this.s500Tv = s500Tv;
    this.s800Tv = s800Tv;
    this.sureTv = sureTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOptionNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached, so its XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOptionNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching is always
    // false here and done separately below.
    View root = inflater.inflate(R.layout.dialog_option_number, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent as true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptionNumberBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, reports its ID.
    int id;
    // Each failed check breaks out of this labeled block with id still holding the ID that failed,
    // so the code after the block can name it; the return inside the block skips the throw when
    // all nine views are found.
    missingId: {
      id = R.id.m_close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.m_custom_et;
      EditText customEt = ViewBindings.findChildViewById(rootView, id);
      if (customEt == null) {
        break missingId;
      }

      id = R.id.m_default_ll;
      LinearLayout defaultLl = ViewBindings.findChildViewById(rootView, id);
      if (defaultLl == null) {
        break missingId;
      }

      id = R.id.m_default_tv;
      TextView defaultTv = ViewBindings.findChildViewById(rootView, id);
      if (defaultTv == null) {
        break missingId;
      }

      id = R.id.m_s1500_tv;
      TextView s1500Tv = ViewBindings.findChildViewById(rootView, id);
      if (s1500Tv == null) {
        break missingId;
      }

      id = R.id.m_s3000_tv;
      TextView s3000Tv = ViewBindings.findChildViewById(rootView, id);
      if (s3000Tv == null) {
        break missingId;
      }

      id = R.id.m_s500_tv;
      TextView s500Tv = ViewBindings.findChildViewById(rootView, id);
      if (s500Tv == null) {
        break missingId;
      }

      id = R.id.m_s800_tv;
      TextView s800Tv = ViewBindings.findChildViewById(rootView, id);
      if (s800Tv == null) {
        break missingId;
      }

      id = R.id.m_sure_tv;
      TextView sureTv = ViewBindings.findChildViewById(rootView, id);
      if (sureTv == null) {
        break missingId;
      }

      // The root of the layout must itself be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new DialogOptionNumberBinding((RelativeLayout) rootView, closeIv, customEt, defaultLl,
          defaultTv, s1500Tv, s3000Tv, s500Tv, s800Tv, sureTv);
    }
    // getResourceName turns the integer ID into its full resource name, so if only m_sure_tv is
    // absent the message names that entry after the eight earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
