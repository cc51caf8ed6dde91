/*
 * One storyboard frame that can be passed between screens as a Parcelable. It carries the words,
 * the picture prompt, the picture URL and the role descriptions as both text and a list. Every
 * field is read and written through getters and setters except selected, which callers set
 * directly.
 */
package com.py.wzzsp.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One frame of a storyboard: its words, the picture prompt and the picture, and the roles in it.
 */
public class StoryboardBean implements Parcelable {
    private String picUrl;
    private String screenWords;
    private String screenPrompt;
    private String roleDesc;
    private List<String> roleDesclist;
    /**
     * Public and mutable so a list can mark frames directly; in a Parcel it travels as one byte.
     */
    public boolean selected;

    public StoryboardBean() {
    }

    /**
     * Must read in writeToParcel's order: four strings, the string list, then the selected byte.
     * createStringArrayList gives back null when a null list was written.
     */
    protected StoryboardBean(Parcel in) {
        picUrl = in.readString();
        screenWords = in.readString();
        screenPrompt = in.readString();
        roleDesc = in.readString();
        roleDesclist = in.createStringArrayList();
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(picUrl);
        dest.writeString(screenWords);
        dest.writeString(screenPrompt);
        dest.writeString(roleDesc);
        dest.writeStringList(roleDesclist);
        // selected is stored as the byte 1 or 0, and the reader treats any nonzero byte as true.
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds frames through this CREATOR, for example when a list of frames is read back
     * from a Bundle.
     */
    public static final Creator<StoryboardBean> CREATOR = new Creator<StoryboardBean>() {
        @Override
        public StoryboardBean createFromParcel(Parcel in) {
            return new StoryboardBean(in);
        }

        @Override
        public StoryboardBean[] newArray(int size) {
            return new StoryboardBean[size];
        }
    };

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getScreenWords() {
        return screenWords;
    }

    public void setScreenWords(String screenWords) {
        this.screenWords = screenWords;
    }

    public String getScreenPrompt() {
        return screenPrompt;
    }

    public void setScreenPrompt(String screenPrompt) {
        this.screenPrompt = screenPrompt;
    }

    public String getRoleDesc() {
        return roleDesc;
    }

    public void setRoleDesc(String roleDesc) {
        this.roleDesc = roleDesc;
    }

    public List<String> getRoleDesclist() {
        return roleDesclist;
    }

    public void setRoleDesclist(List<String> roleDesclist) {
        this.roleDesclist = roleDesclist;
    }
}
