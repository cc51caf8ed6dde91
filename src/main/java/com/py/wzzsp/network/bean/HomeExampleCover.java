/*
 * Holds a feature type's id and name with a cover image URL and a video URL, and can be parcelled
 * between Android components. It also declares a public no-argument constructor, so code can build
 * one directly and fill it through the setters.
 */
package com.py.wzzsp.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

/***
 * Description: 首页功能介绍封面和视频地址
 */
public class HomeExampleCover implements Parcelable {

    private String typeID;
    private String typeName;
    private String coverURL;
    private String videoURL;

    /**
     * Reads videoURL before coverURL. This matches the order writeToParcel uses, not the order the
     * fields are declared, so keep both methods in step when changing either.
     */
    protected HomeExampleCover(Parcel in) {
        typeID = in.readString();
        typeName = in.readString();
        videoURL = in.readString();
        coverURL = in.readString();
    }

    public HomeExampleCover() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes four strings in a fixed order; any reordering here must be mirrored in the Parcel
        // constructor.
        dest.writeString(typeID);
        dest.writeString(typeName);
        dest.writeString(videoURL);
        dest.writeString(coverURL);
    }

    public static final Creator<HomeExampleCover> CREATOR = new Creator<HomeExampleCover>() {
        @Override
        public HomeExampleCover createFromParcel(Parcel in) {
            return new HomeExampleCover(in);
        }

        @Override
        public HomeExampleCover[] newArray(int size) {
            return new HomeExampleCover[size];
        }
    };

    public String getCoverURL() {
        return coverURL;
    }

    public String getTypeID() {
        return typeID;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getVideoURL() {
        return videoURL;
    }

    public void setCoverURL(String coverURL) {
        this.coverURL = coverURL;
    }

    public void setTypeID(String typeID) {
        this.typeID = typeID;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setVideoURL(String videoURL) {
        this.videoURL = videoURL;
    }
}
