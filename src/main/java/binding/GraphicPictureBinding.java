/*
 * Wraps the activity_graphic_picture layout in a holder of fourteen public typed references plus
 * the root. inflate builds the tree and passes its root to bind, which resolves every child by id
 * in a fixed order and either constructs the holder or throws naming the first id it could not
 * find. The holder keeps the included title as its own binding rather than a raw view, and exposes
 * the ConstraintLayout root both through getRoot and through the public cl field.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.IncludeTitleBinding;
import com.py.app.R;

public final class GraphicPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addTextLl;

  @NonNull
  public final TextView addWatermarkTv;

  @NonNull
  public final TextView backgroundSettingTv;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final LinearLayout bottomLl;

  /**
   * Same object as rootView; bind assigns it from the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView editorialCopyTv;

  @NonNull
  public final TextView fontSettingTv;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final RecyclerView indicatorRv;

  @NonNull
  public final TextView measureTv;

  /**
   * Typed only as View, so the layout may declare any view type under this id.
   */
  @NonNull
  public final View measureView;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public static GraphicPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraphicPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root; when attachToParent is true the parent
    // must be non-null, since it is added explicitly below.
    View root = inflater.inflate(R.layout.activity_graphic_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraphicPictureBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Lookups run in the order of this block, so when several views are absent only the earliest
    // is reported; with both bg_iv and recycler_view missing, control breaks out at bg_iv and the
    // message names that id.
    missingId: {
      id = R.id.add_text_ll;
      LinearLayout addTextLl = ViewBindings.findChildViewById(rootView, id);
      if (addTextLl == null) {
        break missingId;
      }

      id = R.id.add_watermark_tv;
      TextView addWatermarkTv = ViewBindings.findChildViewById(rootView, id);
      if (addWatermarkTv == null) {
        break missingId;
      }

      id = R.id.background_setting_tv;
      TextView backgroundSettingTv = ViewBindings.findChildViewById(rootView, id);
      if (backgroundSettingTv == null) {
        break missingId;
      }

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

      // No lookup is needed for cl because it is the root itself; the cast throws
      // ClassCastException if the root is some other type, before any later child is checked.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.editorial_copy_tv;
      TextView editorialCopyTv = ViewBindings.findChildViewById(rootView, id);
      if (editorialCopyTv == null) {
        break missingId;
      }

      id = R.id.font_setting_tv;
      TextView fontSettingTv = ViewBindings.findChildViewById(rootView, id);
      if (fontSettingTv == null) {
        break missingId;
      }

      id = R.id.include_title;
      // The included layout is fetched as a plain View and only then handed to
      // IncludeTitleBinding.bind, so this search checks just that the include's id exists.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.indicator_rv;
      RecyclerView indicatorRv = ViewBindings.findChildViewById(rootView, id);
      if (indicatorRv == null) {
        break missingId;
      }

      id = R.id.measure_tv;
      TextView measureTv = ViewBindings.findChildViewById(rootView, id);
      if (measureTv == null) {
        break missingId;
      }

      id = R.id.measure_view;
      View measureView = ViewBindings.findChildViewById(rootView, id);
      if (measureView == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView is cast a second time here; it is the same object already held in cl, so the
      // holder's root and its cl field always match.
      return new GraphicPictureBinding((ConstraintLayout) rootView, addTextLl, addWatermarkTv,
          backgroundSettingTv, bgIv, bottomLl, cl, editorialCopyTv, fontSettingTv,
          binding_includeTitle, indicatorRv, measureTv, measureView, nestedScrollview,
          recyclerView);
    }
    // id holds the last value assigned before the break, which is the id that failed, and
    // getResourceName turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private GraphicPictureBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout addTextLl,
      @NonNull TextView addWatermarkTv, @NonNull TextView backgroundSettingTv,
      @NonNull ImageView bgIv, @NonNull LinearLayout bottomLl, @NonNull ConstraintLayout cl,
      @NonNull TextView editorialCopyTv, @NonNull TextView fontSettingTv,
      @NonNull IncludeTitleBinding includeTitle, @NonNull RecyclerView indicatorRv,
      @NonNull TextView measureTv, @NonNull View measureView,
      @NonNull NestedScrollView nestedScrollview, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addTextLl = addTextLl;
    this.addWatermarkTv = addWatermarkTv;
    this.backgroundSettingTv = backgroundSettingTv;
    this.bgIv = bgIv;
    this.bottomLl = bottomLl;
    this.cl = cl;
    this.editorialCopyTv = editorialCopyTv;
    this.fontSettingTv = fontSettingTv;
    this.includeTitle = includeTitle;
    this.indicatorRv = indicatorRv;
    this.measureTv = measureTv;
    this.measureView = measureView;
    this.nestedScrollview = nestedScrollview;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
