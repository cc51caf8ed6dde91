/*
 * Holds typed references to the views of one inflated settings screen so callers can reach them
 * without repeated lookups. Each `inflate` overload inflates the layout and hands the root to
 * `bind`, which finds the twelve required children by ID in a fixed order and passes them, with
 * the root, to the private constructor. If any child is absent, `bind` stops at the first one and
 * throws, naming that resource. Nothing is shared between instances, and every field is final once
 * built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import com.py.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdvancedSetupBinding implements ViewBinding  {
  /**
   * Root of the inflated tree, typed as `LinearLayout` because `bind` casts the view it receives
   * to that type; `getRoot` returns it.
   */
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final RecyclerView articleTypeRv;

  @androidx.annotation.NonNull
  public final RecyclerView articleTypeRv2;

  @androidx.annotation.NonNull
  public final ImageView bgIv1;

  @androidx.annotation.NonNull
  public final ImageView bgIv2;

  @androidx.annotation.NonNull
  public final ImageView bgIv3;

  @androidx.annotation.NonNull
  public final ImageView bgIv4;

  @androidx.annotation.NonNull
  public final TextView cancelTv;

  @androidx.annotation.NonNull
  public final RecyclerView modificationRangeRv;

  @androidx.annotation.NonNull
  public final TextView okTv;

  @androidx.annotation.NonNull
  public final RecyclerView readerRv;

  @androidx.annotation.NonNull
  public final RecyclerView styleRv;

  @androidx.annotation.NonNull
  public final TextView tipTv;

  @androidx.annotation.NonNull
  public static AdvancedSetupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static AdvancedSetupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `false` is passed so the inflater only borrows `parent` for layout params; attaching happens
    // below only on request, and with `attachToParent` true a null `parent` makes `addView` throw.
    View root = inflater.inflate(R.layout.activity_advanced_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static AdvancedSetupBinding bind(@androidx.annotation.NonNull View rootView) {

    // Holds the ID of the lookup in progress, so after a `break` it still names the view that was
    // not found.
    int id;
    // Each lookup breaks out of this labeled block on null, skipping the `return` and falling
    // through to the error path; the first missing view wins, so checks later in the order are
    // never reached.
    missingId: {
      id = R.id.article_type_rv;
      RecyclerView articleTypeRv = ViewBindings.findChildViewById(rootView, id);
      if (articleTypeRv == null) {
        break missingId;
      }

      id = R.id.article_type_rv2;
      RecyclerView articleTypeRv2 = ViewBindings.findChildViewById(rootView, id);
      if (articleTypeRv2 == null) {
        break missingId;
      }

      id = R.id.bg_iv1;
      ImageView bgIv1 = ViewBindings.findChildViewById(rootView, id);
      if (bgIv1 == null) {
        break missingId;
      }

      id = R.id.bg_iv2;
      ImageView bgIv2 = ViewBindings.findChildViewById(rootView, id);
      if (bgIv2 == null) {
        break missingId;
      }

      id = R.id.bg_iv3;
      ImageView bgIv3 = ViewBindings.findChildViewById(rootView, id);
      if (bgIv3 == null) {
        break missingId;
      }

      id = R.id.bg_iv4;
      ImageView bgIv4 = ViewBindings.findChildViewById(rootView, id);
      if (bgIv4 == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.modification_range_rv;
      RecyclerView modificationRangeRv = ViewBindings.findChildViewById(rootView, id);
      if (modificationRangeRv == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.reader_rv;
      RecyclerView readerRv = ViewBindings.findChildViewById(rootView, id);
      if (readerRv == null) {
        break missingId;
      }

      id = R.id.style_rv;
      RecyclerView styleRv = ViewBindings.findChildViewById(rootView, id);
      if (styleRv == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws `ClassCastException` if
      // `rootView` is not a `LinearLayout`.
      return new AdvancedSetupBinding((LinearLayout) rootView, articleTypeRv, articleTypeRv2,
          bgIv1, bgIv2, bgIv3, bgIv4, cancelTv, modificationRangeRv, okTv, readerRv, styleRv,
          tipTv);
    }
    // Turns the numeric ID into its "package:type/entry" name, so a missing `style_rv` reports its
    // name ending in `id/style_rv` rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Private so instances come only from `bind`, which has already checked every argument for null.
   */
  private AdvancedSetupBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull RecyclerView articleTypeRv,
      @androidx.annotation.NonNull RecyclerView articleTypeRv2, @androidx.annotation.NonNull ImageView bgIv1,
      @androidx.annotation.NonNull ImageView bgIv2, @androidx.annotation.NonNull ImageView bgIv3,
      @androidx.annotation.NonNull ImageView bgIv4, @androidx.annotation.NonNull TextView cancelTv,
      @androidx.annotation.NonNull RecyclerView modificationRangeRv, @androidx.annotation.NonNull TextView okTv,
      @androidx.annotation.NonNull RecyclerView readerRv, @androidx.annotation.NonNull RecyclerView styleRv,
      @androidx.annotation.NonNull TextView tipTv) {
    this.rootView = rootView;
    this.articleTypeRv = articleTypeRv;
    this.articleTypeRv2 = articleTypeRv2;
    this.bgIv1 = bgIv1;
    this.bgIv2 = bgIv2;
    this.bgIv3 = bgIv3;
    this.bgIv4 = bgIv4;
    this.cancelTv = cancelTv;
    this.modificationRangeRv = modificationRangeRv;
    this.okTv = okTv;
    this.readerRv = readerRv;
    this.styleRv = styleRv;
    this.tipTv = tipTv;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    // Same object that was passed to `bind`, now typed as `LinearLayout`.
    return rootView;
  }
}
