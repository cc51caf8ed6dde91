/*
 * Gives typed access to the views of the activity_preview layout. inflate builds the view tree
 * unattached, optionally adds it to a parent, and hands the root to bind. bind finds the title
 * include, a GradientView and a GridView by id, and wraps the title in a TitleLayoutBinding. It
 * throws at the first view it cannot find, so a returned binding holds all three.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.baseutils.widget.GradientView;
import com.py.app.R;

public final class PreviewBinding
implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TitleLayoutBinding includeTitle;
    @NonNull
    public final GradientView closeTv;
    @NonNull
    public final GridView picGv;

    @NonNull
    public static PreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return PreviewBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static PreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the root by hand keeps the layout root,
        // not the parent, as the view passed to bind.
        View root = inflater.inflate(R.layout.activity_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return PreviewBinding.bind(root);
    }

    private PreviewBinding(@NonNull LinearLayout rootView, @NonNull TitleLayoutBinding includeTitle, @NonNull GradientView mCloseTv, @NonNull GridView mPicGv) {
        this.root = rootView;
        this.includeTitle = includeTitle;
        this.closeTv = mCloseTv;
        this.picGv = mPicGv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static PreviewBinding bind(@NonNull View rootView) {
        View view2;
        // id holds the view currently looked up, so a missing one is named in the error
        int id;
        View view = ViewBindings.findChildViewById(rootView, id = R.id.include_title);
        if (view != null) {
            TitleLayoutBinding includeTitle = TitleLayoutBinding.bind(view);
            id = R.id.m_close_tv;
            GradientView mCloseTv = (GradientView)ViewBindings.findChildViewById(rootView, id);
            // m_pic_gv is searched, and id reassigned, only after mCloseTv was found, so the error
            // message names the first view that is missing.
            if (mCloseTv != null && (view2 = ViewBindings.findChildViewById(rootView, id = R.id.m_pic_gv)) != null) {
                GridView mPicGv = (GridView)view2;
                // rootView must be a LinearLayout, or this cast throws ClassCastException.
                return new PreviewBinding((LinearLayout)rootView, includeTitle, mCloseTv, mPicGv);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
