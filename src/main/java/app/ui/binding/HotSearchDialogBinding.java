/*
 * Binds the hot search dialog layout: a back button, a search input, a list and the
 * SmartRefreshLayout around it, all under a ConstraintLayout root. Both inflate overloads inflate
 * dialog_hot_search and pass the view to bind. bind looks up the four children by id and returns a
 * binding only if every one is present; otherwise it throws. Callers then use the public fields to
 * wire up the back button, search text, refresh and list contents.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.py.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HotSearchDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final EditText etSearchInput;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SmartRefreshLayout srlRefresh;

    private HotSearchDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnBack,
            @NonNull EditText etSearchInput,
            @NonNull RecyclerView rvList,
            @NonNull SmartRefreshLayout srlRefresh) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.etSearchInput = etSearchInput;
        this.rvList = rvList;
        this.srlRefresh = srlRefresh;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HotSearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HotSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params; attaching
        // happens below. attachToParent true requires a non-null parent, since addView is called
        // on it directly.
        View root = inflater.inflate(R.layout.dialog_hot_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HotSearchDialogBinding bind(@NonNull View rootView) {
        // Any missing view leaves its id in "id" for the error message below.
        int id;
        missingId:
        {
            // Four views are checked in the order btnBack, etSearchInput, rvList, srlRefresh. The
            // first one absent ends the search, so later views are not looked up; if rvList is
            // missing, the error names rvList even when srlRefresh is missing too.
            id = R.id.btnBack;
            ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnBack ==
                    null) {
                break missingId;
            }

            id = R.id.etSearchInput;
            EditText etSearchInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etSearchInput ==
                    null) {
                break missingId;
            }

            id = R.id.rvList;
            RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvList ==
                    null) {
                break missingId;
            }

            id = R.id.srlRefresh;
            // The cast needs the view with this id to be a SmartRefreshLayout; a view of another
            // class under the same id throws ClassCastException rather than taking the
            // missing-view path.
            SmartRefreshLayout srlRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (srlRefresh ==
                    null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new HotSearchDialogBinding((ConstraintLayout) rootView, btnBack,
                    etSearchInput,
                    rvList,
                    srlRefresh);
        }
        // The resource name is looked up only on failure, so a successful bind does no resource
        // name lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
