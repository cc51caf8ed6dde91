/*
 * Exposes the views of the item_video_ratio layout: its LinearLayout root, an ImageView, a
 * RelativeLayout and a TextView. inflate builds the tree and passes it to bind, which looks up the
 * three child ids in order. bind either constructs the binding or throws a NullPointerException
 * naming the first id not found. Nothing is cached, so each inflate call produces a fresh view
 * tree and a fresh binding.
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

public final class VideoRatioItemBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView ivRatio;

    @NonNull
    public final RelativeLayout rlRatio;

    @NonNull
    public final TextView tvRatio;

    @NonNull
    public static VideoRatioItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not resolved against a container and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoRatioItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_video_ratio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoRatioItemBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_ratio;
            ImageView ivRatio = ViewBindings.findChildViewById(rootView, id);
            if (ivRatio == null) {
                break missingId;
            }

            // rlRatio is also required, so a layout that keeps iv_ratio and tv_ratio but drops
            // rl_ratio still fails at this step.
            id = R.id.rl_ratio;
            RelativeLayout rlRatio = ViewBindings.findChildViewById(rootView, id);
            if (rlRatio == null) {
                break missingId;
            }

            id = R.id.tv_ratio;
            TextView tvRatio = ViewBindings.findChildViewById(rootView, id);
            if (tvRatio == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast; a different root element type throws
            // ClassCastException instead of the missing-id error.
            return new VideoRatioItemBinding2((LinearLayout) rootView, ivRatio, rlRatio,
                    tvRatio);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private VideoRatioItemBinding2(@NonNull LinearLayout rootView, @NonNull ImageView ivRatio,
                                   @NonNull RelativeLayout rlRatio, @NonNull TextView tvRatio) {
        this.root = rootView;
        this.ivRatio = ivRatio;
        this.rlRatio = rlRatio;
        this.tvRatio = tvRatio;
    }


    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
