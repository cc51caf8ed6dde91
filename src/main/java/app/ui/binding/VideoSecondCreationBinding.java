/*
 * Binds the second-creation screen layout (activity_video_second_creation) to sixteen typed view
 * fields, one of them a nested title binding. inflate builds the tree and passes its root to bind,
 * which resolves each id in a fixed order and throws on the first one not found. The private
 * constructor then stores every reference once. A binding is returned only when all sixteen views
 * were found, and getRoot returns the same ConstraintLayout that was bound.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.py.app.R;
import com.py.wzzsp.widget.ChineseNumberEditText;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoSecondCreationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final TextView delTv;

  @NonNull
  public final ChineseNumberEditText et;

  /**
   * A ConstraintLayout nested inside the root ConstraintLayout; only the root is exposed through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout headCl;

  /**
   * Nested binding for the included title layout, so its children are reached through this object
   * rather than by id.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final LinearLayout inputMenuLl;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView uploadVideoTv;

  @NonNull
  public final LinearLayout videoLinkLl;

  @NonNull
  public final TextView videoLinkTv;

  @NonNull
  public final LinearLayout videoLocalLl;

  @NonNull
  public final TextView videoLocalTv;

  /**
   * This binding does no wiring between viewPager and magicIndicator; it only stores both
   * references.
   */
  @NonNull
  public final ViewPager viewPager;

  private VideoSecondCreationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLl, @NonNull TextView copyTv, @NonNull TextView delTv,
      @NonNull ChineseNumberEditText et, @NonNull ConstraintLayout headCl,
      @NonNull IncludeTitleBinding includeTitle, @NonNull LinearLayout inputMenuLl,
      @NonNull LinearLayout llMenu, @NonNull MagicIndicator magicIndicator,
      @NonNull TextView tvApply, @NonNull TextView uploadVideoTv,
      @NonNull LinearLayout videoLinkLl, @NonNull TextView videoLinkTv,
      @NonNull LinearLayout videoLocalLl, @NonNull TextView videoLocalTv,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.copyTv = copyTv;
    this.delTv = delTv;
    this.et = et;
    this.headCl = headCl;
    this.includeTitle = includeTitle;
    this.inputMenuLl = inputMenuLl;
    this.llMenu = llMenu;
    this.magicIndicator = magicIndicator;
    this.tvApply = tvApply;
    this.uploadVideoTv = uploadVideoTv;
    this.videoLinkLl = videoLinkLl;
    this.videoLinkTv = videoLinkTv;
    this.videoLocalLl = videoLocalLl;
    this.videoLocalTv = videoLocalTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSecondCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSecondCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false so the returned view is this layout's root, not the parent; the
    // parent only supplies layout params. Attaching is done by hand on the next lines, which
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_second_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSecondCreationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of this block with id still set,
    // so a layout lacking both copy_tv and et reports only copy_tv.
    missingId: {
      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.copy_tv;
      TextView copyTv = ViewBindings.findChildViewById(rootView, id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.del_tv;
      TextView delTv = ViewBindings.findChildViewById(rootView, id);
      if (delTv == null) {
        break missingId;
      }

      id = R.id.et;
      // findChildViewById is generic, so the result is cast to the declared type; a view with this
      // id but of another class fails with ClassCastException rather than giving null.
      ChineseNumberEditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.head_cl;
      ConstraintLayout headCl = ViewBindings.findChildViewById(rootView, id);
      if (headCl == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Looked up as a plain View because the include's root is handed to IncludeTitleBinding.bind
      // next, which builds the nested binding.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.input_menu_ll;
      LinearLayout inputMenuLl = ViewBindings.findChildViewById(rootView, id);
      if (inputMenuLl == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.upload_video_tv;
      TextView uploadVideoTv = ViewBindings.findChildViewById(rootView, id);
      if (uploadVideoTv == null) {
        break missingId;
      }

      id = R.id.video_link_ll;
      LinearLayout videoLinkLl = ViewBindings.findChildViewById(rootView, id);
      if (videoLinkLl == null) {
        break missingId;
      }

      id = R.id.video_link_tv;
      TextView videoLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (videoLinkTv == null) {
        break missingId;
      }

      id = R.id.video_local_ll;
      LinearLayout videoLocalLl = ViewBindings.findChildViewById(rootView, id);
      if (videoLocalLl == null) {
        break missingId;
      }

      id = R.id.video_local_tv;
      TextView videoLocalTv = ViewBindings.findChildViewById(rootView, id);
      if (videoLocalTv == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast requires rootView to be a
      // ConstraintLayout.
      return new VideoSecondCreationBinding((ConstraintLayout) rootView, bottomLl, copyTv, delTv,
          et, headCl, binding_includeTitle, inputMenuLl, llMenu, magicIndicator, tvApply,
          uploadVideoTv, videoLinkLl, videoLinkTv, videoLocalLl, videoLocalTv, viewPager);
    }
    // getResourceName gives a package:id/entry string, so a missing view_pager ends the message
    // with ":id/view_pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
