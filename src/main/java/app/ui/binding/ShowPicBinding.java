/*
 * Gives typed access to the adapter_show_pic layout, whose ConstraintLayout root holds one
 * RoundImageView. inflate builds the tree unattached, optionally adds it to a parent, and passes
 * the root to bind. bind looks the image view up by id and throws NullPointerException naming that
 * id if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.baseutils.widget.RoundImageView;
import com.py.app.R;

public final class ShowPicBinding
implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final RoundImageView imageView;

    @NonNull
    public static ShowPicBinding inflate(@NonNull LayoutInflater inflater) {
        return ShowPicBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ShowPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view manually means bind always receives the inflated
        // root rather than the parent.
        View root = inflater.inflate(R.layout.adapter_show_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ShowPicBinding.bind(root);
    }

    private ShowPicBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView imageView) {
        this.root = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ShowPicBinding bind(@NonNull View rootView) {
        int id;
        RoundImageView imageView = (RoundImageView)ViewBindings.findChildViewById(rootView, id = R.id.imageView);
        if (imageView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // bind expects the root itself to be a ConstraintLayout; any other type throws
        // ClassCastException here.
        return new ShowPicBinding((ConstraintLayout)rootView, imageView);
    }
}
