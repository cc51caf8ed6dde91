/*
 * Wraps the activity_video_backdrop_add layout. Each of its nine required child views is looked up
 * by ID once and kept in a final field, so callers can reach them without searching again. Both
 * inflate overloads inflate the layout and hand the result to bind. bind can also be called
 * directly on a view already inflated from that layout. It either returns a fully populated
 * instance or throws, so every public field is non-null afterwards.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.py.app.R;
import com.py.wzzsp.video.TransparentSampleCoverVideo;
import com.py.wzzsp.widget.CutView;

public final class ActivityVideoBackdropAddBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView applyTv;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final ImageView bgVideoIv;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final CutView cutView;

  /**
   * Holds a nested binding for the included title layout rather than a raw view, so its inner
   * views are reached through that binding's own fields.
   */
  @NonNull
  public final IncludeTitleBinding2 includeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selectTv;

  @NonNull
  public final TransparentSampleCoverVideo videoPlayer;

  private ActivityVideoBackdropAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applyTv, @NonNull ImageView bgIv, @NonNull ImageView bgVideoIv,
      @NonNull LinearLayout bottomLl, @NonNull CutView cutView,
      @NonNull IncludeTitleBinding2 includeTitle, @NonNull RecyclerView recyclerView,
      @NonNull TextView selectTv, @NonNull TransparentSampleCoverVideo videoPlayer) {
    this.root = rootView;
    this.applyTv = applyTv;
    this.bgIv = bgIv;
    this.bgVideoIv = bgVideoIv;
    this.bottomLl = bottomLl;
    this.cutView = cutView;
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
    this.selectTv = selectTv;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityVideoBackdropAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBackdropAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params, but attaching is deferred. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_video_backdrop_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBackdropAddBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below names the missing one.
    int id;
    // The lookups run in this order, and the first one that comes back null breaks out of the
    // block and skips construction. A view of the wrong type throws ClassCastException from its
    // cast instead.
    missingId: {
      id = R.id.apply_tv;
      TextView applyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (applyTv == null) {
        break missingId;
      }

      id = R.id.bg_iv;
      ImageView bgIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.bg_video_iv;
      ImageView bgVideoIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgVideoIv == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.cut_view;
      CutView cutView = (CutView) ViewBindings.findChildViewById(rootView, id);
      if (cutView == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Reached only after the null check above, so the nested bind always receives a view that
      // was found.
      IncludeTitleBinding2 binding_includeTitle = IncludeTitleBinding2.bind(includeTitle);

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_tv;
      TextView selectTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectTv == null) {
        break missingId;
      }

      id = R.id.video_player;
      TransparentSampleCoverVideo videoPlayer = (TransparentSampleCoverVideo) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // rootView is cast here, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every child is present.
      return new ActivityVideoBackdropAddBinding((ConstraintLayout) rootView, applyTv, bgIv,
          bgVideoIv, bottomLl, cutView, binding_includeTitle, recyclerView, selectTv, videoPlayer);
    }
    // Turns the numeric id into its resource name. For example, if cut_view is absent, the block
    // stopped with id equal to R.id.cut_view and the message names that entry, even if later views
    // are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
