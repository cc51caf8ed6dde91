/*
 * Holds one home-screen example item as eleven strings: id, type, video and cover URLs, names,
 * sort number, category id, sample text, owning type and hot value. It moves between Android
 * components as a Parcelable. writeToParcel writes the strings in one fixed order, and the Parcel
 * constructor, called from CREATOR, reads them back in the same order. HomeExampleResult parcels
 * whole lists of these through the same CREATOR.
 */
package com.py.wzzsp.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description: 首页功能预览例子
 */
public class HomeExampleBean implements Parcelable {

    private String id;
    private String type;
    private String video_url;
    private String cover_url;
    private String resource_name;
    /**
     * sort_no and hot_value are strings even when they hold numbers, so comparing them as text
     * gives a different order than comparing numbers; "10" sorts before "9".
     */
    private String sort_no;
    private String cat_id;
    private String example_text;
    private String name;
    private String belong_type;
    private String hot_value;

    /**
     * Each readString matches the writeString at the same position in writeToParcel. Adding or
     * reordering a field in one method but not the other misaligns every later field.
     */
    protected HomeExampleBean(Parcel in) {
        id = in.readString();
        type = in.readString();
        video_url = in.readString();
        cover_url = in.readString();
        resource_name = in.readString();
        sort_no = in.readString();
        cat_id = in.readString();
        example_text = in.readString();
        name = in.readString();
        belong_type = in.readString();
        hot_value = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are among the contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the fields in the order the Parcel constructor reads them. Null fields are
        // written as null strings and are read back as null.
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(video_url);
        dest.writeString(cover_url);
        dest.writeString(resource_name);
        dest.writeString(sort_no);
        dest.writeString(cat_id);
        dest.writeString(example_text);
        dest.writeString(name);
        dest.writeString(belong_type);
        dest.writeString(hot_value);
    }

    /**
     * Used for single objects, and by createTypedArrayList in HomeExampleResult to rebuild each
     * list element.
     */
    public static final Creator<HomeExampleBean> CREATOR = new Creator<HomeExampleBean>() {
        @Override
        public HomeExampleBean createFromParcel(Parcel in) {
            return new HomeExampleBean(in);
        }

        @Override
        public HomeExampleBean[] newArray(int size) {
            return new HomeExampleBean[size];
        }
    };

    public String getBelong_type() {
        return belong_type;
    }

    public String getCat_id() {
        return cat_id;
    }

    public String getCover_url() {
        return cover_url;
    }

    public String getExample_text() {
        return example_text;
    }

    public String getHot_value() {
        return hot_value;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getResource_name() {
        return resource_name;
    }

    public String getSort_no() {
        return sort_no;
    }

    public String getType() {
        return type;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setBelong_type(String belong_type) {
        this.belong_type = belong_type;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public void setExample_text(String example_text) {
        this.example_text = example_text;
    }

    public void setHot_value(String hot_value) {
        this.hot_value = hot_value;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResource_name(String resource_name) {
        this.resource_name = resource_name;
    }

    public void setSort_no(String sort_no) {
        this.sort_no = sort_no;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }
}
