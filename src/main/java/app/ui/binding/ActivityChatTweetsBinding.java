/*
 * Holds typed references to the views of the activity_chat_tweets layout so callers avoid repeated
 * lookups. Either inflate overload inflates the layout and passes the new root to bind. bind finds
 * each required child by id in a fixed order, wraps the included title view in its own binding,
 * and builds the instance only once every view has been found. All references are final and set
 * once, so a binding never changes after bind returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.py.app.R;
import com.py.wzzsp.widget.SlideRecyclerView;

public final class ActivityChatTweetsBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout backgroundMusic;

  @NonNull
  public final LinearLayout backgroundSetting;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final FrameLayout contentFl;

  /**
   * A binding for the included title layout rather than a plain View, so its children are reached
   * through it.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final LinearLayout interfaceMode;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final SlideRecyclerView recyclerView;

  @NonNull
  public final ImageView rvBgIv;

  @NonNull
  public final SwitchButton sbCode;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final EditText titleTipTv;

  /**
   * Private, and called only from bind after every lookup has succeeded, so no field is ever null.
   */
  private ActivityChatTweetsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout backgroundMusic, @NonNull LinearLayout backgroundSetting,
      @NonNull LinearLayout bottomLl, @NonNull FrameLayout contentFl,
      @NonNull IncludeTitleBinding includeTitle, @NonNull EditText inputEt,
      @NonNull LinearLayout interfaceMode, @NonNull NestedScrollView nestedScrollview,
      @NonNull SlideRecyclerView recyclerView, @NonNull ImageView rvBgIv,
      @NonNull SwitchButton sbCode, @NonNull TextView sendTv, @NonNull TextView tipsTv,
      @NonNull EditText titleTipTv) {
    this.rootView = rootView;
    this.backgroundMusic = backgroundMusic;
    this.backgroundSetting = backgroundSetting;
    this.bottomLl = bottomLl;
    this.contentFl = contentFl;
    this.includeTitle = includeTitle;
    this.inputEt = inputEt;
    this.interfaceMode = interfaceMode;
    this.nestedScrollview = nestedScrollview;
    this.recyclerView = recyclerView;
    this.rvBgIv = rvBgIv;
    this.sbCode = sbCode;
    this.sendTv = sendTv;
    this.tipsTv = tipsTv;
    this.titleTipTv = titleTipTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatTweetsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatTweetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root instead of the parent, and bind needs
    // that root. A non-null parent still supplies layout params, and attaching is then done by
    // hand.
    View root = inflater.inflate(R.layout.activity_chat_tweets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatTweetsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, so it can be reported below.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so on a break id names the view that failed. Views
      // are checked in this order, so if several are missing only the first one is reported.
      id = R.id.background_music;
      // A view found with this id but of another class fails the cast with ClassCastException
      // instead of the missing-view error.
      LinearLayout backgroundMusic = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (backgroundMusic == null) {
        break missingId;
      }

      id = R.id.background_setting;
      LinearLayout backgroundSetting = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (backgroundSetting == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.content_fl;
      FrameLayout contentFl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFl == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The included view is bound by its own binding class, which runs its own lookups on that
      // view's children.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.input_et;
      EditText inputEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.interface_mode;
      LinearLayout interfaceMode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (interfaceMode == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SlideRecyclerView recyclerView = (SlideRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_bg_iv;
      ImageView rvBgIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rvBgIv == null) {
        break missingId;
      }

      id = R.id.sb_code;
      SwitchButton sbCode = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (sbCode == null) {
        break missingId;
      }

      id = R.id.send_tv;
      TextView sendTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sendTv == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.title_tip_tv;
      EditText titleTipTv = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (titleTipTv == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the cast requires the layout
      // root to be a FrameLayout.
      return new ActivityChatTweetsBinding((FrameLayout) rootView, backgroundMusic,
          backgroundSetting, bottomLl, contentFl, binding_includeTitle, inputEt, interfaceMode,
          nestedScrollview, recyclerView, rvBgIv, sbCode, sendTv, tipsTv, titleTipTv);
    }
    // getResourceName returns the package:type/entry form. For example, if bottom_ll is absent, id
    // still holds R.id.bottom_ll and the message ends with :id/bottom_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
