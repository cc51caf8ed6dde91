/*
 * Binds the dialog_cash_coupon layout, exposing its close image, coupon input and pay text as
 * final fields. Callers either inflate through one of the two inflate overloads or pass an already
 * inflated root to bind. Every path goes through bind, so a binding exists only when all three
 * children are found under a LinearLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.py.app.R;

public final class DialogCashCouponBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Root of the bound tree; getRoot hands it back unchanged, and it is what a dialog would set
     * as its content.
     */
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView closeIv;

    @androidx.annotation.NonNull
    public final EditText couponEt;

    @androidx.annotation.NonNull
    public final TextView payTv;

    @androidx.annotation.NonNull
    public static DialogCashCouponBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the caller must place getRoot() into a
        // window or container itself.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DialogCashCouponBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView does it instead, and it needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_cash_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private DialogCashCouponBinding(@androidx.annotation.NonNull LinearLayout rootView,
        @androidx.annotation.NonNull ImageView mCloseIv, @androidx.annotation.NonNull EditText mCouponEt,
        @androidx.annotation.NonNull TextView mPayTv) {
        this.rootView = rootView;
        this.closeIv = mCloseIv;
        this.couponEt = mCouponEt;
        this.payTv = mPayTv;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DialogCashCouponBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // Lookups run in the order close, coupon, pay, and the first one that returns null ends
        // the search, so only that id is reported even if later views are also missing.
        missingId: {
            id = R.id.m_close_iv;
            ImageView closeIv = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.m_coupon_et;
            EditText couponEt = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (couponEt == null) {
                break missingId;
            }

            id = R.id.m_pay_tv;
            TextView payTv = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (payTv == null) {
                break missingId;
            }

            // This is reached only after all three lookups succeed; the cast fails with
            // ClassCastException if the layout root is not a LinearLayout.
            return new DialogCashCouponBinding((LinearLayout) rootView, closeIv, couponEt, payTv);
        }
        // id still holds the failed lookup's id. For example, a layout without m_pay_tv yields a
        // message ending in that entry's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
