/*
 * Binds the views of the activity_result_show layout to typed final fields so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind can also be called directly on a tree inflated elsewhere. It finds twenty child
 * views by id and passes them, with the root, to the private constructor. If any required view is
 * absent, bind throws instead of returning a partial binding, so every field of a returned
 * instance refers to a view in one tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.py.app.R;
import com.py.wzzsp.widget.StreamEditText;

public final class ActivityResultShowBinding implements ViewBinding {
    /**
     * The top-level view that bind received. It is kept private and exposed only through getRoot,
     * and it is distinct from the child view stored in rootLayout.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final LottieAnimationView animation;

    @NonNull
    public final TextView copyText;

    @NonNull
    public final TextView exportText;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final LinearLayout copyLayout;

    @NonNull
    public final LinearLayout levelLayout;

    @NonNull
    public final LinearLayout originalLayout;

    @NonNull
    public final TextView originalText;

    @NonNull
    public final LinearLayout originalityLayout;

    @NonNull
    public final TextView originalityText;

    /**
     * Declared as StreamEditText, so the view with id m_result_tv must be that class or a
     * subclass; a different class fails the assignment in bind with ClassCastException.
     */
    @NonNull
    public final StreamEditText resultText;

    @NonNull
    public final TextView rightText;

    /**
     * A child found by its own id inside the tree, not the root returned by getRoot.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout tipLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout resultLayout;

    @NonNull
    public final TextView saveText;

    @NonNull
    public final TextView sizeText;

    /**
     * Same as inflate(inflater, null, false): the view gets no parent, so its root layout params
     * are not resolved against any container, and the caller must attach it.
     */
    @NonNull
    public static ActivityResultShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false, so inflater.inflate returns the layout's own root
     * rather than parent, and bind receives that root.
     */
    @NonNull
    public static ActivityResultShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_result_show, parent, false);
        // Attaching by hand keeps the returned value the layout's root; parent must be non-null
        // whenever this flag is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Private, so instances come only from bind, which has already rejected every null lookup
     * before calling this.
     */
    private ActivityResultShowBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView animationView,
            @NonNull TextView copyTv, @NonNull TextView exportTv, @NonNull ImageView mBackIv,
            @NonNull LinearLayout mCopy, @NonNull LinearLayout mLevelLl, @NonNull LinearLayout mOriginalLl,
            @NonNull TextView mOriginalTv, @NonNull LinearLayout mOriginalityLl, @NonNull TextView mOriginalityTv,
            @NonNull StreamEditText mResultTv, @NonNull TextView mRightTv, @NonNull LinearLayout mRootLl,
            @NonNull LinearLayout mTipLl, @NonNull TextView mTitleTv, @NonNull NestedScrollView nestedScrollview,
            @NonNull View partline, @NonNull LinearLayout resultLl, @NonNull TextView saveTv,
            @NonNull TextView sizeTv) {
        this.root = rootView;
        this.animation = animationView;
        this.copyText = copyTv;
        this.exportText = exportTv;
        this.backIcon = mBackIv;
        this.copyLayout = mCopy;
        this.levelLayout = mLevelLl;
        this.originalLayout = mOriginalLl;
        this.originalText = mOriginalTv;
        this.originalityLayout = mOriginalityLl;
        this.originalityText = mOriginalityTv;
        this.resultText = mResultTv;
        this.rightText = mRightTv;
        this.rootLayout = mRootLl;
        this.tipLayout = mTipLl;
        this.titleText = mTitleTv;
        this.scrollView = nestedScrollview;
        this.divider = partline;
        this.resultLayout = resultLl;
        this.saveText = saveTv;
        this.sizeText = sizeTv;
    }

    /**
     * Returns the same view that was passed to bind, which the caller can set as content or add to
     * a container.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Looks up each required view by id under rootView in a fixed order, and stops at the first
     * one not found. The cast on return also requires rootView itself to be a LinearLayout.
     */
    @NonNull
    public static ActivityResultShowBinding bind(@NonNull View rootView) {
        // On the first missing view, id holds its resource id for the error message.
        int id;
        // Breaking out of this labeled block skips the constructor call and falls through to the
        // error path after it; a pass with every view found returns from inside the block.
        missingId: {
            id = R.id.animation_view;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.copy_tv;
            TextView copyTv = ViewBindings.findChildViewById(rootView, id);
            if (copyTv == null) {
                break missingId;
            }

            id = R.id.export_tv;
            TextView exportTv = ViewBindings.findChildViewById(rootView, id);
            if (exportTv == null) {
                break missingId;
            }

            id = R.id.m_back_iv;
            ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
            if (mBackIv == null) {
                break missingId;
            }

            id = R.id.m_copy;
            LinearLayout mCopy = ViewBindings.findChildViewById(rootView, id);
            if (mCopy == null) {
                break missingId;
            }

            id = R.id.m_level_ll;
            LinearLayout mLevelLl = ViewBindings.findChildViewById(rootView, id);
            if (mLevelLl == null) {
                break missingId;
            }

            id = R.id.m_original_ll;
            LinearLayout mOriginalLl = ViewBindings.findChildViewById(rootView, id);
            if (mOriginalLl == null) {
                break missingId;
            }

            id = R.id.m_original_tv;
            TextView mOriginalTv = ViewBindings.findChildViewById(rootView, id);
            if (mOriginalTv == null) {
                break missingId;
            }

            id = R.id.m_originality_ll;
            LinearLayout mOriginalityLl = ViewBindings.findChildViewById(rootView, id);
            if (mOriginalityLl == null) {
                break missingId;
            }

            id = R.id.m_originality_tv;
            TextView mOriginalityTv = ViewBindings.findChildViewById(rootView, id);
            if (mOriginalityTv == null) {
                break missingId;
            }

            id = R.id.m_result_tv;
            StreamEditText mResultTv = ViewBindings.findChildViewById(rootView, id);
            if (mResultTv == null) {
                break missingId;
            }

            id = R.id.m_right_tv;
            TextView mRightTv = ViewBindings.findChildViewById(rootView, id);
            if (mRightTv == null) {
                break missingId;
            }

            id = R.id.m_root_ll;
            LinearLayout mRootLl = ViewBindings.findChildViewById(rootView, id);
            if (mRootLl == null) {
                break missingId;
            }

            id = R.id.m_tip_ll;
            LinearLayout mTipLl = ViewBindings.findChildViewById(rootView, id);
            if (mTipLl == null) {
                break missingId;
            }

            id = R.id.m_title_tv;
            TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (mTitleTv == null) {
                break missingId;
            }

            id = R.id.nested_scrollview;
            NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollview == null) {
                break missingId;
            }

            id = R.id.partline;
            View partline = ViewBindings.findChildViewById(rootView, id);
            if (partline == null) {
                break missingId;
            }

            id = R.id.result_ll;
            LinearLayout resultLl = ViewBindings.findChildViewById(rootView, id);
            if (resultLl == null) {
                break missingId;
            }

            id = R.id.save_tv;
            TextView saveTv = ViewBindings.findChildViewById(rootView, id);
            if (saveTv == null) {
                break missingId;
            }

            id = R.id.size_tv;
            TextView sizeTv = ViewBindings.findChildViewById(rootView, id);
            if (sizeTv == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeeded. The argument order must match the
            // constructor's parameter order, because many arguments share a type and a swap would
            // compile but bind the wrong views.
            return new ActivityResultShowBinding((LinearLayout) rootView, animationView,
                    copyTv, exportTv, mBackIv, mCopy, mLevelLl, mOriginalLl,
                    mOriginalTv, mOriginalityLl, mOriginalityTv, mResultTv, mRightTv, mRootLl,
                    mTipLl, mTitleTv, nestedScrollview, partline, resultLl,
                    saveTv, sizeTv);
        }
        // Resolves the integer id to its full resource name, of the form package:type/entry, so
        // the message names the view instead of printing a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported; views later in the lookup order are never
        // checked on a failing call.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
