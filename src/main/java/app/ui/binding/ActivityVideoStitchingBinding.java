/*
 * Gives typed access to the views of the activity_video_stitching layout: the add_video_tv and
 * export_tv texts, an included title, the m_empty_tv text and a RecyclerView, under a LinearLayout
 * root. Both inflate overloads hand the inflated view to bind. bind looks up the five children one
 * at a time in a fixed order and calls the private constructor only when all are found. The first
 * missing id aborts the lookup and is reported by its resource name, so a returned binding never
 * holds a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.py.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVideoStitchingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addVideoTv;

  @NonNull
  public final TextView exportTv;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final TextView mEmptyTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public static ActivityVideoStitchingBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and does not attach, so the caller decides
    // where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoStitchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the layout's root, not parent, so bind is given
    // the view it expects even when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_stitching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ActivityVideoStitchingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addVideoTv, @NonNull TextView exportTv,
      @NonNull IncludeTitleBinding includeTitle, @NonNull TextView mEmptyTv,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addVideoTv = addVideoTv;
    this.exportTv = exportTv;
    this.includeTitle = includeTitle;
    this.mEmptyTv = mEmptyTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoStitchingBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with id holding the missing view's id.
    int id;
    missingId: {
      // The order of lookups decides what is reported: if export_tv and recycler_view are both
      // absent, export_tv is found missing first and recycler_view is never checked.
      id = R.id.add_video_tv;
      TextView addVideoTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addVideoTv == null) {
        break missingId;
      }

      id = R.id.export_tv;
      TextView exportTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exportTv == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The included layout is looked up as a plain View and then bound through
      // IncludeTitleBinding, so the field exposes the include's own typed views rather than its
      // root.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.m_empty_tv;
      TextView mEmptyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mEmptyTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; a different root type throws ClassCastException
      // here.
      return new ActivityVideoStitchingBinding((LinearLayout) rootView, addVideoTv, exportTv,
          binding_includeTitle, mEmptyTv, recyclerView);
    }
    // id still holds whichever lookup failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
