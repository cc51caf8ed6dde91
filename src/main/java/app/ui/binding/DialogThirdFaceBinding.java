/*
 * Binds the dialog_third_face layout by inflating it, or by taking an existing tree, then
 * resolving four required text views under a RelativeLayout root and exposing them as final
 * fields. Both inflate overloads go through bind, so the lookup and the missing-view check live in
 * one place. Views are resolved once, at construction, so later changes to the hierarchy do not
 * update these fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.py.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 视图 R.layout.dialog_third_face 的视图绑定。
 */
public final class DialogThirdFaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancleTv;

  @NonNull
  public final TextView nineTv;

  @NonNull
  public final TextView sixTv;

  @NonNull
  public final TextView thirdTv;

  @NonNull
  public static DialogThirdFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThirdFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards keeps layout params from the
    // parent while letting bind run on the new root either way; a null parent is only allowed when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_third_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private DialogThirdFaceBinding(@NonNull RelativeLayout rootView, @NonNull TextView mCancleTv,
      @NonNull TextView mNineTv, @NonNull TextView mSixTv, @NonNull TextView mThirdTv) {
    this.rootView = rootView;
    this.cancleTv = mCancleTv;
    this.nineTv = mNineTv;
    this.sixTv = mSixTv;
    this.thirdTv = mThirdTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogThirdFaceBinding bind(@NonNull View rootView) {
    // 任一必需的视图缺失时，跳出并报告其 ID。
    int id;
    missingId:
    {
      // Example: if m_cancle_tv and m_nine_tv resolve but m_six_tv does not, the block is left
      // with id still set to R.id.m_six_tv, and m_third_tv is never looked up.
      id = R.id.m_cancle_tv;
      TextView mCancleTv = ViewBindings.findChildViewById(rootView, id);
      if (mCancleTv == null) {
        break missingId;
      }

      id = R.id.m_nine_tv;
      TextView mNineTv = ViewBindings.findChildViewById(rootView, id);
      if (mNineTv == null) {
        break missingId;
      }

      id = R.id.m_six_tv;
      TextView mSixTv = ViewBindings.findChildViewById(rootView, id);
      if (mSixTv == null) {
        break missingId;
      }

      id = R.id.m_third_tv;
      TextView mThirdTv = ViewBindings.findChildViewById(rootView, id);
      if (mThirdTv == null) {
        break missingId;
      }

      // Only reached after all four lookups succeed; the root itself must be a RelativeLayout or
      // the cast throws.
      return new DialogThirdFaceBinding((RelativeLayout) rootView, mCancleTv, mNineTv, mSixTv,
          mThirdTv);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/m_six_tv, so the exception message names the view by its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
