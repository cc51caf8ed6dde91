package dialog;

import host.BackClickListener;

/**
 * Back-key handling for CommonDialog.Builder.setBackListener; DialogBack.onBack is the shared default.
 */
public interface DialogBack extends BackClickListener {
}
