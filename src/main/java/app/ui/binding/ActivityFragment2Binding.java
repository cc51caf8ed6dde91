/*
 * Wraps the activity_fragment2 layout: inflate loads it and hands the root to bind, which looks up
 * the content frame and the included title view by id and stores them in a new instance. A missing
 * required view ends binding with a NullPointerException naming its resource. The root must be a
 * FrameLayout because bind casts it to one.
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

/**
 * Activity Fragment容器的View Binding类
 */
public final class ActivityFragment2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public static ActivityFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no container supplies layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  /**
   * 通过LayoutInflater创建ViewBinding实例的便利方法
   * @param inflater LayoutInflater实例
   * @param parent   父容器ViewGroup
   * @param attachToParent 是否将inflate的结果附加到父容器
   * @return ActivityFragment2Binding实例
   */
  @NonNull
  public static ActivityFragment2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while keeping the root detached. The view is added by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fragment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ActivityFragment2Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentFl,
      @NonNull IncludeTitleBinding includeTitle) {
    this.rootView = rootView;
    this.contentFrame = contentFl;
    this.includeTitle = includeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * 通过View对象绑定ViewBinding实例
   * @param rootView 根视图
   * @return ActivityFragment2Binding实例
   * @throws NullPointerException 如果必要的View找不到
   */
  @NonNull
  public static ActivityFragment2Binding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break reports exactly the view that was not found.
    // For example, if content_fl is found but include_title is missing, the message names
    // include_title.
    missingId: {
      id = R.id.content_fl;
      FrameLayout contentFl = ViewBindings.findChildViewById(rootView, id);
      if (contentFl == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      return new ActivityFragment2Binding((FrameLayout) rootView, contentFl, binding_includeTitle);
    }
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
