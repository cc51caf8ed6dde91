/*
 * Wraps the audio format screen's layout: it inflates the layout, looks up twelve child views by
 * ID and keeps them in final fields beside the RelativeLayout root, so callers reach each view
 * without repeated lookups. Both inflate overloads end in bind, and bind can also be used on a
 * view inflated elsewhere. bind either returns a fully populated instance or throws, so every
 * public field is non-null on any instance. The included title view is wrapped by
 * IncludeTitleBinding.bind before construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.py.app.R;

public final class ActivityAudioFormatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final RelativeLayout playLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final TextView switchTv;

  @NonNull
  public final TextView tvAudioName;

  @NonNull
  public final TextView tvAudioType;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public static ActivityAudioFormatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the result stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. A non-null parent still supplies layout params for the
    // root. Attachment happens separately through addView, so the value handed to bind is the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_audio_format, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioFormatBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. After a break it still names the view that was not found, and
    // the error message below relies on that.
    int id;
    // Each lookup breaks out of this labeled block on the first null, skipping the remaining
    // lookups and the constructor. Only a fully resolved set reaches the return.
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The included layout's root is bound on its own so its children are reachable through that
      // binding. If this bind throws, the exception propagates from here.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.iv_audio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.switch_tv;
      TextView switchTv = ViewBindings.findChildViewById(rootView, id);
      if (switchTv == null) {
        break missingId;
      }

      id = R.id.tv_audio_name;
      TextView tvAudioName = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioName == null) {
        break missingId;
      }

      id = R.id.tv_audio_type;
      TextView tvAudioType = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioType == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Any other root type throws
      // ClassCastException here.
      return new ActivityAudioFormatBinding((RelativeLayout) rootView, binding_includeTitle,
          ivAudio, playBtn, playLayout, recyclerView, seekbar, submitTv, switchTv, tvAudioName,
          tvAudioType, tvDuration, tvPosition);
    }
    // Reached only through a break. For example, if play_btn is absent, id is still R.id.play_btn,
    // so the message carries that entry's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ActivityAudioFormatBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeTitleBinding includeTitle, @NonNull ImageView ivAudio,
      @NonNull ImageView playBtn, @NonNull RelativeLayout playLayout,
      @NonNull RecyclerView recyclerView, @NonNull SeekBar seekbar, @NonNull TextView submitTv,
      @NonNull TextView switchTv, @NonNull TextView tvAudioName, @NonNull TextView tvAudioType,
      @NonNull TextView tvDuration, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.ivAudio = ivAudio;
    this.playBtn = playBtn;
    this.playLayout = playLayout;
    this.recyclerView = recyclerView;
    this.seekbar = seekbar;
    this.submitTv = submitTv;
    this.switchTv = switchTv;
    this.tvAudioName = tvAudioName;
    this.tvAudioType = tvAudioType;
    this.tvDuration = tvDuration;
    this.tvPosition = tvPosition;
  }

  /**
   * Returns the root that bind received, narrowed to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
