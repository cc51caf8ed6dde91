/*
 * Wraps the activity_md5_intro layout, whose root is a LinearLayout with no child views exposed as
 * fields, so bind only checks and casts the root. inflate creates the tree and passes it to bind,
 * and getRoot returns that same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.py.app.R;

public final class ActivityMd5IntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityMd5IntroBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMd5IntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMd5IntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_md5_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMd5IntroBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException carrying the parameter name. A root that is
    // not a LinearLayout fails instead at the cast, with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityMd5IntroBinding((LinearLayout) rootView);
  }
}
