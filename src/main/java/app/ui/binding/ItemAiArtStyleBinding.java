package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bl.baseutils.widget.RoundImageView;
import com.py.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout item_ai_art_style.xml
 */
@SuppressWarnings({"unchecked", "RedundantSuppression"})
public final class ItemAiArtStyleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final RoundImageView image;

    /**
     * Inflate a new view hierarchy from the specified xml resource.
     */
    @NonNull
    public static ItemAiArtStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new view hierarchy from the specified layout resource. Optionally
     * attaches it to {@code parent}.
     *@throws NullPointerException if {@code parent} is {@code null} and {@code attachToParent} is
     * true.
     */
    @NonNull
    public static ItemAiArtStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the root is added only once, by addView below, while the
        // parent still supplies its layout parameters.
        final View root = inflater.inflate(R.layout.item_ai_art_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private ItemAiArtStyleBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout cl, @NonNull TextView contentTv,
            @NonNull RoundImageView iv) {
        this.rootView = rootView;
        this.constraintLayout = cl;
        this.contentTv = contentTv;
        this.image = iv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Binds the specified view and creates an instance of this class.
     *
     * @throws NullPointerException if rootView's children underlying views are missing.
     */
    @NonNull
    public static ItemAiArtStyleBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so after a break it names the first missing view.
        // Each id must be set before its lookup.
        int id;
        missingId: {
            id = R.id.cl;
            final ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.content_tv;
            final TextView contentTv = ViewBindings.findChildViewById(rootView, id);
            if (contentTv == null) {
                break missingId;
            }

            // The view with id iv is typed as RoundImageView and stored in image. The view with id
            // cl likewise fills constraintLayout.
            id = R.id.iv;
            final RoundImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemAiArtStyleBinding((LinearLayout) rootView, constraintLayout, contentTv,
                    image);
        }
        // Reached only through a break, so id names the first missing view and the message reports
        // that one only.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
