/*
 * Connects the views of the article-extraction screen layout to typed, final fields so callers can
 * use them without looking them up by id. Both inflate overloads build the view tree from the
 * layout and hand it to bind. bind searches for each required child in a fixed order, wraps the
 * included title section in its own binding, and either returns a fully populated instance or
 * throws on the first id it cannot find. Because every field is set once in the private
 * constructor from non-null lookups, a returned instance never holds a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.baseutils.widget.GradientView;
import com.py.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityArticleExtractionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImage;

  /**
   * The included title section is reached through its own nested binding, so its inner views are
   * fields of that object rather than of this one.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final GradientView mExtractTv;

  @NonNull
  public final EditText mLinkEt;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPaste;

  private ActivityArticleExtractionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImage, @NonNull IncludeTitleBinding includeTitle,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llTop,
      @NonNull GradientView mExtractTv, @NonNull EditText mLinkEt, @NonNull TextView tvClear,
      @NonNull TextView tvNum, @NonNull TextView tvPaste) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.includeTitle = includeTitle;
    this.linearLayout = linearLayout;
    this.llTop = llTop;
    this.mExtractTv = mExtractTv;
    this.mLinkEt = mLinkEt;
    this.tvClear = tvClear;
    this.tvNum = tvNum;
    this.tvPaste = tvPaste;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleExtractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleExtractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout parameters that suit it; attaching is
    // left false here and done by hand below, so with attachToParent false the caller gets a
    // detached root.
    View root = inflater.inflate(R.layout.activity_article_extraction, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleExtractionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // Any failed check breaks out of this labeled block, skipping the return and landing on the
    // throw with id still holding the lookup that failed. If several views are missing, only the
    // first one in this order is reported.
    missingId: {
      id = R.id.bg_iv;
      ImageView bgImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The included root is passed to IncludeTitleBinding.bind before the remaining lookups run,
      // so that call completes before any later id here is checked.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.m_extract_tv;
      GradientView mExtractTv = (GradientView) ViewBindings.findChildViewById(rootView, id);
      if (mExtractTv == null) {
        break missingId;
      }

      id = R.id.m_link_et;
      EditText mLinkEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (mLinkEt == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_paste;
      TextView tvPaste = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaste == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose top element is not a ConstraintLayout throws
      // ClassCastException here even when every child was found.
      return new ActivityArticleExtractionBinding((ConstraintLayout) rootView, bgImage,
          binding_includeTitle, linearLayout, llTop, mExtractTv, mLinkEt, tvClear, tvNum, tvPaste);
    }
    // Converts the numeric id into its full resource name, so the message names the view instead
    // of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
