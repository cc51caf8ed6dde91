/*
 * Gives typed access to the views of the activity_original layout, so callers look each view up
 * once instead of on every use. Both inflate overloads load the layout and pass its root to bind.
 * bind finds each required child by id in a fixed order and wraps the included title view in its
 * own binding. It builds the instance only when every lookup succeeds, and otherwise throws a
 * NullPointerException that names the missing view. All references are final and set once, so a
 * binding always matches the view tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.py.app.R;
import com.py.wzzsp.widget.ChineseNumberEditText;
import com.py.wzzsp.widget.CustomSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, so every public field is non-null, and getRoot returns the same
 * view that was passed to bind.
 */
public final class ActivityOriginalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView advancedSetupTv;

  @NonNull
  public final LinearLayout copyExtractionLl;

  /**
   * This holds a binding rather than a view: it is built from the included title view, and that
   * view's children are reached through its own fields.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final TextView mAiOriginalTv;

  @NonNull
  public final LinearLayout mDeleteLl;

  @NonNull
  public final TextView mHignOriginalTv;

  @NonNull
  public final ChineseNumberEditText mInputEt;

  @NonNull
  public final TextView mSizeTv;

  @NonNull
  public final ImageView originalExtraDel;

  @NonNull
  public final RecyclerView originalExtraFunction;

  @NonNull
  public final RecyclerView originalExtraFunction2;

  @NonNull
  public final LinearLayout photoFetchLl;

  @NonNull
  public final CustomSeekBar rewriteIntensitySeekBar;

  @NonNull
  public final TextView showRewriteIntensity;

  /**
   * This is private, so the only way to build a binding is through bind, after all fourteen child
   * lookups have succeeded.
   */
  private ActivityOriginalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView advancedSetupTv, @NonNull LinearLayout copyExtractionLl,
      @NonNull IncludeTitleBinding includeTitle, @NonNull TextView mAiOriginalTv,
      @NonNull LinearLayout mDeleteLl, @NonNull TextView mHignOriginalTv,
      @NonNull ChineseNumberEditText mInputEt, @NonNull TextView mSizeTv,
      @NonNull ImageView originalExtraDel, @NonNull RecyclerView originalExtraFunction,
      @NonNull RecyclerView originalExtraFunction2, @NonNull LinearLayout photoFetchLl,
      @NonNull CustomSeekBar rewriteIntensitySeekBar, @NonNull TextView showRewriteIntensity) {
    this.rootView = rootView;
    this.advancedSetupTv = advancedSetupTv;
    this.copyExtractionLl = copyExtractionLl;
    this.includeTitle = includeTitle;
    this.mAiOriginalTv = mAiOriginalTv;
    this.mDeleteLl = mDeleteLl;
    this.mHignOriginalTv = mHignOriginalTv;
    this.mInputEt = mInputEt;
    this.mSizeTv = mSizeTv;
    this.originalExtraDel = originalExtraDel;
    this.originalExtraFunction = originalExtraFunction;
    this.originalExtraFunction2 = originalExtraFunction2;
    this.photoFetchLl = photoFetchLl;
    this.rewriteIntensitySeekBar = rewriteIntensitySeekBar;
    this.showRewriteIntensity = showRewriteIntensity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOriginalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container, and it stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching the view while still letting it read the
    // parent's layout params; attaching happens at most once, in the step below. Setting
    // attachToParent to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_original, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOriginalBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the error path, and id still holds the id of the lookup
    // that failed. Lookups run top to bottom, so when several views are missing, only the first
    // one in this order is reported.
    missingId: {
      id = R.id.advanced_setup_tv;
      TextView advancedSetupTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (advancedSetupTv == null) {
        break missingId;
      }

      id = R.id.copy_extraction_ll;
      LinearLayout copyExtractionLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (copyExtractionLl == null) {
        break missingId;
      }

      id = R.id.include_title;
      // The included view is fetched as a plain View and then handed to IncludeTitleBinding.bind,
      // which resolves that layout's own children.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.m_ai_original_tv;
      TextView mAiOriginalTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mAiOriginalTv == null) {
        break missingId;
      }

      id = R.id.m_delete_ll;
      LinearLayout mDeleteLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mDeleteLl == null) {
        break missingId;
      }

      id = R.id.m_hign_original_tv;
      TextView mHignOriginalTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mHignOriginalTv == null) {
        break missingId;
      }

      id = R.id.m_input_et;
      ChineseNumberEditText mInputEt = (ChineseNumberEditText) ViewBindings.findChildViewById(rootView, id);
      if (mInputEt == null) {
        break missingId;
      }

      id = R.id.m_size_tv;
      TextView mSizeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mSizeTv == null) {
        break missingId;
      }

      id = R.id.original_extra_del;
      ImageView originalExtraDel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (originalExtraDel == null) {
        break missingId;
      }

      id = R.id.original_extra_function;
      RecyclerView originalExtraFunction = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (originalExtraFunction == null) {
        break missingId;
      }

      id = R.id.original_extra_function2;
      RecyclerView originalExtraFunction2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (originalExtraFunction2 == null) {
        break missingId;
      }

      id = R.id.photo_fetch_ll;
      LinearLayout photoFetchLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (photoFetchLl == null) {
        break missingId;
      }

      id = R.id.rewrite_intensity_seek_bar;
      CustomSeekBar rewriteIntensitySeekBar = (CustomSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (rewriteIntensitySeekBar == null) {
        break missingId;
      }

      id = R.id.show_rewrite_intensity;
      TextView showRewriteIntensity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (showRewriteIntensity == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout whose root is another view type fails
      // with a ClassCastException rather than the missing-view error.
      return new ActivityOriginalBinding((LinearLayout) rootView, advancedSetupTv,
          copyExtractionLl, binding_includeTitle, mAiOriginalTv, mDeleteLl, mHignOriginalTv,
          mInputEt, mSizeTv, originalExtraDel, originalExtraFunction, originalExtraFunction2,
          photoFetchLl, rewriteIntensitySeekBar, showRewriteIntensity);
    }
    // For example, if the m_size_tv lookup returns null, id still equals R.id.m_size_tv, and
    // getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
