/*
 * Binds the item_cartoom_tweet_style layout to an object holding its ConstraintLayout root, two
 * RoundImageView children, an ImageView and a TextView. inflate creates the tree, optionally adds
 * it to a parent and hands it to bind. bind resolves the four ids in order and constructs the
 * binding only when all of them are present. A missing child produces a NullPointerException
 * naming that id, so a layout edit that drops or renames one of these views fails at bind time.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.baseutils.widget.RoundImageView;
import com.py.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CartoonTweetItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final RoundImageView bgSelectIv;

    @NonNull
    public final RoundImageView contentIv;

    @NonNull
    public final ImageView moreIv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public static CartoonTweetItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartoonTweetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_cartoom_tweet_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartoonTweetItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bg_select_iv;
            RoundImageView bgSelectIv = ViewBindings.findChildViewById(rootView, id);
            if (bgSelectIv == null) {
                break missingId;
            }

            // The child with id R.id.iv becomes contentIv; the constructor stores its parameter iv
            // into that field, just as it stores tv into titleTv.
            id = R.id.iv;
            RoundImageView contentIv = ViewBindings.findChildViewById(rootView, id);
            if (contentIv == null) {
                break missingId;
            }

            id = R.id.more_iv;
            ImageView moreIv = ViewBindings.findChildViewById(rootView, id);
            if (moreIv == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout; any other type
            // raises ClassCastException here.
            return new CartoonTweetItemBinding((ConstraintLayout) rootView, bgSelectIv, contentIv,
                    moreIv, titleTv);
        }
        // getResourceName returns the full package:type/entry name, so when moreIv is absent the
        // message identifies the id by a name ending in id/more_iv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private CartoonTweetItemBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull RoundImageView bgSelectIv,
                                    @NonNull RoundImageView iv, @NonNull ImageView moreIv,
                                    @NonNull TextView tv) {
        this.root = rootView;
        this.bgSelectIv = bgSelectIv;
        this.contentIv = iv;
        this.moreIv = moreIv;
        this.titleTv = tv;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
