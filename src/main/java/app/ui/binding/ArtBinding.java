/*
 * Wraps the views of the activity_art layout in one object, so callers reach each child through a
 * typed final field instead of looking it up themselves. Either inflate overload inflates the
 * layout and passes the resulting view to bind. bind resolves every required child by id in a
 * fixed order and only then calls the private constructor. The first child it cannot find stops
 * the process with a NullPointerException naming that id. The include_title child is wrapped by
 * IncludeTitleBinding.bind, so its inner views are reached through the includeTitle field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.py.app.R;

public final class ArtBinding implements ViewBinding {
    /**
     * Layout root, cast from the view given to bind and returned by getRoot; a root of any other
     * class makes bind fail with ClassCastException before construction.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final RecyclerView exampleRv;

    /**
     * Nested binding for the included title view, built by IncludeTitleBinding.bind during bind
     * rather than stored as a raw view.
     */
    @NonNull
    public final IncludeTitleBinding includeTitle;

    @NonNull
    public final LinearLayout customLl;

    @NonNull
    public final TextView customTv;

    @NonNull
    public final EditText ideaEt;

    @NonNull
    public final EditText inputEt;

    @NonNull
    public final TextView lengthTv;

    @NonNull
    public final TextView sizeTv;

    @NonNull
    public final TextView styleTv;

    @NonNull
    public final RecyclerView pictureScaleRv;

    @NonNull
    public final RecyclerView styleRv;

    @NonNull
    public final LinearLayout submitLl;

    @NonNull
    public final TextView submitTv;

    /**
     * Inflates with no parent, so the view is left unattached and its root gets no LayoutParams
     * from a container.
     */
    @NonNull
    public static ArtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                     boolean attachToParent) {
        // attachToRoot is fixed at false so the parent only supplies LayoutParams and the returned
        // view is always the layout root, not the parent, which the cast in bind relies on;
        // attaching is done separately below.
        final View view = inflater.inflate(R.layout.activity_art, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Private so instances are created only through bind, after every view has been checked
     * non-null.
     */
    private ArtBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView exampleRv,
                       @NonNull IncludeTitleBinding includeTitle, @NonNull LinearLayout mCustomLl,
                       @NonNull TextView mCustomTv, @NonNull EditText mIdeaEt,
                       @NonNull EditText mInputEt, @NonNull TextView mLengthTv,
                       @NonNull TextView mSizeTv, @NonNull TextView mStyleTv,
                       @NonNull RecyclerView pictureScaleRv, @NonNull RecyclerView styleRv,
                       @NonNull LinearLayout submitLl, @NonNull TextView submitTv) {
        this.root = rootView;
        this.exampleRv = exampleRv;
        this.includeTitle = includeTitle;
        this.customLl = mCustomLl;
        this.customTv = mCustomTv;
        this.ideaEt = mIdeaEt;
        this.inputEt = mInputEt;
        this.lengthTv = mLengthTv;
        this.sizeTv = mSizeTv;
        this.styleTv = mStyleTv;
        this.pictureScaleRv = pictureScaleRv;
        this.styleRv = styleRv;
        this.submitLl = submitLl;
        this.submitTv = submitTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ArtBinding bind(@NonNull View rootView) {
        // Each missing view leaves the block with its id, which is reported below.
        int id;
        // A successful pass returns from inside this labelled block, so reaching the code after it
        // means a lookup failed and id still holds that lookup's resource id; for example, if
        // example_rv exists but include_title does not, id is R.id.include_title when control
        // leaves.
        missingId:
        {
            id = R.id.example_rv;
            RecyclerView exampleRv = ViewBindings.findChildViewById(rootView, id);
            if (exampleRv == null) {
                break missingId;
            }

            id = R.id.include_title;
            // Looked up as a plain View because it is handed straight to IncludeTitleBinding.bind,
            // which builds the nested binding from it.
            View includeTitle = ViewBindings.findChildViewById(rootView, id);
            if (includeTitle == null) {
                break missingId;
            }
            IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

            id = R.id.m_custom_ll;
            LinearLayout customLl = ViewBindings.findChildViewById(rootView, id);
            if (customLl == null) {
                break missingId;
            }

            id = R.id.m_custom_tv;
            TextView customTv = ViewBindings.findChildViewById(rootView, id);
            if (customTv == null) {
                break missingId;
            }

            id = R.id.m_idea_et;
            EditText ideaEt = ViewBindings.findChildViewById(rootView, id);
            if (ideaEt == null) {
                break missingId;
            }

            id = R.id.m_input_et;
            EditText inputEt = ViewBindings.findChildViewById(rootView, id);
            if (inputEt == null) {
                break missingId;
            }

            id = R.id.m_length_tv;
            TextView lengthTv = ViewBindings.findChildViewById(rootView, id);
            if (lengthTv == null) {
                break missingId;
            }

            id = R.id.m_size_tv;
            TextView sizeTv = ViewBindings.findChildViewById(rootView, id);
            if (sizeTv == null) {
                break missingId;
            }

            id = R.id.m_style_tv;
            TextView styleTv = ViewBindings.findChildViewById(rootView, id);
            if (styleTv == null) {
                break missingId;
            }

            id = R.id.picture_scale_rv;
            RecyclerView pictureScaleRv = ViewBindings.findChildViewById(rootView, id);
            if (pictureScaleRv == null) {
                break missingId;
            }

            id = R.id.style_rv;
            RecyclerView styleRv = ViewBindings.findChildViewById(rootView, id);
            if (styleRv == null) {
                break missingId;
            }

            id = R.id.submit_ll;
            LinearLayout submitLl = ViewBindings.findChildViewById(rootView, id);
            if (submitLl == null) {
                break missingId;
            }

            id = R.id.submit_tv;
            TextView submitTv = ViewBindings.findChildViewById(rootView, id);
            if (submitTv == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded; the cast assumes the layout's root
            // is a ConstraintLayout.
            return new ArtBinding((ConstraintLayout) rootView, exampleRv, binding_includeTitle, customLl,
                    customTv, ideaEt, inputEt, lengthTv, sizeTv, styleTv, pictureScaleRv, styleRv,
                    submitLl, submitTv);
        }
        // Turns the numeric id into its full resource name so the exception message identifies the
        // missing view in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
