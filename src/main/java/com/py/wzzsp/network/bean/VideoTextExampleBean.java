/*
 * Holds one text example record, with all six fields as strings, and implements Parcelable so it
 * can be passed between Android components. The Parcel constructor and writeToParcel both handle
 * id, type, title, example_text, sort_no and style_id in that order, and CREATOR rebuilds
 * instances through that constructor.
 */
package com.py.wzzsp.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoTextExampleBean implements Parcelable {
    private String id;
    private String type;
    private String title;
    private String example_text;
    /**
     * sort_no and style_id are strings even where they hold digits, and nothing here converts them
     * to numbers.
     */
    private String sort_no;
    private String style_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getExample_text() {
        return example_text;
    }

    public void setExample_text(String example_text) {
        this.example_text = example_text;
    }

    public String getSort_no() {
        return sort_no;
    }

    public void setSort_no(String sort_no) {
        this.sort_no = sort_no;
    }

    public String getStyle_id() {
        return style_id;
    }

    public void setStyle_id(String style_id) {
        this.style_id = style_id;
    }

    /**
     * Reads the six strings back in the order writeToParcel writes them. Changing the order in one
     * method and not the other swaps field values on the receiving side.
     */
    protected VideoTextExampleBean(Parcel in) {
        id = in.readString();
        type = in.readString();
        title = in.readString();
        example_text = in.readString();
        sort_no = in.readString();
        style_id = in.readString();
    }

    public static final Creator<VideoTextExampleBean> CREATOR = new Creator<VideoTextExampleBean>() {
        @Override
        public VideoTextExampleBean createFromParcel(Parcel in) {
            return new VideoTextExampleBean(in);
        }

        @Override
        public VideoTextExampleBean[] newArray(int size) {
            return new VideoTextExampleBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Every field goes through writeString, which accepts null and lets readString return null for
     * it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(example_text);
        dest.writeString(sort_no);
        dest.writeString(style_id);
    }
}
