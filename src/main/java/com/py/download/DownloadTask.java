package com.py.download;

/**
 * One background-music download: where it comes from, where it is saved and how far it got.
 * CursesGroupAdapter (the download task store) saves and loads these fields.
 */
public class DownloadTask {
    /** The music's id; downloads are keyed by it. */
    public String source;
    /** Local file path. */
    public String tag;
    public StorageType storageType = StorageType.Store;
    public Status status = Status.Waiting;
    /** The music's display name. */
    public String savePath;
    public String downloadUrl;
    public float maxProgress;
    public float progress;
    /** The music's score; 0 when it was already among the user's downloads. */
    public int size;
    /** File extension, "mp3" once an mp3 download finished. */
    public String fileName;
    /** The music's size text. */
    public String name;
    public String checksum;
    /** 0 for a downloaded file, otherwise the bundled track. */
    public int mediaType;
    public int progressTotal;

    public enum Status {
        Waiting,
        Downloading,
        Paused,
        Finished,
        Failed
    }

    /** Store: downloaded from the music list; Raw: the bundled track; Local: a file on the phone. */
    public enum StorageType {
        Store,
        Raw,
        Local
    }
}
