/*
 * Binds the item_my_duration_records layout to typed fields for its root ConstraintLayout and the
 * three text views named for a record's title, time and description. The inflate overloads build
 * the view tree and pass it to bind. bind looks up each child by id and either returns the holder
 * or throws, naming the first missing id.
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

import com.py.app.R;

public final class ItemMyDurationRecordsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView recordsDesc;

    @NonNull
    public final TextView recordsTime;

    @NonNull
    public final TextView recordsTitle;

    @NonNull
    public static ItemMyDurationRecordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyDurationRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching, so attaching happens only through addView when
        // attachToParent is true, which needs a non-null parent; passing the parent still lets the
        // root get layout params suited to it.
        View root = inflater.inflate(R.layout.item_my_duration_records, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private ItemMyDurationRecordsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView recordsDesc,
            @NonNull TextView recordsTime, @NonNull TextView recordsTitle) {
        this.rootView = rootView;
        this.recordsDesc = recordsDesc;
        this.recordsTime = recordsTime;
        this.recordsTitle = recordsTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyDurationRecordsBinding bind(@NonNull View rootView) {
        // Looks up each child in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Lookups run desc, time, title; because id is updated before each search, a missing
            // records_time with records_desc present is reported as records_time.
            id = R.id.records_desc;
            TextView recordsDesc = ViewBindings.findChildViewById(rootView, id);
            if (recordsDesc == null) {
                break missingId;
            }

            id = R.id.records_time;
            TextView recordsTime = ViewBindings.findChildViewById(rootView, id);
            if (recordsTime == null) {
                break missingId;
            }

            id = R.id.records_title;
            TextView recordsTitle = ViewBindings.findChildViewById(rootView, id);
            if (recordsTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; another root type throws
            // ClassCastException here rather than the missing-view error.
            return new ItemMyDurationRecordsBinding((ConstraintLayout) rootView, recordsDesc, recordsTime, recordsTitle
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
