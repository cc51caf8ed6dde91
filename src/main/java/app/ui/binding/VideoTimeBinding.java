/*
 * Gives typed access to the item_video_time layout, a LinearLayout root holding the TextView
 * tvTime. inflate creates the tree unattached and optionally adds it to a parent. bind then finds
 * tvTime by id, throwing NullPointerException with the resource name if it is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.py.app.R;

public final class VideoTimeBinding
implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView tvTime;

    @NonNull
    public static VideoTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return VideoTimeBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static VideoTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly, so bind gets the item's own root; attaching happens
        // in the next step and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_video_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return VideoTimeBinding.bind(root);
    }

    private VideoTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTime) {
        this.root = rootView;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static VideoTimeBinding bind(@NonNull View rootView) {
        int id;
        TextView tvTime = (TextView)ViewBindings.findChildViewById(rootView, id = R.id.tvTime);
        if (tvTime == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a LinearLayout, else this cast throws ClassCastException.
        return new VideoTimeBinding((LinearLayout)rootView, tvTime);
    }
}
