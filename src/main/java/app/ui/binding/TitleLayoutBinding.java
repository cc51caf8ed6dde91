/*
 * Binds the views of the common_title2 layout: a back icon, a right-side icon and text, a share
 * icon, the title text, a divider and a RelativeLayout title bar, together with the LinearLayout
 * root. inflate builds the tree and passes its root to bind. bind resolves each child by id in a
 * fixed order and stops at the first one absent, throwing an exception that names that id. All
 * fields are final and are set once in the private constructor.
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
import com.py.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView titleText;

  /**
   * Held as a plain View, so the divider element in the layout may be of any view type.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout titleLayout;

  private TitleLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon,
      @NonNull ImageView rightIcon, @NonNull TextView rightText, @NonNull LinearLayout contentLayout,
      @NonNull ImageView shareIcon, @NonNull TextView titleText, @NonNull View divider,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.rightIcon = rightIcon;
    this.rightText = rightText;
    this.contentLayout = contentLayout;
    this.shareIcon = shareIcon;
    this.titleText = titleText;
    this.divider = divider;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from the parent while
    // returning this layout's own root for bind. When attachToParent is true the parent must be
    // non-null, since it is added by hand.
    View root = inflater.inflate(R.layout.common_title2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleLayoutBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it holds the id that was not found. For
    // example, if m_title_tv is absent, the exception names it and partline and title_layout are
    // not searched.
    int id;
    missingId: {
      id = R.id.m_back_iv;
      ImageView backIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.m_right_iv;
      ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.m_right_tv;
      TextView rightText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // contentLayout is the root itself rather than a child found by id, so it is the same object
      // getRoot returns.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.m_share_iv;
      ImageView shareIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.m_title_tv;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.partline;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new TitleLayoutBinding((LinearLayout) rootView, backIcon, rightIcon, rightText,
          contentLayout, shareIcon, titleText, divider, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
