/*
 * Binds the layout_input2 layout, a LinearLayout with an input field, a name label and a star
 * image, to typed fields. Callers either inflate it or bind an existing view. bind checks the
 * three ids in turn and reports the first missing one through a NullPointerException carrying its
 * resource name. Otherwise it builds the binding, whose getRoot returns the same root view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.py.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutInput2Binding implements ViewBinding {

  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView starIv;

  @NonNull
  public static LayoutInput2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInput2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is added with addView rather
    // than by the inflater.
    View root = inflater.inflate(R.layout.layout_input2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInput2Binding bind(@NonNull View rootView) {
    // id is assigned before each lookup so the code after the labeled block can report whichever
    // id failed.
    int id;
    missingId: {
      id = R.id.m_input_et;
      EditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.m_name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.m_star_iv;
      ImageView starIv = ViewBindings.findChildViewById(rootView, id);
      if (starIv == null) {
        break missingId;
      }

      return new LayoutInput2Binding((LinearLayout) rootView, inputEt, nameTv, starIv);
    }
    // getResourceName turns the int id into a readable name, such as the m_star_iv entry when the
    // star image is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private LayoutInput2Binding(@NonNull LinearLayout rootView, @NonNull EditText mInputEt,
      @NonNull TextView mNameTv, @NonNull ImageView mStarIv) {
    this.root = rootView;
    this.inputEt = mInputEt;
    this.nameTv = mNameTv;
    this.starIv = mStarIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
