/*
 * Binds the views of the common_title4 title-bar layout to typed fields, so callers reach the
 * back, share and right-side icons, the two right-side texts, the title text, the divider and the
 * inner title layout without repeated lookups. Either inflate overload creates the view tree and
 * hands it to bind. bind finds each required child by id and either builds the holder or throws,
 * naming the first id it could not find. The root is a LinearLayout and is exposed both through
 * getRoot and as rootLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.py.app.R;

public final class IncludeTitleBinding implements ViewBinding {

    /**
     * Root of the inflated tree; rootLayout holds this same object, so both references point at
     * one view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final ImageView rightIv;

    @NonNull
    public final TextView rightTv;

    @NonNull
    public final TextView rightTv2;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView shareIv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final View partline;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no container-specific layout params and is not attached;
        // the caller adds it to a parent later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the root's layout params can be built for it; attaching is
        // left to the addView below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.common_title4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Private, so instances come only from bind after every child has been found.
     */
    private IncludeTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView mBackIv, @NonNull ImageView mRightIv,
            @NonNull TextView mRightTv, @NonNull TextView mRightTv2, @NonNull LinearLayout mRootLl,
            @NonNull ImageView mShareIv, @NonNull TextView mTitleTv, @NonNull View partline,
            @NonNull RelativeLayout titleLayout) {
        this.rootView = rootView;
        this.backIv = mBackIv;
        this.rightIv = mRightIv;
        this.rightTv = mRightTv;
        this.rightTv2 = mRightTv2;
        this.rootLayout = mRootLl;
        this.shareIv = mShareIv;
        this.titleTv = mTitleTv;
        this.partline = partline;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeTitleBinding bind(@NonNull View rootView) {
        // Looks up each child in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // id is assigned before each lookup so that after a break it still holds the id that
            // failed; for example, if m_back_iv and m_right_iv exist but m_right_tv does not, the
            // message names m_right_tv.
            id = R.id.m_back_iv;
            ImageView backIv = ViewBindings.findChildViewById(rootView, id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.m_right_iv;
            ImageView rightIv = ViewBindings.findChildViewById(rootView, id);
            if (rightIv == null) {
                break missingId;
            }

            id = R.id.m_right_tv;
            TextView rightTv = ViewBindings.findChildViewById(rootView, id);
            if (rightTv == null) {
                break missingId;
            }

            id = R.id.m_right_tv2;
            TextView rightTv2 = ViewBindings.findChildViewById(rootView, id);
            if (rightTv2 == null) {
                break missingId;
            }

            // No lookup here: rootLayout is the root view itself, cast to LinearLayout, which
            // throws ClassCastException if the layout's root is another type.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.m_share_iv;
            ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
            if (shareIv == null) {
                break missingId;
            }

            id = R.id.m_title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.partline;
            View partline = ViewBindings.findChildViewById(rootView, id);
            if (partline == null) {
                break missingId;
            }

            id = R.id.title_layout;
            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            return new IncludeTitleBinding((LinearLayout) rootView, backIv, rightIv, rightTv, rightTv2, rootLayout,
                    shareIv, titleTv, partline, titleLayout);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
