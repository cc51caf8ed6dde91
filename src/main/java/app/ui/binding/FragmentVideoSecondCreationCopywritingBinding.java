/*
 * Gives typed access to the children of a layout whose root is a NestedScrollView, so a caller
 * looks each view up once instead of searching the tree repeatedly. Both inflate overloads end in
 * bind, which looks up every required child by id and either returns an instance with all nineteen
 * child fields set or throws. The fields are final and set only by the private constructor, so a
 * binding never holds a partly resolved view set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.baseutils.widget.CircleImageView;
import com.py.app.R;

public final class FragmentVideoSecondCreationCopywritingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to NestedScrollView, so binding a view of
   * another type fails with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CircleImageView anchorIV;

  @NonNull
  public final LinearLayout anchorLl;

  @NonNull
  public final LinearLayout audioLl;

  @NonNull
  public final TextView audioTv;

  @NonNull
  public final LinearLayout audioVideoLl;

  @NonNull
  public final LinearLayout audioVideoLl2;

  @NonNull
  public final LinearLayout dubbingPaceLl;

  @NonNull
  public final TextView dubbingTv;

  @NonNull
  public final RecyclerView materialRv;

  @NonNull
  public final RecyclerView materialTabRv;

  @NonNull
  public final TextView paceTv;

  @NonNull
  public final LinearLayout selectDubbingLl;

  @NonNull
  public final TextView titleStyleTv;

  @NonNull
  public final ConstraintLayout vfxSelectCl;

  @NonNull
  public final ConstraintLayout vfxSelectCl2;

  @NonNull
  public final LinearLayout videoLl;

  @NonNull
  public final LinearLayout videoRatioLL;

  @NonNull
  public final TextView videoRatioTv;

  @NonNull
  public final TextView videoTv;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null
   * before calling here.
   */
  private FragmentVideoSecondCreationCopywritingBinding(@NonNull NestedScrollView rootView,
      @NonNull CircleImageView anchorIV, @NonNull LinearLayout anchorLl,
      @NonNull LinearLayout audioLl, @NonNull TextView audioTv,
      @NonNull LinearLayout audioVideoLl, @NonNull LinearLayout audioVideoLl2,
      @NonNull LinearLayout dubbingPaceLl, @NonNull TextView dubbingTv,
      @NonNull RecyclerView materialRv, @NonNull RecyclerView materialTabRv,
      @NonNull TextView paceTv, @NonNull LinearLayout selectDubbingLl,
      @NonNull TextView titleStyleTv, @NonNull ConstraintLayout vfxSelectCl,
      @NonNull ConstraintLayout vfxSelectCl2, @NonNull LinearLayout videoLl,
      @NonNull LinearLayout videoRatioLL, @NonNull TextView videoRatioTv,
      @NonNull TextView videoTv) {
    this.rootView = rootView;
    this.anchorIV = anchorIV;
    this.anchorLl = anchorLl;
    this.audioLl = audioLl;
    this.audioTv = audioTv;
    this.audioVideoLl = audioVideoLl;
    this.audioVideoLl2 = audioVideoLl2;
    this.dubbingPaceLl = dubbingPaceLl;
    this.dubbingTv = dubbingTv;
    this.materialRv = materialRv;
    this.materialTabRv = materialTabRv;
    this.paceTv = paceTv;
    this.selectDubbingLl = selectDubbingLl;
    this.titleStyleTv = titleStyleTv;
    this.vfxSelectCl = vfxSelectCl;
    this.vfxSelectCl2 = vfxSelectCl2;
    this.videoLl = videoLl;
    this.videoRatioLL = videoRatioLL;
    this.videoRatioTv = videoRatioTv;
    this.videoTv = videoTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoSecondCreationCopywritingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the layout_
    // attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoSecondCreationCopywritingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout root itself rather than the
    // parent, while passing parent still lets the root get layout params; attaching, when asked,
    // is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_video_second_creation_copywriting, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoSecondCreationCopywritingBinding bind(@NonNull View rootView) {
    // The id of the first view that is not found is kept for the error message.
    int id;
    // Each failed lookup leaves this labeled block early, skipping the return and reaching the
    // throw with id still holding the id that was not found.
    missingId: {
      id = R.id.anchorIV;
      // findChildViewById searches rootView's descendants for the id; the lookups run in a fixed
      // order and stop at the first miss, so when several views are absent only the earliest in
      // this sequence is reported. For example, if anchorIV is found but anchor_ll is not, id
      // holds R.id.anchor_ll and the message names that id.
      CircleImageView anchorIV = ViewBindings.findChildViewById(rootView, id);
      if (anchorIV == null) {
        break missingId;
      }

      id = R.id.anchor_ll;
      LinearLayout anchorLl = ViewBindings.findChildViewById(rootView, id);
      if (anchorLl == null) {
        break missingId;
      }

      id = R.id.audio_ll;
      LinearLayout audioLl = ViewBindings.findChildViewById(rootView, id);
      if (audioLl == null) {
        break missingId;
      }

      id = R.id.audio_tv;
      TextView audioTv = ViewBindings.findChildViewById(rootView, id);
      if (audioTv == null) {
        break missingId;
      }

      id = R.id.audio_video_ll;
      LinearLayout audioVideoLl = ViewBindings.findChildViewById(rootView, id);
      if (audioVideoLl == null) {
        break missingId;
      }

      id = R.id.audio_video_ll2;
      LinearLayout audioVideoLl2 = ViewBindings.findChildViewById(rootView, id);
      if (audioVideoLl2 == null) {
        break missingId;
      }

      id = R.id.dubbing_pace_ll;
      LinearLayout dubbingPaceLl = ViewBindings.findChildViewById(rootView, id);
      if (dubbingPaceLl == null) {
        break missingId;
      }

      id = R.id.dubbing_tv;
      TextView dubbingTv = ViewBindings.findChildViewById(rootView, id);
      if (dubbingTv == null) {
        break missingId;
      }

      id = R.id.material_rv;
      RecyclerView materialRv = ViewBindings.findChildViewById(rootView, id);
      if (materialRv == null) {
        break missingId;
      }

      id = R.id.material_tab_rv;
      RecyclerView materialTabRv = ViewBindings.findChildViewById(rootView, id);
      if (materialTabRv == null) {
        break missingId;
      }

      id = R.id.pace_tv;
      TextView paceTv = ViewBindings.findChildViewById(rootView, id);
      if (paceTv == null) {
        break missingId;
      }

      id = R.id.select_dubbing_ll;
      LinearLayout selectDubbingLl = ViewBindings.findChildViewById(rootView, id);
      if (selectDubbingLl == null) {
        break missingId;
      }

      id = R.id.title_style_tv;
      TextView titleStyleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleStyleTv == null) {
        break missingId;
      }

      id = R.id.vfx_select_cl;
      ConstraintLayout vfxSelectCl = ViewBindings.findChildViewById(rootView, id);
      if (vfxSelectCl == null) {
        break missingId;
      }

      id = R.id.vfx_select_cl2;
      ConstraintLayout vfxSelectCl2 = ViewBindings.findChildViewById(rootView, id);
      if (vfxSelectCl2 == null) {
        break missingId;
      }

      id = R.id.video_ll;
      LinearLayout videoLl = ViewBindings.findChildViewById(rootView, id);
      if (videoLl == null) {
        break missingId;
      }

      id = R.id.videoRatioLL;
      LinearLayout videoRatioLL = ViewBindings.findChildViewById(rootView, id);
      if (videoRatioLL == null) {
        break missingId;
      }

      id = R.id.videoRatioTv;
      TextView videoRatioTv = ViewBindings.findChildViewById(rootView, id);
      if (videoRatioTv == null) {
        break missingId;
      }

      id = R.id.video_tv;
      TextView videoTv = ViewBindings.findChildViewById(rootView, id);
      if (videoTv == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded, so every constructor argument is
      // non-null.
      return new FragmentVideoSecondCreationCopywritingBinding((NestedScrollView) rootView, anchorIV,
          anchorLl, audioLl, audioTv, audioVideoLl, audioVideoLl2,
          dubbingPaceLl, dubbingTv, materialRv, materialTabRv, paceTv, selectDubbingLl,
          titleStyleTv, vfxSelectCl, vfxSelectCl2, videoLl, videoRatioLL,
          videoRatioTv, videoTv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // error readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null makes a layout that lacks a required view fail at bind
    // time instead of later at the first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
