package com.py.player.manager;

/**
 * Listener roles of the managers.
 */
public interface ClickListeners {

    /**
     * A back-click listener that hands its work to the main thread.
     */
    interface BackClickListener extends host.BackClickListener, host.AIDrawCursesView {
    }
}
