/*
 * Extends NetCallbacks.ProgressListener with percentage updates and a final local-file result
 * carrying a success flag.
 */
package app.callback;

public interface ProgressListener extends NetCallbacks.ProgressListener {


    void onResult(String localFile, boolean success);

    void onProgress(int percent);
}
