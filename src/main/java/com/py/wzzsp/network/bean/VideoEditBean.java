/*
 * Holds the parameters of one video edit request and implements Parcelable so Android can copy it
 * between components. The Parcel constructor and writeToParcel must handle the ten fields in the
 * same order. CREATOR is how the platform rebuilds an instance from a parcel.
 */
package com.py.wzzsp.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class VideoEditBean implements Parcelable {
    private FontBean fontParam;
    private String voicePath;
    private String workPath;
    private PaintingStyleBean style;
    private boolean enableSrt;
    private String taskId;
    private int ratio;
    /**
     * Storyboard entries are written with writeTypedList and read back with createTypedArrayList,
     * so element order is kept and a null list comes back as null.
     */
    private ArrayList<StoryboardBean> list;
    private String appendBgId;

    private String appendBgUrl;

    public String getAppendBgId() {
        return appendBgId;
    }

    public String getAppendBgUrl() {
        return appendBgUrl;
    }

    public void setAppendBgId(String appendBgId) {
        this.appendBgId = appendBgId;
    }

    public void setAppendBgUrl(String appendBgUrl) {
        this.appendBgUrl = appendBgUrl;
    }

    public FontBean getFontParam() {
        return fontParam;
    }

    public void setFontParam(FontBean fontParam) {
        this.fontParam = fontParam;
    }

    public String getVoicePath() {
        return voicePath;
    }

    public void setVoicePath(String voicePath) {
        this.voicePath = voicePath;
    }

    public String getWorkPath() {
        return workPath;
    }

    public void setWorkPath(String workPath) {
        this.workPath = workPath;
    }

    public PaintingStyleBean getStyle() {
        return style;
    }

    public void setStyle(PaintingStyleBean style) {
        this.style = style;
    }

    public boolean isEnableSrt() {
        return enableSrt;
    }

    public void setEnableSrt(boolean enableSrt) {
        this.enableSrt = enableSrt;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public int getRatio() {
        return ratio;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public ArrayList<StoryboardBean> getList() {
        return list;
    }

    public void setList(ArrayList<StoryboardBean> list) {
        this.list = list;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Adding, removing or reordering a
     * field here without the same change there shifts every later read onto the wrong data. Nested
     * beans are read with their own class loaders.
     */
    protected VideoEditBean(Parcel in) {
        this.fontParam = in.readParcelable(FontBean.class.getClassLoader());
        this.voicePath = in.readString();
        this.workPath = in.readString();
        this.style = in.readParcelable(PaintingStyleBean.class.getClassLoader());
        // The boolean travels as one byte, so any non-zero value reads back as true, matching the
        // 1 or 0 written below.
        this.enableSrt = in.readByte() != 0;
        this.taskId = in.readString();
        this.ratio = in.readInt();
        this.list = in.createTypedArrayList(StoryboardBean.CREATOR);
        this.appendBgId = in.readString();
        this.appendBgUrl = in.readString();
    }

    /**
     * Writes fields in the order the Parcel constructor reads them, with appendBgId and
     * appendBgUrl last. fontParam and style go through writeParcelable, which records their class
     * so they can be recreated on the other side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.fontParam, flags);
        dest.writeString(this.voicePath);
        dest.writeString(this.workPath);
        dest.writeParcelable(this.style, flags);
        dest.writeByte(this.enableSrt ? (byte) 1 : (byte) 0);
        dest.writeString(this.taskId);
        dest.writeInt(this.ratio);
        dest.writeTypedList(this.list);
        dest.writeString(this.appendBgId);
        dest.writeString(this.appendBgUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild instances from a parcel and to allocate typed arrays. It
     * delegates to the protected Parcel constructor.
     */
    public static final Creator<VideoEditBean> CREATOR = new Creator<VideoEditBean>() {
        @Override
        public VideoEditBean createFromParcel(Parcel in) {
            return new VideoEditBean(in);
        }

        @Override
        public VideoEditBean[] newArray(int size) {
            return new VideoEditBean[size];
        }
    };
}
