/*
 * Wraps MediaMetadataRetriever so one file's metadata can be read in try-with-resources; the
 * constructor opens the file and close releases it.
 */
package com.py.media.ffmpeg;

import android.media.MediaMetadataRetriever;

import java.io.IOException;

public class MediaInfoReader implements AutoCloseable {
    private final MediaMetadataRetriever retriever;

    public MediaInfoReader(String filePath) {
        retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
        } catch (RuntimeException e) {
            try {
                retriever.release();
            } catch (IOException releaseError) {
                e.addSuppressed(releaseError);
            }
            throw e;
        }
    }

    @Override
    public void close() {
        try {
            retriever.release();
        } catch (IOException e) {
            // close cannot throw a checked IOException, so a release failure is rethrown
            // unchecked.
            throw new RuntimeException(e);
        }
    }

    public String getMetadata(int id) {return retriever.extractMetadata(id);}
}
