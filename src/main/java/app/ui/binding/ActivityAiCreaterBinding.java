/*
 * Wraps an inflated activity_ai_creater layout and exposes its title include, count field, create
 * button, two ChineseNumberEditText inputs and two grids as final fields. Callers either inflate
 * the layout through one of the inflate overloads, which both end in bind, or call bind on a view
 * they already have. bind looks up each child by ID in a fixed order and stops at the first one
 * missing, throwing with that ID's resource name. Otherwise the private constructor fills all
 * fields once, and they never change.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.fenvero.common.widget.GridViewForScrollView;
import com.py.app.R;
import com.py.wzzsp.widget.ChineseNumberEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAiCreaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final EditText countEt;

  @NonNull
  public final Button createTv;

  @NonNull
  public final ChineseNumberEditText customTypeEt;

  @NonNull
  public final ChineseNumberEditText inputEt;

  @NonNull
  public final GridViewForScrollView styleGv;

  @NonNull
  public final GridViewForScrollView typeGv;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityAiCreaterBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleBinding includeTitle, @NonNull EditText countEt,
      @NonNull Button createTv, @NonNull ChineseNumberEditText customTypeEt,
      @NonNull ChineseNumberEditText inputEt, @NonNull GridViewForScrollView styleGv,
      @NonNull GridViewForScrollView typeGv) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.countEt = countEt;
    this.createTv = createTv;
    this.customTypeEt = customTypeEt;
    this.inputEt = inputEt;
    this.styleGv = styleGv;
    this.typeGv = typeGv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiCreaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiCreaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only uses parent to build the root's layout params;
    // attaching is done by addView below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_ai_creater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiCreaterBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its ID for the error message.
    int id;
    // Each failed lookup breaks out of this block past the return, to the error path below;
    // reaching the return means every view was found.
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The included title view is wrapped in its own binding right away, before the fields below
      // are looked up.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.m_count_et;
      EditText countEt = (EditText)ViewBindings.findChildViewById(rootView, id);
      if (countEt == null) {
        break missingId;
      }

      id = R.id.m_create_tv;
      Button createTv = (Button)ViewBindings.findChildViewById(rootView, id);
      if (createTv == null) {
        break missingId;
      }

      id = R.id.m_custom_type_et;
      ChineseNumberEditText customTypeEt = (ChineseNumberEditText)ViewBindings.findChildViewById(rootView, id);
      if (customTypeEt == null) {
        break missingId;
      }

      id = R.id.m_input_et;
      ChineseNumberEditText inputEt = (ChineseNumberEditText)ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.m_style_gv;
      GridViewForScrollView styleGv = (GridViewForScrollView)ViewBindings.findChildViewById(rootView, id);
      if (styleGv == null) {
        break missingId;
      }

      id = R.id.m_type_gv;
      GridViewForScrollView typeGv = (GridViewForScrollView)ViewBindings.findChildViewById(rootView, id);
      if (typeGv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind throws ClassCastException if it is given a root
      // view of another type.
      return new ActivityAiCreaterBinding((LinearLayout) rootView, binding_includeTitle, countEt,
          createTv, customTypeEt, inputEt, styleGv, typeGv);
    }
    // Example: if m_create_tv is absent, the block exits with id set to R.id.m_create_tv, and the
    // message ends with a name of the form package:id/m_create_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
