/*
 * Gives typed access to the views of the dialog_select_storyboard_frame_draw_mode3 layout, whose
 * root is a ConstraintLayout. inflate builds the tree and passes it to bind. bind finds five
 * required children in a fixed order and either builds the binding or throws, naming the first
 * absent id. The fields then expose two text views, two recycler lists and a linear layout, and
 * getRoot returns the root for display.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.py.app.R;

public final class DialogSelectStoryboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView generateMethod;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final LinearLayout videoRatioLayout;

  @NonNull
  public final RecyclerView videoRatioList;

  private DialogSelectStoryboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView generateMethod, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvApply, @NonNull LinearLayout videoRatioLayout,
      @NonNull RecyclerView videoRatioList) {
    this.rootView = rootView;
    this.generateMethod = generateMethod;
    this.recyclerView = recyclerView;
    this.tvApply = tvApply;
    this.videoRatioLayout = videoRatioLayout;
    this.videoRatioList = videoRatioList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectStoryboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectStoryboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params for the root. With
    // attachToParent true, parent must not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_select_storyboard_frame_draw_mode3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectStoryboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup so that after a break it holds the failing id. For example, if
    // tv_apply is absent, the first two lookups pass, the break leaves with id equal to
    // R.id.tv_apply, and the message ends with id/tv_apply.
    missingId: {
      id = R.id.generate_method;
      TextView generateMethod = ViewBindings.findChildViewById(rootView, id);
      if (generateMethod == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.video_ratio_layout;
      LinearLayout videoRatioLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoRatioLayout == null) {
        break missingId;
      }

      id = R.id.video_ratio_list;
      RecyclerView videoRatioList = ViewBindings.findChildViewById(rootView, id);
      if (videoRatioList == null) {
        break missingId;
      }

      return new DialogSelectStoryboardBinding((ConstraintLayout) rootView, generateMethod,
          recyclerView, tvApply, videoRatioLayout, videoRatioList);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
