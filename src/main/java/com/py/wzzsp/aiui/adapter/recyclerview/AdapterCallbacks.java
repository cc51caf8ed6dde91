package com.py.wzzsp.aiui.adapter.recyclerview;

/**
 * The host roles an adapter takes, under the adapters' names.
 */
public interface AdapterCallbacks {

    interface BackClickListener extends host.BackClickListener {
    }

    interface AIDrawCursesView extends host.AIDrawCursesView {
    }
}
