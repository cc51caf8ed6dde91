/*
 * Gives typed access to the views of the activity_expnd_records layout: its root FrameLayout, the
 * content_fl FrameLayout and the included title. Both inflate overloads end in bind, which looks
 * up each required child by id and only then calls the private constructor, so every instance
 * holds all of its views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.py.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityExpndRecordsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFl;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public static ActivityExpndRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpndRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that the returned view is the layout's own root,
    // which bind needs, while a non-null parent still supplies layout params; attaching is then
    // done by addView.
    View root = inflater.inflate(R.layout.activity_expnd_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ActivityExpndRecordsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFl, @NonNull IncludeTitleBinding includeTitle) {
    this.rootView = rootView;
    this.contentFl = contentFl;
    this.includeTitle = includeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpndRecordsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with id holding the missing view's id.
    int id;
    missingId: {
      id = R.id.content_fl;
      // Lookups run in a fixed order, so if content_fl and include_title are both absent, only
      // content_fl is named in the exception.
      FrameLayout contentFl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFl == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      // The cast expects the bound view to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActivityExpndRecordsBinding((FrameLayout) rootView, contentFl,
          binding_includeTitle);
    }
    // getResourceName turns the int left in id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
