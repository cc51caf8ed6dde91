/*
 * Binds the views of the adapter_sort2 layout to typed fields. The inflate overloads build the
 * tree and pass it to bind. bind looks up four children by id in a fixed order and only then
 * builds the binding around the LinearLayout root. If an id is missing, bind reports it in a
 * NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.py.app.R;

public final class AdapterSort2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView collectImage;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView sortText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public static AdapterSort2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent inflates the root detached, so its layout attributes are not turned into
    // layout params; the three-argument form with a container does that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSort2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false; attaching is done below through addView only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.adapter_sort2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSort2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.collect_iv;
      ImageView collectIv = ViewBindings.findChildViewById(rootView, id);
      if (collectIv == null) {
        break missingId;
      }

      id = R.id.item_cl;
      ConstraintLayout itemCl = ViewBindings.findChildViewById(rootView, id);
      if (itemCl == null) {
        break missingId;
      }

      id = R.id.m_sort_tv;
      TextView mSortTv = ViewBindings.findChildViewById(rootView, id);
      if (mSortTv == null) {
        break missingId;
      }

      id = R.id.m_tip_tv;
      TextView mTipTv = ViewBindings.findChildViewById(rootView, id);
      if (mTipTv == null) {
        break missingId;
      }

      // This line is reached only after all four lookups return non-null, so every public field is
      // set; the cast needs the layout's root to be a LinearLayout.
      return new AdapterSort2Binding((LinearLayout) rootView, collectIv, itemCl, mSortTv, mTipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private AdapterSort2Binding(@NonNull LinearLayout rootView, @NonNull ImageView collectImage,
      @NonNull ConstraintLayout itemLayout, @NonNull TextView sortText,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.collectImage = collectImage;
    this.itemLayout = itemLayout;
    this.sortText = sortText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
