/*
 * Wraps the activity_crop layout so callers reach its crop view, confirm image, three LinearLayout
 * controls and included title without doing their own id lookups. Both inflate overloads end in
 * bind. bind finds each required child under the given root and builds the binding only when all
 * of them are present; otherwise it throws before any instance exists. getRoot hands back the
 * LinearLayout the whole tree hangs from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.py.app.R;

import me.pqpo.smartcropperlib.view.CropImageView;

/**
 * Instances come only from bind, through the private constructor, so every field refers to a view
 * found in one inflated tree.
 */
public final class ActivityCropBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as the include's own binding rather than a View, so its children arrive already resolved.
   */
  @NonNull
  public final IncludeTitleBinding2 includeTitle;

  @NonNull
  public final ImageView mConfirmIv;

  @NonNull
  public final CropImageView mCropIv;

  @NonNull
  public final LinearLayout mLeftRotateLl;

  @NonNull
  public final LinearLayout mResetLl;

  @NonNull
  public final LinearLayout mRightRotateLl;

  private ActivityCropBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleBinding2 includeTitle, @NonNull ImageView mConfirmIv,
      @NonNull CropImageView mCropIv, @NonNull LinearLayout mLeftRotateLl,
      @NonNull LinearLayout mResetLl, @NonNull LinearLayout mRightRotateLl) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.mConfirmIv = mConfirmIv;
    this.mCropIv = mCropIv;
    this.mLeftRotateLl = mLeftRotateLl;
    this.mResetLl = mResetLl;
    this.mRightRotateLl = mRightRotateLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container, and the caller must
    // add getRoot somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root and not the parent; a
    // non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_crop, parent, false);
    if (attachToParent) {
      // Adding by hand keeps root pointing at the layout; a true flag with a null parent fails
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view; id then names the missing one.
    int id;
    missingId: {
      // Lookups run in this fixed order. With both m_crop_iv and m_reset_ll missing, the break
      // happens while id still holds m_crop_iv, so only that one is reported.
      id = R.id.include_title;
      // The include is found as a plain View. IncludeTitleBinding2.bind resolves its children, so
      // those ids are not checked here.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding2 binding_includeTitle = IncludeTitleBinding2.bind(includeTitle);

      id = R.id.m_confirm_iv;
      ImageView mConfirmIv = ViewBindings.findChildViewById(rootView, id);
      if (mConfirmIv == null) {
        break missingId;
      }

      id = R.id.m_crop_iv;
      CropImageView mCropIv = ViewBindings.findChildViewById(rootView, id);
      if (mCropIv == null) {
        break missingId;
      }

      id = R.id.m_left_rotate_ll;
      LinearLayout mLeftRotateLl = ViewBindings.findChildViewById(rootView, id);
      if (mLeftRotateLl == null) {
        break missingId;
      }

      id = R.id.m_reset_ll;
      LinearLayout mResetLl = ViewBindings.findChildViewById(rootView, id);
      if (mResetLl == null) {
        break missingId;
      }

      id = R.id.m_right_rotate_ll;
      LinearLayout mRightRotateLl = ViewBindings.findChildViewById(rootView, id);
      if (mRightRotateLl == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type fails here with
      // ClassCastException.
      return new ActivityCropBinding((LinearLayout) rootView, binding_includeTitle, mConfirmIv,
          mCropIv, mLeftRotateLl, mResetLl, mRightRotateLl);
    }
    // Reached only through a break; getResourceName turns id back into a name of the form
    // package:id/entry, for example ending in id/m_crop_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
