/*
 * Uploads a list of media files one at a time through the shared OssUploader instance and reports
 * each step to an UploadCallback. start stores the list and callback and begins at index 0; a
 * successful upload appends its URL and calls uploadFrom with the next index, so each file starts
 * only after the one before succeeds. A failure clears the collected URLs and ends the chain.
 */
package com.py.wzzsp.video;

import com.dmcbig.mediapicker.entity.Media;
import com.py.wzzsp.export.OssUploader;
import com.py.wzzsp.export.UploadListener;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class MediaUploader {
    private List<Media> mediaList;
    private UploadCallback callback;
    private List<String> uploadedUrls = new ArrayList<>();

    public interface UploadCallback {
        void onSuccess(int currentIndex, String filePath);
        void onFailure(int currentIndex, String filePath, String errorMessage);
        void onProgress2(int currentIndex, String filePath, float progress);
        void onAllFinished(List<String> urls);
    }

    public void start(List<Media> paths, UploadCallback callback) {
        this.mediaList = paths;
        this.callback = callback;
        uploadFrom(0);
    }

    private void uploadFrom(int index) {
        // An empty list reaches this branch at once, so onAllFinished gets an empty list and no
        // upload is made.
        if (index >= mediaList.size()) {
            if (callback != null) {
                callback.onAllFinished(uploadedUrls);
                uploadedUrls.clear();
            }
            return;
        }

        String path = mediaList.get(index).path;
        UUID uuid = UUID.randomUUID();
        OssUploader.getInstance().upload(path, "generate_video", uuid.toString(), "mp4",  null, new UploadListener() {
            @Override
            public void onProgress(float progress) {
                if (callback != null) {
                    callback.onProgress2(index, path, progress);
                }
            }

            @Override
            public void onUploadFinish(boolean success, String info, String url) {
                if (success) {

                    if (callback != null) {
                        // URLs are kept only while a callback is set; with a null callback the
                        // chain still advances but nothing is stored or reported.
                        uploadedUrls.add(url);
                        callback.onSuccess(index, path);
                    }
                    uploadFrom(index + 1); // 递归上传下一个
                } else {
                    if (callback != null) {
                        uploadedUrls.clear();
                        callback.onFailure(index, path, info);
                    }
                }
            }
        });
    }
}
