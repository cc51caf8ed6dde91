/*
 * Binds the share dialog layout to four typed child views plus its RelativeLayout root. Both
 * inflate methods build the view tree and end in bind. bind looks up each child by id in order and
 * throws on the first one that is absent, so a returned binding never holds a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.py.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout linkLl;

  @NonNull
  public final LinearLayout posterLl;

  @NonNull
  public final LinearLayout wxLl;

  /**
   * Parameter names keep the m prefix of the view ids, such as m_close_iv, while the fields drop
   * it; closeIv receives mCloseIv, and the other three follow the same pattern.
   */
  private DialogShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mCloseIv,
      @NonNull LinearLayout mLinkLl, @NonNull LinearLayout mPosterLl,
      @NonNull LinearLayout mWxLl) {
    this.root = rootView;
    this.closeIv = mCloseIv;
    this.linkLl = mLinkLl;
    this.posterLl = mPosterLl;
    this.wxLl = mWxLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its id below.
    int id;
    // If m_poster_ll is absent, id still holds R.id.m_poster_ll after the break, m_wx_ll is never
    // looked up, and the exception names m_poster_ll.
    missingId: {
      id = R.id.m_close_iv;
      ImageView mCloseIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mCloseIv == null) {
        break missingId;
      }

      id = R.id.m_link_ll;
      LinearLayout mLinkLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mLinkLl == null) {
        break missingId;
      }

      id = R.id.m_poster_ll;
      LinearLayout mPosterLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mPosterLl == null) {
        break missingId;
      }

      id = R.id.m_wx_ll;
      LinearLayout mWxLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mWxLl == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast requires the layout root to be a
      // RelativeLayout.
      return new DialogShareBinding((RelativeLayout) rootView, mCloseIv, mLinkLl, mPosterLl,
          mWxLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
