/*
 * Wraps the activity_creater2 layout so callers reach its views through typed fields instead of
 * repeated lookups. Either inflate overload inflates the layout and passes the root to bind. bind
 * looks up four required views in a fixed order and throws a NullPointerException naming the first
 * id it cannot find. Otherwise it builds a holder whose fields are final and whose getRoot returns
 * that same root.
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

public final class ActivityCreaterBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buildSetupLl;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView createTv;

  @NonNull
  public static ActivityCreaterBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root is inflated without a parent to derive
    // layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreaterBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout's own root and not the
    // parent; attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_creater2, parent, false);
    // When attachToParent is true the parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreaterBinding2 bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after any break it still holds the failing id; a
    // missing m_create_tv reports that name rather than an earlier one.
    int id;
    missingId: {
      id = R.id.build_setup_ll;
      LinearLayout buildSetupLl = ViewBindings.findChildViewById(rootView, id);
      if (buildSetupLl == null) {
        break missingId;
      }

      id = R.id.include_title;
      // The included view is found as a plain View and then passed to IncludeTitleBinding, so the
      // includeTitle field holds that binding rather than the view.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      // The view under R.id.layout is stored as contentLayout.
      id = R.id.layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.m_create_tv;
      TextView createTv = ViewBindings.findChildViewById(rootView, id);
      if (createTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityCreaterBinding2((LinearLayout) rootView, buildSetupLl,
          binding_includeTitle, contentLayout, createTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ActivityCreaterBinding2(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buildSetupLl, @NonNull IncludeTitleBinding includeTitle,
      @NonNull LinearLayout layout, @NonNull TextView mCreateTv) {
    this.rootView = rootView;
    this.buildSetupLl = buildSetupLl;
    this.includeTitle = includeTitle;
    this.contentLayout = layout;
    this.createTv = mCreateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
