/*
 * Wraps the adapter_bill layout so callers reach its six TextViews through typed fields. Both
 * inflate overloads end in bind, which finds each child by id in a fixed order. It calls the
 * private constructor only after all six are found, so no field of a built instance is null. The
 * root view is cast to LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.py.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView coinsText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView feedText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView tradeText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public static AdapterBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent is used only for layout
    // params and the view is added explicitly below. The parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Field names differ from the layout ids: coins goes to coinsText, desc to descText, feed_tv to
   * feedText, m_tip_tv to tipText, trade to tradeText and type_tv to typeText.
   */
  private AdapterBillBinding(@NonNull LinearLayout rootView, @NonNull TextView coins,
      @NonNull TextView desc, @NonNull TextView feedTv, @NonNull TextView mTipTv,
      @NonNull TextView trade, @NonNull TextView typeTv) {
    this.root = rootView;
    this.coinsText = coins;
    this.descText = desc;
    this.feedText = feedTv;
    this.tipText = mTipTv;
    this.tradeText = trade;
    this.typeText = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterBillBinding bind(@NonNull View view) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.coins;
      TextView coins = ViewBindings.findChildViewById(view, id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(view, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.feed_tv;
      TextView feedTv = ViewBindings.findChildViewById(view, id);
      if (feedTv == null) {
        break missingId;
      }

      id = R.id.m_tip_tv;
      TextView mTipTv = ViewBindings.findChildViewById(view, id);
      if (mTipTv == null) {
        break missingId;
      }

      id = R.id.trade;
      TextView trade = ViewBindings.findChildViewById(view, id);
      if (trade == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(view, id);
      if (typeTv == null) {
        break missingId;
      }

      return new AdapterBillBinding((LinearLayout) view, coins, desc, feedTv, mTipTv, trade,
          typeTv);
    }
    // Reached only through a break. For example, if coins and desc exist but feed_tv does not, id
    // still holds R.id.feed_tv, and its resource name goes into the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
