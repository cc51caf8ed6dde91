/*
 * Wraps the inflated personal-screen layout in one object that holds typed references to its title
 * include and three list views, so callers skip repeated id lookups. Both inflate overloads end in
 * bind, which resolves each child by id in a fixed order and stops at the first one not found by
 * throwing a NullPointerException that names its id. The private constructor only stores the views
 * bind has already resolved.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.py.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPersonalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final IncludeTitleBinding2 includeTitle;

  @NonNull
  public final ListView deviceLv;

  @NonNull
  public final ListView personalLv;

  @NonNull
  public final ListView useLv;

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root gets layout params built from the
    // parent without being added to it; attaching is done separately below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ActivityPersonalBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleBinding2 includeTitle,
      @NonNull ListView mDeviceLv,
      @NonNull ListView mPersonalLv,
      @NonNull ListView mUseLv) {
    this.root = rootView;
    this.includeTitle = includeTitle;
    this.deviceLv = mDeviceLv;
    this.personalLv = mPersonalLv;
    this.useLv = mUseLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPersonalBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The include's root view is handed to IncludeTitleBinding2.bind, so the title's own
      // children are reached through that nested binding.
      IncludeTitleBinding2 binding_includeTitle = IncludeTitleBinding2.bind(includeTitle);

      id = R.id.m_device_lv;
      ListView deviceLv = ViewBindings.findChildViewById(rootView, id);
      if (deviceLv == null) {
        break missingId;
      }

      id = R.id.m_personal_lv;
      ListView personalLv = ViewBindings.findChildViewById(rootView, id);
      if (personalLv == null) {
        break missingId;
      }

      id = R.id.m_use_lv;
      ListView useLv = ViewBindings.findChildViewById(rootView, id);
      if (useLv == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityPersonalBinding((LinearLayout) rootView, binding_includeTitle, deviceLv,
          personalLv, useLv);
    }
    // Reached only through a break, so id holds the last id assigned. For example, if
    // m_personal_lv is absent, the message ends with that id's full resource name in
    // package:id/m_personal_lv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
