/*
 * Binds the fragment_fuel_bag layout to typed fields: a LinearLayout root and eight required
 * descendants found by id, among them a GradientView, a RecyclerView, a nested LinearLayout,
 * several TextViews and an ImageView. Each inflate overload creates the layout without attaching
 * it, adds it to the parent only on request, and calls bind. bind checks the ids in a fixed order
 * and stops at the first missing one. Only a full set of views reaches the private constructor,
 * and the public final fields then expose them for the binding's lifetime.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bl.baseutils.widget.GradientView;
import com.py.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFuelBagBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView mAgreeIv;

    @NonNull
    public final GradientView mPayTv;

    @NonNull
    public final TextView mTipTv;

    @NonNull
    public final TextView membershipAgreementTv;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView videoDrawTv;

    @NonNull
    public final TextView videoTimeTv;

    @NonNull
    public final LinearLayout videoTotalLl;

    @NonNull
    public static FragmentFuelBagBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no parent layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFuelBagBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; the manual addView below means attachToParent
        // true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_fuel_bag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Private, so every instance comes from bind with all eight views already found non-null.
     */
    private FragmentFuelBagBinding(@NonNull LinearLayout rootView, @NonNull ImageView mAgreeIv,
                                   @NonNull GradientView mPayTv, @NonNull TextView mTipTv,
                                   @NonNull TextView membershipAgreementTv,
                                   @NonNull RecyclerView recyclerView, @NonNull TextView videoDrawTv,
                                   @NonNull TextView videoTimeTv, @NonNull LinearLayout videoTotalLl) {
        this.rootView = rootView;
        this.mAgreeIv = mAgreeIv;
        this.mPayTv = mPayTv;
        this.mTipTv = mTipTv;
        this.membershipAgreementTv = membershipAgreementTv;
        this.recyclerView = recyclerView;
        this.videoDrawTv = videoDrawTv;
        this.videoTimeTv = videoTimeTv;
        this.videoTotalLl = videoTotalLl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFuelBagBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup overwrites id before it is checked, so a break leaves id set to the first
        // missing view's id for the error below.
        missingId:
        {
            id = R.id.m_agree_iv;
            ImageView mAgreeIv = ViewBindings.findChildViewById(rootView, id);
            if (mAgreeIv == null) {
                break missingId;
            }

            id = R.id.m_pay_tv;
            // The lookup's generic result is cast to GradientView on assignment, so a view of
            // another class under m_pay_tv throws ClassCastException here instead of breaking out.
            GradientView mPayTv = ViewBindings.findChildViewById(rootView, id);
            if (mPayTv == null) {
                break missingId;
            }

            id = R.id.m_tip_tv;
            TextView mTipTv = ViewBindings.findChildViewById(rootView, id);
            if (mTipTv == null) {
                break missingId;
            }

            id = R.id.membership_agreement_tv;
            TextView membershipAgreementTv = ViewBindings.findChildViewById(rootView, id);
            if (membershipAgreementTv == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.video_draw_tv;
            TextView videoDrawTv = ViewBindings.findChildViewById(rootView, id);
            if (videoDrawTv == null) {
                break missingId;
            }

            id = R.id.video_time_tv;
            TextView videoTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (videoTimeTv == null) {
                break missingId;
            }

            id = R.id.video_total_ll;
            LinearLayout videoTotalLl = ViewBindings.findChildViewById(rootView, id);
            if (videoTotalLl == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be a LinearLayout; otherwise
            // ClassCastException is thrown after all eight lookups succeed.
            return new FragmentFuelBagBinding((LinearLayout) rootView, mAgreeIv, mPayTv, mTipTv,
                    membershipAgreementTv, recyclerView, videoDrawTv, videoTimeTv, videoTotalLl);
        }
        // The id is converted to its resource name for the message; if m_tip_tv and video_total_ll
        // were both absent, only m_tip_tv is reported, because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
