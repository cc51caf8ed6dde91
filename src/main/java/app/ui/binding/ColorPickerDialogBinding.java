/*
 * Holds typed references to the views of the color_picker_dialog layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind finds each required child, fails on the first one that is absent, and otherwise passes all
 * of them to the private constructor. A caller that already has the inflated view can call bind
 * directly. The view fields are final and set once in the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bl.baseutils.widget.GradientView;
import com.py.app.R;
import com.py.wzzsp.widget.colorpicker.ColorPlateView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ColorPickerDialogBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView alphaCursor;

  @NonNull
  public final RelativeLayout bottom;

  /**
   * Typed as ColorPlateView rather than View, so callers can use its own methods without a cast;
   * bind's lookup takes this type from the assignment.
   */
  @NonNull
  public final ColorPlateView colorPlate;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView hueCursor;

  @NonNull
  public final ImageView imgAlphaBottom;

  @NonNull
  public final ImageView imgHue;

  @NonNull
  public final ImageView mCloseIv;

  @NonNull
  public final GradientView mSureTv;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final ImageView plateCursor;

  @NonNull
  public final View viewNewColor;

  @NonNull
  public final View viewOverlay;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private ColorPickerDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView alphaCursor,
      @NonNull RelativeLayout bottom, @NonNull ColorPlateView colorPlate,
      @NonNull RelativeLayout container, @NonNull ImageView hueCursor,
      @NonNull ImageView imgAlphaBottom, @NonNull ImageView imgHue, @NonNull ImageView mCloseIv,
      @NonNull GradientView mSureTv, @NonNull TextView mTitleTv, @NonNull ImageView plateCursor,
      @NonNull View viewNewColor, @NonNull View viewOverlay) {
    this.rootView = rootView;
    this.alphaCursor = alphaCursor;
    this.bottom = bottom;
    this.colorPlate = colorPlate;
    this.container = container;
    this.hueCursor = hueCursor;
    this.imgAlphaBottom = imgAlphaBottom;
    this.imgHue = imgHue;
    this.mCloseIv = mCloseIv;
    this.mSureTv = mSureTv;
    this.mTitleTv = mTitleTv;
    this.plateCursor = plateCursor;
    this.viewNewColor = viewNewColor;
    this.viewOverlay = viewOverlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must place getRoot() into a view hierarchy itself.
   */
  @NonNull
  public static ColorPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout's own root
    // rather than parent, while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.color_picker_dialog, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorPickerDialogBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup breaks out of this labeled block on the first null, which skips the return; e.g.
    // if both alpha_Cursor and hue_cursor are absent, the break happens while id holds the
    // alpha_Cursor id, so only that one is named in the exception.
    missingId: {
      id = R.id.alpha_Cursor;
      ImageView alphaCursor = ViewBindings.findChildViewById(rootView, id);
      if (alphaCursor == null) {
        break missingId;
      }

      id = R.id.bottom;
      RelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.color_plate;
      ColorPlateView colorPlate = ViewBindings.findChildViewById(rootView, id);
      if (colorPlate == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.hue_cursor;
      ImageView hueCursor = ViewBindings.findChildViewById(rootView, id);
      if (hueCursor == null) {
        break missingId;
      }

      id = R.id.img_alpha_bottom;
      ImageView imgAlphaBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgAlphaBottom == null) {
        break missingId;
      }

      id = R.id.img_hue;
      ImageView imgHue = ViewBindings.findChildViewById(rootView, id);
      if (imgHue == null) {
        break missingId;
      }

      id = R.id.m_close_iv;
      ImageView mCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (mCloseIv == null) {
        break missingId;
      }

      id = R.id.m_sure_tv;
      GradientView mSureTv = ViewBindings.findChildViewById(rootView, id);
      if (mSureTv == null) {
        break missingId;
      }

      id = R.id.m_title_tv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.plate_cursor;
      ImageView plateCursor = ViewBindings.findChildViewById(rootView, id);
      if (plateCursor == null) {
        break missingId;
      }

      id = R.id.view_new_color;
      View viewNewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewNewColor == null) {
        break missingId;
      }

      id = R.id.view_overlay;
      View viewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlay == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; a root of any other type fails
      // here with a ClassCastException even when every child was found.
      return new ColorPickerDialogBinding((RelativeLayout) rootView, alphaCursor, bottom, colorPlate,
          container, hueCursor, imgAlphaBottom, imgHue, mCloseIv, mSureTv, mTitleTv, plateCursor,
          viewNewColor, viewOverlay);
    }
    // Reached only after a break; turns the numeric id into its resource name so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
