/*
 * Wraps the inflated activity_gallery_film layout, whose root is a ConstraintLayout, and exposes
 * one typed field per view it requires so callers avoid repeated lookups. Both inflate overloads
 * end in bind, which resolves every id in a fixed order and passes the results to the private
 * constructor, so bind is the only path that builds an instance. Lookups use
 * ViewBindings.findChildViewById, and the first id that resolves to nothing aborts with a
 * NullPointerException naming that resource. The title area is held as a nested
 * IncludeTitleBinding built from the included view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.baseutils.widget.CircleImageView;
import com.py.app.R;
import com.py.wzzsp.widget.ChineseNumberEditText;

/**
 * Every field is final and set once in the constructor, so a binding reflects the view tree as it
 * stood when bind ran and does not follow views replaced later.
 */
public final class GalleryFilmBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed only through getRoot; it is the same object bind
   * received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names here do not always match the layout ids: this one holds the view found under
   * R.id.audio_ll, and the same renaming applies to audioText (audio_tv), backgroundImage (bg_iv),
   * bottomLayout (bottom_ll), deleteText (del_tv), dubbingPaceLayout (dubbing_pace_ll),
   * dubbingText (dubbing_tv), editLayout (edit_ll), videoLayout (video_ll) and videoText
   * (video_tv).
   */
  @NonNull
  public final ConstraintLayout audioLayout;

  @NonNull
  public final TextView audioText;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final CircleImageView dubbingHeadPortrait;

  @NonNull
  public final ConstraintLayout dubbingPaceLayout;

  @NonNull
  public final TextView dubbingText;

  @NonNull
  public final LinearLayout editLayout;

  /**
   * Typed as ChineseNumberEditText, so the generic result of findChildViewById is cast to that
   * class on assignment in bind; a view of another class under R.id.et fails there with
   * ClassCastException instead of taking the missing-view path.
   */
  @NonNull
  public final ChineseNumberEditText et;

  @NonNull
  public final ImageView iconAudio;

  @NonNull
  public final ImageView iconDubbing;

  @NonNull
  public final ImageView iconVideo;

  /**
   * Not a raw view but the binding built from the view under R.id.include_title; the included
   * layout's own views are reached through this object, not through fields of this class.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final LinearLayout llMenu;

  /**
   * One of three RecyclerViews, with materialTabRv and rvAiTitle; the binding only locates them
   * and sets no adapter or layout manager, so that setup is left to the caller.
   */
  @NonNull
  public final RecyclerView materialRv;

  @NonNull
  public final RecyclerView materialTabRv;

  @NonNull
  public final ImageView modelIv;

  @NonNull
  public final LinearLayout modelLl;

  @NonNull
  public final TextView modelTv;

  @NonNull
  public final TextView paceTv;

  @NonNull
  public final RelativeLayout rlIntputMenu;

  @NonNull
  public final RecyclerView rvAiTitle;

  @NonNull
  public final ConstraintLayout selectDubbingLl;

  @NonNull
  public final TextView tvAiText;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvAudioDrop;

  @NonNull
  public final TextView tvInputText;

  @NonNull
  public final TextView tvLinkDrop;

  @NonNull
  public final TextView tvOneClick;

  @NonNull
  public final TextView tvTextNum;

  @NonNull
  public final ConstraintLayout videoLayout;

  @NonNull
  public final TextView videoText;

  private GalleryFilmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout audioLl, @NonNull TextView audioTv,
      @NonNull ImageView bgIv, @NonNull LinearLayout bottomLl,
      @NonNull TextView delTv, @NonNull CircleImageView dubbingHeadPortrait,
      @NonNull ConstraintLayout dubbingPaceLl, @NonNull TextView dubbingTv,
      @NonNull LinearLayout editLl, @NonNull ChineseNumberEditText et,
      @NonNull ImageView iconAudio, @NonNull ImageView iconDubbing, @NonNull ImageView iconVideo,
      @NonNull IncludeTitleBinding includeTitle, @NonNull LinearLayout llMenu,
      @NonNull RecyclerView materialRv, @NonNull RecyclerView materialTabRv,
      @NonNull ImageView modelIv, @NonNull LinearLayout modelLl, @NonNull TextView modelTv,
      @NonNull TextView paceTv, @NonNull RelativeLayout rlIntputMenu,
      @NonNull RecyclerView rvAiTitle, @NonNull ConstraintLayout selectDubbingLl,
      @NonNull TextView tvAiText, @NonNull TextView tvApply, @NonNull TextView tvAudioDrop,
      @NonNull TextView tvInputText, @NonNull TextView tvLinkDrop, @NonNull TextView tvOneClick,
      @NonNull TextView tvTextNum, @NonNull ConstraintLayout videoLl,
      @NonNull TextView videoTv) {
    this.rootView = rootView;
    this.audioLayout = audioLl;
    this.audioText = audioTv;
    this.backgroundImage = bgIv;
    this.bottomLayout = bottomLl;
    this.deleteText = delTv;
    this.dubbingHeadPortrait = dubbingHeadPortrait;
    this.dubbingPaceLayout = dubbingPaceLl;
    this.dubbingText = dubbingTv;
    this.editLayout = editLl;
    this.et = et;
    this.iconAudio = iconAudio;
    this.iconDubbing = iconDubbing;
    this.iconVideo = iconVideo;
    this.includeTitle = includeTitle;
    this.llMenu = llMenu;
    this.materialRv = materialRv;
    this.materialTabRv = materialTabRv;
    this.modelIv = modelIv;
    this.modelLl = modelLl;
    this.modelTv = modelTv;
    this.paceTv = paceTv;
    this.rlIntputMenu = rlIntputMenu;
    this.rvAiTitle = rvAiTitle;
    this.selectDubbingLl = selectDubbingLl;
    this.tvAiText = tvAiText;
    this.tvApply = tvApply;
    this.tvAudioDrop = tvAudioDrop;
    this.tvInputText = tvInputText;
    this.tvLinkDrop = tvLinkDrop;
    this.tvOneClick = tvOneClick;
    this.tvTextNum = tvTextNum;
    this.videoLayout = videoLl;
    this.videoText = videoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind, narrowing the ViewBinding return type so
    // callers need no cast.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container; same as calling
   * the three-argument overload with null and false.
   */
  @NonNull
  public static GalleryFilmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is then called on it directly.
   */
  @NonNull
  public static GalleryFilmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root itself rather than the
    // parent, which bind needs as its rootView; passing parent still lets the inflater build
    // LayoutParams suited to it.
    View root = inflater.inflate(R.layout.activity_gallery_film, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the inflated layout while still
      // appending it to the parent's children.
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Accepts an already inflated view as well as one from inflate; every id below must exist among
   * its descendants, and rootView must itself be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static GalleryFilmBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still held in `id`.
    int id;
    // Lookups run in the order written, so when several views are missing only the first is
    // reported: with both audio_tv and video_tv absent, the break at audio_tv fires and the
    // message names audio_tv.
    missingId: {
      // Each id is stored before its lookup, so whenever a break fires, id holds exactly the id
      // whose lookup returned null.
      id = R.id.audio_ll;
      ConstraintLayout audioLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioLayout == null) {
        break missingId;
      }

      id = R.id.audio_tv;
      TextView audioText = ViewBindings.findChildViewById(rootView, id);
      if (audioText == null) {
        break missingId;
      }

      id = R.id.bg_iv;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.del_tv;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.dubbing_head_portrait;
      CircleImageView dubbingHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (dubbingHeadPortrait == null) {
        break missingId;
      }

      id = R.id.dubbing_pace_ll;
      ConstraintLayout dubbingPaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (dubbingPaceLayout == null) {
        break missingId;
      }

      id = R.id.dubbing_tv;
      TextView dubbingText = ViewBindings.findChildViewById(rootView, id);
      if (dubbingText == null) {
        break missingId;
      }

      id = R.id.edit_ll;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.et;
      ChineseNumberEditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.icon_audio;
      ImageView iconAudio = ViewBindings.findChildViewById(rootView, id);
      if (iconAudio == null) {
        break missingId;
      }

      id = R.id.icon_dubbing;
      ImageView iconDubbing = ViewBindings.findChildViewById(rootView, id);
      if (iconDubbing == null) {
        break missingId;
      }

      id = R.id.icon_video;
      ImageView iconVideo = ViewBindings.findChildViewById(rootView, id);
      if (iconVideo == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Looked up as a plain View because the layout of the included title is resolved by
      // IncludeTitleBinding rather than here.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Any exception thrown inside IncludeTitleBinding.bind is not caught here and propagates
      // directly, bypassing the missingId throw below.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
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

      id = R.id.model_iv;
      ImageView modelIv = ViewBindings.findChildViewById(rootView, id);
      if (modelIv == null) {
        break missingId;
      }

      id = R.id.model_ll;
      LinearLayout modelLl = ViewBindings.findChildViewById(rootView, id);
      if (modelLl == null) {
        break missingId;
      }

      id = R.id.model_tv;
      TextView modelTv = ViewBindings.findChildViewById(rootView, id);
      if (modelTv == null) {
        break missingId;
      }

      id = R.id.pace_tv;
      TextView paceTv = ViewBindings.findChildViewById(rootView, id);
      if (paceTv == null) {
        break missingId;
      }

      id = R.id.rl_intput_menu;
      RelativeLayout rlIntputMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlIntputMenu == null) {
        break missingId;
      }

      id = R.id.rv_ai_title;
      RecyclerView rvAiTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvAiTitle == null) {
        break missingId;
      }

      id = R.id.select_dubbing_ll;
      ConstraintLayout selectDubbingLl = ViewBindings.findChildViewById(rootView, id);
      if (selectDubbingLl == null) {
        break missingId;
      }

      id = R.id.tv_ai_text;
      TextView tvAiText = ViewBindings.findChildViewById(rootView, id);
      if (tvAiText == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_audio_drop;
      TextView tvAudioDrop = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioDrop == null) {
        break missingId;
      }

      id = R.id.tv_input_text;
      TextView tvInputText = ViewBindings.findChildViewById(rootView, id);
      if (tvInputText == null) {
        break missingId;
      }

      id = R.id.tv_link_drop;
      TextView tvLinkDrop = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkDrop == null) {
        break missingId;
      }

      id = R.id.tv_one_click;
      TextView tvOneClick = ViewBindings.findChildViewById(rootView, id);
      if (tvOneClick == null) {
        break missingId;
      }

      id = R.id.tv_text_num;
      TextView tvTextNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNum == null) {
        break missingId;
      }

      id = R.id.video_ll;
      ConstraintLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.video_tv;
      TextView videoText = ViewBindings.findChildViewById(rootView, id);
      if (videoText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast of rootView happens here, so a root
      // that is not a ConstraintLayout passes all lookups and then fails with ClassCastException.
      return new GalleryFilmBinding((ConstraintLayout) rootView, audioLayout, audioText,
          backgroundImage, bottomLayout, deleteText, dubbingHeadPortrait, dubbingPaceLayout,
          dubbingText, editLayout, et, iconAudio, iconDubbing, iconVideo, binding_includeTitle,
          llMenu, materialRv, materialTabRv, modelIv, modelLl, modelTv, paceTv, rlIntputMenu,
          rvAiTitle, selectDubbingLl, tvAiText, tvApply, tvAudioDrop, tvInputText, tvLinkDrop,
          tvOneClick, tvTextNum, videoLayout, videoText);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name, so the
    // message names the missing layout id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The absent view is signalled as NullPointerException, so a caller wanting to recover from a
    // layout mismatch has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
