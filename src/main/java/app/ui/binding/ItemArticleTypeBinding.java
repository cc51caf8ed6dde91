/*
 * Binds the item_article_type layout to typed fields: a LinearLayout root plus a TextView, a
 * nested LinearLayout and an ImageView found by id. Inflation goes through bind, which checks the
 * three ids in order and builds the instance only when all three views are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.py.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemArticleTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final LinearLayout itemLl;

    @NonNull
    public final ImageView iv;

    @NonNull
    public static ItemArticleTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArticleTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params here, and attachment happens below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_article_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private ItemArticleTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
                                   @NonNull LinearLayout itemLl, @NonNull ImageView iv) {
        this.rootView = rootView;
        this.contentTv = contentTv;
        this.itemLl = itemLl;
        this.iv = iv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemArticleTypeBinding bind(@NonNull View rootView) {
        int id;
        // On a missing view, the lookup breaks out of the labelled block with id still set to that
        // view's id, so one shared error path serves all three checks.
        missingId:
        {
            id = R.id.content_tv;
            TextView contentTv = ViewBindings.findChildViewById(rootView, id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.item_ll;
            LinearLayout itemLl = ViewBindings.findChildViewById(rootView, id);
            if (itemLl == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            return new ItemArticleTypeBinding((LinearLayout) rootView, contentTv, itemLl, iv);
        }
        // The message carries the resource name of the first id that failed, in the order
        // content_tv, item_ll, iv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
