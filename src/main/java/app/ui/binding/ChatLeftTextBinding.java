/*
 * Binds the item_chat_letf_tw layout, whose LinearLayout root holds a LinearLayout container, two
 * text views and a RoundImageView. It inflates the layout or adopts a given root, then resolves
 * the four children by id into final public fields. Inflation always goes through bind, so every
 * returned binding has all four views present, and the first missing id is reported in a
 * NullPointerException message.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bl.baseutils.widget.RoundImageView;
import com.py.app.R;

public final class ChatLeftTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView delTv;

  @NonNull
  public final RoundImageView headIv;

  @NonNull
  public static ChatLeftTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLeftTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root is returned; attaching happens afterwards by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_letf_tw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLeftTextBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      id = R.id.content_ll;
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.del_tv;
      TextView delTv = ViewBindings.findChildViewById(rootView, id);
      if (delTv == null) {
        break missingId;
      }

      // The generic result of findChildViewById is cast to RoundImageView on assignment, so a view
      // of another class under head_iv throws ClassCastException.
      id = R.id.head_iv;
      RoundImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      return new ChatLeftTextBinding((LinearLayout) rootView, contentLl, contentTv, delTv, headIv);
    }
    // id holds the last id tried. For example, with content_ll and content_tv present but del_tv
    // absent, the message names del_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ChatLeftTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLl,
      @NonNull TextView contentTv, @NonNull TextView delTv, @NonNull RoundImageView headIv) {
    this.root = rootView;
    this.contentLl = contentLl;
    this.contentTv = contentTv;
    this.delTv = delTv;
    this.headIv = headIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
