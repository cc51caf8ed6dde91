package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.py.app.R;

import u5a61u9509u7aa6.u5d03u7f73u9806u6b64u60ebu707au4ed4u8ba4_2;
import u5a61u9509u7aa6.u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2;
import u863au55bcu5f63u4f6du5ca0.u5a61u9509u7aa6_2;
import u863au55bcu5f63u4f6du5ca0.u9f3eu89dbu9879u5858u7045u8369u94adu8638u70deu612fu5823_2;

/**
 * Holds the views of item_chat_letf. Several fields are named differently from their IDs, for
 * example chat_export_tv goes into chatExportText and head_iv into headImage.
 */
public final class ChatLeftItemBinding implements u9f3eu89dbu9879u5858u7045u8369u94adu8638u70deu612fu5823_2 {
    @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
    private final LinearLayout root;
    @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
    public final TextView aiSynthesisStatement;
    @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
    public final TextView chatExportText;
    @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
    public final TextView chatReanswerText;
    @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
    public final TextView contentText;
    @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
    public final TextView delText;
    @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
    public final ImageView headImage;
    @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
    public final LinearLayout menuLayout;
    /**
     * Only bind calls this, and only after every lookup returned non-null.
     */
    private ChatLeftItemBinding(@u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 LinearLayout rootView,
                                @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 TextView aiSynthesisStatement,
                                @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 TextView chatExportText, @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 TextView chatReanswerText,
            @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 TextView contentText, @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 TextView delText,
            @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 ImageView headImage, @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 LinearLayout menuLayout) {
        this.root = rootView;
        this.aiSynthesisStatement = aiSynthesisStatement;
        this.chatExportText = chatExportText;
        this.chatReanswerText = chatReanswerText;
        this.contentText = contentText;
        this.delText = delText;
        this.headImage = headImage;
        this.menuLayout = menuLayout;
    }

    @Override
    @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
    public LinearLayout getRoot() {
        return root;
    }

    @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
    public static ChatLeftItemBinding inflate(@u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 LayoutInflater inflater) {
        // Same as inflating with no parent and no attach, so the root's layout_ attributes are not
        // applied.
        return inflate(inflater, null, false);
    }

    @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
    public static ChatLeftItemBinding inflate(@u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 LayoutInflater inflater,
                                              @u5d03u7f73u9806u6b64u60ebu707au4ed4u8ba4_2 ViewGroup parent, boolean attachToParent) {
        // False keeps the returned view as the item root and not the parent. Attaching happens
        // below only on request.
        View root = inflater.inflate(R.layout.item_chat_letf, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
    public static ChatLeftItemBinding bind(@u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // Breaking out skips construction, and id keeps the ID of the view that was not found.
        missingId: {
            id = R.id.ai_synthesis_statement;
            TextView aiSynthesisStatement = (TextView) u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
            if (aiSynthesisStatement == null) {
                break missingId;
            }

            id = R.id.chat_export_tv;
            TextView chatExportTv = (TextView) u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
            if (chatExportTv == null) {
                break missingId;
            }

            id = R.id.chat_reanswer_tv;
            TextView chatReanswerTv = (TextView) u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
            if (chatReanswerTv == null) {
                break missingId;
            }

            id = R.id.content_tv;
            TextView contentTv = (TextView) u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.del_tv;
            TextView delTv = (TextView) u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
            if (delTv == null) {
                break missingId;
            }

            id = R.id.head_iv;
            ImageView headIv = (ImageView) u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
            if (headIv == null) {
                break missingId;
            }

            id = R.id.menu_ll;
            LinearLayout menuLl = (LinearLayout) u5a61u9509u7aa6_2.鼾觛项塘灅荩钭蘸烞愯堣(rootView, id);
            if (menuLl == null) {
                break missingId;
            }

            // rootView must be the LinearLayout root of this layout; any other view type throws
            // ClassCastException.
            return new ChatLeftItemBinding((LinearLayout) rootView, aiSynthesisStatement,
                    chatExportTv, chatReanswerTv, contentTv, delTv, headIv, menuLl);
        }
        // getResourceName throws Resources.NotFoundException if id has no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
