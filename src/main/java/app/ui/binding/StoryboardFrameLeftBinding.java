/*
 * Wraps the item_storyboard_frame_left layout in a typed holder exposing its tv TextView as
 * textView. inflate creates the tree and passes the root to bind, which returns a binding only
 * when tv is found under the root LinearLayout. Otherwise bind throws an exception naming the
 * missing resource.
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

public final class StoryboardFrameLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private StoryboardFrameLeftBinding(@NonNull LinearLayout rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.textView = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryboardFrameLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryboardFrameLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params, because attaching is deferred to the addView
    // call below. That call requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_storyboard_frame_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryboardFrameLeftBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup result breaks out of this block, so the return is skipped and the throw
    // reports id, which holds R.id.tv.
    missingId: {
      id = R.id.tv;
      TextView tv = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new StoryboardFrameLeftBinding((LinearLayout) rootView, tv);
    }
    // The resource name of the failed id is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
