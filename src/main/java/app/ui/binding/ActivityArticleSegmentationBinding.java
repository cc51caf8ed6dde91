/*
 * Gives typed access to the views of the article segmentation layout so callers avoid repeated
 * lookups. Both inflate overloads end in bind, and bind can also be called directly on a root view
 * that is already inflated. bind finds each required child by id, wraps the included title layout
 * in its own binding object, and only then builds the holder. getRoot returns the top
 * ConstraintLayout, which a caller can use as its content view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.py.app.R;
import com.py.wzzsp.widget.ChineseNumberEditText;
import com.py.wzzsp.widget.NumberRangeEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityArticleSegmentationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView delTv;

  @NonNull
  public final RecyclerView exampleRv;

  @NonNull
  public final TextView exampleTv;

  /**
   * The included title section is held as a nested binding rather than a plain View, so its own
   * children are reached through this object.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final ConstraintLayout inputCl;

  @NonNull
  public final ChineseNumberEditText inputEt;

  @NonNull
  public final TextView textNumTv;

  @NonNull
  public final LinearLayout textSizeLl;

  @NonNull
  public final NumberRangeEditText textSizeTv;

  @NonNull
  public final TextView tvApply;

  private ActivityArticleSegmentationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView delTv, @NonNull RecyclerView exampleRv, @NonNull TextView exampleTv,
      @NonNull IncludeTitleBinding includeTitle, @NonNull ConstraintLayout inputCl,
      @NonNull ChineseNumberEditText inputEt, @NonNull TextView textNumTv,
      @NonNull LinearLayout textSizeLl, @NonNull NumberRangeEditText textSizeTv,
      @NonNull TextView tvApply) {
    this.rootView = rootView;
    this.delTv = delTv;
    this.exampleRv = exampleRv;
    this.exampleTv = exampleTv;
    this.includeTitle = includeTitle;
    this.inputCl = inputCl;
    this.inputEt = inputEt;
    this.textNumTv = textNumTv;
    this.textSizeLl = textSizeLl;
    this.textSizeTv = textSizeTv;
    this.tvApply = tvApply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleSegmentationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to take layout params from, so the root keeps
    // only what the layout file itself sets, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleSegmentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets layout params that suit it, but attaching is always left
    // to the addView call below; that call needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_article_segmentation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleSegmentationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labeled block gives every failure a single exit: a missing view breaks out to the error
    // path after the block, while success returns from inside it, so the code after the block runs
    // only on failure.
    missingId: {
      // Each step stores its id before the lookup, so after a break id names the first missing
      // view in this order, and views later in the order are never checked.
      id = R.id.del_tv;
      TextView delTv = ViewBindings.findChildViewById(rootView, id);
      if (delTv == null) {
        break missingId;
      }

      id = R.id.example_rv;
      RecyclerView exampleRv = ViewBindings.findChildViewById(rootView, id);
      if (exampleRv == null) {
        break missingId;
      }

      id = R.id.example_tv;
      TextView exampleTv = ViewBindings.findChildViewById(rootView, id);
      if (exampleTv == null) {
        break missingId;
      }

      id = R.id.include_title;
      View include_title = ViewBindings.findChildViewById(rootView, id);
      if (include_title == null) {
        break missingId;
      }
      // The included layout is bound only after its root view is confirmed present.
      IncludeTitleBinding binding_include_title = IncludeTitleBinding.bind(include_title);

      id = R.id.input_cl;
      ConstraintLayout inputCl = ViewBindings.findChildViewById(rootView, id);
      if (inputCl == null) {
        break missingId;
      }

      id = R.id.input_et;
      ChineseNumberEditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.text_num_tv;
      TextView textNumTv = ViewBindings.findChildViewById(rootView, id);
      if (textNumTv == null) {
        break missingId;
      }

      id = R.id.text_size_ll;
      LinearLayout textSizeLl = ViewBindings.findChildViewById(rootView, id);
      if (textSizeLl == null) {
        break missingId;
      }

      id = R.id.text_size_tv;
      NumberRangeEditText textSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (textSizeTv == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type would throw
      // ClassCastException here.
      return new ActivityArticleSegmentationBinding((ConstraintLayout) rootView, delTv, exampleRv,
          exampleTv, binding_include_title, inputCl, inputEt, textNumTv, textSizeLl, textSizeTv,
          tvApply);
    }
    // getResourceName turns the numeric id into its full name, such as package:id/tv_apply, so the
    // exception message names the absent view and not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
