/*
 * Wraps the inflated activity_video_format layout, a RelativeLayout root with a title include, a
 * player container, a RecyclerView, two TextViews and a SampleCoverVideo player, and exposes each
 * child as a final field. Both inflate overloads end in bind, which finds every child by ID before
 * the private constructor runs. A built instance therefore holds no null view. A missing child
 * ends binding with a NullPointerException naming the first absent ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.py.app.R;
import com.py.wzzsp.video.SampleCoverVideo;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout activity_video_format.xml
 */
@SuppressWarnings({"unchecked", "RedundantSuppression"})
public final class ActivityVideoFormatBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    // Holds a binding built by IncludeTitleBinding.bind from the view found under include_title,
    // not the raw View.
    @NonNull
    public final IncludeTitleBinding includeTitle;

    @NonNull
    public final FrameLayout playerContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView switchTv;

    @NonNull
    public final SampleCoverVideo videoPlayer;

    @NonNull
    public final TextView videoTv;

    /**
     * Inflate a new view hierarchy from the specified xml resource.
     */
    @NonNull
    public static ActivityVideoFormatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new view hierarchy from the specified layout resource. Optionally
     * attaches it to {@code parent}.
     *@throws NullPointerException if {@code parent} is {@code null} and {@code attachToParent} is
     * true.
     */
    @NonNull
    public static ActivityVideoFormatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, because LayoutInflater would otherwise
        // return the parent instead of the layout root, and bind needs the root; parent still
        // supplies layout params.
        final View root = inflater.inflate(R.layout.activity_video_format, parent, false);
        if (attachToParent) {
            // With a null parent this throws NullPointerException, as documented above.
            parent.addView(root);
        }
        return bind(root);
    }

    // Private so that only bind creates instances, after every lookup has succeeded.
    private ActivityVideoFormatBinding(@NonNull RelativeLayout rootView,
            @NonNull IncludeTitleBinding includeTitle, @NonNull FrameLayout playerContainer,
            @NonNull RecyclerView recyclerView, @NonNull TextView switchTv,
            @NonNull SampleCoverVideo videoPlayer, @NonNull TextView videoTv) {
        this.rootView = rootView;
        this.includeTitle = includeTitle;
        this.playerContainer = playerContainer;
        this.recyclerView = recyclerView;
        this.switchTv = switchTv;
        this.videoPlayer = videoPlayer;
        this.videoTv = videoTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Binds the specified view and creates an instance of this class.
     *
     * @throws NullPointerException if rootView's children underlying views are missing.
     */
    @NonNull
    public static ActivityVideoFormatBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching, and a null result breaks out of the
        // labelled block with id still naming that view, so only the first missing view is
        // reported. Example: if include_title is found but player_container is absent, id holds
        // R.id.player_container and the message names it.
        missingId: {
            id = R.id.include_title;
            final View includeTitle = ViewBindings.findChildViewById(rootView, id);
            if (includeTitle == null) {
                break missingId;
            }
            final IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

            id = R.id.player_container;
            final FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
            if (playerContainer == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.switch_tv;
            final TextView switchTv = ViewBindings.findChildViewById(rootView, id);
            if (switchTv == null) {
                break missingId;
            }

            id = R.id.video_player;
            final SampleCoverVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missingId;
            }

            id = R.id.video_tv;
            final TextView videoTv = ViewBindings.findChildViewById(rootView, id);
            if (videoTv == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails this cast with ClassCastException.
            return new ActivityVideoFormatBinding((RelativeLayout) rootView, binding_includeTitle,
                    playerContainer, recyclerView, switchTv, videoPlayer, videoTv);
        }
        // Turns the numeric ID left in id into its resource name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
