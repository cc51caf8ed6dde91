/*
 * Binds the item_work_list row layout, whose RelativeLayout root holds a RoundImageView, a more
 * icon and three TextViews exposed as public final fields. Callers either inflate, optionally
 * attaching to a parent, or pass an already inflated view to bind. Both routes check that every
 * child id exists before the private constructor runs, and otherwise throw a NullPointerException
 * naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bl.baseutils.widget.RoundImageView;
import com.py.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WorkListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public static WorkListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params. The view is added only when attachToParent
    // is true, so with false the caller must add getRoot() to a container itself.
    View root = inflater.inflate(R.layout.item_work_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Constructor parameters keep the layout id names: avatar is iv, moreIcon is iv_more, and
   * descText, nameText and statusText are tv_desc, tv_name and tv_status.
   */
  private WorkListItemBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView iv,
      @NonNull ImageView ivMore, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvStatus) {
    this.root = rootView;
    this.avatar = iv;
    this.moreIcon = ivMore;
    this.descText = tvDesc;
    this.nameText = tvName;
    this.statusText = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static WorkListItemBinding bind(@NonNull View view) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.iv;
      RoundImageView iv = ViewBindings.findChildViewById(view, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(view, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(view, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(view, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(view, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new WorkListItemBinding((RelativeLayout) view, iv, ivMore, tvDesc, tvName, tvStatus);
    }
    // getResourceName turns the stored int id into its full resource name for the message. For
    // example, a missing tv_status yields a name ending in id/tv_status.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
