/*
 * Holds typed references to the views of one item_chat_letf layout: five TextViews, an ImageView
 * and a LinearLayout under a LinearLayout root. By default, inflate creates the layout without
 * attaching it and hands the root to bind. bind finds the seven children by id and either builds
 * the holder or throws, naming the first missing id. Several fields are named differently from
 * their ids; for example, chatExportText is filled from chat_export_tv and menuLayout from
 * menu_ll.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.py.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatLeftItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView aiSynthesisStatement;
    @NonNull
    public final TextView chatExportText;
    @NonNull
    public final TextView chatReanswerText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView delText;
    @NonNull
    public final ImageView headImage;
    @NonNull
    public final LinearLayout menuLayout;
    /**
     * Takes the views in the same order that bind finds them. Every argument is non-null because
     * bind breaks out before construction on any missing view.
     */
    private ChatLeftItemBinding(@NonNull LinearLayout rootView,
                                @NonNull TextView aiSynthesisStatement,
                                @NonNull TextView chatExportText, @NonNull TextView chatReanswerText,
            @NonNull TextView contentText, @NonNull TextView delText,
            @NonNull ImageView headImage, @NonNull LinearLayout menuLayout) {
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
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Passes a null parent, so the root gets no LayoutParams from a container. Callers who need
     * the XML layout attributes honoured should use the three-argument form with a parent.
     */
    @NonNull
    public static ChatLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatLeftItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself rather than parent.
        // When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_chat_letf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatLeftItemBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // A break leaves id at the lookup that failed. For example, if menu_ll is missing, six
        // lookups succeed, id ends as R.id.menu_ll, and the exception below names it.
        missingId: {
            id = R.id.ai_synthesis_statement;
            TextView aiSynthesisStatement = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (aiSynthesisStatement == null) {
                break missingId;
            }

            id = R.id.chat_export_tv;
            TextView chatExportTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (chatExportTv == null) {
                break missingId;
            }

            id = R.id.chat_reanswer_tv;
            TextView chatReanswerTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (chatReanswerTv == null) {
                break missingId;
            }

            id = R.id.content_tv;
            TextView contentTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.del_tv;
            TextView delTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (delTv == null) {
                break missingId;
            }

            id = R.id.head_iv;
            ImageView headIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (headIv == null) {
                break missingId;
            }

            id = R.id.menu_ll;
            LinearLayout menuLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (menuLl == null) {
                break missingId;
            }

            // Only reached once all seven lookups succeed. The root cast fails if the layout's top
            // element is not a LinearLayout.
            return new ChatLeftItemBinding((LinearLayout) rootView, aiSynthesisStatement,
                    chatExportTv, chatReanswerTv, contentTv, delTv, headIv, menuLl);
        }
        // The resource name is looked up only on failure. The message ends with the id's
        // type/entry part, such as id/menu_ll.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
