/*
 * Binds the sixteen views of the fragment_video_second_creation_graphics layout to typed, non-null
 * fields, with a NestedScrollView as the root. Callers either inflate the layout, which passes the
 * new root to bind, or call bind directly on a tree they already have. bind checks every required
 * view in a fixed order and builds the instance only when all of them exist; the first missing one
 * stops the lookup and is reported by its resource name. Apart from these view references, an
 * instance keeps no state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.py.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentVideoSecondCreationGraphicsBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind accepts only a NestedScrollView here, so any
   * other root type fails at the cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView vfxInstructionsTv;

  @NonNull
  public final ConstraintLayout vfxSelectCl;

  @NonNull
  public final RecyclerView vfxSelectRv;

  @NonNull
  public final TextView vfxSelectTv;

  /**
   * The five videoEnd fields have the same view types as the five videoStart fields: a
   * ConstraintLayout, an ImageView, two RecyclerViews and a TextView.
   */
  @NonNull
  public final ConstraintLayout videoEndCl;

  @NonNull
  public final ImageView videoEndIv;

  @NonNull
  public final RecyclerView videoEndRv;

  @NonNull
  public final TextView videoEndTv;

  @NonNull
  public final RecyclerView videoEndTypeRv;

  /**
   * The regulate pair is a RecyclerView with a TextView and, unlike the start and end groups, has
   * no container or image field.
   */
  @NonNull
  public final RecyclerView videoRegulateRv;

  @NonNull
  public final TextView videoRegulateTv;

  @NonNull
  public final ConstraintLayout videoStartCl;

  @NonNull
  public final ImageView videoStartIv;

  @NonNull
  public final RecyclerView videoStartRv;

  @NonNull
  public final TextView videoStartTv;

  @NonNull
  public final RecyclerView videoStartTypeRv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only stores the references.
   */
  private FragmentVideoSecondCreationGraphicsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView vfxInstructionsTv, @NonNull ConstraintLayout vfxSelectCl,
      @NonNull RecyclerView vfxSelectRv, @NonNull TextView vfxSelectTv,
      @NonNull ConstraintLayout videoEndCl, @NonNull ImageView videoEndIv,
      @NonNull RecyclerView videoEndRv, @NonNull TextView videoEndTv,
      @NonNull RecyclerView videoEndTypeRv, @NonNull RecyclerView videoRegulateRv,
      @NonNull TextView videoRegulateTv, @NonNull ConstraintLayout videoStartCl,
      @NonNull ImageView videoStartIv, @NonNull RecyclerView videoStartRv,
      @NonNull TextView videoStartTv, @NonNull RecyclerView videoStartTypeRv) {
    this.rootView = rootView;
    this.vfxInstructionsTv = vfxInstructionsTv;
    this.vfxSelectCl = vfxSelectCl;
    this.vfxSelectRv = vfxSelectRv;
    this.vfxSelectTv = vfxSelectTv;
    this.videoEndCl = videoEndCl;
    this.videoEndIv = videoEndIv;
    this.videoEndRv = videoEndRv;
    this.videoEndTv = videoEndTv;
    this.videoEndTypeRv = videoEndTypeRv;
    this.videoRegulateRv = videoRegulateRv;
    this.videoRegulateTv = videoRegulateTv;
    this.videoStartCl = videoStartCl;
    this.videoStartIv = videoStartIv;
    this.videoStartRv = videoStartRv;
    this.videoStartTv = videoStartTv;
    this.videoStartTypeRv = videoStartTypeRv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoSecondCreationGraphicsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoSecondCreationGraphicsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only supplies layout params, and addView
    // below does the attaching. When attachToParent is true, a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_video_second_creation_graphics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoSecondCreationGraphicsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Each lookup assigns id before searching, so when a break leaves this block, id is the view
    // that failed. For example, if the four vfx views and videoEndCl are found but video_end_iv is
    // missing, none of the later ids are looked up and the message names video_end_iv.
    missingId: {
      id = R.id.vfx_instructions_tv;
      TextView vfxInstructionsTv = ViewBindings.findChildViewById(rootView, id);
      if (vfxInstructionsTv == null) {
        break missingId;
      }

      id = R.id.vfx_select_cl;
      ConstraintLayout vfxSelectCl = ViewBindings.findChildViewById(rootView, id);
      if (vfxSelectCl == null) {
        break missingId;
      }

      id = R.id.vfx_select_rv;
      RecyclerView vfxSelectRv = ViewBindings.findChildViewById(rootView, id);
      if (vfxSelectRv == null) {
        break missingId;
      }

      id = R.id.vfx_select_tv;
      TextView vfxSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (vfxSelectTv == null) {
        break missingId;
      }

      id = R.id.video_end_cl;
      ConstraintLayout videoEndCl = ViewBindings.findChildViewById(rootView, id);
      if (videoEndCl == null) {
        break missingId;
      }

      id = R.id.video_end_iv;
      ImageView videoEndIv = ViewBindings.findChildViewById(rootView, id);
      if (videoEndIv == null) {
        break missingId;
      }

      id = R.id.video_end_rv;
      RecyclerView videoEndRv = ViewBindings.findChildViewById(rootView, id);
      if (videoEndRv == null) {
        break missingId;
      }

      id = R.id.video_end_tv;
      TextView videoEndTv = ViewBindings.findChildViewById(rootView, id);
      if (videoEndTv == null) {
        break missingId;
      }

      id = R.id.video_end_type_rv;
      RecyclerView videoEndTypeRv = ViewBindings.findChildViewById(rootView, id);
      if (videoEndTypeRv == null) {
        break missingId;
      }

      id = R.id.video_regulate_rv;
      RecyclerView videoRegulateRv = ViewBindings.findChildViewById(rootView, id);
      if (videoRegulateRv == null) {
        break missingId;
      }

      id = R.id.video_regulate_tv;
      TextView videoRegulateTv = ViewBindings.findChildViewById(rootView, id);
      if (videoRegulateTv == null) {
        break missingId;
      }

      id = R.id.video_start_cl;
      ConstraintLayout videoStartCl = ViewBindings.findChildViewById(rootView, id);
      if (videoStartCl == null) {
        break missingId;
      }

      id = R.id.video_start_iv;
      ImageView videoStartIv = ViewBindings.findChildViewById(rootView, id);
      if (videoStartIv == null) {
        break missingId;
      }

      id = R.id.video_start_rv;
      RecyclerView videoStartRv = ViewBindings.findChildViewById(rootView, id);
      if (videoStartRv == null) {
        break missingId;
      }

      id = R.id.video_start_tv;
      TextView videoStartTv = ViewBindings.findChildViewById(rootView, id);
      if (videoStartTv == null) {
        break missingId;
      }

      id = R.id.video_start_type_rv;
      RecyclerView videoStartTypeRv = ViewBindings.findChildViewById(rootView, id);
      if (videoStartTypeRv == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; a root that is not a NestedScrollView
      // throws ClassCastException here instead of the missing-view error.
      return new FragmentVideoSecondCreationGraphicsBinding((NestedScrollView) rootView,
          vfxInstructionsTv, vfxSelectCl, vfxSelectRv, vfxSelectTv, videoEndCl, videoEndIv,
          videoEndRv, videoEndTv, videoEndTypeRv, videoRegulateRv, videoRegulateTv, videoStartCl,
          videoStartIv, videoStartRv, videoStartTv, videoStartTypeRv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
