/*
 * Holds typed references to the views of the feedback screen layout, so callers need no id lookups
 * of their own. Either inflate method builds the view tree from R.layout.activity_feedback2 and
 * hands it to bind. bind finds each required child by id and passes them all to the private
 * constructor, so a binding exists only once every lookup succeeds. The title bar is an included
 * layout and is wrapped in its own IncludeTitleBinding. All fields are fixed at construction and
 * belong to the one view tree whose root getRoot returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.baseutils.widget.GridViewForScrollView;
import com.py.app.R;

public final class FeedbackBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, as the ViewBinding interface requires; bind casts
   * the root view to ConstraintLayout, so a layout with any other root type fails there.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView firstTag;

  @NonNull
  public final TextView hitText;

  /**
   * Wraps the included title layout rather than a single view, so its children are reached through
   * this nested binding.
   */
  @NonNull
  public final IncludeTitleBinding titleBar;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final EditText feedbackInput;

  @NonNull
  public final EditText mobileInput;

  @NonNull
  public final GridViewForScrollView picGrid;

  @NonNull
  public final ImageView picImage;

  @NonNull
  public final TextView secondTag;

  @NonNull
  public final TextView thirdTag;

  /**
   * Only bind calls this, and only after every argument has been found, so no field is null.
   */
  private FeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView contentIv,
      @NonNull TextView descriptionTv, @NonNull TextView firstTag, @NonNull TextView hitTv,
      @NonNull IncludeTitleBinding includeTitle, @NonNull TextView mCommitTv,
      @NonNull EditText mFeedbackEt, @NonNull EditText mMobileEt,
      @NonNull GridViewForScrollView mPicGv, @NonNull ImageView mPicIv,
      @NonNull TextView secondTag, @NonNull TextView thirdTag) {
    this.root = rootView;
    this.contentImage = contentIv;
    this.descriptionText = descriptionTv;
    this.firstTag = firstTag;
    this.hitText = hitTv;
    this.titleBar = includeTitle;
    this.commitText = mCommitTv;
    this.feedbackInput = mFeedbackEt;
    this.mobileInput = mMobileEt;
    this.picGrid = mPicGv;
    this.picImage = mPicIv;
    this.secondTag = secondTag;
    this.thirdTag = thirdTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from the parent while
    // this method decides on attachment; when attachToParent is true the caller must supply a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of that view when leaving the block.
    int id;
    // Lookups run in a fixed order and the first missing child ends the search; for example, if
    // content_iv is found but description_tv is not, id is left as R.id.description_tv and the
    // exception names that view.
    missingId: {
      id = R.id.content_iv;
      ImageView contentIv = ViewBindings.findChildViewById(rootView, id);
      if (contentIv == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.first_tag;
      TextView firstTag = ViewBindings.findChildViewById(rootView, id);
      if (firstTag == null) {
        break missingId;
      }

      id = R.id.hit_tv;
      TextView hitTv = ViewBindings.findChildViewById(rootView, id);
      if (hitTv == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.m_commit_tv;
      TextView mCommitTv = ViewBindings.findChildViewById(rootView, id);
      if (mCommitTv == null) {
        break missingId;
      }

      id = R.id.m_feedback_et;
      EditText mFeedbackEt = ViewBindings.findChildViewById(rootView, id);
      if (mFeedbackEt == null) {
        break missingId;
      }

      id = R.id.m_mobile_et;
      EditText mMobileEt = ViewBindings.findChildViewById(rootView, id);
      if (mMobileEt == null) {
        break missingId;
      }

      id = R.id.m_pic_gv;
      GridViewForScrollView mPicGv = ViewBindings.findChildViewById(rootView, id);
      if (mPicGv == null) {
        break missingId;
      }

      id = R.id.m_pic_iv;
      ImageView mPicIv = ViewBindings.findChildViewById(rootView, id);
      if (mPicIv == null) {
        break missingId;
      }

      id = R.id.second_tag;
      TextView secondTag = ViewBindings.findChildViewById(rootView, id);
      if (secondTag == null) {
        break missingId;
      }

      id = R.id.third_tag;
      TextView thirdTag = ViewBindings.findChildViewById(rootView, id);
      if (thirdTag == null) {
        break missingId;
      }

      return new FeedbackBinding((ConstraintLayout) rootView, contentIv, descriptionTv, firstTag,
          hitTv, binding_includeTitle, mCommitTv, mFeedbackEt, mMobileEt, mPicGv, mPicIv, secondTag,
          thirdTag);
    }
    // Reached only by a break, so id names the view that was not found; the failure is reported as
    // a NullPointerException carrying the resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
