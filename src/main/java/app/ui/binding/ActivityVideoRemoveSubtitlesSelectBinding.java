/*
 * Binds the views of the activity_video_remove_subtitles_select layout to typed final fields, so
 * callers can use them without doing their own lookups. Either inflate overload creates the view
 * tree and hands it to bind. bind looks up each required child by id in a fixed order. It then
 * either builds the binding through the private constructor or throws, naming the first id it did
 * not find. The nested title area is wrapped in its own IncludeTitleBinding, and getRoot returns
 * the ConstraintLayout that bind was given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.py.app.R;
import com.py.wzzsp.video.SampleCoverVideo;
import com.py.wzzsp.widget.CutView;

/**
 * Instances are only created by bind, so every public field holds a view that was found under the
 * same root.
 */
public final class ActivityVideoRemoveSubtitlesSelectBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final TextView currentTv;

  @NonNull
  public final CutView cutView;

  @NonNull
  public final TextView exportTv;

  @NonNull
  public final ImageView fullscreen;

  /**
   * Holds a binding rather than a view, so the title's child views are reached through this
   * object's own fields.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final LinearLayout layoutBottomLl;

  @NonNull
  public final TextView lineTv;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final ConstraintLayout playerContainer;

  @NonNull
  public final LinearLayout progressLl;

  @NonNull
  public final SeekBar progressSb;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView switchTv;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final SampleCoverVideo videoPlayer;

  @NonNull
  public final TextView videoTv;

  @NonNull
  public static ActivityVideoRemoveSubtitlesSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached,
    // so the caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoRemoveSubtitlesSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching
    // always happens in the next step instead, so passing attachToParent as true with a null
    // parent fails at parent.addView.
    View root = inflater.inflate(R.layout.activity_video_remove_subtitles_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required view that is missing from the layout makes this call throw, as described in
    // bind.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoRemoveSubtitlesSelectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it. id is
    // assigned before each lookup, so after a break it still holds the id that was not found. For
    // example, if bg_iv and current_tv are found but cut_view is not, id equals R.id.cut_view when
    // the block exits, and no later id is looked up.
    missingId: {
      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.current_tv;
      TextView currentTv = ViewBindings.findChildViewById(rootView, id);
      if (currentTv == null) {
        break missingId;
      }

      id = R.id.cut_view;
      CutView cutView = ViewBindings.findChildViewById(rootView, id);
      if (cutView == null) {
        break missingId;
      }

      id = R.id.export_tv;
      TextView exportTv = ViewBindings.findChildViewById(rootView, id);
      if (exportTv == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Looked up as a plain View because the included layout is wrapped in its own binding on the
      // next lines.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Built only after the null check, so IncludeTitleBinding.bind is never handed null here.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.layout_bottom_ll;
      LinearLayout layoutBottomLl = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomLl == null) {
        break missingId;
      }

      id = R.id.line_tv;
      TextView lineTv = ViewBindings.findChildViewById(rootView, id);
      if (lineTv == null) {
        break missingId;
      }

      id = R.id.play_iv;
      ImageView playIv = ViewBindings.findChildViewById(rootView, id);
      if (playIv == null) {
        break missingId;
      }

      id = R.id.player_container;
      ConstraintLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.progress_ll;
      LinearLayout progressLl = ViewBindings.findChildViewById(rootView, id);
      if (progressLl == null) {
        break missingId;
      }

      id = R.id.progress_sb;
      SeekBar progressSb = ViewBindings.findChildViewById(rootView, id);
      if (progressSb == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.switch_tv;
      TextView switchTv = ViewBindings.findChildViewById(rootView, id);
      if (switchTv == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.video_player;
      SampleCoverVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.video_tv;
      TextView videoTv = ViewBindings.findChildViewById(rootView, id);
      if (videoTv == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The cast assumes the layout's root is a
      // ConstraintLayout; a root of another type would throw ClassCastException here.
      return new ActivityVideoRemoveSubtitlesSelectBinding((ConstraintLayout) rootView, bgIv,
          currentTv, cutView, exportTv, fullscreen, binding_includeTitle, layoutBottomLl, lineTv,
          playIv, playerContainer, progressLl, progressSb, recyclerView, switchTv, tipTv, videoPlayer,
          videoTv);
    }
    // getResourceName turns the numeric id into its full resource name, so in the example above
    // the message ends with id/cut_view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Private, so callers must go through bind, which guarantees that every argument is non-null.
   */
  private ActivityVideoRemoveSubtitlesSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgIv, @NonNull TextView currentTv, @NonNull CutView cutView,
      @NonNull TextView exportTv, @NonNull ImageView fullscreen,
      @NonNull IncludeTitleBinding includeTitle, @NonNull LinearLayout layoutBottomLl,
      @NonNull TextView lineTv, @NonNull ImageView playIv,
      @NonNull ConstraintLayout playerContainer, @NonNull LinearLayout progressLl,
      @NonNull SeekBar progressSb, @NonNull RecyclerView recyclerView, @NonNull TextView switchTv,
      @NonNull TextView tipTv, @NonNull SampleCoverVideo videoPlayer, @NonNull TextView videoTv) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.currentTv = currentTv;
    this.cutView = cutView;
    this.exportTv = exportTv;
    this.fullscreen = fullscreen;
    this.includeTitle = includeTitle;
    this.layoutBottomLl = layoutBottomLl;
    this.lineTv = lineTv;
    this.playIv = playIv;
    this.playerContainer = playerContainer;
    this.progressLl = progressLl;
    this.progressSb = progressSb;
    this.recyclerView = recyclerView;
    this.switchTv = switchTv;
    this.tipTv = tipTv;
    this.videoPlayer = videoPlayer;
    this.videoTv = videoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
