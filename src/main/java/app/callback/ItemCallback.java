/*
 * Item callback with a plain click event and a position-based selection event.
 */
package app.callback;

public interface ItemCallback {

    void onClick();

    void onSelect(int position);
}
