/*
 * Holds an article kind's text, two icons and its options, and passes them as a Parcelable. The
 * only constructor reads a Parcel in the order writeToParcel writes, and CREATOR uses it to
 * rebuild objects. There are no setters, so a built object does not change apart from its list
 * contents.
 */
package com.py.wzzsp.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A kind of article with its icons and the options (list) it offers.
 */
public class ArticleTypeBean implements Parcelable {
    private String content;
    private String selectIcon;
    private String unSelectIcon;
    private ArrayList<String> list;

    /**
     * The only constructor is protected and reads a Parcel, so outside this package and its
     * subclasses instances come from CREATOR.
     */
    protected ArticleTypeBean(Parcel in) {
        content = in.readString();
        selectIcon = in.readString();
        unSelectIcon = in.readString();
        // createStringArrayList is the counterpart of writeStringList; a list written as null
        // comes back as null.
        list = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeString(selectIcon);
        dest.writeString(unSelectIcon);
        // It must stay last to match the read order in the Parcel constructor.
        dest.writeStringList(list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ArticleTypeBean> CREATOR = new Creator<ArticleTypeBean>() {
        @Override
        public ArticleTypeBean createFromParcel(Parcel in) {
            return new ArticleTypeBean(in);
        }

        @Override
        public ArticleTypeBean[] newArray(int size) {
            return new ArticleTypeBean[size];
        }
    };

    public String getContent() {
        return content;
    }

    public String getSelectIcon() {
        return selectIcon;
    }

    public String getUnSelectIcon() {
        return unSelectIcon;
    }

    public ArrayList<String> getList() {
        return list;
    }
}
