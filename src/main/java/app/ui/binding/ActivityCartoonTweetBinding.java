/*
 * Wraps one inflated copy of the layout activity_cartoon_tweet and gives typed, final references
 * to its views with known ids. The view is created by either inflate overload, which always
 * inflates detached and hands the root to bind. bind looks up each view by its id in a fixed
 * order, wraps the included title view in its own IncludeTitleBinding, and only then calls the
 * private constructor. If a view is missing, no binding is made: bind throws, naming the id it
 * could not find. Every field is set once in the constructor and never reassigned, so callers can
 * keep one instance for the life of its view tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.baseutils.widget.CircleImageView;
import com.py.app.R;
import com.py.wzzsp.widget.ChineseNumberEditText;
import com.sunfusheng.marqueeview.MarqueeView;

/**
 * One instance belongs to one view tree. The constructor is private, so instances come only from
 * bind, directly or through inflate, and every public field is known to be non-null once a caller
 * gets one.
 */
public final class ActivityCartoonTweetBinding implements ViewBinding {
    /**
     * The view given to bind, cast to ConstraintLayout. It is kept private and exposed through
     * getRoot so the ViewBinding contract has one fixed root to return.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView aiGenerateTv;

    @NonNull
    public final ConstraintLayout audioLl;

    @NonNull
    public final TextView audioTv;

    @NonNull
    public final ImageView bgIv;

    @NonNull
    public final LinearLayout bottomLl;

    @NonNull
    public final TextView delTv;

    @NonNull
    public final CircleImageView dubbingHeadPortrait;

    @NonNull
    public final ConstraintLayout dubbingPaceLl;

    @NonNull
    public final TextView dubbingTv;

    @NonNull
    public final ImageView icPromptSample;

    @NonNull
    public final ImageView iconAudio;

    @NonNull
    public final ImageView iconDubbing;

    @NonNull
    public final ImageView iconVideo;

    /**
     * This holds a nested binding, not a raw view. It is built from the view with id
     * include_title, so the title's own children are reached through this object rather than
     * through fields here.
     */
    @NonNull
    public final IncludeTitleBinding includeTitle;

    @NonNull
    public final ConstraintLayout inputCl;

    /**
     * Typed as the custom ChineseNumberEditText class, so callers get its methods without a cast.
     * The matching lookup in bind infers this type, so a view of another class under input_et
     * would fail with a ClassCastException when it is assigned.
     */
    @NonNull
    public final ChineseNumberEditText inputEt;

    @NonNull
    public final ConstraintLayout marqueeLayout;

    @NonNull
    public final ImageView modelIv;

    @NonNull
    public final LinearLayout modelLl;

    @NonNull
    public final TextView modelTv;

    @NonNull
    public final TextView paceTv;

    /**
     * A marquee widget from the sunfusheng library, typed as MarqueeView so its own methods are
     * reachable without casting.
     */
    @NonNull
    public final MarqueeView promptMarqueeView;

    @NonNull
    public final ImageView promptRightArrow;

    /**
     * Only the base View type is needed here, so bind accepts whatever view class the layout puts
     * under prompt_seg.
     */
    @NonNull
    public final View promptSeg;

    @NonNull
    public final ConstraintLayout selectDubbingLl;

    @NonNull
    public final TextView showSampleText;

    @NonNull
    public final RecyclerView styleRv;

    @NonNull
    public final TextView textNumTv;

    @NonNull
    public final TextView titleStyleTv;

    @NonNull
    public final TextView tvApply;

    @NonNull
    public final ConstraintLayout videoLl;

    @NonNull
    public final TextView videoTv;

