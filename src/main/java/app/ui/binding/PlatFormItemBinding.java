/*
 * Binds the views of one item of the adapter_plat_form layout: a name text, a picture, an inner
 * LinearLayout, a selection image and a second text. inflate creates the item view, adds it to a
 * parent only if asked, and hands it to bind. bind checks the five children in order and only then
 * calls the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.py.app.R;

public final class PlatFormItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView picImage;

  /**
   * Distinct from the root: this is a child LinearLayout found by R.id.m_root_ll, because
   * findChildViewById searches only below the root view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView selectPic;

  @NonNull
  public final TextView textView;

  private PlatFormItemBinding(@NonNull LinearLayout rootView, @NonNull TextView mNameTv,
      @NonNull ImageView mPicIv, @NonNull LinearLayout mRootLl, @NonNull ImageView mSelectPic,
      @NonNull TextView mTextTv) {
    this.root = rootView;
    this.nameText = mNameTv;
    this.picImage = mPicIv;
    this.rootLayout = mRootLl;
    this.selectPic = mSelectPic;
    this.textView = mTextTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PlatFormItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatFormItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_plat_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlatFormItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of that view when leaving the block.
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the first
    // absent view; if m_select_pic is missing, the message names m_select_pic even when m_text_tv
    // is also absent.
    missingId: {
      id = R.id.m_name_tv;
      TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      id = R.id.m_pic_iv;
      ImageView mPicIv = ViewBindings.findChildViewById(rootView, id);
      if (mPicIv == null) {
        break missingId;
      }

      id = R.id.m_root_ll;
      LinearLayout mRootLl = ViewBindings.findChildViewById(rootView, id);
      if (mRootLl == null) {
        break missingId;
      }

      id = R.id.m_select_pic;
      ImageView mSelectPic = ViewBindings.findChildViewById(rootView, id);
      if (mSelectPic == null) {
        break missingId;
      }

      id = R.id.m_text_tv;
      TextView mTextTv = ViewBindings.findChildViewById(rootView, id);
      if (mTextTv == null) {
        break missingId;
      }

      return new PlatFormItemBinding((LinearLayout) rootView, mNameTv, mPicIv, mRootLl, mSelectPic,
          mTextTv);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
