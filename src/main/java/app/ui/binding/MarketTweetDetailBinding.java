/*
 * Wraps the activity_market_tweet_detail layout so callers get its root ConstraintLayout and seven
 * named child views as typed final fields, one of them wrapped in a nested IncludeTitleBinding.
 * Both inflate overloads funnel into bind, which looks each view up once and builds the instance.
 * A caller then reads the public fields and hands getRoot to whatever hosts the screen.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.py.app.R;

public final class MarketTweetDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the result of IncludeTitleBinding.bind on the include_title view rather than that view
   * itself.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llDraw;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final LinearLayout llTts;

  @NonNull
  public final LinearLayout mBottomLl;

  private MarketTweetDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeTitleBinding includeTitle, @NonNull ImageView ivBg, @NonNull LinearLayout llBg,
      @NonNull LinearLayout llDraw, @NonNull LinearLayout llText, @NonNull LinearLayout llTts,
      @NonNull LinearLayout mBottomLl) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.ivBg = ivBg;
    this.llBg = llBg;
    this.llDraw = llDraw;
    this.llText = llText;
    this.llTts = llTts;
    this.mBottomLl = mBottomLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketTweetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflated root gets no layout params from a parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketTweetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_market_tweet_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketTweetDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in a fixed order, and the first absent view breaks out with id still set to it;
    // for example, if iv_bg is missing, include_title is found and bound, then the break leaves id
    // equal to R.id.iv_bg and the message names that ID.
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested binding is built right after its lookup, before the remaining views are
      // checked.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_draw;
      LinearLayout llDraw = ViewBindings.findChildViewById(rootView, id);
      if (llDraw == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.ll_tts;
      LinearLayout llTts = ViewBindings.findChildViewById(rootView, id);
      if (llTts == null) {
        break missingId;
      }

      id = R.id.m_bottom_ll;
      LinearLayout mBottomLl = ViewBindings.findChildViewById(rootView, id);
      if (mBottomLl == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // bound root is not a ConstraintLayout.
      return new MarketTweetDetailBinding((ConstraintLayout) rootView, binding_includeTitle, ivBg,
          llBg, llDraw, llText, llTts, mBottomLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as a NullPointerException carrying the resource name, instead
    // of as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
