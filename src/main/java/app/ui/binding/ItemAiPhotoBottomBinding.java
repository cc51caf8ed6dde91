/*
 * Binds item_ai_photo_bottom, whose root view is itself a RoundImageView, so no child lookups are
 * needed. inflate creates the view and delegates to bind. bind casts the root and stores that same
 * object in both rootView and iv, so getRoot and iv return one view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.baseutils.widget.RoundImageView;
import com.py.app.R;

public final class ItemAiPhotoBottomBinding implements ViewBinding {
    @NonNull
    private final RoundImageView rootView;

    @NonNull
    public final RoundImageView iv;

    private ItemAiPhotoBottomBinding(@NonNull RoundImageView rootView, @NonNull RoundImageView iv) {
        this.rootView = rootView;
        this.iv = iv;
    }

    @Override
    @NonNull
    public RoundImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAiPhotoBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAiPhotoBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_ai_photo_bottom, parent, false);
        // A true attachToParent needs a non-null parent. Otherwise parent is used only for layout
        // params.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAiPhotoBottomBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The root view itself is the image view.
        RoundImageView iv = (RoundImageView) rootView;

        // Passing iv twice is what makes getRoot() and the iv field identical. The cast above
        // throws ClassCastException for any other view type.
        return new ItemAiPhotoBottomBinding(iv, iv);
    }
}
