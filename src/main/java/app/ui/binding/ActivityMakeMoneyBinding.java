/*
 * Gives typed access to the views of the activity_make_money layout. Both inflate overloads end in
 * bind, which looks up four required children by id in a fixed order, wraps the included title bar
 * in a TitleBarBinding, and throws naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.py.app.R;

public final class ActivityMakeMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applyText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TitleBarBinding includeTitle;

  @NonNull
  public final ImageView qrCodeImage;

  private ActivityMakeMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applyTv, @NonNull ConstraintLayout contentCl,
      @NonNull TitleBarBinding includeTitle, @NonNull ImageView qrCodeIv) {
    this.rootView = rootView;
    this.applyText = applyTv;
    this.contentLayout = contentCl;
    this.includeTitle = includeTitle;
    this.qrCodeImage = qrCodeIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the result is the layout's own root, not the parent; a given parent still
    // supplies layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.activity_make_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakeMoneyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id still holding the
    // failing id; for example, if content_cl is absent, apply_tv was already found and the message
    // names content_cl.
    missingId: {
      id = R.id.apply_tv;
      TextView applyTv = ViewBindings.findChildViewById(rootView, id);
      if (applyTv == null) {
        break missingId;
      }

      id = R.id.content_cl;
      ConstraintLayout contentCl = ViewBindings.findChildViewById(rootView, id);
      if (contentCl == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The included layout's root is bound as its own binding object before qr_code_iv is looked
      // up.
      TitleBarBinding binding_includeTitle = TitleBarBinding.bind(includeTitle);

      id = R.id.qr_code_iv;
      ImageView qrCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeIv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding any other root type fails with
      // ClassCastException.
      return new ActivityMakeMoneyBinding((ConstraintLayout) rootView, applyTv, contentCl,
          binding_includeTitle, qrCodeIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
