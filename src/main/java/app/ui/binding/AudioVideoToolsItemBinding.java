/*
 * Wraps the tools item layout so callers reach its root, cover image, title and subtitle as typed
 * fields. Both inflate overloads inflate item_audio_video_tools and pass the result to bind. bind
 * resolves each child by id and either returns a fully populated instance or throws, so no field
 * is ever null. bind also works on a view that was inflated elsewhere, provided it has these ids.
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

public final class AudioVideoToolsItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView toolsCover;

    @NonNull
    public final TextView toolsSubTitle;

    @NonNull
    public final TextView toolsTitle;

    private AudioVideoToolsItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView toolsCover,
            @NonNull TextView toolsSubTitle,
            @NonNull TextView toolsTitle) {
        this.rootView = rootView;
        this.toolsCover = toolsCover;
        this.toolsSubTitle = toolsSubTitle;
        this.toolsTitle = toolsTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AudioVideoToolsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AudioVideoToolsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root the parent's layout
        // params. The manual addView below then adds it only when asked; attachToParent true with
        // a null parent throws there.
        View root = inflater.inflate(R.layout.item_audio_video_tools, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AudioVideoToolsItemBinding bind(@NonNull View rootView) {
        // Any missing view leaves its id in "id" for the error message below.
        int id;
        missingId:
        {
            // The checks run cover, subtitle, title in that order. If the cover and subtitle exist
            // but tools_title does not, the exception names tools_title.
            id = R.id.tools_cover;
            ImageView toolsCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (toolsCover ==
                    null) {
                break missingId;
            }

            id = R.id.tools_sub_title;
            TextView toolsSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (toolsSubTitle ==
                    null) {
                break missingId;
            }

            id = R.id.tools_title;
            TextView toolsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (toolsTitle ==
                    null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw ClassCastException even when
            // all three children were found.
            return new AudioVideoToolsItemBinding((LinearLayout) rootView, toolsCover,
                    toolsSubTitle,
                    toolsTitle);
        }
        // getResourceName turns the numeric id into its resource name, so the message says which
        // view the layout lacks rather than giving a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
