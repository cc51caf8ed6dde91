package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.py.app.R;

/**
 * A view binding class for the layout resource 'layout_table2.xml'.
 *
 * It contains direct references to views defined in the corresponding layout file.
 */
public final class TableBinding implements ViewBinding {

  /**
   * The root view of the layout.
   * In this case, it is a LinearLayout representing the 'layout_table2.xml' layout.
   */
  @NonNull private final LinearLayout rootLayout;

  /**
   * A reference to the TextView with the ID 'm_name_tv'.
   */
  @NonNull public final TextView nameTv;

  /**
   * A reference to the ImageView with the ID 'm_star_iv'.
   */
  @NonNull public final ImageView starIv;

  /**
   * A reference to the View with the ID 'space'.
   */
  @NonNull public final View space;

  /**
   * A reference to the TextView with the ID 'value_tv'.
   */
  @NonNull public final TextView valueTv;

  /**
   * Inflates the layout for the 'layout_table2.xml' layout file.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return A new instance of TableBinding with the inflated layout.
   */
  @NonNull
  public static TableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout for the 'layout_table2.xml' layout file and optionally attaches it to the specified parent ViewGroup.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent   The parent ViewGroup to which the layout will be attached (optional).
   * @param attachToParent A boolean indicating whether to attach the inflated layout to the parent.
   * @return A new instance of TableBinding with the inflated layout.
   */
  @NonNull
  public static TableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs.
    // Attaching happens separately, so bind gets the same root either way.
    View root = inflater.inflate(R.layout.layout_table2, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent fails here, so callers that attach must
      // pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Constructor for the TableBinding class.
   *
   * @param rootView  The root view of the layout.
   * @param mNameTv   A reference to the TextView with the ID 'm_name_tv'.
   * @param mStarIv   A reference to the ImageView with the ID 'm_star_iv'.
   * @param space     A reference to the View with the ID 'space'.
   * @param valueTv   A reference to the TextView with the ID 'value_tv'.
   */
  private TableBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView mNameTv,
      @NonNull ImageView mStarIv,
      @NonNull View space,
      @NonNull TextView valueTv) {
    // bind casts the root to LinearLayout before calling this, so a root of another type throws
    // ClassCastException. Each found view is also cast to its declared field type on assignment.
    this.rootLayout = rootView;
    this.nameTv = mNameTv;
    this.starIv = mStarIv;
    this.space = space;
    this.valueTv = valueTv;
  }

  /**
   * Binds the root view of the layout to this TableBinding instance.
   *
   * @param rootView The inflated root view of the layout.
   * @return A new TableBinding instance bound to the root view.
   */
  @NonNull
  public static TableBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw below. A successful run always
    // returns inside the block, so the code after it is reached only when a view is missing.
    missingId: {
      // Binds the TextView with the ID 'm_name_tv'.
      id = R.id.m_name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // Binds the ImageView with the ID 'm_star_iv'.
      id = R.id.m_star_iv;
      ImageView starIv = ViewBindings.findChildViewById(rootView, id);
      if (starIv == null) {
        break missingId;
      }

      // Binds the View with the ID 'space'.
      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // Binds the TextView with the ID 'value_tv'.
      id = R.id.value_tv;
      TextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      // Return a new instance of TableBinding with the bound views.
      return new TableBinding((LinearLayout) rootView, nameTv, starIv, space, valueTv);
    }
    // id names the first missing view in lookup order, because it was last assigned just before
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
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
