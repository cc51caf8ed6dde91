package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.kyleduo.switchbutton.SwitchButton;
import com.py.app.R;
import com.py.wzzsp.widget.SlideRecyclerView;

import u5a61u9509u7aa6.u5d03u7f73u9806u6b64u60ebu707au4ed4u8ba4_2;
import u5a61u9509u7aa6.u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2;
import u863au55bcu5f63u4f6du5ca0.u5a61u9509u7aa6_2;
import u863au55bcu5f63u4f6du5ca0.u9f3eu89dbu9879u5858u7045u8369u94adu8638u70deu612fu5823_2;

/**
 * Holds the views of R.layout.activity_chat_tweets. The constructor is private, so instances come
 * only from bind. Bind checks every lookup for null, so every field is non-null once an instance
 * exists.
 */
public final class ActivityChatTweetsBinding implements u9f3eu89dbu9879u5858u7045u8369u94adu8638u70deu612fu5823_2 {
  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  private final FrameLayout rootView;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final LinearLayout backgroundMusic;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final LinearLayout backgroundSetting;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final LinearLayout bottomLl;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final FrameLayout contentFl;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final IncludeTitleBinding includeTitle;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final EditText inputEt;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final LinearLayout interfaceMode;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final NestedScrollView nestedScrollview;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final SlideRecyclerView recyclerView;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final ImageView rvBgIv;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final SwitchButton sbCode;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final TextView sendTv;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final TextView tipsTv;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final EditText titleTipTv;

  private ActivityChatTweetsBinding(@u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 FrameLayout rootView,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 LinearLayout backgroundMusic, @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 LinearLayout backgroundSetting,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 LinearLayout bottomLl, @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 FrameLayout contentFl,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 IncludeTitleBinding includeTitle, @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 EditText inputEt,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 LinearLayout interfaceMode, @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 NestedScrollView nestedScrollview,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 SlideRecyclerView recyclerView, @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 ImageView rvBgIv,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 SwitchButton sbCode, @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 TextView sendTv, @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 TextView tipsTv,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 EditText titleTipTv) {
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
  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. It stays detached
   * until the caller adds it somewhere.
   */
  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public static ActivityChatTweetsBinding inflate(@u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView throws a
   * NullPointerException.
   */
  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public static ActivityChatTweetsBinding inflate(@u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 LayoutInflater inflater,
      @u5d03u7f73u9806u6b64u60ebu707au4ed4u8ba4_2 ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps root as the inflated layout's own root.
    // With true, inflate would return parent instead, and bind would search the wrong tree. parent
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_chat_tweets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the FrameLayout root of activity_chat_tweets. Any other tree fails here,
   * either with the missing-view exception or with a ClassCastException on one of the casts.
   */
  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public static ActivityChatTweetsBinding bind(@u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 View rootView) {
    // A missing view leaves the block with its id still set, so it can be reported below.
    int id;
    // Views are checked in field order, so only the first absent one is reported, even when
    // several are missing.
    missingId: {
      id = R.id.background_music;
      LinearLayout backgroundMusic = (LinearLayout) u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (backgroundMusic == null) {
        break missingId;
      }

      id = R.id.background_setting;
      LinearLayout backgroundSetting = (LinearLayout) u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (backgroundSetting == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = (LinearLayout) u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.content_fl;
      FrameLayout contentFl = (FrameLayout) u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (contentFl == null) {
        break missingId;
      }

      id = R.id.include_title;
      // include_title is kept as a plain View because it is the root of an included layout. Its
      // own binding then checks that layout's children and may throw its own missing-view error.
      View includeTitle = u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.input_et;
      EditText inputEt = (EditText) u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.interface_mode;
      LinearLayout interfaceMode = (LinearLayout) u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (interfaceMode == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = (NestedScrollView) u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SlideRecyclerView recyclerView = (SlideRecyclerView) u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_bg_iv;
      ImageView rvBgIv = (ImageView) u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (rvBgIv == null) {
        break missingId;
      }

      id = R.id.sb_code;
      SwitchButton sbCode = (SwitchButton) u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (sbCode == null) {
        break missingId;
      }

      id = R.id.send_tv;
      TextView sendTv = (TextView) u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (sendTv == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = (TextView) u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.title_tip_tv;
      EditText titleTipTv = (EditText) u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (titleTipTv == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a layout missing children
      // reports the missing id rather than a cast failure.
      return new ActivityChatTweetsBinding((FrameLayout) rootView, backgroundMusic,
          backgroundSetting, bottomLl, contentFl, binding_includeTitle, inputEt, interfaceMode,
          nestedScrollview, recyclerView, rvBgIv, sbCode, sendTv, tipsTv, titleTipTv);
    }
    // getResourceName returns the "package:type/entry" form, so a missing send_tv gives a message
    // ending in "id/send_tv".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
