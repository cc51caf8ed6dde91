/*
 * Binds the views of the activity_ai_draw_curses layout to typed final fields. Both inflate
 * overloads inflate that layout and pass its root to bind. bind looks up each required child by id
 * in a fixed order, then either builds the binding or throws with the name of the first id it
 * cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.baseutils.widget.GradientView;
import com.py.app.R;

public final class ActivityAiDrawCursesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the IncludeTitleBinding2 built from the include_title view, not the view itself.
   */
  @NonNull
  public final IncludeTitleBinding2 includeTitle;

  @NonNull
  public final RecyclerView leftRv;

  @NonNull
  public final RecyclerView rightRv;

  @NonNull
  public final TextView rvTitleTv;

  @NonNull
  public final GradientView saveTv;

  private ActivityAiDrawCursesBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleBinding2 includeTitle, @NonNull RecyclerView leftRv,
      @NonNull RecyclerView rightRv, @NonNull TextView rvTitleTv, @NonNull GradientView saveTv) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.leftRv = leftRv;
    this.rightRv = rightRv;
    this.rvTitleTv = rvTitleTv;
    this.saveTv = saveTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiDrawCursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiDrawCursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching by hand keeps root as the
    // layout's own root for bind. With attachToParent true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_ai_draw_curses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiDrawCursesBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name below.
    int id;
    // A failed lookup breaks out of this block and skips construction, with id still set to that
    // view's id; a missing right_rv, for example, leaves id equal to R.id.right_rv.
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding2 includeTitleBinding = IncludeTitleBinding2.bind(includeTitle);

      id = R.id.left_rv;
      RecyclerView leftRv = ViewBindings.findChildViewById(rootView, id);
      if (leftRv == null) {
        break missingId;
      }

      id = R.id.right_rv;
      RecyclerView rightRv = ViewBindings.findChildViewById(rootView, id);
      if (rightRv == null) {
        break missingId;
      }

      id = R.id.rv_title_tv;
      TextView rvTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (rvTitleTv == null) {
        break missingId;
      }

      id = R.id.save_tv;
      GradientView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast fails with ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityAiDrawCursesBinding((LinearLayout) rootView, includeTitleBinding, leftRv,
          rightRv, rvTitleTv, saveTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Views after the missing one are never looked up, so only the first missing id is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
