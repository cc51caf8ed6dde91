/*
 * Binds the activity_local_music layout, whose root is a LinearLayout, to typed fields for a
 * progress bar, a text input, a list and three LinearLayout sections. The inflate overloads create
 * the view tree and pass its root to bind. bind looks up each required child by ID in a fixed
 * order and throws a NullPointerException naming the first one missing. Only when all six are
 * found does bind call the private constructor, so every public field is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.py.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LocalMusicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final EditText inputEditText;

    @NonNull
    public final LinearLayout loadingLayout;

    @NonNull
    public final ListView localList;

    @NonNull
    public final LinearLayout searchLayout;

    @NonNull
    public static LocalMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocalMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Here the parent only supplies the inflated root's layout params. Attachment happens on
        // the next line and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_local_music, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * emptyLayout, loadingLayout and searchLayout are all LinearLayout, so the compiler cannot
     * catch them passed in the wrong order. bind supplies them from m_empty_ll, m_loading_ll and
     * m_search_ll in that order.
     */
    private LocalMusicBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
                              @NonNull LinearLayout emptyLayout, @NonNull EditText inputEditText,
                              @NonNull LinearLayout loadingLayout, @NonNull ListView localList,
                              @NonNull LinearLayout searchLayout) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.emptyLayout = emptyLayout;
        this.inputEditText = inputEditText;
        this.loadingLayout = loadingLayout;
        this.localList = localList;
        this.searchLayout = searchLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LocalMusicBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so the failure message names the view just looked
        // for; for example, R.id.m_local_lv if the list is absent.
        int id = R.id.checkProgressBar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.m_empty_ll;
        LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

        if (emptyLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.m_input_et;
        EditText inputEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (inputEditText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.m_loading_ll;
        LinearLayout loadingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (loadingLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.m_local_lv;
        ListView localList = (ListView) ViewBindings.findChildViewById(rootView, id);
        if (localList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.m_search_ll;
        LinearLayout searchLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (searchLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // rootView is cast to LinearLayout, so a layout whose root is another type fails here with
        // ClassCastException.
        return new LocalMusicBinding((LinearLayout) rootView, progressBar, emptyLayout, inputEditText, loadingLayout, localList, searchLayout);
    }
}
