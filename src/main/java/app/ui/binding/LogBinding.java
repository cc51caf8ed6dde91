/*
 * Holds typed references to the title include and three LinearLayout rows of the activity_log
 * layout. The view tree comes from inflate or from an existing root passed to bind. bind looks up
 * each child by ID and fails fast if any is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.py.app.R;

public final class LogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTitleBinding2 includeTitle;

  @NonNull
  public final LinearLayout alLogLl;

  @NonNull
  public final LinearLayout clearLl;

  @NonNull
  public final LinearLayout logLl;

  /**
   * Private, so the only way to get an instance is through bind, which supplies every view only
   * after checking it.
   */
  private LogBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleBinding2 includeTitle, @NonNull LinearLayout alLogLl,
      @NonNull LinearLayout clearLl, @NonNull LinearLayout logLl) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.alLogLl = alLogLl;
    this.clearLl = clearLl;
    this.logLl = logLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching happens separately, so the
    // returned view is always the layout root.
    View root = inflater.inflate(R.layout.activity_log, parent, false);
    // A null parent with attachToParent set to true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: include_title, m_al_log_ll, m_clear_ll, m_log_ll. If both
    // include_title and m_clear_ll are absent, only include_title is reported, because the first
    // failure breaks out.
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding2 binding_includeTitle = IncludeTitleBinding2.bind(includeTitle);

      id = R.id.m_al_log_ll;
      LinearLayout alLogLl = ViewBindings.findChildViewById(rootView, id);
      if (alLogLl == null) {
        break missingId;
      }

      id = R.id.m_clear_ll;
      LinearLayout clearLl = ViewBindings.findChildViewById(rootView, id);
      if (clearLl == null) {
        break missingId;
      }

      id = R.id.m_log_ll;
      LinearLayout logLl = ViewBindings.findChildViewById(rootView, id);
      if (logLl == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of any other type throws ClassCastException.
      return new LogBinding((LinearLayout) rootView, binding_includeTitle, alLogLl, clearLl, logLl
      );
    }
    // id still holds the failed lookup's value, so the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
