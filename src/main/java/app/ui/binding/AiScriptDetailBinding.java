/*
 * Binds the activity_ai_script_detail layout, exposing a background image, two LinearLayouts, four
 * text views and two ChineseNumberEditText inputs as final fields under a RelativeLayout root.
 * inflate builds the view tree and passes it to bind, which finds the nine required children one
 * by one in field order. The binding is constructed only when all nine are present. Any absent
 * child aborts with an exception naming its resource, so no partly filled binding is ever
 * returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.py.app.R;
import com.py.wzzsp.widget.ChineseNumberEditText;

public final class AiScriptDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final LinearLayout llEt1;

  @NonNull
  public final TextView mCreateTv;

  @NonNull
  public final LinearLayout mDeleteLl;

  /**
   * Resolved from the m_input_et id; the constructor receives it as mInputEt.
   */
  @NonNull
  public final ChineseNumberEditText inputEt;

  /**
   * Resolved from the m_input_et1 id and passed in as mInputEt1, so the field name and the id
   * differ; keep the pairing intact if either is renamed.
   */
  @NonNull
  public final ChineseNumberEditText secondInputEt;

  @NonNull
  public final TextView mSizeTv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  private AiScriptDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgIv,
      @NonNull LinearLayout llEt1, @NonNull TextView mCreateTv, @NonNull LinearLayout mDeleteLl,
      @NonNull ChineseNumberEditText mInputEt, @NonNull ChineseNumberEditText mInputEt1,
      @NonNull TextView mSizeTv, @NonNull TextView tvTitle, @NonNull TextView tvTitle1) {
    this.root = rootView;
    this.bgIv = bgIv;
    this.llEt1 = llEt1;
    this.mCreateTv = mCreateTv;
    this.mDeleteLl = mDeleteLl;
    this.inputEt = mInputEt;
    this.secondInputEt = mInputEt1;
    this.mSizeTv = mSizeTv;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static AiScriptDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiScriptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true, so the view is added to parent once,
    // by the addView call below; a null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.activity_ai_script_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiScriptDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.ll_et1;
      LinearLayout llEt1 = ViewBindings.findChildViewById(rootView, id);
      if (llEt1 == null) {
        break missingId;
      }

      id = R.id.m_create_tv;
      TextView mCreateTv = ViewBindings.findChildViewById(rootView, id);
      if (mCreateTv == null) {
        break missingId;
      }

      id = R.id.m_delete_ll;
      LinearLayout mDeleteLl = ViewBindings.findChildViewById(rootView, id);
      if (mDeleteLl == null) {
        break missingId;
      }

      // The element type comes from the assignment target, so if the view with this id is not a
      // ChineseNumberEditText the failure is a ClassCastException rather than the missing-view
      // exception.
      id = R.id.m_input_et;
      ChineseNumberEditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.m_input_et1;
      ChineseNumberEditText secondInputEt = ViewBindings.findChildViewById(rootView, id);
      if (secondInputEt == null) {
        break missingId;
      }

      id = R.id.m_size_tv;
      TextView mSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (mSizeTv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, so a root that is not a
      // RelativeLayout surfaces as a ClassCastException here, not through the missing-id path.
      return new AiScriptDetailBinding((RelativeLayout) rootView, bgIv, llEt1, mCreateTv,
          mDeleteLl, inputEt, secondInputEt, mSizeTv, tvTitle, tvTitle1);
    }
    // Reached only via break, with id still set to the lookup that returned null; getResourceName
    // turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
