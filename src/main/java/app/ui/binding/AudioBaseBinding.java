package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.py.app.R;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout activity_audio_base.xml
 */
@SuppressWarnings({"unchecked", "RedundantSuppression"})
public final class AudioBaseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Inflate a new view hierarchy from the specified xml resource.
     */
    @NonNull
    public static AudioBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new view hierarchy from the specified layout resource. Optionally
     * attaches it to {@code parent}.
     *@throws NullPointerException if {@code parent} is {@code null} and {@code attachToParent} is
     * true.
     */
    @NonNull
    public static AudioBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater take layout parameters from
        // the parent without attaching, so the root is added at most once, below.
        final View root = inflater.inflate(R.layout.activity_audio_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private AudioBaseBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * Binds the specified view and creates an instance of this class.
     *
     * @throws NullPointerException if {@code rootView} is {@code null}.
     */
    @NonNull
    public static AudioBaseBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The layout root must be a LinearLayout, or this cast throws ClassCastException. This
        // layout binds no child views, so only the root is checked.
        return new AudioBaseBinding((LinearLayout) rootView);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
