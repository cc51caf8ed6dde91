/*
 * Binds the adapter_compare layout and exposes its two text views as fields, so callers need no
 * findViewById lookups. Both inflate overloads build the view tree without attaching it, add it to
 * the parent only when asked, and then hand it to bind. bind looks up each child by id and either
 * returns a binding holding all of them or throws, naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.py.app.R;

public final class AdapterCompareBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final TextView rateTv;

    @androidx.annotation.NonNull
    public final TextView txtTv;

    @androidx.annotation.NonNull
    public static AdapterCompareBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With a null parent the root is inflated on its own and is never attached to anything.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static AdapterCompareBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by the explicit addView below, but parent is still passed so the
        // inflater can build layout params for the root from it; when attachToParent is true,
        // parent must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.adapter_compare, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private AdapterCompareBinding(@androidx.annotation.NonNull LinearLayout rootView,
        @androidx.annotation.NonNull TextView mRateTv, @androidx.annotation.NonNull TextView mTxtTv) {
        this.rootView = rootView;
        this.rateTv = mRateTv;
        this.txtTv = mTxtTv;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static AdapterCompareBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // The labeled block gives a single exit: a failed lookup breaks out with id still holding
        // the id that was not found, and only a complete set of views reaches the return.
        missingId: {
            id = R.id.m_rate_tv;
            TextView rateTv = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rateTv == null) {
                break missingId;
            }

            id = R.id.m_txt_tv;
            TextView txtTv = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (txtTv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root view is not a LinearLayout.
            return new AdapterCompareBinding((LinearLayout) rootView, rateTv, txtTv);
        }
        // Example: if m_txt_tv is absent, id holds R.id.m_txt_tv here, and getResourceName turns
        // it into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
