/*
 * Wraps the dialog_notice layout and exposes its root RelativeLayout and six child views as typed
 * fields, so callers don't repeat lookups. Both inflate overloads lead into bind. bind finds each
 * child by ID and builds the instance only when all six exist; otherwise it throws. The fields are
 * final and set once in the private constructor, so a binding always matches the view tree it was
 * bound to.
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

public final class DialogNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView noticeIv;

  @NonNull
  public final ImageView speakIv;

  @NonNull
  public final LinearLayout sureLayout;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent,
    // while the flag below decides attachment. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private DialogNoticeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mCloseIv,
      @NonNull ImageView mNoticeIv, @NonNull ImageView mSpeakIv, @NonNull LinearLayout mSureLl,
      @NonNull TextView mSureTv, @NonNull TextView mTipTv) {
    this.root = rootView;
    this.closeIv = mCloseIv;
    this.noticeIv = mNoticeIv;
    this.speakIv = mSpeakIv;
    this.sureLayout = mSureLl;
    this.sureTv = mSureTv;
    this.tipTv = mTipTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogNoticeBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when a lookup returns null and breaks out, id still
    // holds the missing view's ID. For example, if m_sure_ll is absent, the message reports that
    // resource name and the later lookups are skipped.
    missingId: {
      id = R.id.m_close_iv;
      ImageView mCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (mCloseIv == null) {
        break missingId;
      }

      id = R.id.m_notice_iv;
      ImageView mNoticeIv = ViewBindings.findChildViewById(rootView, id);
      if (mNoticeIv == null) {
        break missingId;
      }

      id = R.id.m_speak_iv;
      ImageView mSpeakIv = ViewBindings.findChildViewById(rootView, id);
      if (mSpeakIv == null) {
        break missingId;
      }

      id = R.id.m_sure_ll;
      LinearLayout mSureLl = ViewBindings.findChildViewById(rootView, id);
      if (mSureLl == null) {
        break missingId;
      }

      id = R.id.m_sure_tv;
      TextView mSureTv = ViewBindings.findChildViewById(rootView, id);
      if (mSureTv == null) {
        break missingId;
      }

      id = R.id.m_tip_tv;
      TextView mTipTv = ViewBindings.findChildViewById(rootView, id);
      if (mTipTv == null) {
        break missingId;
      }

      // All six views were found. The cast throws ClassCastException if rootView is not a
      // RelativeLayout.
      return new DialogNoticeBinding((RelativeLayout) rootView, mCloseIv, mNoticeIv, mSpeakIv,
          mSureLl, mSureTv, mTipTv);
    }
    // Reached only through a break. The message shows the resource name rather than its raw int
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
