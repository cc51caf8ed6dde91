package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.py.app.R;

/**
 * Holds the four text views of the popup_copy_clear layout. Every field is set once in bind and is
 * never null after bind returns.
 */
public final class PopupCopyClearBinding implements viewbinding.ViewBinding {
    @annotation.NonNull
    private final LinearLayout rootView;

    @annotation.NonNull
    public final TextView collectTv;

    @annotation.NonNull
    public final TextView copyTv;

    @annotation.NonNull
    public final TextView delAllTv;

    @annotation.NonNull
    public final TextView delTv;

    @annotation.NonNull
    public static PopupCopyClearBinding inflate(@annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @annotation.NonNull
    public static PopupCopyClearBinding inflate(@annotation.NonNull LayoutInflater inflater,
        @annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root itself rather than the
        // parent, and bind expects that root.
        View root = inflater.inflate(R.layout.popup_copy_clear, parent, false);
        // Passing true with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private PopupCopyClearBinding(@annotation.NonNull LinearLayout rootView,
        @annotation.NonNull TextView collectTv, @annotation.NonNull TextView copyTv,
        @annotation.NonNull TextView delAllTv, @annotation.NonNull TextView delTv) {
        this.rootView = rootView;
        this.collectTv = collectTv;
        this.copyTv = copyTv;
        this.delAllTv = delAllTv;
        this.delTv = delTv;
    }

    @Override
    @annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @annotation.NonNull
    public static PopupCopyClearBinding bind(@annotation.NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // Lookups run in field order and stop at the first missing view. Only that id reaches the
        // error, even if later views are missing too.
        missingId: {
            id = R.id.collect_tv;
            TextView collectTv = viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (collectTv == null) {
                break missingId;
            }

            id = R.id.copy_tv;
            TextView copyTv = viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (copyTv == null) {
                break missingId;
            }

            id = R.id.del_all_tv;
            TextView delAllTv = viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (delAllTv == null) {
                break missingId;
            }

            id = R.id.del_tv;
            TextView delTv = viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (delTv == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root element is not a LinearLayout.
            return new PopupCopyClearBinding((LinearLayout) rootView, collectTv, copyTv, delAllTv,
                delTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
