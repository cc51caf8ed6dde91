/*
 * Gives typed access to the views of the activity_contact layout: an included title section plus
 * the mail and phone text views, beside the LinearLayout root. Both inflate methods build the tree
 * and pass its root to bind. bind can also be called on a tree inflated elsewhere, and it
 * constructs an instance only once every child is found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.py.app.R;

public final class ActivityContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTitleBinding2 includeTitle;

  @NonNull
  public final TextView mailTv;

  @NonNull
  public final TextView phoneTv;

  private ActivityContactBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleBinding2 includeTitle, @NonNull TextView mailTv,
      @NonNull TextView phoneTv) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.mailTv = mailTv;
    this.phoneTv = phoneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent,
    // which is what bind expects; a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_contact, parent, false);
    // A true attachToParent with a null parent makes the next line throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The included view is wrapped by its own binding class, and anything that call throws
      // propagates before mail_tv is looked up.
      IncludeTitleBinding2 binding_includeTitle = IncludeTitleBinding2.bind(includeTitle);

      id = R.id.mail_tv;
      TextView mailTv = ViewBindings.findChildViewById(rootView, id);
      if (mailTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root type throws
      // ClassCastException here, after all three children were found.
      return new ActivityContactBinding((LinearLayout) rootView, binding_includeTitle, mailTv,
          phoneTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
