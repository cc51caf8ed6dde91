/*
 * Holds the views of the dialog_triple_cover layout: a ChineseNumberEditText, two RecyclerViews
 * and four TextViews, under a RelativeLayout root. inflate creates the layout and bind locates all
 * seven views by id under the root, then passes them to the private constructor. A failed lookup
 * stops the sequence and raises an exception carrying the resource name of the missing id. A
 * layout that drops or renames any of these ids therefore fails at bind time rather than later,
 * when a field is used.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.py.app.R;
import com.py.wzzsp.widget.ChineseNumberEditText;

public final class TripleCoverDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ChineseNumberEditText editText;

  /**
   * This binding sets no adapter or layout manager on either list.
   */
  @NonNull
  public final RecyclerView colorList;

  @NonNull
  public final RecyclerView fontList;

  @NonNull
  public final TextView colorLabel;

  @NonNull
  public final TextView completeLabel;

  @NonNull
  public final TextView contentLabel;

  @NonNull
  public final TextView fontLabel;

  private TripleCoverDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ChineseNumberEditText editText, @NonNull RecyclerView colorList,
      @NonNull RecyclerView fontList, @NonNull TextView colorLabel,
      @NonNull TextView completeLabel, @NonNull TextView contentLabel,
      @NonNull TextView fontLabel) {
    this.root = rootView;
    this.editText = editText;
    this.colorList = colorList;
    this.fontList = fontList;
    this.colorLabel = colorLabel;
    this.completeLabel = completeLabel;
    this.contentLabel = contentLabel;
    this.fontLabel = fontLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static TripleCoverDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so the parent's layout params apply without the view being
   * added twice. addView then attaches it only when attachToParent is true, which needs a non-null
   * parent.
   */
  @NonNull
  public static TripleCoverDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_triple_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripleCoverDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.et;
      ChineseNumberEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.rv_color;
      RecyclerView colorList = ViewBindings.findChildViewById(rootView, id);
      if (colorList == null) {
        break missingId;
      }

      id = R.id.rv_font;
      RecyclerView fontList = ViewBindings.findChildViewById(rootView, id);
      if (fontList == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView colorLabel = ViewBindings.findChildViewById(rootView, id);
      if (colorLabel == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView completeLabel = ViewBindings.findChildViewById(rootView, id);
      if (completeLabel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentLabel = ViewBindings.findChildViewById(rootView, id);
      if (contentLabel == null) {
        break missingId;
      }

      id = R.id.tv_font;
      TextView fontLabel = ViewBindings.findChildViewById(rootView, id);
      if (fontLabel == null) {
        break missingId;
      }

      // Reaching this line means all seven lookups returned non-null views.
      return new TripleCoverDialogBinding((RelativeLayout) rootView, editText, colorList, fontList,
          colorLabel, completeLabel, contentLabel, fontLabel);
    }
    // For example, if tv_complete is missing, id is left at R.id.tv_complete and the message ends
    // with its resource name in package:id/tv_complete form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
