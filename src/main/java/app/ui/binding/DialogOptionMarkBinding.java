/*
 * Binds the dialog_option_mark layout, whose root is a RelativeLayout, into seven public fields:
 * an ImageView, an EditText, a LinearLayout, a GridView and three TextViews. Both inflate
 * overloads funnel into bind, which checks the seven ids in a fixed order. bind throws a
 * NullPointerException naming the first missing id, so any binding it returns has every field set.
 * The binding holds only view references and keeps no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.py.app.R;

public final class DialogOptionMarkBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final EditText customEt;

    @NonNull
    public final LinearLayout defaultLl;

    @NonNull
    public final TextView defaultTv;

    @NonNull
    public final GridView markGv;

    @NonNull
    public final TextView sureTv;

    @NonNull
    public final TextView titleTv;

    private DialogOptionMarkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeIv,
            @NonNull EditText customEt, @NonNull LinearLayout defaultLl,
            @NonNull TextView defaultTv, @NonNull GridView markGv, @NonNull TextView sureTv,
            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.customEt = customEt;
        this.defaultLl = defaultLl;
        this.defaultTv = defaultTv;
        this.markGv = markGv;
        this.sureTv = sureTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOptionMarkBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOptionMarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. The view is added below only when
        // attachToParent is true, and that case requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_option_mark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOptionMarkBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its id.
        int id;
        missingId: {
            // Lookups run in this order, from m_close_iv first to m_title_tv last. If both
            // m_custom_et and m_mark_gv are absent, the exception names m_custom_et, because the
            // block is left at the first null.
            id = R.id.m_close_iv;
            ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.m_custom_et;
            EditText customEt = ViewBindings.findChildViewById(rootView, id);
            if (customEt == null) {
                break missingId;
            }

            id = R.id.m_default_ll;
            LinearLayout defaultLl = ViewBindings.findChildViewById(rootView, id);
            if (defaultLl == null) {
                break missingId;
            }

            id = R.id.m_default_tv;
            TextView defaultTv = ViewBindings.findChildViewById(rootView, id);
            if (defaultTv == null) {
                break missingId;
            }

            id = R.id.m_mark_gv;
            GridView markGv = ViewBindings.findChildViewById(rootView, id);
            if (markGv == null) {
                break missingId;
            }

            id = R.id.m_sure_tv;
            TextView sureTv = ViewBindings.findChildViewById(rootView, id);
            if (sureTv == null) {
                break missingId;
            }

            id = R.id.m_title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed. The cast throws ClassCastException if
            // rootView is not a RelativeLayout.
            return new DialogOptionMarkBinding((RelativeLayout) rootView, closeIv, customEt,
                    defaultLl, defaultTv, markGv, sureTv, titleTv);
        }
        // id still holds the value of the lookup that failed, since each step assigns id before
        // searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
