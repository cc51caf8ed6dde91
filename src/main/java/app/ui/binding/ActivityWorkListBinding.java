/*
 * Binds the views of the activity_work_list layout to final fields: a title include, a ListView,
 * an EditText and a TextView. Callers either use an inflate overload or pass an existing root to
 * bind, which checks each child in order and fails on the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.py.app.R;

public final class ActivityWorkListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTitleBinding2 includeTitle;

  @NonNull
  public final ListView mAudioLv;

  @NonNull
  public final EditText mInputEt;

  @NonNull
  public final TextView mNextTv;

  /**
   * Private, so every instance comes from bind after all four children were found.
   */
  private ActivityWorkListBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleBinding2 includeTitle, @NonNull ListView mAudioLv,
      @NonNull EditText mInputEt, @NonNull TextView mNextTv) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.mAudioLv = mAudioLv;
    this.mInputEt = mInputEt;
    this.mNextTv = mNextTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand means bind always gets the inflated root,
    // never the parent. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_work_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The include is wrapped before m_audio_lv is looked up, so the title binding is built even
      // when a later lookup then fails.
      IncludeTitleBinding2 includeTitleBinding = IncludeTitleBinding2.bind(includeTitle);

      id = R.id.m_audio_lv;
      ListView mAudioLv = ViewBindings.findChildViewById(rootView, id);
      if (mAudioLv == null) {
        break missingId;
      }

      id = R.id.m_input_et;
      EditText mInputEt = ViewBindings.findChildViewById(rootView, id);
      if (mInputEt == null) {
        break missingId;
      }

      id = R.id.m_next_tv;
      TextView mNextTv = ViewBindings.findChildViewById(rootView, id);
      if (mNextTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivityWorkListBinding((LinearLayout) rootView, includeTitleBinding, mAudioLv,
          mInputEt, mNextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
