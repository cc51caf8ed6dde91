package host;

import android.content.Context;

/**
 * A UI part that belongs to a screen and knows its context.
 */
public interface ViewLifecycle {
    Context getContext();
}
