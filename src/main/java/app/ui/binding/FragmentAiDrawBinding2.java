/*
 * Binds the views of the activity_fragment_ai_draw2 layout. inflate builds the view tree and hands
 * its root to bind. bind looks up a background image, a content frame and an included title bar by
 * id, and stores them with the root, cast to FrameLayout, in one holder of final fields. Callers
 * use getRoot as the content view and reach the children through the public fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.py.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAiDrawBinding2 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final FrameLayout contentFl;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  private FragmentAiDrawBinding2(@NonNull FrameLayout rootView, @NonNull ImageView bgIv,
      @NonNull FrameLayout contentFl, @NonNull IncludeTitleBinding includeTitle) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.contentFl = contentFl;
    this.includeTitle = includeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiDrawBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiDrawBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params for the root. The
    // add is done by hand below so that bind always receives the layout's own root, rather than
    // the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_fragment_ai_draw2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiDrawBinding2 bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each lookup stores its id before searching, so a break leaves id at the first absent view.
    // For example, with bg_iv found but content_fl absent, the loop stops there and the message
    // names content_fl.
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
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      return new FragmentAiDrawBinding2((FrameLayout) rootView, bgIv, contentFl,
          binding_includeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
