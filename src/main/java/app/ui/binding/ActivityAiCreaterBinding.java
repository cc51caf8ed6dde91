package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import annotation.MaybeNull;
import annotation.NeverNull;
import com.fenvero.common.widget.GridViewForScrollView;
import com.py.app.R;
import com.py.wzzsp.widget.ChineseNumberEditText;
import viewbinding.LayoutBinding;
import viewbinding.LayoutViews;

/**
 * Holds the views of activity_ai_creater so callers can use fields instead of repeated lookups.
 * Fields are set only by bind, which throws rather than build an instance with any child absent.
 */
public final class ActivityAiCreaterBinding implements LayoutBinding {
  @NeverNull
  private final LinearLayout rootView;

  @NeverNull
  public final IncludeTitleBinding includeTitle;

  @NeverNull
  public final EditText countEt;

  @NeverNull
  public final Button createTv;

  @NeverNull
  public final ChineseNumberEditText customTypeEt;

  @NeverNull
  public final ChineseNumberEditText inputEt;

  @NeverNull
  public final GridViewForScrollView styleGv;

  @NeverNull
  public final GridViewForScrollView typeGv;

  private ActivityAiCreaterBinding(@NeverNull LinearLayout rootView,
      @NeverNull IncludeTitleBinding includeTitle, @NeverNull EditText countEt,
      @NeverNull Button createTv, @NeverNull ChineseNumberEditText customTypeEt,
      @NeverNull ChineseNumberEditText inputEt, @NeverNull GridViewForScrollView styleGv,
      @NeverNull GridViewForScrollView typeGv) {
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
  @NeverNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NeverNull
  public static ActivityAiCreaterBinding inflate(@NeverNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NeverNull
  public static ActivityAiCreaterBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; parent only supplies layout parameters. This way
    // the returned view is the layout's own root, not the parent, which bind requires.
    View root = inflater.inflate(R.layout.activity_ai_creater, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NeverNull
  public static ActivityAiCreaterBinding bind(@NeverNull View rootView) {
    // On the first missing child, id holds its ID for the error message.
    int id;
    // Each step assigns id before its lookup, so a break reports exactly that child. The first
    // missing child ends the block, and no later lookups run.
    missingId: {
      id = R.id.include_title;
      View includeTitle = LayoutViews.findChildView(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The include's root must be found before its binding can be built from it.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.m_count_et;
      EditText countEt = (EditText)LayoutViews.findChildView(rootView, id);
      if (countEt == null) {
        break missingId;
      }

      id = R.id.m_create_tv;
      Button createTv = (Button)LayoutViews.findChildView(rootView, id);
      if (createTv == null) {
        break missingId;
      }

      id = R.id.m_custom_type_et;
      ChineseNumberEditText customTypeEt = (ChineseNumberEditText)LayoutViews.findChildView(rootView, id);
      if (customTypeEt == null) {
        break missingId;
      }

      id = R.id.m_input_et;
      ChineseNumberEditText inputEt = (ChineseNumberEditText)LayoutViews.findChildView(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.m_style_gv;
      GridViewForScrollView styleGv = (GridViewForScrollView)LayoutViews.findChildView(rootView, id);
      if (styleGv == null) {
        break missingId;
      }

      id = R.id.m_type_gv;
      GridViewForScrollView typeGv = (GridViewForScrollView)LayoutViews.findChildView(rootView, id);
      if (typeGv == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout. A view of the wrong
      // type under any ID fails with ClassCastException, not the missing-ID message.
      return new ActivityAiCreaterBinding((LinearLayout) rootView, binding_includeTitle, countEt,
          createTv, customTypeEt, inputEt, styleGv, typeGv);
    }
    // Reached only through a break, so id always names the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
