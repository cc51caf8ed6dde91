/*
 * Connects the views of the dialog layout for picture background settings to typed, final fields.
 * The inflate overloads build the tree from the layout and pass it to bind. bind looks up seven
 * required children in a fixed order and returns an instance only when all of them exist.
 * Otherwise it throws, naming the first id that was missing. The private constructor stores the
 * views unchanged, so each field refers to a view inside the tree returned by getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.py.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogGraphicPictureBackgroundSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView colorBgText;

  @NonNull
  public final TextView imageBgText;

  @NonNull
  public final ImageView iVClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewColor;

  @NonNull
  public final SeekBar sbSpeed;

  @NonNull
  public final TextView tvSpeed;

  private DialogGraphicPictureBackgroundSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView colorBgText, @NonNull TextView imageBgText, @NonNull ImageView iVClose,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewColor,
      @NonNull SeekBar sbSpeed, @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.colorBgText = colorBgText;
    this.imageBgText = imageBgText;
    this.iVClose = iVClose;
    this.recyclerView = recyclerView;
    this.recyclerViewColor = recyclerViewColor;
    this.sbSpeed = sbSpeed;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGraphicPictureBackgroundSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGraphicPictureBackgroundSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root take layout parameters from the
    // parent without being added to it; adding happens only when the flag below asks for it.
    View root = inflater.inflate(R.layout.dialog_graphic_picture_background_setting, parent, false);
    // A true flag with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGraphicPictureBackgroundSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // The label makes every break skip the return and reach the throw, and id then holds the
    // lookup that failed. For example, if both recycler lists are absent, only recycler_view is
    // named because it is checked first.
    missingId: {
      id = R.id.color_bg_tv;
      TextView colorBgText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (colorBgText == null) {
        break missingId;
      }

      id = R.id.img_bg_tv;
      TextView imageBgText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (imageBgText == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView iVClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iVClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The two RecyclerView fields share a type and differ only by their id, so swapping these
      // ids in the layout would bind each list to the other field without any error.
      id = R.id.recycler_view_color;
      RecyclerView recyclerViewColor = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewColor == null) {
        break missingId;
      }

      id = R.id.sb_speed;
      SeekBar sbSpeed = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (sbSpeed == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException after all lookups have succeeded.
      return new DialogGraphicPictureBackgroundSettingBinding((ConstraintLayout) rootView,
          colorBgText, imageBgText, iVClose, recyclerView, recyclerViewColor, sbSpeed, tvSpeed);
    }
    // Looks up the resource name of the failed id so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
