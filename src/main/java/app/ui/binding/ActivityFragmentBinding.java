/*
 * Binds the activity_fragment layout: it inflates the layout or takes an already inflated root,
 * then finds the background image, the content frame and the included title bar by id and keeps
 * them in final fields. Both inflate overloads end in bind, so a layout that lacks any required
 * view fails when the binding is created, with a NullPointerException naming the missing id, not
 * later when the view is used.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.py.app.R;

public final class ActivityFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final FrameLayout contentFl;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the call returns the layout's own root and not the parent;
    // attaching is done afterwards by addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.content_fl;
      FrameLayout contentFl = ViewBindings.findChildViewById(rootView, id);
      if (contentFl == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The included layout is found as a plain View under its include id and is wrapped by
      // IncludeTitleBinding.bind before the outer binding is built.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ActivityFragmentBinding((FrameLayout) rootView, bgIv, contentFl,
          binding_includeTitle);
    }
    // Reached only through a break, with id still holding the id that failed. For example, if
    // bg_iv is found but content_fl is absent, id is R.id.content_fl and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ActivityFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView bgIv,
      @NonNull FrameLayout contentFl, @NonNull IncludeTitleBinding includeTitle) {
    this.root = rootView;
    this.bgIv = bgIv;
    this.contentFl = contentFl;
    this.includeTitle = includeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }
}
