package com.py.player.manager;

/**
 * Name the final compose steps use for {@link AppCallbacks.Callback}.
 */
public interface ComposeTask extends AppCallbacks {
}
