/*
 * Binds the online_music_tab_adapter layout, a LinearLayout root with six required children: three
 * text views, a play image, its RelativeLayout container and a ProgressWheel. Callers either
 * inflate a fresh tree through inflate or wrap an existing one through bind; both paths run the
 * same lookups. bind finds each child in a fixed order and stops at the first missing one,
 * throwing an exception that names its resource id, so a returned binding always has all six
 * fields set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.py.app.R;
import com.py.wzzsp.utils.ProgressWheel;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 视图 R.layout.online_music_tab_adapter 的视图绑定。
 */
public final class OnlineMusicTabAdapterBinding implements ViewBinding {
  /**
   * The inflated or supplied root; getRoot hands out this same instance, so it is what a caller
   * must attach or return as its item view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView downloadBtn;

  @NonNull
  public final TextView musicName;

  @NonNull
  public final TextView musicTime;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final RelativeLayout playLayout;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public static OnlineMusicTabAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineMusicTabAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params suited to that
    // parent; when attachToParent is true the parent must be non-null, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.online_music_tab_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private OnlineMusicTabAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView downloadBtn, @NonNull TextView musicName, @NonNull TextView musicTime,
      @NonNull ImageView playBtn, @NonNull RelativeLayout playLayout,
      @NonNull ProgressWheel progressWheel) {
    this.rootView = rootView;
    this.downloadBtn = downloadBtn;
    this.musicName = musicName;
    this.musicTime = musicTime;
    this.playBtn = playBtn;
    this.playLayout = playLayout;
    this.progressWheel = progressWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineMusicTabAdapterBinding bind(@NonNull View rootView) {
    // 任一必需的视图缺失时，跳出并报告其 ID。
    int id;
    missingId:
    {
      // Lookups run from download_btn to progress_wheel; id is updated before each one, so a
      // failure anywhere leaves id naming exactly that view for the message below.
      id = R.id.download_btn;
      TextView downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.music_name;
      TextView musicName = ViewBindings.findChildViewById(rootView, id);
      if (musicName == null) {
        break missingId;
      }

      id = R.id.music_time;
      TextView musicTime = ViewBindings.findChildViewById(rootView, id);
      if (musicTime == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.play_layout;
      RelativeLayout playLayout = ViewBindings.findChildViewById(rootView, id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.progress_wheel;
      // ViewBindings.findChildViewById returns the view already typed, so the assignment needs no
      // cast; if the view under this id is not a ProgressWheel, a ClassCastException is thrown
      // here.
      ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      // Reached only when none of the six lookups returned null; the root must itself be a
      // LinearLayout for the cast to pass.
      return new OnlineMusicTabAdapterBinding((LinearLayout) rootView, downloadBtn, musicName,
          musicTime, playBtn, playLayout, progressWheel);
    }
    // Example: if play_btn is absent, id holds R.id.play_btn, play_layout and progress_wheel are
    // skipped, and the message ends with the resource name of play_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
