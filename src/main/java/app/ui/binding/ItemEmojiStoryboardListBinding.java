/*
 * Binds the item_emoji_storyboard_list layout, whose root LinearLayout holds three ImageViews, a
 * FrameLayout, an EditText and a TextView, and exposes them as public fields. Both inflate
 * overloads end in bind, which looks up the six child ids in order. bind throws a
 * NullPointerException naming the first id not found. The itemLl field is not looked up: it is the
 * root itself, so itemLl and getRoot() refer to the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.py.app.R;

public final class ItemEmojiStoryboardListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView delIv;

    @NonNull
    public final ImageView imageIv;

    @NonNull
    public final LinearLayout itemLl;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final FrameLayout localImageFl;

    @NonNull
    public final EditText tvContent;

    @NonNull
    public final TextView tvIndex;

    private ItemEmojiStoryboardListBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView delIv, @NonNull ImageView imageIv, @NonNull LinearLayout itemLl,
            @NonNull ImageView iv, @NonNull FrameLayout localImageFl, @NonNull EditText tvContent,
            @NonNull TextView tvIndex) {
        this.rootView = rootView;
        this.delIv = delIv;
        this.imageIv = imageIv;
        this.itemLl = itemLl;
        this.iv = iv;
        this.localImageFl = localImageFl;
        this.tvContent = tvContent;
        this.tvIndex = tvIndex;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmojiStoryboardListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmojiStoryboardListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params, and the view is added afterward when
        // attachToParent is true, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_emoji_storyboard_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmojiStoryboardListBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.del_iv;
            ImageView delIv = ViewBindings.findChildViewById(rootView, id);
            if (delIv == null) {
                break missingId;
            }

            id = R.id.image_iv;
            ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
            if (imageIv == null) {
                break missingId;
            }

            // There is no id check here: the root is cast directly, so this step cannot fail the
            // lookup and never changes id. A root that is not a LinearLayout throws
            // ClassCastException instead.
            LinearLayout itemLl = (LinearLayout) rootView;

            // If del_iv and image_iv are present but iv is absent, id is R.id.iv when the block is
            // left, so the message names iv.
            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.local_image_fl;
            FrameLayout localImageFl = ViewBindings.findChildViewById(rootView, id);
            if (localImageFl == null) {
                break missingId;
            }

            id = R.id.tv_content;
            EditText tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_index;
            TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
            if (tvIndex == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed. rootView is cast a second time and passed
            // alongside itemLl, which is the same object.
            return new ItemEmojiStoryboardListBinding((LinearLayout) rootView, delIv, imageIv,
                    itemLl, iv, localImageFl, tvContent, tvIndex);
        }
        // getResourceName turns the id left by the failed step into its package-qualified name for
        // the message. For example, when only tv_index is missing, the name ends in id/tv_index.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
