/*
 * Holds typed references into the item_hot_list layout: a ConstraintLayout root, a RoundImageView
 * cover and five TextViews. Control runs from either inflate overload to bind, which checks six
 * ids in a fixed order. bind returns a new instance only when all six are found; otherwise it
 * throws a NullPointerException naming the first missing id. The private constructor sets each
 * final field once, so a binding keeps referring to the tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.baseutils.widget.RoundImageView;
import com.py.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HotListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final RoundImageView ivCover;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvIncome;

    @NonNull
    public final TextView tvRatio;

    @NonNull
    public final TextView tvRatioTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public static HotListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HotListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // parent is used only for layout params during inflation. The view is attached, if
        // requested, by the addView call below, which fails with a NullPointerException if
        // attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.item_hot_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HotListItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup. If tvIncome and tvRatio were both absent, the break
        // at tvIncome leaves id as R.id.tvIncome, and the exception names only that one.
        missingId: {
            id = R.id.ivCover;
            RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            // The resource id is tvAuther while the field is tvAuthor. The layout must keep the id
            // spelled this way for the lookup to succeed.
            id = R.id.tvAuther;
            TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthor == null) {
                break missingId;
            }

            id = R.id.tvIncome;
            TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
            if (tvIncome == null) {
                break missingId;
            }

            id = R.id.tvRatio;
            TextView tvRatio = ViewBindings.findChildViewById(rootView, id);
            if (tvRatio == null) {
                break missingId;
            }

            id = R.id.tvRatioTitle;
            TextView tvRatioTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRatioTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new HotListItemBinding((ConstraintLayout) rootView, ivCover, tvAuthor, tvIncome,
                    tvRatio, tvRatioTitle, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private HotListItemBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView ivCover,
                               @NonNull TextView tvAuther, @NonNull TextView tvIncome,
                               @NonNull TextView tvRatio, @NonNull TextView tvRatioTitle,
                               @NonNull TextView tvTitle) {
        this.root = rootView;
        this.ivCover = ivCover;
        this.tvAuthor = tvAuther;
        this.tvIncome = tvIncome;
        this.tvRatio = tvRatio;
        this.tvRatioTitle = tvRatioTitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
