/*
 * Holds mutable settings for a dialog: five boolean flags, a LoadListener, a fallback Listener and
 * a LoadState. Each is read and written only through its own getter and setter. No setter checks
 * its input or changes another field, so callers must keep any link between values themselves.
 */
package app.dialog;

import org.jetbrains.annotations.Nullable;

import app.listener.Listener;
import app.loadmore.LoadListener;
import app.loadstate.LoadState;

public final class DialogOptions {

    /**
     * Starts true, as do ready, closable and cancelOnTouch; refreshing alone starts false.
     */
    private boolean enabled = true;

    private boolean ready = true;

    private boolean refreshing;

    private boolean closable = true;

    private boolean cancelOnTouch = true;

    public final void setClosable(boolean closable) {
        this.closable = closable;
    }

    public final boolean getRefreshing() {
        return refreshing;
    }

    /**
     * Starts null until setListener is called, like fallbackListener and state, and may be set
     * back to null.
     */
    @Nullable
    private LoadListener listener;

    public final void setListener(@Nullable LoadListener listener) {
        this.listener = listener;
    }

    @Nullable
    public final LoadListener getListener() {
        return listener;
    }

    @Nullable
    private Listener fallbackListener;

    @Nullable
    public final Listener getFallbackListener() {
        return fallbackListener;
    }

    public final void setReady(boolean ready) {
        this.ready = ready;
    }

    public final boolean getCancelOnTouch() {
        return cancelOnTouch;
    }

    public final boolean getClosable() {
        return closable;
    }

    @Nullable
    private LoadState state;

    @Nullable
    public final LoadState getState() {
        return state;
    }

    public final void setState(@Nullable LoadState state) {
        this.state = state;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setFallbackListener(@Nullable Listener fallbackListener) {
        this.fallbackListener = fallbackListener;
    }

    public final boolean getReady() {
        return ready;
    }

    /**
     * The parameter canceable is stored as the cancelOnTouch flag.
     */
    public final void setCancelOnTouch(boolean canceable) {
        this.cancelOnTouch = canceable;
    }

    public final void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public final boolean getEnabled() {
        return enabled;
    }
}
