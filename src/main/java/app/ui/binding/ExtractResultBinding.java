/*
 * Gives typed access to the views of the activity_extract_result layout. inflate builds the view
 * tree, optionally adds it to a parent, and passes the root to bind. bind finds the title include,
 * two GradientViews and an EditText by id, and wraps the title in its own IncludeTitleBinding. It
 * stops at the first view it cannot find and throws, so any instance it returns holds all four
 * views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.baseutils.widget.GradientView;
import com.py.app.R;

public final class ExtractResultBinding
implements ViewBinding {
    @NonNull
    private final FrameLayout root;
    @NonNull
    public final IncludeTitleBinding includeTitle;
    @NonNull
    public final GradientView copyTv;
    @NonNull
    public final GradientView extractTv;
    @NonNull
    public final EditText resultEt;

    @NonNull
    public static ExtractResultBinding inflate(@NonNull LayoutInflater inflater) {
        return ExtractResultBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ExtractResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added by hand, so the view passed to bind is
        // always the layout root; with attach set to true, LayoutInflater would return the parent
        // instead.
        View root = inflater.inflate(R.layout.activity_extract_result, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return ExtractResultBinding.bind(root);
    }

    private ExtractResultBinding(@NonNull FrameLayout rootView, @NonNull IncludeTitleBinding includeTitle, @NonNull GradientView mCopyTv, @NonNull GradientView mExtractTv, @NonNull EditText mResultEt) {
        this.root = rootView;
        this.includeTitle = includeTitle;
        this.copyTv = mCopyTv;
        this.extractTv = mExtractTv;
        this.resultEt = mResultEt;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ExtractResultBinding bind(@NonNull View rootView) {
        View view2;
        // id holds the view currently looked up, so a missing one is named in the error
        int id;
        // Each lookup runs only if the previous one succeeded, so id is left at the first missing
        // view: if include_title is found but m_copy_tv is absent, the message names m_copy_tv.
        View view = ViewBindings.findChildViewById(rootView, id = R.id.include_title);
        if (view != null) {
            IncludeTitleBinding includeTitle = IncludeTitleBinding.bind(view);
            id = R.id.m_copy_tv;
            GradientView mCopyTv = (GradientView)ViewBindings.findChildViewById(rootView, id);
            if (mCopyTv != null && (view2 = ViewBindings.findChildViewById(rootView, id = R.id.m_extract_tv)) != null) {
                GradientView mExtractTv = (GradientView)view2;
                view2 = ViewBindings.findChildViewById(rootView, id = R.id.m_result_et);
                if (view2 != null) {
                    EditText mResultEt = (EditText)view2;
                    // rootView has to be the layout's FrameLayout root; any other view type fails
                    // this cast with ClassCastException.
                    return new ExtractResultBinding((FrameLayout)rootView, includeTitle, mCopyTv, mExtractTv, mResultEt);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
