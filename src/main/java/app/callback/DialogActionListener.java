/*
 * Callback reporting which action the user took on a given dialog.
 */
package app.callback;

import android.app.Dialog;

public interface DialogActionListener {


    void onDialogAction(Dialog dialog, int which);
}
