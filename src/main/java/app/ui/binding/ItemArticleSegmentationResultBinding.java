/*
 * Binds the item_article_segmentation_result layout: inflate loads it without attaching, adds it
 * to a parent only when asked, and hands its root to bind. bind finds four required children by id
 * and throws an exception naming the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.py.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemArticleSegmentationResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText contentEt;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final TextView sizeTv;

  /**
   * The field is typed as plain View, so bind stores the view_1 child without a cast and any view
   * class is accepted for that id.
   */
  @NonNull
  public final View separatorView;

  private ItemArticleSegmentationResultBinding(@NonNull LinearLayout rootView,
      @NonNull EditText contentEt, @NonNull TextView copyTv, @NonNull TextView sizeTv,
      @NonNull View view) {
    this.root = rootView;
    this.contentEt = contentEt;
    this.copyTv = copyTv;
    this.sizeTv = sizeTv;
    this.separatorView = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemArticleSegmentationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleSegmentationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false keeps the returned view the item root that bind expects. The parent
    // is used only for layout params here, and when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_article_segmentation_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleSegmentationResultBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each id assignment comes before its lookup, so a break leaves id on the missing view. For
    // example, with content_et and copy_tv present but size_tv absent, the message reports size_tv
    // and view_1 is never checked.
    missingId: {
      id = R.id.content_et;
      EditText contentEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (contentEt == null) {
        break missingId;
      }

      id = R.id.copy_tv;
      TextView copyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.size_tv;
      TextView sizeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sizeTv == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new ItemArticleSegmentationResultBinding((LinearLayout) rootView, contentEt, copyTv,
          sizeTv, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
