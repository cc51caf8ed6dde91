/*
 * Single-method callback that hands its listener a newly changed index.
 */
package app.callback;

public interface IndexCallback {

    void onIndexChanged(int index);

}