    /**
     * Takes one argument per field, in field order, and runs no checks of its own. It relies on
     * bind having already rejected null for every view and having cast the root.
     */
    private ActivityCartoonTweetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aiGenerateTv,
            @NonNull ConstraintLayout audioLl, @NonNull TextView audioTv, @NonNull ImageView bgIv,
            @NonNull LinearLayout bottomLl, @NonNull TextView delTv,
            @NonNull CircleImageView dubbingHeadPortrait,
            @NonNull ConstraintLayout dubbingPaceLl, @NonNull TextView dubbingTv,
            @NonNull ImageView icPromptSample, @NonNull ImageView iconAudio,
            @NonNull ImageView iconDubbing, @NonNull ImageView iconVideo,
            @NonNull IncludeTitleBinding includeTitle, @NonNull ConstraintLayout inputCl,
            @NonNull ChineseNumberEditText inputEt, @NonNull ConstraintLayout marqueeLayout,
            @NonNull ImageView modelIv, @NonNull LinearLayout modelLl, @NonNull TextView modelTv,
            @NonNull TextView paceTv, @NonNull MarqueeView promptMarqueeView,
            @NonNull ImageView promptRightArrow, @NonNull View promptSeg,
            @NonNull ConstraintLayout selectDubbingLl, @NonNull TextView showSampleText,
            @NonNull RecyclerView styleRv, @NonNull TextView textNumTv,
            @NonNull TextView titleStyleTv, @NonNull TextView tvApply,
            @NonNull ConstraintLayout videoLl, @NonNull TextView videoTv) {
        this.rootView = rootView;
        this.aiGenerateTv = aiGenerateTv;
        this.audioLl = audioLl;
        this.audioTv = audioTv;
        this.bgIv = bgIv;
        this.bottomLl = bottomLl;
        this.delTv = delTv;
        this.dubbingHeadPortrait = dubbingHeadPortrait;
        this.dubbingPaceLl = dubbingPaceLl;
        this.dubbingTv = dubbingTv;
        this.icPromptSample = icPromptSample;
        this.iconAudio = iconAudio;
        this.iconDubbing = iconDubbing;
        this.iconVideo = iconVideo;
        this.includeTitle = includeTitle;
        this.inputCl = inputCl;
        this.inputEt = inputEt;
        this.marqueeLayout = marqueeLayout;
        this.modelIv = modelIv;
        this.modelLl = modelLl;
        this.modelTv = modelTv;
        this.paceTv = paceTv;
        this.promptMarqueeView = promptMarqueeView;
        this.promptRightArrow = promptRightArrow;
        this.promptSeg = promptSeg;
        this.selectDubbingLl = selectDubbingLl;
        this.showSampleText = showSampleText;
        this.styleRv = styleRv;
        this.textNumTv = textNumTv;
        this.titleStyleTv = titleStyleTv;
        this.tvApply = tvApply;
        this.videoLl = videoLl;
        this.videoTv = videoTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root object on every call: the outermost view of this layout, not any
        // parent it was added to.
        return rootView;
    }

    @NonNull
    public static ActivityCartoonTweetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not resolved against any container, and the
        // returned tree is attached to nothing until a caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCartoonTweetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always asked not to attach. Attaching in inflate would make it return
        // the parent, but bind must get the layout's own root, so adding to the parent happens as
        // a separate step below. If parent is null while attachToParent is true, the addView call
        // throws.
        View root = inflater.inflate(R.layout.activity_cartoon_tweet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so a layout missing any required id fails the same way
        // however it was inflated.
        return bind(root);
    }

    /**
     * Builds a binding from a tree that has already been inflated. The tree may have been inflated
     * elsewhere, as long as it came from a layout with the same ids and root type.
     */
    @NonNull
    public static ActivityCartoonTweetBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below, reporting the last id looked up.
        int id;
        // Each lookup sets id before searching. When any search returns null, the break jumps past
        // the return with id still holding that failing id. For example, if bg_iv is absent,
        // ai_generate_tv, audio_ll and audio_tv are found, id becomes R.id.bg_iv, and the break
        // sends that id to the error message.
        missingId: {
            id = R.id.ai_generate_tv;
            // The search runs under rootView and returns null rather than throwing when nothing
            // matches, which is what lets each null check below route to the shared error.
            TextView aiGenerateTv = ViewBindings.findChildViewById(rootView, id);
            if (aiGenerateTv == null) {
                break missingId;
            }

            id = R.id.audio_ll;
            ConstraintLayout audioLl = ViewBindings.findChildViewById(rootView, id);
            if (audioLl == null) {
                break missingId;
            }

            id = R.id.audio_tv;
            TextView audioTv = ViewBindings.findChildViewById(rootView, id);
            if (audioTv == null) {
                break missingId;
            }

            id = R.id.bg_iv;
            ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
            if (bgIv == null) {
                break missingId;
            }

            id = R.id.bottom_ll;
            LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
            if (bottomLl == null) {
                break missingId;
            }

            id = R.id.del_tv;
            TextView delTv = ViewBindings.findChildViewById(rootView, id);
            if (delTv == null) {
                break missingId;
            }

            id = R.id.dubbing_head_portrait;
            CircleImageView dubbingHeadPortrait = ViewBindings.findChildViewById(rootView, id);
            if (dubbingHeadPortrait == null) {
                break missingId;
            }

            id = R.id.dubbing_pace_ll;
            ConstraintLayout dubbingPaceLl = ViewBindings.findChildViewById(rootView, id);
            if (dubbingPaceLl == null) {
                break missingId;
            }

            id = R.id.dubbing_tv;
            TextView dubbingTv = ViewBindings.findChildViewById(rootView, id);
            if (dubbingTv == null) {
                break missingId;
            }

            id = R.id.ic_prompt_sample;
            ImageView icPromptSample = ViewBindings.findChildViewById(rootView, id);
            if (icPromptSample == null) {
                break missingId;
            }

            id = R.id.icon_audio;
            ImageView iconAudio = ViewBindings.findChildViewById(rootView, id);
            if (iconAudio == null) {
                break missingId;
            }

            id = R.id.icon_dubbing;
            ImageView iconDubbing = ViewBindings.findChildViewById(rootView, id);
            if (iconDubbing == null) {
                break missingId;
            }

            id = R.id.icon_video;
            ImageView iconVideo = ViewBindings.findChildViewById(rootView, id);
            if (iconVideo == null) {
                break missingId;
            }

            id = R.id.include_title;
            // The included title is first found as a plain View, so this check only proves it is
            // present. Resolving its inner views is left to IncludeTitleBinding.bind on the next
            // step.
            View includeTitle = ViewBindings.findChildViewById(rootView, id);
            if (includeTitle == null) {
                break missingId;
            }
            // The nested binding is built here, in the middle of the sequence, before the later
            // lookups run.
            IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

            id = R.id.input_cl;
            ConstraintLayout inputCl = ViewBindings.findChildViewById(rootView, id);
            if (inputCl == null) {
                break missingId;
            }

            id = R.id.input_et;
            ChineseNumberEditText inputEt = ViewBindings.findChildViewById(rootView, id);
            if (inputEt == null) {
                break missingId;
            }

            id = R.id.marquee_layout;
            ConstraintLayout marqueeLayout = ViewBindings.findChildViewById(rootView, id);
            if (marqueeLayout == null) {
                break missingId;
            }

            id = R.id.model_iv;
            ImageView modelIv = ViewBindings.findChildViewById(rootView, id);
            if (modelIv == null) {
                break missingId;
            }

            id = R.id.model_ll;
            LinearLayout modelLl = ViewBindings.findChildViewById(rootView, id);
            if (modelLl == null) {
                break missingId;
            }

            id = R.id.model_tv;
            TextView modelTv = ViewBindings.findChildViewById(rootView, id);
            if (modelTv == null) {
                break missingId;
            }

            id = R.id.pace_tv;
            TextView paceTv = ViewBindings.findChildViewById(rootView, id);
            if (paceTv == null) {
                break missingId;
            }

            id = R.id.prompt_marquee_view;
            MarqueeView promptMarqueeView = ViewBindings.findChildViewById(rootView, id);
            if (promptMarqueeView == null) {
                break missingId;
            }

            id = R.id.prompt_right_arrow;
            ImageView promptRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (promptRightArrow == null) {
                break missingId;
            }

            id = R.id.prompt_seg;
            View promptSeg = ViewBindings.findChildViewById(rootView, id);
            if (promptSeg == null) {
                break missingId;
            }

            id = R.id.select_dubbing_ll;
            ConstraintLayout selectDubbingLl = ViewBindings.findChildViewById(rootView, id);
            if (selectDubbingLl == null) {
                break missingId;
            }

            id = R.id.show_sample_text;
            TextView showSampleText = ViewBindings.findChildViewById(rootView, id);
            if (showSampleText == null) {
                break missingId;
            }

            id = R.id.style_rv;
            RecyclerView styleRv = ViewBindings.findChildViewById(rootView, id);
            if (styleRv == null) {
                break missingId;
            }

            id = R.id.text_num_tv;
            TextView textNumTv = ViewBindings.findChildViewById(rootView, id);
            if (textNumTv == null) {
                break missingId;
            }

            id = R.id.title_style_tv;
            TextView titleStyleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleStyleTv == null) {
                break missingId;
            }

            id = R.id.tv_apply;
            TextView tvApply = ViewBindings.findChildViewById(rootView, id);
            if (tvApply == null) {
                break missingId;
            }

            id = R.id.video_ll;
            ConstraintLayout videoLl = ViewBindings.findChildViewById(rootView, id);
            if (videoLl == null) {
                break missingId;
            }

            id = R.id.video_tv;
            TextView videoTv = ViewBindings.findChildViewById(rootView, id);
            if (videoTv == null) {
                break missingId;
            }

            // Reached only after every lookup has succeeded. The root is cast here, so a layout
            // whose top element is not a ConstraintLayout fails with a ClassCastException even
            // though all ids were found.
            return new ActivityCartoonTweetBinding((ConstraintLayout) rootView, aiGenerateTv,
                    audioLl, audioTv, bgIv, bottomLl, delTv, dubbingHeadPortrait, dubbingPaceLl,
                    dubbingTv, icPromptSample, iconAudio, iconDubbing, iconVideo,
                    binding_includeTitle, inputCl, inputEt, marqueeLayout, modelIv, modelLl,
                    modelTv, paceTv, promptMarqueeView, promptRightArrow, promptSeg, selectDubbingLl,
                    showSampleText, styleRv, textNumTv, titleStyleTv, tvApply, videoLl, videoTv);
        }
        // Converts the numeric id into its full resource name, in the package:type/name form, so
        // the message shows a readable id name rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports a missing view as a NullPointerException, carrying the resolved name of the
        // first id that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
