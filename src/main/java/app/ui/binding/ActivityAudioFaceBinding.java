/*
 * Holds typed references to the views of the activity_audio_face layout, so callers never look
 * them up themselves. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each required child by id in a fixed order, wraps the included title with
 * IncludeTitleBinding.bind, and hands everything to the private constructor. The fields are final
 * and set once, so an instance stays tied to the tree it was built from, and a new tree needs a
 * new instance. A child that cannot be found stops construction with an exception rather than
 * leaving a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bl.baseutils.widget.GradientView;
import com.py.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for the {@code activity_audio_face.xml} layout resource file.
 *
 * <p>This class provides direct references to all views in the layout by using the correct types.
 */
public final class ActivityAudioFaceBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding rather than a raw view: bind wraps the included layout's root so that its
     * own children are also reachable as typed fields.
     */
    @NonNull
    public final IncludeTitleBinding includeTitle;

    @NonNull
    public final TextView mChangeTv;

    @NonNull
    public final LinearLayout mChoiceLl;

    @NonNull
    public final GradientView mColorTv;

    @NonNull
    public final GradientView mLeftColorTv;

    @NonNull
    public final EditText mLeftEt;

    @NonNull
    public final GradientView mLeftUseTv;

    @NonNull
    public final ImageView mPicIv;

    @NonNull
    public final GradientView mPreviewTv;

    @NonNull
    public final GradientView mRemoveTv;

    @NonNull
    public final GradientView mRightColorTv;

    @NonNull
    public final EditText mRightEt;

    @NonNull
    public final GradientView mRightUseTv;

    @NonNull
    public final TextView mSaveTv;

    @NonNull
    public final GradientView mSequTv;

    @NonNull
    public final LinearLayout mSetLl;

    /**
     * Private, so instances come only from bind, which has already found every argument in the
     * tree; the constructor only stores references and does no checks of its own.
     */
    private ActivityAudioFaceBinding(@NonNull LinearLayout rootView,
            @NonNull IncludeTitleBinding includeTitle, @NonNull TextView mChangeTv,
            @NonNull LinearLayout mChoiceLl, @NonNull GradientView mColorTv,
            @NonNull GradientView mLeftColorTv, @NonNull EditText mLeftEt,
            @NonNull GradientView mLeftUseTv, @NonNull ImageView mPicIv,
            @NonNull GradientView mPreviewTv, @NonNull GradientView mRemoveTv,
            @NonNull GradientView mRightColorTv, @NonNull EditText mRightEt,
            @NonNull GradientView mRightUseTv, @NonNull TextView mSaveTv,
            @NonNull GradientView mSequTv, @NonNull LinearLayout mSetLl) {
        this.rootView = rootView;
        this.includeTitle = includeTitle;
        this.mChangeTv = mChangeTv;
        this.mChoiceLl = mChoiceLl;
        this.mColorTv = mColorTv;
        this.mLeftColorTv = mLeftColorTv;
        this.mLeftEt = mLeftEt;
        this.mLeftUseTv = mLeftUseTv;
        this.mPicIv = mPicIv;
        this.mPreviewTv = mPreviewTv;
        this.mRemoveTv = mRemoveTv;
        this.mRightColorTv = mRightColorTv;
        this.mRightEt = mRightEt;
        this.mRightUseTv = mRightUseTv;
        this.mSaveTv = mSaveTv;
        this.mSequTv = mSequTv;
        this.mSetLl = mSetLl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent, the root gets no parent layout
     * params and is not attached anywhere.
     */
    @NonNull
    public static ActivityAudioFaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAudioFaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; when parent is given it is still used to
        // build the root's layout params, and attaching is left to the single check below.
        View root = inflater.inflate(R.layout.activity_audio_face, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAudioFaceBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be named in the exception below.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path with break;
        // only a pass that finds every view reaches the return inside it.
        missingId: {
            id = R.id.include_title;
            View includeTitle = ViewBindings.findChildViewById(rootView, id);
            if (includeTitle == null) {
                break missingId;
            }
            // Any exception thrown by the nested bind propagates unchanged and skips the message
            // built at the end of this method.
            IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

            id = R.id.m_change_tv;
            TextView mChangeTv = ViewBindings.findChildViewById(rootView, id);
            if (mChangeTv == null) {
                break missingId;
            }

            id = R.id.m_choice_ll;
            LinearLayout mChoiceLl = ViewBindings.findChildViewById(rootView, id);
            if (mChoiceLl == null) {
                break missingId;
            }

            id = R.id.m_color_tv;
            GradientView mColorTv = ViewBindings.findChildViewById(rootView, id);
            if (mColorTv == null) {
                break missingId;
            }

            id = R.id.m_left_color_tv;
            GradientView mLeftColorTv = ViewBindings.findChildViewById(rootView, id);
            if (mLeftColorTv == null) {
                break missingId;
            }

            id = R.id.m_left_et;
            EditText mLeftEt = ViewBindings.findChildViewById(rootView, id);
            if (mLeftEt == null) {
                break missingId;
            }

            id = R.id.m_left_use_tv;
            GradientView mLeftUseTv = ViewBindings.findChildViewById(rootView, id);
            if (mLeftUseTv == null) {
                break missingId;
            }

            id = R.id.m_pic_iv;
            ImageView mPicIv = ViewBindings.findChildViewById(rootView, id);
            if (mPicIv == null) {
                break missingId;
            }

            id = R.id.m_preview_tv;
            GradientView mPreviewTv = ViewBindings.findChildViewById(rootView, id);
            if (mPreviewTv == null) {
                break missingId;
            }

            id = R.id.m_remove_tv;
            GradientView mRemoveTv = ViewBindings.findChildViewById(rootView, id);
            if (mRemoveTv == null) {
                break missingId;
            }

            id = R.id.m_right_color_tv;
            GradientView mRightColorTv = ViewBindings.findChildViewById(rootView, id);
            if (mRightColorTv == null) {
                break missingId;
            }

            id = R.id.m_right_et;
            EditText mRightEt = ViewBindings.findChildViewById(rootView, id);
            if (mRightEt == null) {
                break missingId;
            }

            id = R.id.m_right_use_tv;
            GradientView mRightUseTv = ViewBindings.findChildViewById(rootView, id);
            if (mRightUseTv == null) {
                break missingId;
            }

            id = R.id.m_save_tv;
            TextView mSaveTv = ViewBindings.findChildViewById(rootView, id);
            if (mSaveTv == null) {
                break missingId;
            }

            id = R.id.m_sequ_tv;
            GradientView mSequTv = ViewBindings.findChildViewById(rootView, id);
            if (mSequTv == null) {
                break missingId;
            }

            id = R.id.m_set_ll;
            LinearLayout mSetLl = ViewBindings.findChildViewById(rootView, id);
            if (mSetLl == null) {
                break missingId;
            }

            // The cast requires rootView to be a LinearLayout; any other root type throws
            // ClassCastException even after every child was found.
            return new ActivityAudioFaceBinding((LinearLayout) rootView, binding_includeTitle,
                    mChangeTv, mChoiceLl, mColorTv, mLeftColorTv, mLeftEt, mLeftUseTv, mPicIv,
                    mPreviewTv, mRemoveTv, mRightColorTv, mRightEt, mRightUseTv, mSaveTv, mSequTv,
                    mSetLl);
        }
        // Reached only through break, with id still holding the lookup that failed. For example,
        // if m_pic_iv is absent but all earlier views are present, id is R.id.m_pic_iv and the
        // message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
