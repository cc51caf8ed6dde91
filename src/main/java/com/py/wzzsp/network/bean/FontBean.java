/*
 * Holds one font style entry and lets it move between Android components as a Parcelable. The
 * entry carries text names and codes, font and preview URLs, position, size, line height, color
 * and outline settings. writeToParcel flattens the thirteen fields in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so the two
 * lists must change together. The only declared constructor takes a Parcel, so Java adds no
 * no-argument constructor, and the setters change values after creation.
 */
package com.py.wzzsp.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

/***
 * 字体对象
 */
public class FontBean implements Parcelable {

    private String fontName;
    private String code;
    private String previewUrl;
    private String name;
    private String fontUrl;
    private String type;
    private String fontPosition;
    private int fontSize;
    private int lineHeight;
    private String fontColor;
    private String fontCode;
    /**
     * Carried through the Parcel with writeFloat and readFloat, so it keeps only 32-bit float
     * precision.
     */
    private float outlineRatio;
    private String outlineColor;

    /**
     * Reads strings, two ints, then a float, in exactly the order writeToParcel wrote them. A
     * Parcel has no field names, so a swapped or skipped read shifts every later value; for
     * example, fontSize would pick up bytes meant for another field. A null string that was
     * written comes back as null.
     */
    protected FontBean(Parcel in) {
        fontName = in.readString();
        code = in.readString();
        previewUrl = in.readString();
        name = in.readString();
        fontUrl = in.readString();
        type = in.readString();
        fontPosition = in.readString();
        fontSize = in.readInt();
        lineHeight = in.readInt();
        fontColor = in.readString();
        fontCode = in.readString();
        outlineRatio = in.readFloat();
        outlineColor = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the parcelled fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any new field must be written here and read at the same position in the Parcel
        // constructor. The ints and the float are primitives, so they are never null and are 0
        // until set.
        dest.writeString(fontName);
        dest.writeString(code);
        dest.writeString(previewUrl);
        dest.writeString(name);
        dest.writeString(fontUrl);
        dest.writeString(type);
        dest.writeString(fontPosition);
        dest.writeInt(fontSize);
        dest.writeInt(lineHeight);
        dest.writeString(fontColor);
        dest.writeString(fontCode);
        dest.writeFloat(outlineRatio);
        dest.writeString(outlineColor);
    }

    /**
     * Android uses this to rebuild one instance per createFromParcel call, and to allocate a typed
     * array of the requested size when unparcelling arrays.
     */
    public static final Creator<FontBean> CREATOR = new Creator<FontBean>() {
        @Override
        public FontBean createFromParcel(Parcel in) {
            return new FontBean(in);
        }

        @Override
        public FontBean[] newArray(int size) {
            return new FontBean[size];
        }
    };

    public String getCode() {
        return code;
    }

    public String getFontCode() {
        return fontCode;
    }

    public String getFontColor() {
        return fontColor;
    }

    public String getFontName() {
        return fontName;
    }

    public String getFontPosition() {
        return fontPosition;
    }

    public int getFontSize() {
        return fontSize;
    }

    public String getFontUrl() {
        return fontUrl;
    }

    public int getLineHeight() {
        return lineHeight;
    }

    public String getName() {
        return name;
    }

    public String getOutlineColor() {
        return outlineColor;
    }

    public float getOutlineRatio() {
        return outlineRatio;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public String getType() {
        return type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFontCode(String fontCode) {
        this.fontCode = fontCode;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public void setFontPosition(String fontPosition) {
        this.fontPosition = fontPosition;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public void setFontUrl(String fontUrl) {
        this.fontUrl = fontUrl;
    }

    public void setLineHeight(int lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOutlineColor(String outlineColor) {
        this.outlineColor = outlineColor;
    }

    public void setOutlineRatio(float outlineRatio) {
        this.outlineRatio = outlineRatio;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public void setType(String type) {
        this.type = type;
    }
}
