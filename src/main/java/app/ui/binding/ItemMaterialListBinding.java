package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.py.app.R;
import com.py.wzzsp.video.SampleCoverVideo;

/**
 * Holds typed handles to the views of item_material_list. bind either fills every field or throws,
 * so getRoot and the fields are never null.
 */
public final class ItemMaterialListBinding implements viewbinding.ViewBinding {
  @annotation.NonNull
  private final RelativeLayout rootView;

  @annotation.NonNull
  public final RelativeLayout itemLl;

  @annotation.NonNull
  public final FrameLayout playerContainer;

  @annotation.NonNull
  public final TextView tvDesc;

  @annotation.NonNull
  public final TextView tvName;

  @annotation.NonNull
  public final SampleCoverVideo videoItemPlayer;

  @annotation.NonNull
  public static ItemMaterialListBinding inflate(@annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @annotation.NonNull
  public static ItemMaterialListBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable2 ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent adds the view once through addView,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_material_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @annotation.NonNull
  public static ItemMaterialListBinding bind(@annotation.NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the item layout
      RelativeLayout itemLl = (RelativeLayout) rootView;

      id = R.id.player_container;
      FrameLayout playerContainer = (FrameLayout) viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.video_item_player;
      // If a view with this id exists but is not a SampleCoverVideo, the cast throws
      // ClassCastException. The missing-view exception below covers only a null result.
      SampleCoverVideo videoItemPlayer = (SampleCoverVideo) viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (videoItemPlayer == null) {
        break missingId;
      }

      // rootView and itemLl are the same object, passed twice. itemLl needs no lookup, so it can
      // never be the view reported as missing.
      return new ItemMaterialListBinding((RelativeLayout) rootView, itemLl, playerContainer, tvDesc,
          tvName, videoItemPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ItemMaterialListBinding(@annotation.NonNull RelativeLayout rootView,
      @annotation.NonNull RelativeLayout itemLl, @annotation.NonNull FrameLayout playerContainer,
      @annotation.NonNull TextView tvDesc, @annotation.NonNull TextView tvName,
      @annotation.NonNull SampleCoverVideo videoItemPlayer) {
    this.rootView = rootView;
    this.itemLl = itemLl;
    this.playerContainer = playerContainer;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.videoItemPlayer = videoItemPlayer;
  }

  @Override
  @annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
