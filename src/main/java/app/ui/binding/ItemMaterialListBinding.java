/*
 * Gives typed access to a list item layout that holds a video player view of type
 * SampleCoverVideo, its frame container and two text views. Both inflate overloads build the tree
 * and pass it to bind, which checks the four looked-up children in a fixed order. It then returns
 * the binding or throws with the first missing ID. The root also fills itemLl, so one view is
 * reachable through both itemLl and getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.py.app.R;
import com.py.wzzsp.video.SampleCoverVideo;

public final class ItemMaterialListBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final RelativeLayout itemLl;

  @androidx.annotation.NonNull
  public final FrameLayout playerContainer;

  @androidx.annotation.NonNull
  public final TextView tvDesc;

  @androidx.annotation.NonNull
  public final TextView tvName;

  @androidx.annotation.NonNull
  public final SampleCoverVideo videoItemPlayer;

  @androidx.annotation.NonNull
  public static ItemMaterialListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemMaterialListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from the parent here. Attaching is explicit below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_material_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemMaterialListBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the item layout
      RelativeLayout itemLl = (RelativeLayout) rootView;

      id = R.id.player_container;
      // Lookups run in the order player_container, tv_desc, tv_name, video_item_player. id keeps
      // the last one tried, so the error names the first absent view.
      FrameLayout playerContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.video_item_player;
      // The cast requires the layout to declare a SampleCoverVideo at this ID. Any other view
      // class there throws ClassCastException.
      SampleCoverVideo videoItemPlayer = (SampleCoverVideo) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (videoItemPlayer == null) {
        break missingId;
      }

      // rootView and itemLl are the same object here, so changes made through either field affect
      // the same view.
      return new ItemMaterialListBinding((RelativeLayout) rootView, itemLl, playerContainer, tvDesc,
          tvName, videoItemPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached through a break, so id always holds an ID that the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ItemMaterialListBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull RelativeLayout itemLl, @androidx.annotation.NonNull FrameLayout playerContainer,
      @androidx.annotation.NonNull TextView tvDesc, @androidx.annotation.NonNull TextView tvName,
      @androidx.annotation.NonNull SampleCoverVideo videoItemPlayer) {
    this.rootView = rootView;
    this.itemLl = itemLl;
    this.playerContainer = playerContainer;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.videoItemPlayer = videoItemPlayer;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
