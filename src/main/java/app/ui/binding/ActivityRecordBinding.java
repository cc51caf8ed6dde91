/*
 * Wraps the activity_record layout in one object so callers reach nine child views through typed
 * final fields. Either inflate overload builds the view tree and hands it to bind. bind looks up
 * every child by id and calls the private constructor only after all nine are found, so an
 * instance exists only for a complete layout. getRoot returns the outer LinearLayout that the tree
 * starts at.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.baseutils.widget.WaveView;
import com.py.app.R;

public final class ActivityRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout botLayout;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final ImageView noButton;

  @NonNull
  public final ImageView playAnimView;

  @NonNull
  public final TextView playButton;

  @NonNull
  public final ImageView recordButton;

  @NonNull
  public final WaveView waveView;

  @NonNull
  public final ImageView yesButton;

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no parent layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. With attach
    // set to true, inflate would return the parent instead of the layout's own root, and bind
    // needs that root.
    View root = inflater.inflate(R.layout.activity_record, parent, false);
    // A true flag requires a non-null parent; with a null parent, parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    // A full pass returns from inside this block, so the code after it runs only when a break left
    // id holding the lookup that failed. The lookup order decides which id is reported when
    // several views are absent.
    missingId: {
      id = R.id.bot_layout;
      LinearLayout botLayout = ViewBindings.findChildViewById(rootView, id);
      if (botLayout == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.m_tip_ll;
      LinearLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.no;
      ImageView noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.play_anim;
      ImageView playAnimView = ViewBindings.findChildViewById(rootView, id);
      if (playAnimView == null) {
        break missingId;
      }

      id = R.id.play_btn;
      TextView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.record_btn;
      ImageView recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.wave_view;
      WaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      id = R.id.yes;
      ImageView yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new ActivityRecordBinding((LinearLayout) rootView, botLayout, chronometer, tipLayout,
          noButton, playAnimView, playButton, recordButton, waveView, yesButton);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, a missing
    // chronometer is reported by its resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ActivityRecordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout botLayout,
      @NonNull Chronometer chronometer, @NonNull LinearLayout tipLayout,
      @NonNull ImageView noButton, @NonNull ImageView playAnimView, @NonNull TextView playButton,
      @NonNull ImageView recordButton, @NonNull WaveView waveView, @NonNull ImageView yesButton) {
    this.root = rootView;
    this.botLayout = botLayout;
    this.chronometer = chronometer;
    this.tipLayout = tipLayout;
    this.noButton = noButton;
    this.playAnimView = playAnimView;
    this.playButton = playButton;
    this.recordButton = recordButton;
    this.waveView = waveView;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same view that inflate created or that was passed to bind.
    return root;
  }
}
