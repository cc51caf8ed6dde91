/*
 * Clears the fragment's prompt field when a tip dialog reports a click at position 1, and ignores
 * every other position.
 */
package com.py.aiui.fragment;

import app.callback.ItemClickListener;

class ClearTextListener implements ItemClickListener {

    final StyleGenerateFragment fragment;

    ClearTextListener(final StyleGenerateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemsClick(int position) {
        if (position == 1) {
            fragment.promptEdit.setText("");
        }
    }
}
