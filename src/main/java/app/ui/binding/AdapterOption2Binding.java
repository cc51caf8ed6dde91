package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import annotation.MaybeNull;
import annotation.NeverNull;
import com.py.app.R;
import viewbinding.LayoutBinding;
import viewbinding.LayoutViews;

/**
 * Holds the name and picture views of adapter_option2. An instance exists only if both children
 * are found.
 */
public final class AdapterOption2Binding implements LayoutBinding {
  @NeverNull
  private final LinearLayout rootView;

  @NeverNull
  public final TextView nameTv;

  @NeverNull
  public final ImageView picIv;

  private AdapterOption2Binding(@NeverNull LinearLayout rootView, @NeverNull TextView nameTv,
      @NeverNull ImageView picIv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.picIv = picIv;
  }

  @Override
  @NeverNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NeverNull
  public static AdapterOption2Binding inflate(@NeverNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NeverNull
  public static AdapterOption2Binding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the returned view is the layout's root; attaching
    // happens below. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.adapter_option2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NeverNull
  public static AdapterOption2Binding bind(@NeverNull View rootView) {
    // On the first missing child, id holds its ID for the error message.
    int id;
    // The name lookup runs first, so when both views are missing the error names m_name_tv.
    missingId: {
      id = R.id.m_name_tv;
      TextView nameTv = (TextView)LayoutViews.findChildView(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.m_pic_iv;
      ImageView picIv = (ImageView)LayoutViews.findChildView(rootView, id);
      if (picIv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AdapterOption2Binding((LinearLayout) rootView, nameTv, picIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
