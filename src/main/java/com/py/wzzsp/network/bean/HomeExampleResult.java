/*
 * Groups one category's id and name with its list of HomeExampleBean items, and parcels the whole
 * group so the list travels with it. The list is written with writeTypedList and rebuilt with
 * createTypedArrayList using HomeExampleBean.CREATOR. As a result, each element is flattened and
 * restored by HomeExampleBean's own Parcel methods.
 */
package com.py.wzzsp.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HomeExampleResult implements Parcelable {

    private String cat_id;
    private String cat_name;
    private List<HomeExampleBean> list;

    protected HomeExampleResult(Parcel in) {
        cat_id = in.readString();
        cat_name = in.readString();
        // A null list is written as a -1 count and comes back as null, not as an empty list, so
        // callers of getList must handle null.
        list = in.createTypedArrayList(HomeExampleBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cat_id);
        dest.writeString(cat_name);
        dest.writeTypedList(list);
    }

    public static final Creator<HomeExampleResult> CREATOR = new Creator<HomeExampleResult>() {
        @Override
        public HomeExampleResult createFromParcel(Parcel in) {
            return new HomeExampleResult(in);
        }

        @Override
        public HomeExampleResult[] newArray(int size) {
            return new HomeExampleResult[size];
        }
    };

    public String getCat_id() {
        return cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }

    public List<HomeExampleBean> getList() {
        return list;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public void setList(List<HomeExampleBean> list) {
        this.list = list;
    }
}
