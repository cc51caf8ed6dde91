/*
 * Wraps the views of the adapter_send_bottom layout so callers reach its image and title without
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind, which finds
 * both child views by id and throws if one is absent. The private constructor is reached only
 * through bind, so both public fields are non-null once an instance exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.py.app.R;

public final class AdapterSendBottomBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView sendBottomPic;

    @NonNull
    public final TextView sendBottomTitle;

    @NonNull
    public static AdapterSendBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container until
        // someone adds it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterSendBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while never attaching lets the inflater build layout params suited to
        // parent. Attaching is then done by hand, so attachToParent true with a null parent throws
        // at addView.
        View root = inflater.inflate(R.layout.adapter_send_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterSendBottomBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block with its id still in "id".
        int id;
        missingId: {
            id = R.id.send_bottom_pic;
            ImageView sendBottomPic = ViewBindings.findChildViewById(rootView, id);
            if (sendBottomPic == null) {
                break missingId;
            }

            id = R.id.send_bottom_title;
            TextView sendBottomTitle = ViewBindings.findChildViewById(rootView, id);
            if (sendBottomTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a ConstraintLayout, even
            // when both children were found.
            return new AdapterSendBottomBinding((ConstraintLayout) rootView, sendBottomPic,
                    sendBottomTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    private AdapterSendBottomBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView sendBottomPic, @NonNull TextView sendBottomTitle) {
        this.rootView = rootView;
        this.sendBottomPic = sendBottomPic;
        this.sendBottomTitle = sendBottomTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
