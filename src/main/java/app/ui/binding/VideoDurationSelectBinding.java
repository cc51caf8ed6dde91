/*
 * Gives typed access to the item_video_duration_select layout: a LinearLayout root holding one
 * TextView. inflate builds the tree without attaching it, adds it to the parent only when asked,
 * and passes the root to bind. bind finds the TextView by id and throws if it is absent.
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

public final class VideoDurationSelectBinding
implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView contentTv;

    @NonNull
    public static VideoDurationSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater creates no layout params for the root, so the root's
        // layout_ attributes from the XML are not applied.
        return VideoDurationSelectBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static VideoDurationSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_video_duration_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return VideoDurationSelectBinding.bind(root);
    }

    private VideoDurationSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv) {
        this.root = rootView;
        this.contentTv = contentTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static VideoDurationSelectBinding bind(@NonNull View rootView) {
        int id;
        TextView contentTv = (TextView)ViewBindings.findChildViewById(rootView, id = R.id.content_tv);
        if (contentTv == null) {
            // getResourceName turns the numeric id into its package:type/entry name, so the error
            // says which view is missing.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new VideoDurationSelectBinding((LinearLayout)rootView, contentTv);
    }
}
