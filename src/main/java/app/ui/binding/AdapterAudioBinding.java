/*
 * Holds direct references to the seven views of the adapter_audio layout, whose root is a
 * LinearLayout: title, artist and duration text, a circular head image, and a choice icon inside
 * its own container. inflate builds the view tree and passes it to bind. bind resolves every child
 * id in a fixed order and either returns a fully populated instance or throws before any instance
 * exists, so every public field is set once the object is reachable.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.baseutils.widget.CircleImageView;
import com.py.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView artistTv;

  @NonNull
  public final ImageView choiceIv;

  @NonNull
  public final LinearLayout choiceLayout;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final CircleImageView headIv;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public static AdapterAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView after inflation rather than by the inflater, so bind
    // always receives the layout root. With a null parent and attachToParent true, the addView
    // call fails.
    View root = inflater.inflate(R.layout.adapter_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Parameter names differ from the fields they fill, for example mChoiceLl sets choiceLayout and
   * mRootLl sets rootLayout. Their order must match the constructor call at the end of bind.
   */
  private AdapterAudioBinding(@NonNull LinearLayout rootView, @NonNull TextView mArtistTv,
      @NonNull ImageView mChoiceIv, @NonNull LinearLayout mChoiceLl,
      @NonNull TextView mDurationTv, @NonNull CircleImageView mHeadIv,
      @NonNull LinearLayout mRootLl, @NonNull TextView mTitleTv) {
    this.root = rootView;
    this.artistTv = mArtistTv;
    this.choiceIv = mChoiceIv;
    this.choiceLayout = mChoiceLl;
    this.durationTv = mDurationTv;
    this.headIv = mHeadIv;
    this.rootLayout = mRootLl;
    this.titleTv = mTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterAudioBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a lookup returns null the break leaves id holding
    // the id that failed. For example, with m_artist_tv present and m_choice_iv absent, id ends as
    // R.id.m_choice_iv and the message names that resource.
    missingId: {
      id = R.id.m_artist_tv;
      TextView artistTv = ViewBindings.findChildViewById(rootView, id);
      if (artistTv == null) {
        break missingId;
      }

      id = R.id.m_choice_iv;
      ImageView choiceIv = ViewBindings.findChildViewById(rootView, id);
      if (choiceIv == null) {
        break missingId;
      }

      id = R.id.m_choice_ll;
      LinearLayout choiceLl = ViewBindings.findChildViewById(rootView, id);
      if (choiceLl == null) {
        break missingId;
      }

      id = R.id.m_duration_tv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.m_head_iv;
      CircleImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.m_root_ll;
      LinearLayout rootLl = ViewBindings.findChildViewById(rootView, id);
      if (rootLl == null) {
        break missingId;
      }

      id = R.id.m_title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new AdapterAudioBinding((LinearLayout) rootView, artistTv, choiceIv, choiceLl, durationTv, headIv, rootLl, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
