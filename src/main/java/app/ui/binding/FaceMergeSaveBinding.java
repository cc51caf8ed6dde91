/*
 * Holds typed references to the views of the activity_face_merge_save layout, whose root is a
 * ConstraintLayout. Each inflate overload builds the view tree and hands its root to bind. bind
 * looks up every required child by ID and wraps the included title section in its own
 * IncludeTitleBinding. It then passes them all to the private constructor. A missing view stops
 * binding with a NullPointerException naming its resource, so a returned instance has every field
 * set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bl.baseutils.widget.RoundImageView;
import com.py.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FaceMergeSaveBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView submitButton;

    @NonNull
    public final View backgroundView;

    @NonNull
    public final IncludeTitleBinding includeTitle;

    @NonNull
    public final RoundImageView avatarView;

    @NonNull
    public final TextView markText;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final Group group;

    @NonNull
    public final View firstView;

    @NonNull
    public final View secondView;


    @NonNull
    public static FaceMergeSaveBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FaceMergeSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can derive layout params
        // without attaching. Attaching happens separately below and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_face_merge_save, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Argument order differs from field declaration order. backgroundView, firstView and
     * secondView share the View type, so swapping them at the call in bind would compile but bind
     * the wrong views.
     */
    private FaceMergeSaveBinding(@NonNull ConstraintLayout rootView, @NonNull TextView submitButton,
                                 @NonNull Group group, @NonNull IncludeTitleBinding includeTitle,
                                 @NonNull RoundImageView avatarView, @NonNull TextView markText,
                                 @NonNull RecyclerView recyclerList, @NonNull View backgroundView,
                                 @NonNull View firstView, @NonNull View secondView) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.group = group;
        this.includeTitle = includeTitle;
        this.avatarView = avatarView;
        this.markText = markText;
        this.recyclerList = recyclerList;
        this.backgroundView = backgroundView;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind received.
        return rootView;
    }

    @NonNull
    public static FaceMergeSaveBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup so a failed check reports the ID last tried; if
        // rvList is absent, the message names R.id.rvList.
        int id = R.id.btnSubmit;
        TextView btnSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
        // The other lookups run only when btnSubmit exists. Otherwise control falls to the final
        // throw, where id still holds R.id.btnSubmit.
        if (btnSubmit != null) {
            id = R.id.groupView;
            Group groupView = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupView == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
            id = R.id.include_title;
            View includeTitle = ViewBindings.findChildViewById(rootView, id);
            if (includeTitle == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
            // The nested binding applies its own required-view checks to the title section's
            // children.
            IncludeTitleBinding include_title_binding = IncludeTitleBinding.bind(includeTitle);

            id = R.id.ivView;
            RoundImageView ivView = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivView == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }

            id = R.id.m_mark_tv;
            TextView mMarkTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mMarkTv == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }

            id = R.id.rvList;
            RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }

            id = R.id.viewBg;
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }

            id = R.id.viewOne;
            View viewOne = ViewBindings.findChildViewById(rootView, id);
            if (viewOne == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }

            id = R.id.viewTwo;
            View viewTwo = ViewBindings.findChildViewById(rootView, id);
            if (viewTwo == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here, after all lookups succeed.
            return new FaceMergeSaveBinding((ConstraintLayout) rootView, btnSubmit, groupView, include_title_binding,
                    ivView, mMarkTv, rvList, viewBg, viewOne, viewTwo);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
