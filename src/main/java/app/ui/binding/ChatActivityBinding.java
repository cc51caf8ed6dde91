package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.py.app.R;
import u5a61u9509u7aa6.u5d03u7f73u9806u6b64u60ebu707au4ed4u8ba4_2;
import u5a61u9509u7aa6.u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2;
import u863au55bcu5f63u4f6du5ca0.u5a61u9509u7aa6_2;
import u863au55bcu5f63u4f6du5ca0.u9f3eu89dbu9879u5858u7045u8369u94adu8638u70deu612fu5823_2;

/**
 * Binding for activity_chat; the included title layout is exposed as its own IncludeTitleBinding
 * rather than as loose views.
 */
public final class ChatActivityBinding implements u9f3eu89dbu9879u5858u7045u8369u94adu8638u70deu612fu5823_2 {
  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  private final FrameLayout rootView;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final FrameLayout contentFrame;

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public final IncludeTitleBinding includeTitle;

  private ChatActivityBinding(@u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 FrameLayout rootView, @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 FrameLayout contentFl,
      @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 IncludeTitleBinding includeTitle) {
    this.rootView = rootView;
    // The field is contentFrame but the id and parameter are content_fl and contentFl, so search
    // the layout for content_fl.
    this.contentFrame = contentFl;
    this.includeTitle = includeTitle;
  }

  @Override
  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public static ChatActivityBinding inflate(@u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public static ChatActivityBinding inflate(@u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 LayoutInflater inflater,
      @u5d03u7f73u9806u6b64u60ebu707au4ed4u8ba4_2 ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation so the returned root is the FrameLayout that bind casts.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
  public static ChatActivityBinding bind(@u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.content_fl;
      FrameLayout contentFrame = (FrameLayout) u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Kept as a plain View because it is only handed on to IncludeTitleBinding.bind.
      View includeTitle = u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Only the include's own id is checked in this method; the views inside it are left to
      // IncludeTitleBinding.bind.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      // rootView must be a FrameLayout, otherwise this throws ClassCastException.
      return new ChatActivityBinding((FrameLayout) rootView, contentFrame, binding_includeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
