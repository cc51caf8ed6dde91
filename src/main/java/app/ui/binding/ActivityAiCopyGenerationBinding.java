/*
 * Wraps the activity_ai_copy_generation layout so callers reach its views through typed final
 * fields instead of repeated id lookups. Both inflate overloads inflate the layout and then hand
 * the root to bind, so every instance is built on one path. bind looks up each required child
 * once, in a fixed order, and fails with a NullPointerException naming the first id it cannot
 * find.
 */
package app.ui.binding;

import android.view.View;

/**
 * 文案
 */
public final class ActivityAiCopyGenerationBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Kept private and returned through getRoot, whose return type is narrowed to ConstraintLayout.
   */
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.ImageView bgIv;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout bottomLl;

  @androidx.annotation.NonNull
  public final android.widget.TextView contentTv;

  @androidx.annotation.NonNull
  public final android.widget.TextView delTv;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView exampleRv;

  @androidx.annotation.NonNull
  public final android.widget.TextView exampleTv;

  /**
   * Holds a nested binding for the included title layout rather than a View, so its children are
   * reached as includeTitle's own fields.
   */
  @androidx.annotation.NonNull
  public final IncludeTitleBinding includeTitle;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout inputCl;

  @androidx.annotation.NonNull
  public final com.py.wzzsp.widget.ChineseNumberEditText inputEt;

  @androidx.annotation.NonNull
  public final android.widget.ImageView modelIv;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout modelLl;

  @androidx.annotation.NonNull
  public final android.widget.TextView modelTv;

  @androidx.annotation.NonNull
  public final android.widget.TextView textNumTv;

  @androidx.annotation.NonNull
  public final com.py.wzzsp.widget.ChineseNumberEditText topicsEt;

  @androidx.annotation.NonNull
  public final android.widget.TextView topicsTv;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvApply;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView videoDurationRv;

  @androidx.annotation.NonNull
  public final android.widget.TextView videoDurationTv;

  @androidx.annotation.NonNull
  public static ActivityAiCopyGenerationBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached and has no layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityAiCopyGenerationBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent,
      boolean attachToParent) {
    // The last argument is always false, so inflate returns the layout's own root rather than the
    // parent. Passing parent still lets the root get layout params suited to it.
    android.view.View root = inflater.inflate(com.py.app.R.layout.activity_ai_copy_generation, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing through bind gives inflated and existing views the same lookups and the same error
    // on a missing id.
    return bind(root);
  }

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityAiCopyGenerationBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull android.widget.ImageView bgIv, @androidx.annotation.NonNull android.widget.LinearLayout bottomLl,
      @androidx.annotation.NonNull android.widget.TextView contentTv, @androidx.annotation.NonNull android.widget.TextView delTv,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView exampleRv,
      @androidx.annotation.NonNull android.widget.TextView exampleTv,
      @androidx.annotation.NonNull IncludeTitleBinding includeTitle,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout inputCl,
      @androidx.annotation.NonNull com.py.wzzsp.widget.ChineseNumberEditText inputEt, @androidx.annotation.NonNull android.widget.ImageView modelIv,
      @androidx.annotation.NonNull android.widget.LinearLayout modelLl, @androidx.annotation.NonNull android.widget.TextView modelTv,
      @androidx.annotation.NonNull android.widget.TextView textNumTv,
      @androidx.annotation.NonNull com.py.wzzsp.widget.ChineseNumberEditText topicsEt,
      @androidx.annotation.NonNull android.widget.TextView topicsTv, @androidx.annotation.NonNull android.widget.TextView tvApply,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView videoDurationRv,
      @androidx.annotation.NonNull android.widget.TextView videoDurationTv) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.bottomLl = bottomLl;
    this.contentTv = contentTv;
    this.delTv = delTv;
    this.exampleRv = exampleRv;
    this.exampleTv = exampleTv;
    this.includeTitle = includeTitle;
    this.inputCl = inputCl;
    this.inputEt = inputEt;
    this.modelIv = modelIv;
    this.modelLl = modelLl;
    this.modelTv = modelTv;
    this.textNumTv = textNumTv;
    this.topicsEt = topicsEt;
    this.topicsTv = topicsTv;
    this.tvApply = tvApply;
    this.videoDurationRv = videoDurationRv;
    this.videoDurationTv = videoDurationTv;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityAiCopyGenerationBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // A missing view breaks out to the shared error below.
    int id;
    // id is declared outside the labeled block and reassigned before each lookup, so after a break
    // it still holds the id that failed. For example, if bg_iv and bottom_ll are found but
    // content_tv is not, id is R.id.content_tv when the block exits. Lookups stop at the first
    // miss, so only one missing id is ever reported.
    missingId: {
      id = com.py.app.R.id.bg_iv;
      // findChildViewById searches the views below rootView, not rootView itself. Its result is
      // generic, so the assignment casts it to the declared type.
      android.widget.ImageView bgIv = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = com.py.app.R.id.bottom_ll;
      android.widget.LinearLayout bottomLl = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = com.py.app.R.id.content_tv;
      android.widget.TextView contentTv = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = com.py.app.R.id.del_tv;
      android.widget.TextView delTv = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (delTv == null) {
        break missingId;
      }

      id = com.py.app.R.id.example_rv;
      androidx.recyclerview.widget.RecyclerView exampleRv = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (exampleRv == null) {
        break missingId;
      }

      id = com.py.app.R.id.example_tv;
      android.widget.TextView exampleTv = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (exampleTv == null) {
        break missingId;
      }

      id = com.py.app.R.id.include_title;
      // The included layout's root is fetched as a plain View, since only the nested binding needs
      // its concrete type.
      View includeTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups run, and the block only reaches
      // the constructor if those lookups also succeed.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = com.py.app.R.id.input_cl;
      androidx.constraintlayout.widget.ConstraintLayout inputCl = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (inputCl == null) {
        break missingId;
      }

      id = com.py.app.R.id.input_et;
      // A view under this id that is not this edit text type would fail with a ClassCastException
      // at this assignment, not with the missing-view error.
      com.py.wzzsp.widget.ChineseNumberEditText inputEt = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = com.py.app.R.id.model_iv;
      android.widget.ImageView modelIv = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (modelIv == null) {
        break missingId;
      }

      id = com.py.app.R.id.model_ll;
      android.widget.LinearLayout modelLl = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (modelLl == null) {
        break missingId;
      }

      id = com.py.app.R.id.model_tv;
      android.widget.TextView modelTv = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (modelTv == null) {
        break missingId;
      }

      id = com.py.app.R.id.text_num_tv;
      android.widget.TextView textNumTv = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textNumTv == null) {
        break missingId;
      }

      id = com.py.app.R.id.topics_et;
      com.py.wzzsp.widget.ChineseNumberEditText topicsEt = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (topicsEt == null) {
        break missingId;
      }

      id = com.py.app.R.id.topics_tv;
      android.widget.TextView topicsTv = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (topicsTv == null) {
        break missingId;
      }

      id = com.py.app.R.id.tv_apply;
      android.widget.TextView tvApply = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = com.py.app.R.id.video_duration_rv;
      androidx.recyclerview.widget.RecyclerView videoDurationRv = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (videoDurationRv == null) {
        break missingId;
      }

      id = com.py.app.R.id.video_duration_tv;
      android.widget.TextView videoDurationTv = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (videoDurationTv == null) {
        break missingId;
      }

      // This line is reached only when all eighteen lookups succeed. The cast also requires the
      // bound root to be a ConstraintLayout.
      return new ActivityAiCopyGenerationBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          bgIv, bottomLl, contentTv, delTv, exampleRv, exampleTv, binding_includeTitle, inputCl,
          inputEt, modelIv, modelLl, modelTv, textNumTv, topicsEt, topicsTv, tvApply, videoDurationRv,
          videoDurationTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id is always the first lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
