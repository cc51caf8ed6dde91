/*
 * Gives typed access to the views of the activity_ai_photo layout: a root ConstraintLayout and
 * seven required children, one of them a nested title binding. Both inflate overloads end in bind,
 * which finds each child by ID under the given root and passes them to the private constructor, so
 * an instance exists only when every view was found. A missing view stops construction with a
 * NullPointerException naming that view's resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.baseutils.widget.RoundImageView;
import com.py.app.R;

public final class ActivityAiPhotoBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; bind casts the incoming view to ConstraintLayout,
   * so the layout's top element has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final RoundImageView ivView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  private ActivityAiPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSubmit,
      @NonNull IncludeTitleBinding includeTitle, @NonNull RoundImageView ivView,
      @NonNull RecyclerView rvList, @NonNull View viewBg, @NonNull View viewOne,
      @NonNull View viewTwo) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.includeTitle = includeTitle;
    this.ivView = ivView;
    this.rvList = rvList;
    this.viewBg = viewBg;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the inflated root itself comes back for bind; when
    // attaching is requested, addView does it afterwards.
    View root = inflater.inflate(R.layout.activity_ai_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiPhotoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.include_title;
      View include_title = ViewBindings.findChildViewById(rootView, id);
      if (include_title == null) {
        break missingId;
      }
      IncludeTitleBinding includeTitle = IncludeTitleBinding.bind(include_title);

      id = R.id.ivView;
      RoundImageView ivView = ViewBindings.findChildViewById(rootView, id);
      if (ivView == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewOne;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.viewTwo;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      return new ActivityAiPhotoBinding((ConstraintLayout) rootView, btnSubmit, includeTitle,
          ivView, rvList, viewBg, viewOne, viewTwo);
    }
    // Only reached through a break, so id still holds the last ID tried; if rvList is absent it is
    // R.id.rvList, and getResourceName turns it into the package:type/name text of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
