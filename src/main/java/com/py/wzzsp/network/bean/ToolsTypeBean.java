/*
 * Extends the text bean with a category name, an order number and left and right picture strings,
 * and keeps them across Parcel transfer. Inherited fields go first and these four follow in the
 * order name, orderNumber, pic_left, pic_right, which the Parcel constructor, readFromParcel and
 * writeToParcel all share.
 */
package com.py.wzzsp.network.bean;

import android.os.Parcel;

public class ToolsTypeBean extends TextBean {
    /**
     * This private name hides the public TextBean.name, so getName and setName never touch the
     * inherited field.
     */
    private String name, orderNumber, pic_right, pic_left;

    public ToolsTypeBean() {
    }

    /**
     * Reads pic_left before pic_right, matching writeToParcel, even though the field declaration
     * lists them the other way round.
     */
    protected ToolsTypeBean(Parcel in) {
        super(in);
        name = in.readString();
        orderNumber = in.readString();
        pic_left = in.readString();
        pic_right = in.readString();
    }

    public static final Creator<ToolsTypeBean> CREATOR = new Creator<ToolsTypeBean>() {
        @Override
        public ToolsTypeBean createFromParcel(Parcel source) {
            return new ToolsTypeBean(source);
        }

        @Override
        public ToolsTypeBean[] newArray(int size) {
            return new ToolsTypeBean[size];
        }
    };

    /**
     * Returns the inherited numeric id as text, for example id 7 gives "7".
     */
    public String getIdStr() {
        return id + "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getName() {
        return name;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getPic_left() {
        return pic_left;
    }

    public String getPic_right() {
        return pic_right;
    }

    /**
     * Reads only the four subclass fields, so the Parcel must already sit past the TextBean part.
     */
    public void readFromParcel(Parcel source) {
        this.name = source.readString();
        this.orderNumber = source.readString();
        this.pic_left = source.readString();
        this.pic_right = source.readString();
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPic_left(String pic_left) {
        this.pic_left = pic_left;
    }

    public void setPic_right(String pic_right) {
        this.pic_right = pic_right;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeString(this.orderNumber);
        dest.writeString(this.pic_left);
        dest.writeString(this.pic_right);
    }
}
