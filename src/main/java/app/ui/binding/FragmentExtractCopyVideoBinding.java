/*
 * Holds typed references to the ten required views of the fragment_extract_copy_video layout,
 * whose root is a LinearLayout. The views include containers, an image, text labels, an editable
 * result field and a GradientView. Either inflate overload produces the root and passes it to
 * bind. bind resolves every child by ID before calling the private constructor, so a binding never
 * exists with a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bl.baseutils.widget.GradientView;
import com.py.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentExtractCopyVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mAddLl;

  @NonNull
  public final ImageView mChoiceIv;

  @NonNull
  public final LinearLayout mChoiceLl;

  @NonNull
  public final LinearLayout mClearTxtLl;

  @NonNull
  public final TextView mNameTv;

  @NonNull
  public final EditText mResultEt;

  /**
   * Typed as GradientView, so the view with ID m_sure_tv must be that type or a subclass in the
   * layout.
   */
  @NonNull
  public final GradientView mSureTv;

  @NonNull
  public final TextView mTimeTv;

  @NonNull
  public final TextView mTipTv;

  @NonNull
  public final TextView supportTv;

  /**
   * Convenience form with no parent: the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static FragmentExtractCopyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtractCopyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind needs.
    // Attaching happens separately through addView, which throws when attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_extract_copy_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtractCopyVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view is reported by name.
    int id;
    // Checks the ten IDs in declaration order and exits at the first absent view. For example, if
    // m_result_et is missing, id keeps R.id.m_result_et and the four later lookups are skipped.
    missingId: {
      id = R.id.m_add_ll;
      LinearLayout mAddLl = ViewBindings.findChildViewById(rootView, id);
      if (mAddLl == null) {
        break missingId;
      }

      id = R.id.m_choice_iv;
      ImageView mChoiceIv = ViewBindings.findChildViewById(rootView, id);
      if (mChoiceIv == null) {
        break missingId;
      }

      id = R.id.m_choice_ll;
      LinearLayout mChoiceLl = ViewBindings.findChildViewById(rootView, id);
      if (mChoiceLl == null) {
        break missingId;
      }

      id = R.id.m_clear_txt_ll;
      LinearLayout mClearTxtLl = ViewBindings.findChildViewById(rootView, id);
      if (mClearTxtLl == null) {
        break missingId;
      }

      id = R.id.m_name_tv;
      TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      id = R.id.m_result_et;
      EditText mResultEt = ViewBindings.findChildViewById(rootView, id);
      if (mResultEt == null) {
        break missingId;
      }

      id = R.id.m_sure_tv;
      // The found view is cast to GradientView on assignment. A view of another type under this ID
      // throws ClassCastException here instead of reporting a missing ID.
      GradientView mSureTv = ViewBindings.findChildViewById(rootView, id);
      if (mSureTv == null) {
        break missingId;
      }

      id = R.id.m_time_tv;
      TextView mTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mTimeTv == null) {
        break missingId;
      }

      id = R.id.m_tip_tv;
      TextView mTipTv = ViewBindings.findChildViewById(rootView, id);
      if (mTipTv == null) {
        break missingId;
      }

      id = R.id.support_tv;
      TextView supportTv = ViewBindings.findChildViewById(
              rootView, id);
      if (supportTv == null) {
        break missingId;
      }

      return new FragmentExtractCopyVideoBinding((LinearLayout) rootView, mAddLl, mChoiceIv,
          mChoiceLl, mClearTxtLl, mNameTv, mResultEt, mSureTv, mTimeTv, mTipTv, supportTv);
    }
    // This point is reached only through a break, so id names the absent view. getResourceName
    // turns it into the full package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private FragmentExtractCopyVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mAddLl, @NonNull ImageView mChoiceIv, @NonNull LinearLayout mChoiceLl,
      @NonNull LinearLayout mClearTxtLl, @NonNull TextView mNameTv, @NonNull EditText mResultEt,
      @NonNull GradientView mSureTv, @NonNull TextView mTimeTv, @NonNull TextView mTipTv,
      @NonNull TextView supportTv) {
    this.rootView = rootView;
    this.mAddLl = mAddLl;
    this.mChoiceIv = mChoiceIv;
    this.mChoiceLl = mChoiceLl;
    this.mClearTxtLl = mClearTxtLl;
    this.mNameTv = mNameTv;
    this.mResultEt = mResultEt;
    this.mSureTv = mSureTv;
    this.mTimeTv = mTimeTv;
    this.mTipTv = mTipTv;
    this.supportTv = supportTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
