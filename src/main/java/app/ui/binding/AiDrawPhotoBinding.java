/*
 * Wraps the activity_ai_draw_photo layout in a typed holder. inflate builds the view tree and
 * hands it to bind. bind looks up four required children by ID, binding the nested title include
 * through IncludeTitleBinding, and stores them as final fields next to the FrameLayout root that
 * getRoot returns. Lookup stops at the first missing view and throws instead of returning a
 * partial binding.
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

public final class AiDrawPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final FrameLayout contentFl;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  private AiDrawPhotoBinding(@NonNull FrameLayout rootView, @NonNull ImageView bgIv,
      @NonNull FrameLayout contentFl, @NonNull ImageView headIv,
      @NonNull IncludeTitleBinding includeTitle) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.contentFl = contentFl;
    this.headIv = headIv;
    this.includeTitle = includeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiDrawPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiDrawPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own FrameLayout rather
    // than the parent, so bind receives the right root; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_ai_draw_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiDrawPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its resource ID into id before searching, so a break leaves id naming
    // exactly the view that was not found, e.g. a missing headIv breaks at the third check with id
    // set to R.id.headIv.
    missingId: {
      id = R.id.bgIv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.content_fl;
      FrameLayout contentFl = ViewBindings.findChildViewById(rootView, id);
      if (contentFl == null) {
        break missingId;
      }

      id = R.id.headIv;
      ImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      // The cast requires the layout's root to be a FrameLayout.
      return new AiDrawPhotoBinding((FrameLayout) rootView, bgIv, contentFl, headIv,
          binding_includeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
