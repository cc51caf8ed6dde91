/*
 * Binds the fragment_tools layout, rooted in a LinearLayout, to typed fields: the root twice (root
 * and mRootLl), content_ll, and three RecyclerViews. inflate builds the view tree unattached and
 * passes it to bind. bind resolves each required child by id and returns an instance whose fields
 * cannot be reassigned. Any missing child aborts binding with a NullPointerException naming that
 * child's resource. Callers reach the views through getRoot and the public fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.py.app.R;

public final class FragmentToolsBinding2
        implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final LinearLayout contentLl;

    @NonNull
    public final RecyclerView leftRv;

    /**
     * Refers to the same view as root; bind fills it from the root cast, not from a lookup.
     */
    @NonNull
    public final LinearLayout mRootLl;

    @NonNull
    public final RecyclerView rightRv;

    @NonNull
    public final RecyclerView searchSortRv;

    private FragmentToolsBinding2(
        @NonNull LinearLayout rootView,
        @NonNull LinearLayout contentLl,
        @NonNull RecyclerView leftRv,
        @NonNull LinearLayout mRootLl,
        @NonNull RecyclerView rightRv,
        @NonNull RecyclerView searchSortRv) {
        this.root = rootView;
        this.contentLl = contentLl;
        this.leftRv = leftRv;
        this.mRootLl = mRootLl;
        this.rightRv = rightRv;
        this.searchSortRv = searchSortRv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentToolsBinding2 inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentToolsBinding2 inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params here. Attaching happens below, and a
        // true flag with a null parent fails in addView.
        View root = inflater.inflate(R.layout.fragment_tools, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentToolsBinding2 bind(
        @NonNull View rootView) {
        // Looks up each required child; a missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.content_ll;
            LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
            if (contentLl == null) {
                break missingId;
            }

            id = R.id.left_rv;
            RecyclerView leftRv = ViewBindings.findChildViewById(rootView, id);
            if (leftRv == null) {
                break missingId;
            }

            // No lookup here: mRootLl is the root view itself, so it can never be missing and id
            // is left unchanged. The cast throws ClassCastException if the root is not a
            // LinearLayout.
            LinearLayout mRootLl = (LinearLayout) rootView;

            id = R.id.right_rv;
            RecyclerView rightRv = ViewBindings.findChildViewById(rootView, id);
            if (rightRv == null) {
                break missingId;
            }

            // This is the last of four lookups. Reaching the constructor means content_ll,
            // left_rv, right_rv and search_sort_rv were all found under rootView.
            id = R.id.search_sort_rv;
            RecyclerView searchSortRv = ViewBindings.findChildViewById(rootView, id);
            if (searchSortRv == null) {
                break missingId;
            }

            return new FragmentToolsBinding2((LinearLayout) rootView, contentLl, leftRv, mRootLl,
                rightRv, searchSortRv);
        }
        // Only reached through a break, so id names the first child whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
