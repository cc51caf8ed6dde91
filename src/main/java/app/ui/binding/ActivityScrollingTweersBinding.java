/*
 * Holds typed references to the views of the activity_scrolling_tweers layout so callers need no
 * lookups of their own. Either inflate overload inflates that layout and hands it to bind. Bind
 * finds each required child by ID in a fixed order, wraps the included title view in its own
 * IncludeTitleBinding, and passes everything to the private constructor. A missing view ends bind
 * with a NullPointerException naming the first absent ID, so a returned instance has every field
 * set. The root must be a ConstraintLayout, since bind casts it to one for both rootView and cl.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.py.app.R;

public final class ActivityScrollingTweersBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout addTextLl;

    @NonNull
    public final TextView addTipTv;

    @NonNull
    public final TextView addVideoPresetTv;

    @NonNull
    public final TextView backgroundSettingTv;

    @NonNull
    public final FrameLayout bgCl;

    @NonNull
    public final ImageView bgIv;

    @NonNull
    public final ImageView bgIv2;

    @NonNull
    public final ImageView bgIv3;

    @NonNull
    public final LinearLayout bottomLl;

    /**
     * Same object as rootView: bind assigns the root itself here, so changes made through cl act
     * on the root.
     */
    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final TextView editorialCopyTv;

    @NonNull
    public final TextView fontSettingTv;

    /**
     * Nested binding over the included title view, built by IncludeTitleBinding.bind while this
     * binding's bind runs.
     */
    @NonNull
    public final IncludeTitleBinding includeTitle;

    @NonNull
    public final TextView inputEt;

    @NonNull
    public final NestedScrollView nestedScrollview;

    private ActivityScrollingTweersBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout addTextLl, @NonNull TextView addTipTv,
            @NonNull TextView addVideoPresetTv, @NonNull TextView backgroundSettingTv,
            @NonNull FrameLayout bgCl, @NonNull ImageView bgIv, @NonNull ImageView bgIv2,
            @NonNull ImageView bgIv3, @NonNull LinearLayout bottomLl,
            @NonNull ConstraintLayout cl, @NonNull TextView editorialCopyTv,
            @NonNull TextView fontSettingTv, @NonNull IncludeTitleBinding includeTitle,
            @NonNull TextView inputEt, @NonNull NestedScrollView nestedScrollview) {
        this.rootView = rootView;
        this.addTextLl = addTextLl;
        this.addTipTv = addTipTv;
        this.addVideoPresetTv = addVideoPresetTv;
        this.backgroundSettingTv = backgroundSettingTv;
        this.bgCl = bgCl;
        this.bgIv = bgIv;
        this.bgIv2 = bgIv2;
        this.bgIv3 = bgIv3;
        this.bottomLl = bottomLl;
        this.cl = cl;
        this.editorialCopyTv = editorialCopyTv;
        this.fontSettingTv = fontSettingTv;
        this.includeTitle = includeTitle;
        this.inputEt = inputEt;
        this.nestedScrollview = nestedScrollview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout passed in as the layout root, which is also exposed as cl.
        return rootView;
    }

    @NonNull
    public static ActivityScrollingTweersBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScrollingTweersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the view afterwards, so parent still shapes
        // the root's layout params while attaching is done explicitly; with attachToParent true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_scrolling_tweers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScrollingTweersBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so the exception can name the missing view.
        int id;
        // The labeled block lets any failed lookup jump to the throw below, and the return at its
        // end is its only normal exit; lookups after the first missing one are never tried.
        missingId: {
            id = R.id.add_text_ll;
            ConstraintLayout addTextLl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (addTextLl == null) {
                break missingId;
            }

            id = R.id.add_tip_tv;
            TextView addTipTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (addTipTv == null) {
                break missingId;
            }

            id = R.id.add_video_preset_tv;
            TextView addVideoPresetTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (addVideoPresetTv == null) {
                break missingId;
            }

            id = R.id.background_setting_tv;
            TextView backgroundSettingTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (backgroundSettingTv == null) {
                break missingId;
            }

            id = R.id.bg_cl;
            FrameLayout bgCl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (bgCl == null) {
                break missingId;
            }

            id = R.id.bg_iv;
            ImageView bgIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bgIv == null) {
                break missingId;
            }

            id = R.id.bg_iv2;
            ImageView bgIv2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bgIv2 == null) {
                break missingId;
            }

            id = R.id.bg_iv3;
            ImageView bgIv3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bgIv3 == null) {
                break missingId;
            }

            id = R.id.bottom_ll;
            LinearLayout bottomLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomLl == null) {
                break missingId;
            }

            // findChildViewById searches only the root's descendants, so the root itself is used
            // for cl instead of a lookup; this cast, like the one in the return, throws
            // ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout cl = (ConstraintLayout) rootView;

            id = R.id.editorial_copy_tv;
            TextView editorialCopyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (editorialCopyTv == null) {
                break missingId;
            }

            id = R.id.font_setting_tv;
            TextView fontSettingTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fontSettingTv == null) {
                break missingId;
            }

            id = R.id.include_title;
            // Fetched as a plain View because it is handed to IncludeTitleBinding.bind, which does
            // its own lookups inside the included layout.
            View includeTitle = ViewBindings.findChildViewById(rootView, id);
            if (includeTitle == null) {
                break missingId;
            }
            IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

            id = R.id.input_et;
            TextView inputEt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (inputEt == null) {
                break missingId;
            }

            id = R.id.nested_scrollview;
            NestedScrollView nestedScrollview = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollview == null) {
                break missingId;
            }

            return new ActivityScrollingTweersBinding((ConstraintLayout) rootView, addTextLl, addTipTv,
                    addVideoPresetTv, backgroundSettingTv, bgCl, bgIv, bgIv2, bgIv3, bottomLl, cl,
                    editorialCopyTv, fontSettingTv, binding_includeTitle, inputEt, nestedScrollview);
        }
        // id still holds the last ID tried, which is the missing one; getResourceName gives it in
        // package:type/entry form, for example com.py.app:id/bg_iv2 if bgIv2 were absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
