// Stand-in for MediaPicker's Media entity (com.dmcbig.mediapicker, not served here): one picked
// media file, handed between screens as a Parcelable.
package com.dmcbig.mediapicker.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

public class Media implements Parcelable {
    public String path;
    public String name;
    public long size;
    /** Where the media is played from: the file itself, unless a caller points it at an edited copy. */
    public String url;

    /** A media file at path; its name and size are read from the file. */
    public Media(String path) {
        this.path = path;
        this.url = path;
        File file = new File(path);
        this.name = file.getName();
        this.size = file.length();
    }

    protected Media(Parcel in) {
        path = in.readString();
        name = in.readString();
        size = in.readLong();
        url = in.readString();
    }

    /** A copy, so the caller can change it (e.g. point its url at an edited file) and keep this one. */
    public Media copy() {
        Media copy = new Media(path);
        copy.name = name;
        copy.size = size;
        copy.url = url;
        return copy;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(name);
        dest.writeLong(size);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel in) {
            return new Media(in);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };
}
