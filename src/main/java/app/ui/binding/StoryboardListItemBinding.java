/*
 * Binds the views of one storyboard list item layout to typed fields: a delete button, an image,
 * an icon, an image container, an editable content field and an index label. inflate builds the
 * row view and passes it to bind. bind looks up each child by ID in a fixed order and builds the
 * instance only when all six are present. The first absent ID ends the call with a
 * NullPointerException carrying its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.py.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StoryboardListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView image;

  /**
   * This is the same object as the root returned by getRoot, since bind assigns the root view here
   * rather than looking up a child.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout localImageContainer;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView index;

  private StoryboardListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteButton, @NonNull ImageView image, @NonNull LinearLayout item,
      @NonNull ImageView icon, @NonNull FrameLayout localImageContainer,
      @NonNull EditText content, @NonNull TextView index) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.image = image;
    this.item = item;
    this.icon = icon;
    this.localImageContainer = localImageContainer;
    this.content = content;
    this.index = index;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryboardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryboardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the inflated row itself, which bind then
    // casts to LinearLayout. A different root type throws ClassCastException.
    View root = inflater.inflate(R.layout.item_storyboard_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryboardListItemBinding bind(@NonNull View rootView) {
    // Resolve each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.del_iv;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.image_iv;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // There is no lookup and no null check here: the root view stands as the item, so this step
      // can never report a missing ID.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.iv;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.local_image_fl;
      FrameLayout localImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (localImageContainer == null) {
        break missingId;
      }

      id = R.id.tv_content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      return new StoryboardListItemBinding((LinearLayout) rootView, deleteButton, image, item,
          icon, localImageContainer, content, index);
    }
    // id here is the last one assigned before the break. For example, it is R.id.tv_content when
    // the first four views resolved but the EditText did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
