/*
 * Binds the dialog_watermark_setting layout to typed references for its text field, three seek
 * bars with their text labels, a close icon, a linear layout and a title label. inflate loads the
 * layout and passes its root to bind, which looks up all ten children by ID in a fixed order. It
 * builds the binding only when every lookup succeeds; otherwise it throws naming the first missing
 * ID. The private constructor only stores what bind found, so a binding always holds all ten
 * non-null views. After binding, callers read the public fields or getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.py.app.R;

public final class DialogWatermarkSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final EditText editText;

  @NonNull
  public final SeekBar fontIntervalBar;

  @NonNull
  public final TextView fontIntervalLabel;

  @NonNull
  public final SeekBar fontSizeBar;

  @NonNull
  public final TextView fontSizeLabel;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final SeekBar lineIntervalBar;

  @NonNull
  public final TextView lineIntervalLabel;

  @NonNull
  public final LinearLayout permutationLayout;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public static DialogWatermarkSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWatermarkSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than parent; parent still
    // shapes the root's layout params, and the addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.dialog_watermark_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Private, so the only way to get an instance is through bind, which checks that each view
   * exists first.
   */
  private DialogWatermarkSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editText, @NonNull SeekBar fontIntervalSb,
      @NonNull TextView fontIntervalTv, @NonNull SeekBar fontSizeSb, @NonNull TextView fontSizeTv,
      @NonNull ImageView ivClose, @NonNull SeekBar lineIntervalSb,
      @NonNull TextView lineIntervalTv, @NonNull LinearLayout permutationLl,
      @NonNull TextView titleTv) {
    this.root = rootView;
    this.editText = editText;
    this.fontIntervalBar = fontIntervalSb;
    this.fontIntervalLabel = fontIntervalTv;
    this.fontSizeBar = fontSizeSb;
    this.fontSizeLabel = fontSizeTv;
    this.closeIcon = ivClose;
    this.lineIntervalBar = lineIntervalSb;
    this.lineIntervalLabel = lineIntervalTv;
    this.permutationLayout = permutationLl;
    this.titleLabel = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogWatermarkSettingBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each break leaves this block with id set to the lookup that failed. The order below sets
    // which ID is reported when several views are missing: if both font_size_sb and title_tv are
    // absent, the message names font_size_sb, because it is checked first.
    missingId: {
      id = R.id.et;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.font_interval_sb;
      SeekBar fontIntervalSb = ViewBindings.findChildViewById(rootView, id);
      if (fontIntervalSb == null) {
        break missingId;
      }

      id = R.id.font_interval_tv;
      TextView fontIntervalTv = ViewBindings.findChildViewById(rootView, id);
      if (fontIntervalTv == null) {
        break missingId;
      }

      id = R.id.font_size_sb;
      SeekBar fontSizeSb = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeSb == null) {
        break missingId;
      }

      id = R.id.font_size_tv;
      TextView fontSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeTv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line_interval_sb;
      SeekBar lineIntervalSb = ViewBindings.findChildViewById(rootView, id);
      if (lineIntervalSb == null) {
        break missingId;
      }

      id = R.id.line_interval_tv;
      TextView lineIntervalTv = ViewBindings.findChildViewById(rootView, id);
      if (lineIntervalTv == null) {
        break missingId;
      }

      id = R.id.permutation_ll;
      LinearLayout permutationLl = ViewBindings.findChildViewById(rootView, id);
      if (permutationLl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; rootView must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new DialogWatermarkSettingBinding((ConstraintLayout) rootView, editText, fontIntervalSb,
          fontIntervalTv, fontSizeSb, fontSizeTv, ivClose, lineIntervalSb, lineIntervalTv,
          permutationLl, titleTv);
    }
    // getResourceName gives the full package:type/entry name of the failed ID, so the message
    // points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
