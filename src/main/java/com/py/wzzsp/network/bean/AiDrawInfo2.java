/*
 * Holds one drawing's data and passes it between components as a Parcelable of eleven strings. Six
 * fields are private with accessors and five are public. The Parcel constructor reads the fields
 * in the same order writeToParcel writes them, and CREATOR uses that constructor to rebuild an
 * object from a Parcel.
 */
package com.py.wzzsp.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A drawing (or portrait template): its picture, thumbnail, prompt and the style and ratio it was
 * made with. Id "-999" marks a picture just made on this device.
 */
public class AiDrawInfo2 implements Parcelable {
    private String id;
    private String prompt;
    private String style_id;
    private String resolution;
    private String thumb_url;
    private String pic_url;
    /**
     * These five fields are public with no accessors, apart from template_id, which also has a
     * getter. They are parcelled along with the private ones.
     */
    public String cove_url;
    public String name;
    public String is_cat;
    public String pid;
    public String template_id;

    /**
     * Lets callers create an empty object and fill it through the setters.
     */
    public AiDrawInfo2() {
    }

    /**
     * Each read must match writeToParcel's order exactly. A field added in one place but not at
     * the same position in the other shifts every later value into the wrong field.
     */
    protected AiDrawInfo2(Parcel in) {
        id = in.readString();
        prompt = in.readString();
        style_id = in.readString();
        resolution = in.readString();
        thumb_url = in.readString();
        pic_url = in.readString();
        cove_url = in.readString();
        name = in.readString();
        is_cat = in.readString();
        pid = in.readString();
        template_id = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(prompt);
        dest.writeString(style_id);
        dest.writeString(resolution);
        dest.writeString(thumb_url);
        dest.writeString(pic_url);
        dest.writeString(cove_url);
        dest.writeString(name);
        dest.writeString(is_cat);
        dest.writeString(pid);
        dest.writeString(template_id);
    }

    @Override
    public int describeContents() {
        // Zero because the object holds only strings and no file descriptors.
        return 0;
    }

    /**
     * Parcelable needs this static CREATOR to rebuild objects and arrays from a Parcel.
     */
    public static final Creator<AiDrawInfo2> CREATOR = new Creator<AiDrawInfo2>() {
        @Override
        public AiDrawInfo2 createFromParcel(Parcel in) {
            return new AiDrawInfo2(in);
        }

        @Override
        public AiDrawInfo2[] newArray(int size) {
            return new AiDrawInfo2[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    /**
     * style_id and resolution have getters only, so outside code cannot change them after the
     * object is built.
     */
    public String getStyle_id() {
        return style_id;
    }

    public String getResolution() {
        return resolution;
    }

    public String getThumb_url() {
        return thumb_url;
    }

    public void setThumb_url(String thumb_url) {
        this.thumb_url = thumb_url;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getTemplate_id() {
        return template_id;
    }
}
