/*
 * A style entry that can be passed between screens as a Parcelable. The public constructor sets
 * only id and styleName, so styleId, icon and resolution stay null until set or read from a
 * Parcel.
 */
package com.py.wzzsp.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A painting style of AI drawing.
 */
public class PaintingStyleBean implements Parcelable {
    private int id;
    private String styleId;
    private String styleName;
    private String icon;
    private String resolution;

    public PaintingStyleBean(int id, String styleName) {
        this.id = id;
        this.styleName = styleName;
    }

    /**
     * Reads in exactly the order writeToParcel writes: the int id, then styleId, styleName, icon
     * and resolution; changing one order without the other scrambles the fields.
     */
    protected PaintingStyleBean(Parcel in) {
        id = in.readInt();
        styleId = in.readString();
        styleName = in.readString();
        icon = in.readString();
        resolution = in.readString();
    }

    /**
     * A field added to the class must be written here and read back at the same position in the
     * Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(styleId);
        dest.writeString(styleName);
        dest.writeString(icon);
        dest.writeString(resolution);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances and arrays from a
     * Parcel.
     */
    public static final Creator<PaintingStyleBean> CREATOR = new Creator<PaintingStyleBean>() {
        @Override
        public PaintingStyleBean createFromParcel(Parcel in) {
            return new PaintingStyleBean(in);
        }

        @Override
        public PaintingStyleBean[] newArray(int size) {
            return new PaintingStyleBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getStyleId() {
        return styleId;
    }

    public String getStyleName() {
        return styleName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }
}
