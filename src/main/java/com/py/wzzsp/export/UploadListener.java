/*
 * Receives upload progress as a fraction and a final result with message and URL.
 */
package com.py.wzzsp.export;

public interface UploadListener {
    public void onUploadFinish(boolean success, String msg, String url);
    public void onProgress(float p);
}
