/*
 * Binds the views of R.layout.dialog_vip_xieyi, whose root is cast to RelativeLayout, to three
 * typed fields: an ImageView, a GradientView and a TextView. Inflation always goes through bind.
 * bind resolves m_cancle_iv, m_sure_tv and m_xieyi_tv in that order and throws a
 * NullPointerException naming the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bl.baseutils.widget.GradientView;
import com.py.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VipAgreementDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancelIv;

  /**
   * Typed as GradientView, so the view with id m_sure_tv in the layout must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final GradientView sureTv;

  @NonNull
  public final TextView xieyiTv;

  @NonNull 
  public static VipAgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull 
  public static VipAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_vip_xieyi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private VipAgreementDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cancelIv, @NonNull GradientView sureTv, @NonNull TextView xieyiTv) {
    this.rootView = rootView;
    this.cancelIv = cancelIv;
    this.sureTv = sureTv;
    this.xieyiTv = xieyiTv;
  }

  @Override 
  @NonNull 
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipAgreementDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.m_cancle_iv;
      ImageView cancelIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cancelIv == null) {
        break missingId;
      }

      id = R.id.m_sure_tv;
      GradientView sureTv = (GradientView) ViewBindings.findChildViewById(rootView, id);
      if (sureTv == null) {
        break missingId;
      }

      id = R.id.m_xieyi_tv;
      TextView xieyiTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (xieyiTv == null) {
        break missingId;
      }

      return new VipAgreementDialogBinding((RelativeLayout) rootView, cancelIv, sureTv, xieyiTv);
    }
    // id still holds the failed lookup's id, for example R.id.m_sure_tv when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
