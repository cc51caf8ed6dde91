/*
 * Binds the activity_permission layout: its root LinearLayout and the ListView with ID
 * m_permission_lv. inflate builds the tree and passes the root to bind. bind fails with a
 * NullPointerException naming the ID if the list is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.py.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PermissionActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object that getRoot returns, since bind passes the cast root for both constructor
     * arguments.
     */
    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final ListView permissionList;

    @NonNull
    public static PermissionActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PermissionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null for the addView call below.
        View root = inflater.inflate(R.layout.activity_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private PermissionActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
                                      @NonNull ListView permissionList) {
        this.rootView = rootView;
        this.layout = layout;
        this.permissionList = permissionList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PermissionActivityBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException even if the list exists.
        LinearLayout layout = (LinearLayout) rootView;
        int id = R.id.m_permission_lv;
        ListView edtAccount = (ListView) ViewBindings.findChildViewById(rootView, id);
        if (edtAccount == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new PermissionActivityBinding(layout, layout, edtAccount);
    }
}
