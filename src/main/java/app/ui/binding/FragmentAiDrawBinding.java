/*
 * Wraps the views of the activity_fragment_ai_draw layout in one object. inflate builds the view
 * tree and hands its root to bind, which finds the background ImageView, the content FrameLayout
 * and the title include by id, and throws if any of them is absent. The final fields then hold
 * direct references, so callers skip repeated lookups. The title include is exposed as its own
 * nested binding rather than as a bare view.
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

public final class FragmentAiDrawBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView backgroundView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  /**
   * Private, so every instance comes through bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentAiDrawBinding(@NonNull FrameLayout rootView, @NonNull ImageView backgroundView,
      @NonNull FrameLayout contentLayout, @NonNull IncludeTitleBinding includeTitle) {
    this.root = rootView;
    this.backgroundView = backgroundView;
    this.contentLayout = contentLayout;
    this.includeTitle = includeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentAiDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attach set to false, so its layout params apply to
   * the new root without attaching it. Attaching, when asked, is done afterwards by addView, which
   * needs a non-null parent.
   */
  @NonNull
  public static FragmentAiDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fragment_ai_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiDrawBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bg_iv;
      ImageView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.content_fl;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The include tag's id finds the included layout's root, which then gets its own
      // IncludeTitleBinding.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      // The cast of the root to FrameLayout happens only after all three lookups have succeeded.
      return new FragmentAiDrawBinding((FrameLayout) rootView, backgroundView, contentLayout,
          binding_includeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
