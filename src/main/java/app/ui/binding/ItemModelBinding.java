/*
 * Binds an item layout rooted in a LinearLayout and keeps five of its child views as final public
 * fields. The inflate overloads hand the inflated root to bind. bind resolves each id in turn and
 * constructs the binding only when all five are present; otherwise it throws with the first
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.py.app.R;

public final class ItemModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView choiceImage;

  @NonNull
  public final TextView decsText;

  @NonNull
  public final TextView modelText;

  @NonNull
  public final ImageView picImage;

  @NonNull
  public static ItemModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and no attachment, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below and happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModelBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // The lookup order fixes which id is reported when several are missing: if both m_decs_tv and
    // m_pic_iv are absent, only m_decs_tv is named, because the break leaves before m_pic_iv is
    // tried.
    missingId: {
      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.m_choice_iv;
      ImageView mChoiceIv = ViewBindings.findChildViewById(rootView, id);
      if (mChoiceIv == null) {
        break missingId;
      }

      id = R.id.m_decs_tv;
      TextView mDecsTv = ViewBindings.findChildViewById(rootView, id);
      if (mDecsTv == null) {
        break missingId;
      }

      id = R.id.m_model_tv;
      TextView mModelTv = ViewBindings.findChildViewById(rootView, id);
      if (mModelTv == null) {
        break missingId;
      }

      id = R.id.m_pic_iv;
      ImageView mPicIv = ViewBindings.findChildViewById(rootView, id);
      if (mPicIv == null) {
        break missingId;
      }

      // Casting to LinearLayout means the item's root must be a LinearLayout for bind to succeed.
      return new ItemModelBinding((LinearLayout) rootView, layout, mChoiceIv, mDecsTv, mModelTv,
          mPicIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException, so callers need not declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ItemModelBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull ImageView mChoiceIv, @NonNull TextView mDecsTv, @NonNull TextView mModelTv,
      @NonNull ImageView mPicIv) {
    this.root = rootView;
    this.container = layout;
    this.choiceImage = mChoiceIv;
    this.decsText = mDecsTv;
    this.modelText = mModelTv;
    this.picImage = mPicIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
