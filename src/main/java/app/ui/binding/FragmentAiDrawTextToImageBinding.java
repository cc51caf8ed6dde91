/*
 * Inflates the text-to-image drawing layout and gathers its seventeen named child views into one
 * object of final fields. The inflate overloads create the view tree detached, attach it to the
 * parent only on request, and delegate to bind. bind resolves each id in a fixed order and either
 * constructs the object with every view found or throws a NullPointerException naming the first id
 * that was absent. Callers then reach the views through the public fields, and reach the root
 * LinearLayout through getRoot, which returns the same instance that was passed to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.py.app.R;
import com.py.wzzsp.widget.ChineseNumberEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAiDrawTextToImageBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the view it receives to LinearLayout before it is stored
     * here.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView aisleTv;

    @NonNull
    public final TextView aisleTv2;

    @NonNull
    public final ImageView bgIv2;

    @NonNull
    public final TextView clearTv;

    @NonNull
    public final ImageView describeIv;

    @NonNull
    public final TextView descriptionTv;

    /**
     * This class sets neither an adapter nor a layout manager on any of the three RecyclerView
     * fields; it only stores the views it found.
     */
    @NonNull
    public final RecyclerView exampleRv;

    @NonNull
    public final TextView exampleTv;

    /**
     * Typed as the custom ChineseNumberEditText, so the view with this id in the layout has to be
     * that class or a subclass of it.
     */
    @NonNull
    public final ChineseNumberEditText inputEt;

    @NonNull
    public final NestedScrollView nestedScrollview;

    @NonNull
    public final TextView numberTv;

    @NonNull
    public final RecyclerView pictureScaleRv;

    @NonNull
    public final TextView pictureScaleTv;

    @NonNull
    public final RecyclerView styleRv;

    @NonNull
    public final TextView styleTv;

    @NonNull
    public final TextView styleTv2;

    @NonNull
    public final TextView submitGv;

    @NonNull
    public static FragmentAiDrawTextToImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a parent: no container supplies layout params and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAiDrawTextToImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is fixed to false so that inflate returns the layout root itself.
        // With true it would return the parent, and bind would then search the wrong tree. When
        // attachToParent is true, a null parent makes addView throw.
        View root = inflater.inflate(R.layout.fragment_ai_draw_text_to_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private FragmentAiDrawTextToImageBinding(@NonNull LinearLayout rootView,
            @NonNull TextView aisleTv, @NonNull TextView aisleTv2, @NonNull ImageView bgIv2,
            @NonNull TextView clearTv, @NonNull ImageView describeIv,
            @NonNull TextView descriptionTv, @NonNull RecyclerView exampleRv,
            @NonNull TextView exampleTv, @NonNull ChineseNumberEditText inputEt,
            @NonNull NestedScrollView nestedScrollview, @NonNull TextView numberTv,
            @NonNull RecyclerView pictureScaleRv, @NonNull TextView pictureScaleTv,
            @NonNull RecyclerView styleRv, @NonNull TextView styleTv, @NonNull TextView styleTv2,
            @NonNull TextView submitGv) {
        this.rootView = rootView;
        this.aisleTv = aisleTv;
        this.aisleTv2 = aisleTv2;
        this.bgIv2 = bgIv2;
        this.clearTv = clearTv;
        this.describeIv = describeIv;
        this.descriptionTv = descriptionTv;
        this.exampleRv = exampleRv;
        this.exampleTv = exampleTv;
        this.inputEt = inputEt;
        this.nestedScrollview = nestedScrollview;
        this.numberTv = numberTv;
        this.pictureScaleRv = pictureScaleRv;
        this.pictureScaleTv = pictureScaleTv;
        this.styleRv = styleRv;
        this.styleTv = styleTv;
        this.styleTv2 = styleTv2;
        this.submitGv = submitGv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAiDrawTextToImageBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by resource name.
        int id;
        // A break from any check jumps past the return to the error path while id still holds the
        // failing lookup. The checks therefore run in declaration order and stop at the first
        // miss: if both example_rv and submit_gv are absent, the message names only example_rv.
        missingId: {
            id = R.id.aisle_tv;
            TextView aisleTv = ViewBindings.findChildViewById(rootView, id);
            if (aisleTv == null) {
                break missingId;
            }

            id = R.id.aisle_tv2;
            TextView aisleTv2 = ViewBindings.findChildViewById(rootView, id);
            if (aisleTv2 == null) {
                break missingId;
            }

            id = R.id.bg_iv2;
            ImageView bgIv2 = ViewBindings.findChildViewById(rootView, id);
            if (bgIv2 == null) {
                break missingId;
            }

            id = R.id.clear_tv;
            TextView clearTv = ViewBindings.findChildViewById(rootView, id);
            if (clearTv == null) {
                break missingId;
            }

            id = R.id.describe_iv;
            ImageView describeIv = ViewBindings.findChildViewById(rootView, id);
            if (describeIv == null) {
                break missingId;
            }

            id = R.id.description_tv;
            TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTv == null) {
                break missingId;
            }

            id = R.id.example_rv;
            RecyclerView exampleRv = ViewBindings.findChildViewById(rootView, id);
            if (exampleRv == null) {
                break missingId;
            }

            id = R.id.example_tv;
            TextView exampleTv = ViewBindings.findChildViewById(rootView, id);
            if (exampleTv == null) {
                break missingId;
            }

            id = R.id.input_et;
            // If the view under input_et is not a ChineseNumberEditText, this assignment throws
            // ClassCastException before the null check is reached.
            ChineseNumberEditText inputEt = ViewBindings.findChildViewById(rootView, id);
            if (inputEt == null) {
                break missingId;
            }

            id = R.id.nested_scrollview;
            NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollview == null) {
                break missingId;
            }

            id = R.id.number_tv;
            TextView numberTv = ViewBindings.findChildViewById(rootView, id);
            if (numberTv == null) {
                break missingId;
            }

            id = R.id.picture_scale_rv;
            RecyclerView pictureScaleRv = ViewBindings.findChildViewById(rootView, id);
            if (pictureScaleRv == null) {
                break missingId;
            }

            id = R.id.picture_scale_tv;
            TextView pictureScaleTv = ViewBindings.findChildViewById(rootView, id);
            if (pictureScaleTv == null) {
                break missingId;
            }

            id = R.id.style_rv;
            RecyclerView styleRv = ViewBindings.findChildViewById(rootView, id);
            if (styleRv == null) {
                break missingId;
            }

            id = R.id.style_tv;
            TextView styleTv = ViewBindings.findChildViewById(rootView, id);
            if (styleTv == null) {
                break missingId;
            }

            id = R.id.style_tv2;
            TextView styleTv2 = ViewBindings.findChildViewById(rootView, id);
            if (styleTv2 == null) {
                break missingId;
            }

            id = R.id.submit_gv;
            TextView submitGv = ViewBindings.findChildViewById(rootView, id);
            if (submitGv == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded; the cast requires the layout's
            // root to be a LinearLayout.
            return new FragmentAiDrawTextToImageBinding((LinearLayout) rootView, aisleTv, aisleTv2,
                    bgIv2, clearTv, describeIv, descriptionTv, exampleRv, exampleTv, inputEt,
                    nestedScrollview, numberTv, pictureScaleRv, pictureScaleTv, styleRv, styleTv,
                    styleTv2, submitGv);
        }
        // Reached only after some lookup returned null; the stored id is turned into its resource
        // name so the exception message shows which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
