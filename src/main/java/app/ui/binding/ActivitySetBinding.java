/*
 * Inflates or wraps the activity_set layout and exposes its required child views as typed final
 * fields. Both inflate overloads end in bind, which finds each view by ID under the given root and
 * wraps the included title view in its own IncludeTitleBinding2. It builds the binding only when
 * every lookup succeeds; otherwise it throws with the name of the first ID not found. An instance
 * holds nothing but these view references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bl.baseutils.widget.GradientView;
import com.py.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aliSubscribe;

  @NonNull
  public final IncludeTitleBinding2 includeTitle;

  @NonNull
  public final LinearLayout clearLayout;

  @NonNull
  public final GradientView outLoginView;

  @NonNull
  public final LinearLayout resetLayout;

  @NonNull
  public final LinearLayout unregisterLl;

  @NonNull
  public final RelativeLayout unregisterLayout;

  @NonNull
  public final LinearLayout withdrawPrivacyLayout;

  private ActivitySetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aliSubscribe,
      @NonNull IncludeTitleBinding2 includeTitle, @NonNull LinearLayout clearLayout,
      @NonNull GradientView outLoginView, @NonNull LinearLayout resetLayout,
      @NonNull LinearLayout unregisterLl, @NonNull RelativeLayout unregisterLayout,
      @NonNull LinearLayout withdrawPrivacyLayout) {
    this.rootView = rootView;
    this.aliSubscribe = aliSubscribe;
    this.includeTitle = includeTitle;
    this.clearLayout = clearLayout;
    this.outLoginView = outLoginView;
    this.resetLayout = resetLayout;
    this.unregisterLl = unregisterLl;
    this.unregisterLayout = unregisterLayout;
    this.withdrawPrivacyLayout = withdrawPrivacyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout params here; attaching
    // by hand below keeps the returned view the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    if (attachToParent) {
      // With attachToParent set to true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.aliSubscribe;
      LinearLayout aliSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (aliSubscribe == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The include is bound as soon as its view is found, before the later lookups run.
      IncludeTitleBinding2 binding_includeTitle = IncludeTitleBinding2.bind(includeTitle);

      id = R.id.m_clear_ll;
      LinearLayout clearLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearLayout == null) {
        break missingId;
      }

      id = R.id.m_out_login_tv;
      GradientView outLoginView = ViewBindings.findChildViewById(rootView, id);
      if (outLoginView == null) {
        break missingId;
      }

      id = R.id.m_reset_ll;
      LinearLayout resetLayout = ViewBindings.findChildViewById(rootView, id);
      if (resetLayout == null) {
        break missingId;
      }

      id = R.id.m_unregister_ll;
      LinearLayout unregisterLl = ViewBindings.findChildViewById(rootView, id);
      if (unregisterLl == null) {
        break missingId;
      }

      id = R.id.unregister_layout;
      RelativeLayout unregisterLayout = ViewBindings.findChildViewById(rootView, id);
      if (unregisterLayout == null) {
        break missingId;
      }

      id = R.id.withdraw_privacy_ll;
      LinearLayout withdrawPrivacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (withdrawPrivacyLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast throws if rootView is not a
      // LinearLayout.
      return new ActivitySetBinding((LinearLayout) rootView, aliSubscribe, binding_includeTitle,
          clearLayout, outLoginView, resetLayout, unregisterLl, unregisterLayout,
          withdrawPrivacyLayout);
    }
    // Reached only through a break, so id still holds the failed lookup's ID: if m_reset_ll is
    // absent, id is R.id.m_reset_ll, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
