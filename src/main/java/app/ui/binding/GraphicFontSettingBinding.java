/*
 * Holds references to the views of one layout as public final fields: three RecyclerViews, six
 * SeekBars, six TextViews, a close ImageView and two LinearLayouts. inflate builds the view tree
 * and hands it to bind. bind looks up all eighteen children by id in a fixed order and passes them
 * to the private constructor. Callers then use the fields and getRoot instead of searching the
 * tree themselves. If any child is absent, no object is built and the exception names the first id
 * that was missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import org.jetbrains.annotations.NotNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.py.app.R;

public final class GraphicFontSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to ConstraintLayout.
   */
  @NotNull
  private final ConstraintLayout rootView;

  @NotNull
  public final RecyclerView colorRv;

  @NotNull
  public final SeekBar fontIntervalSb;

  @NotNull
  public final TextView fontIntervalTv;

  @NotNull
  public final RecyclerView fontRv;

  @NotNull
  public final SeekBar fontSizeSb;

  @NotNull
  public final TextView fontSizeTv;

  @NotNull
  public final ImageView ivClose;

  @NotNull
  public final SeekBar leftMarginSb;

  @NotNull
  public final TextView leftMarginTv;

  @NotNull
  public final SeekBar lineIntervalSb;

  @NotNull
  public final TextView lineIntervalTv;

  @NotNull
  public final LinearLayout marginLl;

  @NotNull
  public final LinearLayout permutationLl;

  @NotNull
  public final SeekBar rightMarginSb;

  @NotNull
  public final TextView rightMarginTv;

  @NotNull
  public final RecyclerView titleRv;

  @NotNull
  public final SeekBar topMarginSb;

  @NotNull
  public final TextView topMarginTv;

  /**
   * Private: instances come only from bind, after all eighteen lookups have succeeded, so none of
   * the fields is null.
   */
  private GraphicFontSettingBinding(@NotNull ConstraintLayout rootView, @NotNull RecyclerView colorRv,
      @NotNull SeekBar fontIntervalSb, @NotNull TextView fontIntervalTv,
      @NotNull RecyclerView fontRv, @NotNull SeekBar fontSizeSb, @NotNull TextView fontSizeTv,
      @NotNull ImageView ivClose, @NotNull SeekBar leftMarginSb, @NotNull TextView leftMarginTv,
      @NotNull SeekBar lineIntervalSb, @NotNull TextView lineIntervalTv,
      @NotNull LinearLayout marginLl, @NotNull LinearLayout permutationLl,
      @NotNull SeekBar rightMarginSb, @NotNull TextView rightMarginTv,
      @NotNull RecyclerView titleRv, @NotNull SeekBar topMarginSb,
      @NotNull TextView topMarginTv) {
    this.rootView = rootView;
    this.colorRv = colorRv;
    this.fontIntervalSb = fontIntervalSb;
    this.fontIntervalTv = fontIntervalTv;
    this.fontRv = fontRv;
    this.fontSizeSb = fontSizeSb;
    this.fontSizeTv = fontSizeTv;
    this.ivClose = ivClose;
    this.leftMarginSb = leftMarginSb;
    this.leftMarginTv = leftMarginTv;
    this.lineIntervalSb = lineIntervalSb;
    this.lineIntervalTv = lineIntervalTv;
    this.marginLl = marginLl;
    this.permutationLl = permutationLl;
    this.rightMarginSb = rightMarginSb;
    this.rightMarginTv = rightMarginTv;
    this.titleRv = titleRv;
    this.topMarginSb = topMarginSb;
    this.topMarginTv = topMarginTv;
  }

  @Override
  @NotNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static GraphicFontSettingBinding inflate(@NotNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NotNull
  public static GraphicFontSettingBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from the parent without adding it, and the root view itself is returned.
    View root = inflater.inflate(R.layout.dialog_graphic_picture_font_setting, parent, false);
    // When attachToParent is true, parent must be non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a tree that lacks a required child throws here after it
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the eighteen ids, not only one from inflate; the root
   * itself must be a ConstraintLayout.
   */
  @NotNull
  public static GraphicFontSettingBinding bind(@NotNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Only a full pass reaches the return inside the block. For example, if color_rv and
    // font_interval_sb are found but font_interval_tv is not, id holds font_interval_tv when the
    // block exits, and the message names that resource.
    missingId: {
      id = R.id.color_rv;
      // Each cast assumes the layout declares that id with that view type; a mismatch fails with
      // ClassCastException rather than with the missing-view message.
      RecyclerView colorRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (colorRv == null) {
        break missingId;
      }

      id = R.id.font_interval_sb;
      SeekBar fontIntervalSb = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (fontIntervalSb == null) {
        break missingId;
      }

      id = R.id.font_interval_tv;
      TextView fontIntervalTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fontIntervalTv == null) {
        break missingId;
      }

      id = R.id.font_rv;
      RecyclerView fontRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (fontRv == null) {
        break missingId;
      }

      id = R.id.font_size_sb;
      SeekBar fontSizeSb = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (fontSizeSb == null) {
        break missingId;
      }

      id = R.id.font_size_tv;
      TextView fontSizeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fontSizeTv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.left_margin_sb;
      SeekBar leftMarginSb = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (leftMarginSb == null) {
        break missingId;
      }

      id = R.id.left_margin_tv;
      TextView leftMarginTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftMarginTv == null) {
        break missingId;
      }

      id = R.id.line_interval_sb;
      SeekBar lineIntervalSb = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (lineIntervalSb == null) {
        break missingId;
      }

      id = R.id.line_interval_tv;
      TextView lineIntervalTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lineIntervalTv == null) {
        break missingId;
      }

      id = R.id.margin_ll;
      LinearLayout marginLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (marginLl == null) {
        break missingId;
      }

      id = R.id.permutation_ll;
      LinearLayout permutationLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (permutationLl == null) {
        break missingId;
      }

      id = R.id.right_margin_sb;
      SeekBar rightMarginSb = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (rightMarginSb == null) {
        break missingId;
      }

      id = R.id.right_margin_tv;
      TextView rightMarginTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightMarginTv == null) {
        break missingId;
      }

      id = R.id.title_rv;
      RecyclerView titleRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (titleRv == null) {
        break missingId;
      }

      id = R.id.top_margin_sb;
      SeekBar topMarginSb = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (topMarginSb == null) {
        break missingId;
      }

      id = R.id.top_margin_tv;
      TextView topMarginTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topMarginTv == null) {
        break missingId;
      }

      // This root cast throws ClassCastException when rootView is not a ConstraintLayout, even if
      // every child was found.
      return new GraphicFontSettingBinding((ConstraintLayout) rootView, colorRv, fontIntervalSb,
          fontIntervalTv, fontRv, fontSizeSb, fontSizeTv, ivClose, leftMarginSb, leftMarginTv,
          lineIntervalSb, lineIntervalTv, marginLl, permutationLl, rightMarginSb, rightMarginTv,
          titleRv, topMarginSb, topMarginTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's result non-null, as its annotation states.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
