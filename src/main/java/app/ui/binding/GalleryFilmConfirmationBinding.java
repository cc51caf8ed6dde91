/*
 * Wraps the view tree of the activity_gallery_film_confirmation layout in one object with a typed
 * field for each required child. inflate builds the tree and passes it to bind. bind checks eight
 * children in a fixed order and throws, naming the first one absent; otherwise it returns a holder
 * whose getRoot is the layout's ConstraintLayout. The include_title child is not kept as a plain
 * view but wrapped in its own IncludeTitleBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.py.app.R;
import com.py.wzzsp.widget.StreamEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GalleryFilmConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final StreamEditText editText;

  /**
   * This is a nested binding built from the included title view, so its inner views are reached
   * through this field rather than directly.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout refreshLl;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvTextNum;

  /**
   * Private, so callers obtain an instance only through bind, which passes it only views that were
   * found.
   */
  private GalleryFilmConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull StreamEditText editText,
      @NonNull IncludeTitleBinding includeTitle,
      @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout refreshLl,
      @NonNull TextView tipTv, @NonNull TextView tvApply, @NonNull TextView tvTextNum) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.editText = editText;
    this.includeTitle = includeTitle;
    this.nestedScrollView = nestedScrollView;
    this.refreshLl = refreshLl;
    this.tipTv = tipTv;
    this.tvApply = tvApply;
    this.tvTextNum = tvTextNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryFilmConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ params are not resolved against any container
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryFilmConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when attaching is wanted, so the returned view is the layout
    // root; it is added to parent by hand below.
    View root = inflater.inflate(R.layout.activity_gallery_film_confirmation, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryFilmConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // The layout id is et while the field is editText; the result is assigned as StreamEditText,
      // so a view of another class under this id fails with ClassCastException.
      id = R.id.et;
      StreamEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.include_title;
      // This is fetched as a plain View and checked for null before IncludeTitleBinding.bind
      // builds the nested binding from it.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.refresh_ll;
      LinearLayout refreshLl = ViewBindings.findChildViewById(rootView, id);
      if (refreshLl == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_text_num;
      TextView tvTextNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNum == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup has succeeded, so a
      // root of another type throws ClassCastException at this point.
      return new GalleryFilmConfirmationBinding((ConstraintLayout) rootView, animationView,
          editText, binding_includeTitle, nestedScrollView, refreshLl, tipTv, tvApply,
          tvTextNum);
    }
    // id still holds the lookup that broke out, and getResourceName gives its package:type/name
    // form; for example, a missing tv_apply yields a message ending in id/tv_apply.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
