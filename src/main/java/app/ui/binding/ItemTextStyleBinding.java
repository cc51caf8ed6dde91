/*
 * Gives typed access to the single icon view of the item_text_style layout, whose root is a
 * FrameLayout. Inflation delegates to bind, which looks up the one required child and fails with
 * its resource name if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.py.app.R;
import com.py.wzzsp.widget.CircleImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 视图 R.layout.item_text_style 的视图绑定。
 */
public final class ItemTextStyleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the view found under R.id.ivIcon; the field name and the layout id differ.
   */
  @NonNull
  public final CircleImageView icon;

  @NonNull
  public static ItemTextStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here and done by addView below, so a null parent only works with
    // attachToParent false.
    View root = inflater.inflate(R.layout.item_text_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ItemTextStyleBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView
      ivIcon) {
    this.rootView = rootView;
    this.icon = ivIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextStyleBinding bind(@NonNull View rootView) {
    // 必需的视图缺失时，跳出并报告其 ID。
    int id;
    missingId:
    {
      // With one required view the labeled block has a single exit, and id can only be R.id.ivIcon
      // when the exception is built.
      id = R.id.ivIcon;
      CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout, or ClassCastException is thrown.
      return new ItemTextStyleBinding((FrameLayout) rootView, ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
