package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.py.app.R;

/**
 * A view binding class for the layout resource 'item_tools.xml'.
 *
 * It contains direct references to views defined in the corresponding layout file.
 */
public final class ItemToolsBinding implements ViewBinding {

  /**
   * The root view of the layout.
   * In this case, it is a LinearLayout representing the 'item_tools.xml' layout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * A reference to the TextView with the ID 'text_tv'.
   */
  @NonNull
  public final TextView textTv;

  /**
   * A reference to the TextView with the ID 'title_tv'.
   */
  @NonNull
  public final TextView titleTv;

  /**
   * Inflates the layout for the 'item_tools.xml' layout file.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return A new instance of ItemToolsBinding with the inflated layout.
   */
  @NonNull
  public static ItemToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout for the 'item_tools.xml' layout file and optionally attaches it to the specified parent ViewGroup.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent   The parent ViewGroup to which the layout will be attached (optional).
   * @param attachToParent A boolean indicating whether to attach the inflated layout to the parent.
   * @return A new instance of ItemToolsBinding with the inflated layout.
   */
  @NonNull
  public static ItemToolsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the item root rather than the parent, so bind
    // receives the LinearLayout. The parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_tools, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Constructor for the ItemToolsBinding class.
   *
   * @param rootView The root view of the layout.
   * @param textTv   A reference to the TextView with the ID 'text_tv'.
   * @param titleTv  A reference to the TextView with the ID 'title_tv'.
   */
  private ItemToolsBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView textTv,
      @NonNull TextView titleTv) {
    // The root reaches here only after a LinearLayout cast in bind. Any other root type throws
    // ClassCastException instead of the missing-view error.
    this.rootLayout = rootView;
    this.textTv = textTv;
    this.titleTv = titleTv;
  }

  /**
   * Binds the root view of the layout to this ItemToolsBinding instance.
   *
   * @param rootView The inflated root view of the layout.
   * @return A new ItemToolsBinding instance bound to the root view.
   */
  @NonNull
  public static ItemToolsBinding bind(@NonNull View rootView) {
    int id;
    // A null from either search jumps past the return to the throw. text_tv is checked first, so
    // if both views are missing only text_tv is named.
    missingId:
    {
      // Binds the TextView with the ID 'text_tv'.
      id = R.id.text_tv;
      TextView textTv = ViewBindings.findChildViewById(rootView, id);
      if (textTv == null) {
        break missingId;
      }

      // Binds the TextView with the ID 'title_tv'.
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Return a new instance of ItemToolsBinding with the bound views.
      return new ItemToolsBinding((LinearLayout) rootView, textTv, titleTv);
    }
    // getResourceName gives the "package:type/entry" form of the id, for example one ending in
    // id/title_tv when only title_tv is missing.
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }

  /**
   * Returns the root view of the layout, which is a LinearLayout.
   *
   * @return The root view of the layout.
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
