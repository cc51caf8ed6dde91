package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.py.app.R;
import u5a61u9509u7aa6.u5d03u7f73u9806u6b64u60ebu707au4ed4u8ba4_2;
import u5a61u9509u7aa6.u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2;
import u863au55bcu5f63u4f6du5ca0.u5a61u9509u7aa6_2;
import u863au55bcu5f63u4f6du5ca0.u9f3eu89dbu9879u5858u7045u8369u94adu8638u70deu612fu5823_2;

/**
 * Holds the views of layout fragment_tools2, looked up once in bind so callers reach children
 * through fields instead of repeated searches. Every field is non-null once built, because bind
 * throws before constructing an instance if any child is absent.
 */
public final class FragmentToolsBinding implements u9f3eu89dbu9879u5858u7045u8369u94adu8638u70deu612fu5823_2 {
  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  private final ConstraintLayout rootView;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final RecyclerView audioToolMenuRv;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final ImageView btnMakeMoney;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final RecyclerView copywritingCreationRv;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final RecyclerView imageToolMenuRv;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final ImageView toolsFunction00;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final ImageView toolsFunction01;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final ImageView toolsFunction02;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final ImageView toolsFunction03;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final ConstraintLayout toolsFunctionArea;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final TextView toolsTitle;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final RecyclerView tweetProductionRv;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final RecyclerView videoToolMenuRv;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentToolsBinding(@u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 ConstraintLayout rootView,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 RecyclerView audioToolMenuRv,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 ImageView btnMakeMoney,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 RecyclerView copywritingCreationRv,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 RecyclerView imageToolMenuRv,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 ImageView toolsFunction00,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 ImageView toolsFunction01,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 ImageView toolsFunction02,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 ImageView toolsFunction03,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 ConstraintLayout toolsFunctionArea,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 TextView toolsTitle,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 RecyclerView tweetProductionRv,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 RecyclerView videoToolMenuRv) {
    this.rootView = rootView;
    this.audioToolMenuRv = audioToolMenuRv;
    this.btnMakeMoney = btnMakeMoney;
    this.copywritingCreationRv = copywritingCreationRv;
    this.imageToolMenuRv = imageToolMenuRv;
    this.toolsFunction00 = toolsFunction00;
    this.toolsFunction01 = toolsFunction01;
    this.toolsFunction02 = toolsFunction02;
    this.toolsFunction03 = toolsFunction03;
    this.toolsFunctionArea = toolsFunctionArea;
    this.toolsTitle = toolsTitle;
    this.tweetProductionRv = tweetProductionRv;
    this.videoToolMenuRv = videoToolMenuRv;
  }

  @Override
  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public static FragmentToolsBinding inflate(@u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container. Use the
    // three-argument form when the view will sit inside one.
    return inflate(inflater, null, false);
  }

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public static FragmentToolsBinding inflate(@u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 LayoutInflater inflater,
      @u5d03u7f73u9806u6b64u60ebu707au4ed4u8ba4_2 ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the parent only supplies layout params, and attaching is done
    // by hand below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_tools2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public static FragmentToolsBinding bind(@u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 View rootView) {
    // Looks up every required child view; the first missing one is reported by its id.
    int id;
    // The labelled block gives every failed lookup one shared exit. A break skips the return and
    // leaves id holding the id that was not found.
    missingId: {
      id = R.id.audio_tool_menu_rv;
      RecyclerView audioToolMenuRv = u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (audioToolMenuRv == null) {
        break missingId;
      }

      id = R.id.btn_make_money;
      ImageView btnMakeMoney = u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (btnMakeMoney == null) {
        break missingId;
      }

      id = R.id.copywriting_creation_rv;
      RecyclerView copywritingCreationRv = u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (copywritingCreationRv == null) {
        break missingId;
      }

      id = R.id.image_tool_menu_rv;
      RecyclerView imageToolMenuRv = u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (imageToolMenuRv == null) {
        break missingId;
      }

      id = R.id.tools_function_00;
      ImageView toolsFunction00 = u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (toolsFunction00 == null) {
        break missingId;
      }

      id = R.id.tools_function_01;
      ImageView toolsFunction01 = u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (toolsFunction01 == null) {
        break missingId;
      }

      id = R.id.tools_function_02;
      ImageView toolsFunction02 = u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (toolsFunction02 == null) {
        break missingId;
      }

      id = R.id.tools_function_03;
      ImageView toolsFunction03 = u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (toolsFunction03 == null) {
        break missingId;
      }

      id = R.id.tools_function_area;
      ConstraintLayout toolsFunctionArea = u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (toolsFunctionArea == null) {
        break missingId;
      }

      id = R.id.tools_title;
      TextView toolsTitle = u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (toolsTitle == null) {
        break missingId;
      }

      id = R.id.tweet_production_rv;
      RecyclerView tweetProductionRv = u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (tweetProductionRv == null) {
        break missingId;
      }

      id = R.id.video_tool_menu_rv;
      RecyclerView videoToolMenuRv = u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (videoToolMenuRv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Binding any other view throws
      // ClassCastException here rather than the missing-view exception.
      return new FragmentToolsBinding((ConstraintLayout) rootView, audioToolMenuRv, btnMakeMoney,
          copywritingCreationRv, imageToolMenuRv, toolsFunction00, toolsFunction01, toolsFunction02,
          toolsFunction03, toolsFunctionArea, toolsTitle, tweetProductionRv, videoToolMenuRv);
    }
    // Resolves the numeric id to its resource name so the message points at the layout entry, for
    // example a missing tools_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
