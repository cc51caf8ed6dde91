/*
 * Maps the dialog_video_preset layout to typed references for a close icon, title and music text,
 * and a rolling-speed row with its seek bar and label. inflate creates the view and passes it to
 * bind, and bind finds the seven children in a fixed order before it calls the private
 * constructor. The first child that is not found ends the lookups with an exception naming its id.
 * getRoot returns the top ConstraintLayout, which is the view a dialog would show.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.py.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogVideoPresetBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Some field names differ from their ids: the constructor stores bgm_ll in bgmLayout,
     * rolling_speed_ll in rollingSpeedLayout and rolling_speed_sb in rollingSpeedBar.
     */
    @androidx.annotation.NonNull
    public final LinearLayout bgmLayout;

    @androidx.annotation.NonNull
    public final ImageView ivClose;

    @androidx.annotation.NonNull
    public final TextView musicTv;

    @androidx.annotation.NonNull
    public final LinearLayout rollingSpeedLayout;

    @androidx.annotation.NonNull
    public final SeekBar rollingSpeedBar;

    @androidx.annotation.NonNull
    public final TextView rollingSpeedTv;

    @androidx.annotation.NonNull
    public final TextView titleTv;

    @androidx.annotation.NonNull
    public static DialogVideoPresetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DialogVideoPresetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view, so bind gets the dialog's own root. Any attaching
        // is done explicitly just below.
        View view = inflater.inflate(R.layout.dialog_video_preset, parent, false);
        // A true flag needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    private DialogVideoPresetBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
            @androidx.annotation.NonNull LinearLayout bgmLl, @androidx.annotation.NonNull ImageView ivClose,
            @androidx.annotation.NonNull TextView musicTv, @androidx.annotation.NonNull LinearLayout rollingSpeedLl,
            @androidx.annotation.NonNull SeekBar rollingSpeedSb, @androidx.annotation.NonNull TextView rollingSpeedTv,
            @androidx.annotation.NonNull TextView titleTv) {
        this.rootLayout = rootView;
        this.bgmLayout = bgmLl;
        this.ivClose = ivClose;
        this.musicTv = musicTv;
        this.rollingSpeedLayout = rollingSpeedLl;
        this.rollingSpeedBar = rollingSpeedSb;
        this.rollingSpeedTv = rollingSpeedTv;
        this.titleTv = titleTv;
    }

    @NonNull
    public static DialogVideoPresetBinding bind(@androidx.annotation.NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be named in the error.
        int id;
        // Each lookup sets id before searching, so a break leaves id at the first view not found.
        // For example, if iv_close is missing, bgm_ll is found, the search stops at R.id.iv_close,
        // and no later view is looked up.
        missingId: {
            id = R.id.bgm_ll;
            final LinearLayout bgmLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bgmLl == null) {
                break missingId;
            }

            id = R.id.iv_close;
            final ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.music_tv;
            final TextView musicTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (musicTv == null) {
                break missingId;
            }

            id = R.id.rolling_speed_ll;
            final LinearLayout rollingSpeedLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rollingSpeedLl == null) {
                break missingId;
            }

            id = R.id.rolling_speed_sb;
            // The view under rolling_speed_sb must be a SeekBar. A view of another type raises a
            // ClassCastException, not the missing-view error.
            final SeekBar rollingSpeedSb = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (rollingSpeedSb == null) {
                break missingId;
            }

            id = R.id.rolling_speed_tv;
            final TextView rollingSpeedTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rollingSpeedTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            final TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // Runs only when all seven lookups succeed, and requires the root to be a
            // ConstraintLayout.
            return new DialogVideoPresetBinding((ConstraintLayout) rootView, bgmLl, ivClose,
                    musicTv, rollingSpeedLl, rollingSpeedSb, rollingSpeedTv, titleTv);
        }
        // getResourceName turns the numeric id of the missing view into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
