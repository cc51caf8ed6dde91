/*
 * Wraps a view tree inflated from the activity_storyboard layout so callers reach its children
 * through twelve typed public fields instead of repeated lookups. Both inflate overloads end in
 * bind. bind finds each view by ID under the root and checks them one at a time in a fixed order.
 * It calls the private constructor only after every check passes, so a built binding never holds a
 * null field. The title area is stored as a nested IncludeTitleBinding rather than a plain view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.py.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityStoryboardBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull public final TextView addDownTv;

  @NonNull public final TextView addUpTv;

  @NonNull public final ImageView bgIv;

  @NonNull public final IncludeTitleBinding includeTitle;

  @NonNull public final LinearLayout ll;

  @NonNull public final LinearLayout llMenu;

  @NonNull public final LinearLayout llMenu2;

  @NonNull public final TextView makeDelTv;

  @NonNull public final TextView makeDownTv;

  @NonNull public final TextView makeUpTv;

  @NonNull public final RecyclerView rv;

  @NonNull public final TextView tvEdit;

  @NonNull
  public static ActivityStoryboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoryboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the layout's own root comes back rather than
    // the parent; the parent, if any, only supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_storyboard, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ActivityStoryboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addDownTv, @NonNull TextView addUpTv, @NonNull ImageView bgIv,
      @NonNull IncludeTitleBinding includeTitle, @NonNull LinearLayout ll,
      @NonNull LinearLayout llMenu, @NonNull LinearLayout llMenu2, @NonNull TextView makeDelTv,
      @NonNull TextView makeDownTv, @NonNull TextView makeUpTv, @NonNull RecyclerView rv,
      @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.addDownTv = addDownTv;
    this.addUpTv = addUpTv;
    this.bgIv = bgIv;
    this.includeTitle = includeTitle;
    this.ll = ll;
    this.llMenu = llMenu;
    this.llMenu2 = llMenu2;
    this.makeDelTv = makeDelTv;
    this.makeDownTv = makeDownTv;
    this.makeUpTv = makeUpTv;
    this.rv = rv;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoryboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup so that a break carries the ID that just failed; views
      // are checked in this order, so only the first missing one is reported.
      id = R.id.add_down_tv;
      TextView addDownTv = ViewBindings.findChildViewById(rootView, id);
      if (addDownTv == null) {
        break missingId;
      }

      id = R.id.add_up_tv;
      TextView addUpTv = ViewBindings.findChildViewById(rootView, id);
      if (addUpTv == null) {
        break missingId;
      }

      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The view found under include_title is wrapped in its own binding, and that nested binding,
      // not the raw view, is what the includeTitle field holds.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.ll_menu2;
      LinearLayout llMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (llMenu2 == null) {
        break missingId;
      }

      id = R.id.make_del_tv;
      TextView makeDelTv = ViewBindings.findChildViewById(rootView, id);
      if (makeDelTv == null) {
        break missingId;
      }

      id = R.id.make_down_tv;
      TextView makeDownTv = ViewBindings.findChildViewById(rootView, id);
      if (makeDownTv == null) {
        break missingId;
      }

      id = R.id.make_up_tv;
      TextView makeUpTv = ViewBindings.findChildViewById(rootView, id);
      if (makeUpTv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, and it runs only
      // after all twelve lookups succeed.
      return new ActivityStoryboardBinding((ConstraintLayout) rootView, addDownTv, addUpTv, bgIv,
          binding_includeTitle, ll, llMenu, llMenu2, makeDelTv, makeDownTv, makeUpTv, rv, tvEdit);
    }
    // Reached only through a break; getResourceName renders the int as package:id/entry, so a
    // layout lacking rv fails with a message ending in id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
