/*
 * Gives typed access to the three required children of the activity_ai_id_pic_photo layout: a
 * submit TextView, an included title wrapped in IncludeTitleBinding, and a RoundImageView. Both
 * inflate overloads inflate the layout and hand the view to bind, which finds each child by id in
 * turn and fails with a NullPointerException naming the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.baseutils.widget.RoundImageView;
import com.py.app.R;

public final class CursesItemAdapter implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final IncludeTitleBinding includeTitle;

    @NonNull
    public final RoundImageView ivView;

    @NonNull
    public static CursesItemAdapter inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CursesItemAdapter inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // attachToRoot stays false so bind always receives the inflated root itself; a true
        // attachToParent then needs a non-null parent for the addView call.
        final View view = inflater.inflate(R.layout.activity_ai_id_pic_photo, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    private CursesItemAdapter(@NonNull ConstraintLayout rootView, @NonNull TextView btnSubmit,
                              @NonNull IncludeTitleBinding includeTitle, @NonNull RoundImageView ivView) {
        this.root = rootView;
        this.btnSubmit = btnSubmit;
        this.includeTitle = includeTitle;
        this.ivView = ivView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CursesItemAdapter bind(@NonNull View rootView) {
        // Each missing view leaves the block with its id, which is reported below.
        int id;
        // The return is the only normal exit from this block, so falling out means the lookup
        // whose id was just stored returned null; for example, a missing ivView leaves id equal to
        // R.id.ivView.
        missingId:
        {
            id = R.id.btnSubmit;
            TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.include_title;
            View includeTitle = ViewBindings.findChildViewById(rootView, id);
            if (includeTitle == null) {
                break missingId;
            }
            // Converts the included view into its own binding before the last lookup, so
            // includeTitle is already wrapped when the constructor runs.
            IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

            id = R.id.ivView;
            RoundImageView ivView = ViewBindings.findChildViewById(rootView, id);
            if (ivView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; otherwise a
            // ClassCastException is thrown instead of the missing-view error.
            return new CursesItemAdapter((ConstraintLayout) rootView, btnSubmit, binding_includeTitle,
                    ivView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
