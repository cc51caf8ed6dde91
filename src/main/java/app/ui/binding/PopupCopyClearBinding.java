/*
 * Binds the popup_copy_clear layout, a LinearLayout holding four text views for collect, copy,
 * delete and delete-all actions. inflate creates the tree detached, attaches it only on request,
 * and then calls bind. bind checks each of the four ids in turn and fails fast with a
 * NullPointerException naming the first one it cannot find, so a returned binding always has all
 * four fields set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.py.app.R;

public final class PopupCopyClearBinding implements androidx.viewbinding.ViewBinding {
    /**
     * getRoot returns this view, typically used as the content view of a popup window.
     */
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final TextView collectTv;

    @androidx.annotation.NonNull
    public final TextView copyTv;

    @androidx.annotation.NonNull
    public final TextView delAllTv;

    @androidx.annotation.NonNull
    public final TextView delTv;

    @androidx.annotation.NonNull
    public static PopupCopyClearBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // The single-argument form inflates with no parent and never attaches.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PopupCopyClearBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView so that the same bind call follows either way;
        // attachToParent set to true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.popup_copy_clear, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each argument is copied straight into the public field of the same name, and no null checks
     * are needed because bind passes only views it has found.
     */
    private PopupCopyClearBinding(@androidx.annotation.NonNull LinearLayout rootView,
        @androidx.annotation.NonNull TextView collectTv, @androidx.annotation.NonNull TextView copyTv,
        @androidx.annotation.NonNull TextView delAllTv, @androidx.annotation.NonNull TextView delTv) {
        this.rootView = rootView;
        this.collectTv = collectTv;
        this.copyTv = copyTv;
        this.delAllTv = delAllTv;
        this.delTv = delTv;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static PopupCopyClearBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // Lookups run in the order collect, copy, del_all, del, and a null from any of them jumps
        // straight past the return to the error path.
        missingId: {
            id = R.id.collect_tv;
            TextView collectTv = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (collectTv == null) {
                break missingId;
            }

            id = R.id.copy_tv;
            TextView copyTv = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (copyTv == null) {
                break missingId;
            }

            id = R.id.del_all_tv;
            TextView delAllTv = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (delAllTv == null) {
                break missingId;
            }

            id = R.id.del_tv;
            TextView delTv = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (delTv == null) {
                break missingId;
            }

            // All four views were found; a non-LinearLayout root makes this cast throw
            // ClassCastException.
            return new PopupCopyClearBinding((LinearLayout) rootView, collectTv, copyTv, delAllTv,
                delTv);
        }
        // id is the last id tried. For example, if copy_tv is missing, collect_tv was found and
        // the message names copy_tv's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
