/*
 * Holds typed references to the views of an inflated title bar layout so callers can reach them
 * without repeated ID lookups. Both inflate overloads inflate the common_title3 layout, optionally
 * add it to a parent, and pass the root to bind. Bind looks up each required child by ID and
 * builds the holder, or throws naming the first ID it could not find. getRoot returns the root
 * LinearLayout.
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
import com.py.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 头部视图绑定
 */
public final class TitleBarBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final ImageView rightIv;

    @NonNull
    public final TextView rightTv;

    @NonNull
    public final LinearLayout rootLl;

    @NonNull
    public final ImageView shareIv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final View partLine;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes get no parent LayoutParams, and the view is
        // returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is never attached here, so the call returns the inflated root rather than the
        // parent, while a non-null parent still supplies layout params. A true attachToParent with
        // a null parent fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.common_title3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private TitleBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
            @NonNull ImageView rightIv, @NonNull TextView rightTv, @NonNull LinearLayout rootLl,
            @NonNull ImageView shareIv, @NonNull TextView titleTv, @NonNull View partLine,
            @NonNull RelativeLayout titleLayout) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.rightIv = rightIv;
        this.rightTv = rightTv;
        this.rootLl = rootLl;
        this.shareIv = shareIv;
        this.titleTv = titleTv;
        this.partLine = partLine;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleBarBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so the code after the block can name whichever lookup
        // failed.
        int id;
        // Any break leaves this block and falls through to the throw; only a run where every
        // lookup succeeds reaches the return.
        missingId: {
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

            // The root itself serves as rootLl, so no ID lookup is done; a root that is not a
            // LinearLayout fails here with a ClassCastException.
            LinearLayout rootLl = (LinearLayout) rootView;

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
            View partLine = ViewBindings.findChildViewById(rootView, id);
            if (partLine == null) {
                break missingId;
            }

            id = R.id.title_layout;
            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            // rootView and rootLl refer to the same object, so getRoot and rootLl give the same
            // view.
            return new TitleBarBinding((LinearLayout) rootView, backIv, rightIv, rightTv, rootLl,
                    shareIv, titleTv, partLine, titleLayout);
        }
        // getResourceName turns the numeric ID into its resource name, so the exception message
        // shows a readable name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
