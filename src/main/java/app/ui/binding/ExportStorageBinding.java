/*
 * Binds the export-to-storage screen's root view and exposes its close button, scan button and
 * step-two text by type. inflate delegates to bind, which checks each required child and throws on
 * the first missing one. The root view is stored twice, once as root and once as rootLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.py.app.R;

/**
 * ViewBinding for {@code activity_export_u_storage.xml}.
 */
public final class ExportStorageBinding implements ViewBinding {
    /**
     * The same object as rootLayout, since both hold the view bind received.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull public final ImageButton closeButton;
    @NonNull public final LinearLayout rootLayout;
    @NonNull public final Button scanButton;
    @NonNull public final TextView stepTwoText;

    @NonNull
    public static ExportStorageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExportStorageBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The parent only supplies layout params here. The view is attached by hand below, which
        // requires a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.activity_export_u_storage, parent,
                false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    private ExportStorageBinding(@NonNull LinearLayout root,
                                 @NonNull ImageButton closeButton,
                                 @NonNull LinearLayout rootLayout,
                                 @NonNull Button scanButton,
                                 @NonNull TextView stepTwoText) {
        this.root = root;
        this.closeButton = closeButton;
        this.rootLayout = rootLayout;
        this.scanButton = scanButton;
        this.stepTwoText = stepTwoText;
    }

    @NonNull
    public static ExportStorageBinding bind(@NonNull View view) {
        int id;

        id = R.id.close;
        ImageButton close = ViewBindings.findChildViewById(view, id);
        if (close == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    view.getResources().getResourceName(id)));
        }

        // rootLayout is not looked up by ID but is the root itself. Because this cast sits between
        // lookups, a root that is not a LinearLayout passes the close check and then throws
        // ClassCastException before scan and step2 are checked.
        LinearLayout rootLayout = (LinearLayout) view;

        id = R.id.scan;
        Button scan = ViewBindings.findChildViewById(view, id);
        if (scan == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    view.getResources().getResourceName(id)));
        }

        id = R.id.step2;
        TextView step2 = ViewBindings.findChildViewById(view, id);
        if (step2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    view.getResources().getResourceName(id)));
        }

        // rootLayout is passed for both the root and the rootLayout parameters.
        return new ExportStorageBinding(rootLayout, close, rootLayout, scan, step2);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
