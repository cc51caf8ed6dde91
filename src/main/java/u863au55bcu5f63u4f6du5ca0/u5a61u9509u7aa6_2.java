package u863au55bcu5f63u4f6du5ca0;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

/** The child-view lookup some bindings call: hands on to androidx's ViewBindings. */
public final class u5a61u9509u7aa6_2 {
    private u5a61u9509u7aa6_2() {
    }

    /** The descendant of rootView with the given id, or null when there is none. */
    @Nullable
    public static <T extends View> T 鼾觛项塘灅荩钭蘸烞愯堣(View rootView, @IdRes int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
