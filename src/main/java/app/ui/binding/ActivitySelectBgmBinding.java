/*
 * Binds the views of the activity_select_bgm layout to typed fields, so callers do not look them
 * up themselves. Either inflate overload builds the view tree and passes it to bind. bind finds
 * six children by id in a fixed order and wraps the include_title child in an
 * IncludeTitleBinding2. It then passes those children and the LinearLayout root to the private
 * constructor. If an id cannot be found, bind throws a NullPointerException, so a built instance
 * holds every view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.py.app.R;

public final class ActivitySelectBgmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final IncludeTitleBinding2 titleBar;

  @NonNull
  public final ImageView bgmImage;

  @NonNull
  public final RelativeLayout bgmLayout;

  @NonNull
  public final SeekBar speedSeekBar;

  @NonNull
  public final TextView speedText;

  @NonNull
  public static ActivitySelectBgmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectBgmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but a non-null parent still shapes the root's
    // layout params; attaching happens next only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_select_bgm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectBgmBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.content_fl;
      FrameLayout contentFl = ViewBindings.findChildViewById(rootView, id);
      if (contentFl == null) {
        break missingId;
      }

      id = R.id.include_title;
      // This is looked up as a plain View and handed to IncludeTitleBinding2.bind, so the titleBar
      // field holds that nested binding and not the view.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding2 binding_includeTitle = IncludeTitleBinding2.bind(includeTitle);

      id = R.id.m_bgm_iv;
      ImageView mBgmIv = ViewBindings.findChildViewById(rootView, id);
      if (mBgmIv == null) {
        break missingId;
      }

      id = R.id.m_bgm_rl;
      RelativeLayout mBgmRl = ViewBindings.findChildViewById(rootView, id);
      if (mBgmRl == null) {
        break missingId;
      }

      id = R.id.sb_speed;
      SeekBar sbSpeed = ViewBindings.findChildViewById(rootView, id);
      if (sbSpeed == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type fails here with
      // ClassCastException even if all six children exist.
      return new ActivitySelectBgmBinding((LinearLayout) rootView, contentFl, binding_includeTitle,
          mBgmIv, mBgmRl, sbSpeed, tvSpeed);
    }
    // getResourceName turns the numeric id into its package:type/name form, for example the
    // sb_speed entry when that is the first lookup to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ActivitySelectBgmBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull IncludeTitleBinding2 titleBar,
      @NonNull ImageView bgmImage, @NonNull RelativeLayout bgmLayout,
      @NonNull SeekBar speedSeekBar, @NonNull TextView speedText) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.titleBar = titleBar;
    this.bgmImage = bgmImage;
    this.bgmLayout = bgmLayout;
    this.speedSeekBar = speedSeekBar;
    this.speedText = speedText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
