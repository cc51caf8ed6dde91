/*
 * Wraps the activity_create2 layout in a typed holder. inflate produces the view tree, and bind
 * resolves nine required children by ID before building the instance with its ConstraintLayout
 * root; one of them is the include_title subtree, bound through IncludeTitleBinding. The checks
 * run in a fixed order and stop at the first missing view. That view's resource name goes into the
 * thrown NullPointerException, so a partly built binding is never returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.py.app.R;

public final class CreateActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView mCreateTv;

  @NonNull
  public final RecyclerView mExampleRv;

  @NonNull
  public final ImageView modelIv;

  @NonNull
  public final LinearLayout modelLl;

  @NonNull
  public final TextView modelTv;

  private CreateActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgIv,
      @NonNull LinearLayout bottomLl, @NonNull IncludeTitleBinding includeTitle,
      @NonNull LinearLayout layout, @NonNull TextView mCreateTv, @NonNull RecyclerView mExampleRv,
      @NonNull ImageView modelIv, @NonNull LinearLayout modelLl, @NonNull TextView modelTv) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.bottomLl = bottomLl;
    this.includeTitle = includeTitle;
    this.layout = layout;
    this.mCreateTv = mCreateTv;
    this.mExampleRv = mExampleRv;
    this.modelIv = modelIv;
    this.modelLl = modelLl;
    this.modelTv = modelTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is not
    // attached; the caller adds it, e.g. via setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build the root's layout
    // params for parent without adding it, so the inflated root itself is returned for bind.
    View root = inflater.inflate(R.layout.activity_create2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after any break it holds the ID that could not be found.
    // The order of the checks decides which view is reported when several are missing, e.g. with
    // both bg_iv and model_tv absent the message names bg_iv.
    missingId: {
      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The include's root view is wrapped in its own binding as soon as it is found, so its
      // children are reached through includeTitle rather than as fields here.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.m_create_tv;
      TextView mCreateTv = ViewBindings.findChildViewById(rootView, id);
      if (mCreateTv == null) {
        break missingId;
      }

      id = R.id.m_example_rv;
      RecyclerView mExampleRv = ViewBindings.findChildViewById(rootView, id);
      if (mExampleRv == null) {
        break missingId;
      }

      id = R.id.model_iv;
      ImageView modelIv = ViewBindings.findChildViewById(rootView, id);
      if (modelIv == null) {
        break missingId;
      }

      id = R.id.model_ll;
      LinearLayout modelLl = ViewBindings.findChildViewById(rootView, id);
      if (modelLl == null) {
        break missingId;
      }

      id = R.id.model_tv;
      TextView modelTv = ViewBindings.findChildViewById(rootView, id);
      if (modelTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new CreateActivityBinding((ConstraintLayout) rootView, bgIv, bottomLl,
          binding_includeTitle, layout, mCreateTv, mExampleRv, modelIv, modelLl, modelTv);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
