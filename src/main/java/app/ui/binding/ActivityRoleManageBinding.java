/*
 * Inflates the role management layout and holds typed references to its title include, its list
 * and its text view. Each inflate overload builds the view tree detached, adds it to the parent
 * only when asked, and then hands the root to bind. bind looks up each child by id and either
 * builds the object or throws a NullPointerException naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.py.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRoleManageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IncludeTitleBinding includeTitle;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvNew;

    @NonNull
    public static ActivityRoleManageBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent with attachToParent false means no container supplies layout
        // params and the new view is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRoleManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false so the layout root itself comes back rather than the
        // parent, and attaching is then done by hand. When attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_role_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private ActivityRoleManageBinding(@NonNull LinearLayout rootView,
            @NonNull IncludeTitleBinding includeTitle, @NonNull RecyclerView rv,
            @NonNull TextView tvNew) {
        this.rootView = rootView;
        this.includeTitle = includeTitle;
        this.rv = rv;
        this.tvNew = tvNew;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRoleManageBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by resource name.
        int id;
        // A failed lookup breaks out of this labeled block, which skips the constructor and leaves
        // id holding the view that was missing.
        missingId: {
            id = R.id.include_title;
            View includeTitle = ViewBindings.findChildViewById(rootView, id);
            if (includeTitle == null) {
                break missingId;
            }
            // The include's root is passed on to IncludeTitleBinding.bind, which resolves that
            // included layout's own children.
            IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tv_new;
            TextView tvNew = ViewBindings.findChildViewById(rootView, id);
            if (tvNew == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type would
            // throw ClassCastException here.
            return new ActivityRoleManageBinding((LinearLayout) rootView, binding_includeTitle, rv, tvNew);
        }
        // Reached only after a lookup returned null; getResourceName turns the stored id into its
        // resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
