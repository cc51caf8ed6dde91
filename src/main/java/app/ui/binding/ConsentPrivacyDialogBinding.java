/*
 * Binds the privacy consent dialog layout, whose root is a ConstraintLayout, to typed fields for a
 * close image and three text views. inflate loads the layout, optionally adds it to a parent, then
 * calls bind. bind finds each required child by id in a fixed order and either builds the binding
 * or throws a NullPointerException naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.py.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConsentPrivacyDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView privacyText;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView userStatement;

    private ConsentPrivacyDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivClose, @NonNull TextView privacyText, @NonNull TextView tvOk,
            @NonNull TextView userStatement) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.privacyText = privacyText;
        this.tvOk = tvOk;
        this.userStatement = userStatement;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConsentPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConsentPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, and the parent, when present, only
        // supplies layout params; adding the root afterwards needs parent to be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_consent_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConsentPrivacyDialogBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run iv_close, privacy, tv_ok, user_statement; id is updated before each, so a
        // break reports the first one missing. A view found with the wrong type fails at its cast
        // with ClassCastException instead.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.privacy;
            TextView privacyText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (privacyText == null) {
                break missingId;
            }
            id = R.id.tv_ok;
            TextView tvOk = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }
            id = R.id.user_statement;
            TextView userStatement = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (userStatement == null) {
                break missingId;
            }
            return new ConsentPrivacyDialogBinding((ConstraintLayout) rootView, ivClose,
                    privacyText, tvOk, userStatement);
        }
        // getResourceName turns the int id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
