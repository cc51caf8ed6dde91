/*
 * Maps the activity_video_cut layout to typed references for its cut view, included title bar,
 * player container, list, two text views and video player. Both inflate overloads end in bind,
 * which finds every required child by id and calls the private constructor only after all of them
 * are found. A missing child stops construction with an exception that names its id, so an
 * existing instance holds all of its views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.py.app.R;
import com.py.wzzsp.video.SampleCoverVideo;
import com.py.wzzsp.widget.CutView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVideoCutBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;

    @androidx.annotation.NonNull
    public final CutView cutView;

    /**
     * Holds the binding built from the included title layout, not the included View itself, so the
     * title's children are reached through this object.
     */
    @androidx.annotation.NonNull
    public final IncludeTitleBinding includeTitle;

    @androidx.annotation.NonNull
    public final ConstraintLayout playerContainer;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final TextView switchTv;

    @androidx.annotation.NonNull
    public final SampleCoverVideo videoPlayer;

    @androidx.annotation.NonNull
    public final TextView videoTv;

    @androidx.annotation.NonNull
    public static ActivityVideoCutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller gets a detached view and adds
        // it where it belongs.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityVideoCutBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, 
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the view itself, which would make it return the
        // parent. A given parent still supplies layout parameters, and bind always receives the
        // layout's own root.
        View view = inflater.inflate(R.layout.activity_video_cut, parent, false);
        // With attachToParent true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    private ActivityVideoCutBinding(@androidx.annotation.NonNull RelativeLayout rootView,
            @androidx.annotation.NonNull CutView cutView, @androidx.annotation.NonNull IncludeTitleBinding includeTitle,
            @androidx.annotation.NonNull ConstraintLayout playerContainer,
            @androidx.annotation.NonNull RecyclerView recyclerView, @androidx.annotation.NonNull TextView switchTv,
            @androidx.annotation.NonNull SampleCoverVideo videoPlayer, @androidx.annotation.NonNull TextView videoTv) {
        this.rootLayout = rootView;
        this.cutView = cutView;
        this.includeTitle = includeTitle;
        this.playerContainer = playerContainer;
        this.recyclerView = recyclerView;
        this.switchTv = switchTv;
        this.videoPlayer = videoPlayer;
        this.videoTv = videoTv;
    }

    @NonNull
    public static ActivityVideoCutBinding bind(@androidx.annotation.NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be named in the error.
        int id;
        // The labeled block gives one exit for every missing view: a failed lookup breaks out with
        // id still set to that view. For example, if switch_tv is absent, cut_view through
        // recycler_view are found, id stays R.id.switch_tv, and the message names that entry.
        missingId: {
            id = R.id.cut_view;
            // A view with this id that is not a CutView raises a ClassCastException rather than
            // the missing-view message.
            final CutView cutView = (CutView) ViewBindings.findChildViewById(rootView, id);
            if (cutView == null) {
                break missingId;
            }

            id = R.id.include_title;
            final View includeTitle = ViewBindings.findChildViewById(rootView, id);
            if (includeTitle == null) {
                break missingId;
            }
            // The included root becomes its own binding here, before the remaining lookups run.
            final IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

            id = R.id.player_container;
            final ConstraintLayout playerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (playerContainer == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.switch_tv;
            final TextView switchTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (switchTv == null) {
                break missingId;
            }

            id = R.id.video_player;
            final SampleCoverVideo videoPlayer = (SampleCoverVideo) ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missingId;
            }

            id = R.id.video_tv;
            final TextView videoTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (videoTv == null) {
                break missingId;
            }

            // rootView must itself be a RelativeLayout, or this cast fails after all children were
            // found.
            return new ActivityVideoCutBinding((RelativeLayout) rootView, cutView,
                    binding_includeTitle, playerContainer, recyclerView, switchTv, videoPlayer,
                    videoTv);
        }
        // Reached only after a break; getResourceName turns the int id into a readable resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
