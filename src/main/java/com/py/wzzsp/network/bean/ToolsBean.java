/*
 * Extends the text bean with tool entry fields (name, subtitle, description, count, system, order,
 * hot flag and a nested question list) and keeps them across Parcel transfer. The inherited fields
 * are written first, then these eight in a fixed order that the Parcel constructor, readFromParcel
 * and writeToParcel must all share.
 */
package com.py.wzzsp.network.bean;

import android.os.Parcel;

import java.util.List;

public class ToolsBean extends TextBean {
    /**
     * This private name hides the public TextBean.name; getName and setName touch only this one,
     * and both fields are parcelled separately.
     */
    private String name, subName, desc, listCount, system;
    private List<ToolsBean> questionList;
    private boolean hotType;
    private int orderNum;

    public ToolsBean() {
    }

    /**
     * The superclass reads its fields first, so the cursor sits at the first ToolsBean field when
     * these reads start.
     */
    protected ToolsBean(Parcel in) {
        super(in);
        name = in.readString();
        subName = in.readString();
        desc = in.readString();
        hotType = in.readByte() != 0;
        orderNum = in.readInt();
        listCount = in.readString();
        system = in.readString();
        // CREATOR here resolves to ToolsBean.CREATOR, which hides the inherited one, so question
        // list items come back as ToolsBean.
        questionList = in.createTypedArrayList(CREATOR);
    }

    public static final Creator<ToolsBean> CREATOR = new Creator<ToolsBean>() {
        @Override
        public ToolsBean createFromParcel(Parcel source) {
            return new ToolsBean(source);
        }

        @Override
        public ToolsBean[] newArray(int size) {
            return new ToolsBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContent() {
        return content;
    }

    public String getDesc() {
        return desc;
    }

    public String getListCount() {
        return listCount;
    }

    public String getName() {
        return name;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public List<ToolsBean> getQuestionList() {
        return questionList;
    }

    public String getSubName() {
        return subName;
    }

    public String getSystem() {
        return system;
    }

    public boolean isHotType() {
        return hotType;
    }

    /**
     * Reads only the subclass fields, so the Parcel must already be positioned past the TextBean
     * part, for example by reading that part first.
     */
    public void readFromParcel(Parcel source) {
        this.name = source.readString();
        this.subName = source.readString();
        this.desc = source.readString();
        this.hotType = source.readByte() != 0;
        this.orderNum = source.readInt();
        this.listCount = source.readString();
        this.system = source.readString();
        this.questionList = source.createTypedArrayList(ToolsBean.CREATOR);
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setHotType(boolean hotType) {
        this.hotType = hotType;
    }

    public void setListCount(String listCount) {
        this.listCount = listCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setQuestionList(List<ToolsBean> questionList) {
        this.questionList = questionList;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    /**
     * Appends the subclass fields after the superclass output, in the same order the constructor
     * and readFromParcel read them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeString(this.subName);
        dest.writeString(this.desc);
        dest.writeByte(this.hotType ? (byte) 1 : (byte) 0);
        dest.writeInt(this.orderNum);
        dest.writeString(this.listCount);
        dest.writeString(this.system);
        dest.writeTypedList(this.questionList);
    }
}
