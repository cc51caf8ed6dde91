/*
 * Wraps the views of the activity_pc layout so callers reach its three text views as typed fields
 * instead of repeated findViewById calls. Either inflate overload creates the layout and hands it
 * to bind, and bind can also take a view inflated elsewhere. bind resolves each required child by
 * id and builds the instance only when all are found, so every binding holds all three views.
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

public final class ActivityPcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView copyLinkTv;

  @NonNull
  public final TextView linkTv;

  @NonNull
  public final TextView pcNameTv;

  /**
   * Private so that instances only come from bind, after each view has been found non-null.
   */
  private ActivityPcBinding(@NonNull LinearLayout rootView, @NonNull TextView copyLinkTv,
      @NonNull TextView linkTv, @NonNull TextView pcNameTv) {
    this.root = rootView;
    this.copyLinkTv = copyLinkTv;
    this.linkTv = linkTv;
    this.pcNameTv = pcNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from parent without
    // adding the view; attachToParent true therefore needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.activity_pc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPcBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups stop at the first miss, so with copy_link_tv present and link_tv absent the message
    // names link_tv and pc_name_tv is never checked.
    missingId: {
      id = R.id.copy_link_tv;
      TextView copyLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (copyLinkTv == null) {
        break missingId;
      }

      id = R.id.link_tv;
      TextView linkTv = ViewBindings.findChildViewById(rootView, id);
      if (linkTv == null) {
        break missingId;
      }

      id = R.id.pc_name_tv;
      TextView pcNameTv = ViewBindings.findChildViewById(rootView, id);
      if (pcNameTv == null) {
        break missingId;
      }

      return new ActivityPcBinding((LinearLayout) rootView, copyLinkTv, linkTv, pcNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
