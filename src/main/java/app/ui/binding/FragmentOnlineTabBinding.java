/*
 * Wraps the fragment_online_tab layout so callers reach its list, bottom bar and empty-state text
 * through fields. Both inflate overloads end in bind, which finds each required child by id and
 * passes them to the private constructor, so every public field is set once a binding exists. A
 * missing child stops binding with an exception naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.py.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOnlineTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView anchorsList;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final TextView noMusicTv;

  @NonNull
  public static FragmentOnlineTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout params from parent
    // without attaching the root. Attaching happens by hand below, so a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_online_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores its id before searching, so after a break id still names the view not
    // found; with anchors_list present but m_bottom_ll absent, the message names m_bottom_ll and
    // m_no_music_tv is never checked.
    missingId: {
      id = R.id.anchors_list;
      ListView anchorsList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (anchorsList == null) {
        break missingId;
      }

      id = R.id.m_bottom_ll;
      LinearLayout bottomLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.m_no_music_tv;
      TextView noMusicTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noMusicTv == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws here.
      return new FragmentOnlineTabBinding((RelativeLayout) rootView, anchorsList, bottomLl,
          noMusicTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private FragmentOnlineTabBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView anchorsList, @NonNull LinearLayout bottomLl,
      @NonNull TextView noMusicTv) {
    this.rootView = rootView;
    this.anchorsList = anchorsList;
    this.bottomLl = bottomLl;
    this.noMusicTv = noMusicTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
