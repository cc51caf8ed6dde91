/*
 * Wraps the activity_eva layout so callers reach its title include, rating bar, gradient view,
 * text input and limit text through typed fields instead of repeated lookups. Both inflate
 * overloads end in bind. bind resolves every required child once and fails on the first missing
 * id, or else hands the views to the private constructor; getRoot then returns the LinearLayout
 * root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bl.baseutils.widget.GradientView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.py.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEvaBinding implements ViewBinding {

  @NonNull
  private final LinearLayout root;

  @NonNull
  public final IncludeTitleBinding2 includeTitle;

  @NonNull
  public final SimpleRatingBar evaStar;

  @NonNull
  public final GradientView evaTv;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final TextView limitTv;

  @NonNull
  public static ActivityEvaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; attaching happens
    // separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_eva, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The title include is wrapped by IncludeTitleBinding2.bind, so callers get it as a nested
      // binding rather than a plain view.
      IncludeTitleBinding2 binding_includeTitle = IncludeTitleBinding2.bind(includeTitle);

      id = R.id.m_eva_star;
      SimpleRatingBar evaStar = ViewBindings.findChildViewById(rootView, id);
      if (evaStar == null) {
        break missingId;
      }

      id = R.id.m_eva_tv;
      GradientView evaTv = ViewBindings.findChildViewById(rootView, id);
      if (evaTv == null) {
        break missingId;
      }

      id = R.id.m_input_et;
      EditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.m_limit_tv;
      TextView limitTv = ViewBindings.findChildViewById(rootView, id);
      if (limitTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityEvaBinding((LinearLayout) rootView, binding_includeTitle, evaStar, evaTv,
          inputEt, limitTv);
    }
    // For example, if m_eva_star is absent, id still equals R.id.m_eva_star and the message ends
    // with its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ActivityEvaBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleBinding2 includeTitle, @NonNull SimpleRatingBar mEvaStar,
      @NonNull GradientView mEvaTv, @NonNull EditText mInputEt, @NonNull TextView mLimitTv) {
    this.root = rootView;
    this.includeTitle = includeTitle;
    this.evaStar = mEvaStar;
    this.evaTv = mEvaTv;
    this.inputEt = mInputEt;
    this.limitTv = mLimitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
