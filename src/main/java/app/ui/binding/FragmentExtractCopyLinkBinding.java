/*
 * Binds the link-extract layout, whose root is a ScrollView: inflate loads
 * fragment_extract_copy_link, and bind fetches six required children by id into public final
 * fields. Lookups run in a fixed order, and the first missing one aborts binding with a
 * NullPointerException carrying that view's resource name. Callers therefore either get every
 * field set or no instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bl.baseutils.widget.GradientView;
import com.py.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 链接输入提取界面的布局绑定类
 * 该界面包含链接输入框、按钮操作和提示信息
 * 用于用户输入链接并执行提取或复制操作
 */
public final class FragmentExtractCopyLinkBinding implements ViewBinding {

  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout clearLinkLayout;

  @NonNull
  public final GradientView copyView;

  @NonNull
  public final GradientView extractView;

  @NonNull
  public final EditText linkEdit;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final TextView tipText;

  /**
   * 创建布局绑定实例的静态方法
   * 通过LayoutInflater加载布局文件
   */
  @NonNull
  public static FragmentExtractCopyLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no container resolves the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtractCopyLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attachment, when requested, happens through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_extract_copy_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 私有构造函数，初始化所有UI控件
   */
  private FragmentExtractCopyLinkBinding(@NonNull ScrollView rootView, @NonNull LinearLayout mClearLinkLl,
      @NonNull GradientView mCopyTv, @NonNull GradientView mExtractTv, @NonNull EditText mLinkEt,
      @NonNull LinearLayout mTipLl, @NonNull TextView mTipTv) {
    this.rootView = rootView;
    this.clearLinkLayout = mClearLinkLl;
    this.copyView = mCopyTv;
    this.extractView = mExtractTv;
    this.linkEdit = mLinkEt;
    this.tipLayout = mTipLl;
    this.tipText = mTipTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * 绑定布局视图到控件实例
   */
  @NonNull
  public static FragmentExtractCopyLinkBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search so the throw below can name the view that caused the
    // break. For example, a layout lacking m_link_et after the three earlier ids matched reports
    // m_link_et.
    missingId: {
      id = R.id.m_clear_link_ll;
      LinearLayout mClearLinkLl = ViewBindings.findChildViewById(rootView, id);
      if (mClearLinkLl == null) {
        break missingId;
      }

      id = R.id.m_copy_tv;
      GradientView mCopyTv = ViewBindings.findChildViewById(rootView, id);
      if (mCopyTv == null) {
        break missingId;
      }

      id = R.id.m_extract_tv;
      GradientView mExtractTv = ViewBindings.findChildViewById(rootView, id);
      if (mExtractTv == null) {
        break missingId;
      }

      id = R.id.m_link_et;
      EditText mLinkEt = ViewBindings.findChildViewById(rootView, id);
      if (mLinkEt == null) {
        break missingId;
      }

      id = R.id.m_tip_ll;
      LinearLayout mTipLl = ViewBindings.findChildViewById(rootView, id);
      if (mTipLl == null) {
        break missingId;
      }

      id = R.id.m_tip_tv;
      TextView mTipTv = ViewBindings.findChildViewById(rootView, id);
      if (mTipTv == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all six children were found. A different root
      // type then throws ClassCastException here rather than the NullPointerException below.
      return new FragmentExtractCopyLinkBinding((ScrollView) rootView, mClearLinkLl, mCopyTv, mExtractTv,
          mLinkEt, mTipLl, mTipTv);
    }
    // Only reachable via a break, so id is always one of the six child ids just tried, never
    // unset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
