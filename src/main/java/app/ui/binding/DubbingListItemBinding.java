/*
 * Wraps an inflated dubbing list item view and exposes its seven required child views by type.
 * Callers either inflate the item layout through an inflate method or pass an already inflated
 * view to bind. Both paths end in bind, which looks up each child by ID and throws on the first
 * one that is absent before it builds the binding. getRoot returns the same view that bind
 * received.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bl.baseutils.widget.CircleImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.py.app.R;

/**
 * ViewBinding for {@code item_dubbing_list.xml}.
 */
public final class DubbingListItemBinding implements ViewBinding {
    /**
     * The same object bind was given, cast to RelativeLayout, and the value getRoot returns.
     */
    @NonNull
    private final RelativeLayout root;

    /**
     * Each public view field is set once in the constructor and is non-null, because bind throws
     * before construction if any lookup fails.
     */
    @NonNull public final CircleImageView headImage;
    @NonNull public final RelativeLayout headLayout;
    @NonNull public final CircleImageView maskImage;
    @NonNull public final ImageView playImage;
    @NonNull public final TextView descText;
    @NonNull public final TextView nameText;
    @NonNull public final TextView useText;

    /** Create a binding by inflating the item layout (no attach). */
    @NonNull
    public static DubbingListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Create a binding by inflating the item layout.
     *
     * @param inflater inflater
     * @param parent parent (can be null)
     * @param attachToParent attach the inflated view to parent
     */
    @NonNull
    public static DubbingListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflates with attachToParent false even when attaching is wanted. With a non-null
        // parent, inflate still uses the parent to build layout params but returns the item view
        // itself, which bind needs as its root.
        View root = inflater.inflate(R.layout.item_dubbing_list, parent,
                false);
        // Attachment is done by hand here, so parent must be non-null whenever attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private DubbingListItemBinding(@NonNull RelativeLayout root,
                                   @NonNull CircleImageView headImage,
                                   @NonNull RelativeLayout headLayout,
                                   @NonNull CircleImageView maskImage,
                                   @NonNull ImageView playImage,
                                   @NonNull TextView descText,
                                   @NonNull TextView nameText,
                                   @NonNull TextView useText) {
        this.root = root;
        this.headImage = headImage;
        this.headLayout = headLayout;
        this.maskImage = maskImage;
        this.playImage = playImage;
        this.descText = descText;
        this.nameText = nameText;
        this.useText = useText;
    }

    @NonNull
    public static DubbingListItemBinding bind(@NonNull View root) {
        int id;

        // Lookups run in a fixed order and stop at the first missing ID. A layout lacking several
        // views reports only the earliest one, starting with m_head_iv.
        id = R.id.m_head_iv;
        // findChildViewById searches the descendants of root, not root itself, and returns null
        // when no view has the ID.
        CircleImageView headImage = ViewBindings.findChildViewById(root, id);
        if (headImage == null) {
            // getResourceName turns the int ID into its readable package:id/entry name, so the
            // message names the missing view.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = R.id.m_head_rl;
        RelativeLayout headLayout = ViewBindings.findChildViewById(root, id);
        if (headLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = R.id.m_mask_iv;
        CircleImageView maskImage = ViewBindings.findChildViewById(root, id);
        if (maskImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = R.id.m_play_iv;
        ImageView playImage = ViewBindings.findChildViewById(root, id);
        if (playImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = R.id.tv_desc;
        TextView descText = ViewBindings.findChildViewById(root, id);
        if (descText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = R.id.tv_name;
        TextView nameText = ViewBindings.findChildViewById(root, id);
        if (nameText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = R.id.tv_use;
        TextView useText = ViewBindings.findChildViewById(root, id);
        if (useText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        // The cast runs only after all seven lookups pass. A root that is not a RelativeLayout
        // fails here with ClassCastException rather than a missing-view message.
        return new DubbingListItemBinding((RelativeLayout) root,
                headImage,
                headLayout,
                maskImage,
                playImage,
                descText,
                nameText,
                useText);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }
}
