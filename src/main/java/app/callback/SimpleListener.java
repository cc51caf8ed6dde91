/*
 * Two-method listener that is notified on open and on close.
 */
package app.callback;

public interface SimpleListener {

    void onOpen();

    void onClose();
}
