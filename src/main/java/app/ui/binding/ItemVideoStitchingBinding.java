/*
 * Holds typed references to the views of the item_video_stitching layout: three text views, a
 * FrameLayout and a SampleCoverVideo. The inflate overloads inflate the layout and pass it to
 * bind. Bind looks up each child by ID in order. It then either builds the instance through the
 * private constructor or throws a NullPointerException naming the first ID not found. The root
 * must be a ConstraintLayout because bind casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.py.app.R;
import com.py.wzzsp.video.SampleCoverVideo;

public final class ItemVideoStitchingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final TextView deleteText;

    @NonNull
    public final TextView moveDownText;

    @NonNull
    public final TextView moveUpText;

    @NonNull
    public final FrameLayout playerContainer;

    @NonNull
    public final SampleCoverVideo videoItemPlayer;

    /**
     * Parameter names differ from the fields (deleteTv becomes deleteText, and so on); bind passes
     * arguments by position, so reordering these parameters would silently swap the text views,
     * since all three are TextView.
     */
    private ItemVideoStitchingBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView deleteTv, @NonNull TextView moveDownTv, @NonNull TextView moveUpTv,
            @NonNull FrameLayout playerContainer,
            @NonNull SampleCoverVideo videoItemPlayer) {
        this.rootLayout = rootView;
        this.deleteText = deleteTv;
        this.moveDownText = moveDownTv;
        this.moveUpText = moveUpTv;
        this.playerContainer = playerContainer;
        this.videoItemPlayer = videoItemPlayer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemVideoStitchingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoStitchingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When given, the parent only shapes the inflated root's layout params; attaching happens
        // through addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_video_stitching, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoStitchingBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so the exception can name the missing view.
        int id;
        // Any null lookup breaks out of this block to the throw below and skips the remaining
        // lookups; reaching the return means all five children were found.
        missingId: {
            id = R.id.delete_tv;
            TextView deleteTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (deleteTv == null) {
                break missingId;
            }

            id = R.id.move_down_tv;
            TextView moveDownTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (moveDownTv == null) {
                break missingId;
            }

            id = R.id.move_up_tv;
            TextView moveUpTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (moveUpTv == null) {
                break missingId;
            }

            id = R.id.player_container;
            FrameLayout playerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (playerContainer == null) {
                break missingId;
            }

            id = R.id.video_item_player;
            // A view with this ID but of another type raises ClassCastException here rather than
            // the missing-view exception.
            SampleCoverVideo videoItemPlayer = (SampleCoverVideo) ViewBindings.findChildViewById(rootView, id);
            if (videoItemPlayer == null) {
                break missingId;
            }

            return new ItemVideoStitchingBinding((ConstraintLayout) rootView, deleteTv, moveDownTv,
                    moveUpTv, playerContainer, videoItemPlayer);
        }
        // id holds the ID whose lookup returned null, so the message names the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
