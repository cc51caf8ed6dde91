/*
 * Plain data bean that carries text, template, font, layout and media settings between screens as
 * an Android Parcelable. Callers build it through one of many constructor overloads, each setting
 * only its own fields, while the rest keep the field initializers. Writing goes through
 * writeToParcel and reading through the Parcel constructor, in one fixed field order that
 * subclasses extend by appending their own fields after the inherited ones. The nested bean and
 * the role list are written and read recursively. equals and hashCode cover the same full field
 * set, so two beans match only when every field matches.
 */
package com.py.wzzsp.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.py.wzzsp.utils.StringUtil;

import java.util.List;
import java.util.Objects;

import androidx.annotation.NonNull;

public class TextBean implements Parcelable {
    public String text, firstContent, secondContent, content, contentKey, title;
    public int type, id, imgId, imgId2;
    public int ttfId;
    /**
     * alpha starts at 1 and frameRate at 25, and the font fields below also carry defaults; these
     * initializers run in every constructor, and the Parcel constructor then overwrites them with
     * the values read back.
     */
    public float radio, time, alpha = 1f;
    public int frameRate = 25;
    public String resolution, imgIdKey;
    public String imgUrl, colorStr, styleId, fontPath, fontColorStr = "#333333";
    public int fontSize = 16, fontInterval = -1;
    public int lineInterval = -1;
    public int top, left, right;
    public boolean selected = false;
    /**
     * A single nested bean that is parcelled, compared and hashed recursively, so a long chain of
     * nested beans makes each of those calls walk the whole chain.
     */
    public TextBean mTextBean;
    /**
     * Parcelled with TextBean.CREATOR, so elements come back as plain TextBean even when subclass
     * instances were written.
     */
    public List<TextBean> roleList;
    public String name, code, templateId, typeName, templateUrl;
    public List<String> templateIds;

    /**
     * Keeps every field at its initializer value; it is used when fields are filled in afterwards.
     */
    public TextBean() {
    }

    /**
     * Each overload from here on assigns only the fields named in its parameter list; all other
     * fields keep their initializer values, for example alpha 1 and fontSize 16.
     */
    public TextBean(int id, String imgUrl, String content, String firstContent, List<TextBean> roleList) {
        this.id = id;
        this.imgUrl = imgUrl;
        this.content = content;
        this.firstContent = firstContent;
        this.roleList = roleList;
    }

    public TextBean(String imgUrl, int id, String title, int ttfId, String fontPath) {
        this.id = id;
        this.imgUrl = imgUrl;
        this.title = title;
        this.ttfId = ttfId;
        this.fontPath = fontPath;
    }

    public TextBean(String title, String text, int id, int imgId) {
        this.text = text;
        this.title = title;
        this.id = id;
        this.imgId = imgId;
    }

    public TextBean(String title, int id, boolean selected) {
        this.title = title;
        this.id = id;
        this.selected = selected;
    }

    public TextBean(int id, String title, String text) {
        this.text = text;
        this.title = title;
        this.id = id;
    }

    public TextBean(int id, String title, String text, int imgId) {
        this.id = id;
        this.title = title;
        this.text = text;
        this.imgId = imgId;
    }

    public TextBean(int id, String title, int imgId, TextBean mTextBean) {
        this.id = id;
        this.title = title;
        this.imgId = imgId;
        this.mTextBean = mTextBean;
    }

    public TextBean(int id, String title, int imgId, boolean selected, TextBean mTextBean) {
        this.id = id;
        this.title = title;
        this.imgId = imgId;
        this.selected = selected;
        this.mTextBean = mTextBean;
    }

    public TextBean(int id, String title, int imgId) {
        this.id = id;
        this.title = title;
        this.imgId = imgId;
    }

    public TextBean(int id, String title, int imgId, float radio, String resolution) {
        this.id = id;
        this.title = title;
        this.imgId = imgId;
        this.radio = radio;
        this.resolution = resolution;
    }

    public TextBean(int id, String title, int imgId, int imgId2) {
        this.id = id;
        this.title = title;
        this.imgId = imgId;
        this.imgId2 = imgId2;
    }

    public TextBean(String title) {
        this.title = title;
    }

    public TextBean(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public TextBean(int id, int imgId) {
        this.id = id;
        this.imgId = imgId;
    }

    /**
     * Must read in exactly the order writeToParcel writes, one read per write; adding, removing or
     * reordering a field in only one of the two methods shifts every later value. Subclass
     * constructors call this first and then read their own fields.
     */
    protected TextBean(Parcel in) {
        text = in.readString();
        firstContent = in.readString();
        secondContent = in.readString();
        content = in.readString();
        contentKey = in.readString();
        title = in.readString();
        type = in.readInt();
        id = in.readInt();
        imgId = in.readInt();
        imgId2 = in.readInt();
        ttfId = in.readInt();
        radio = in.readFloat();
        time = in.readFloat();
        alpha = in.readFloat();
        frameRate = in.readInt();
        resolution = in.readString();
        imgIdKey = in.readString();
        imgUrl = in.readString();
        colorStr = in.readString();
        styleId = in.readString();
        fontPath = in.readString();
        fontColorStr = in.readString();
        fontSize = in.readInt();
        fontInterval = in.readInt();
        lineInterval = in.readInt();
        top = in.readInt();
        left = in.readInt();
        right = in.readInt();
        selected = in.readByte() != 0;
        // writeParcelable stores the class name, so a subclass instance held here is rebuilt
        // through that subclass's own CREATOR, which the TextBean class loader resolves.
        mTextBean = in.readParcelable(TextBean.class.getClassLoader());
        // A null list is written as a length of -1 and read back as null, not as an empty list.
        roleList = in.createTypedArrayList(CREATOR);
        name = in.readString();
        code = in.readString();
        templateId = in.readString();
        typeName = in.readString();
        templateUrl = in.readString();
        templateIds = in.createStringArrayList();
    }

    /**
     * Required by Parcelable; the Parcel API looks up this static field to rebuild beans and
     * arrays of beans.
     */
    public static final Creator<TextBean> CREATOR = new Creator<TextBean>() {
        @Override
        public TextBean createFromParcel(Parcel in) {
            return new TextBean(in);
        }

        @Override
        public TextBean[] newArray(int size) {
            return new TextBean[size];
        }
    };

    /**
     * selected takes part in equals and hashCode, so flipping it changes the hash of a bean
     * already stored in a hash-based collection.
     */
    public void toggleSelected() {
        this.selected = !this.selected;
    }

    /**
     * Write order defines the wire format that the Parcel constructor reads back; subclasses call
     * this first and then append their own fields.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeString(firstContent);
        dest.writeString(secondContent);
        dest.writeString(content);
        dest.writeString(contentKey);
        dest.writeString(title);
        dest.writeInt(type);
        dest.writeInt(id);
        dest.writeInt(imgId);
        dest.writeInt(imgId2);
        dest.writeInt(ttfId);
        dest.writeFloat(radio);
        dest.writeFloat(time);
        dest.writeFloat(alpha);
        dest.writeInt(frameRate);
        dest.writeString(resolution);
        dest.writeString(imgIdKey);
        dest.writeString(imgUrl);
        dest.writeString(colorStr);
        dest.writeString(styleId);
        dest.writeString(fontPath);
        dest.writeString(fontColorStr);
        dest.writeInt(fontSize);
        dest.writeInt(fontInterval);
        dest.writeInt(lineInterval);
        dest.writeInt(top);
        dest.writeInt(left);
        dest.writeInt(right);
        dest.writeByte((byte) (selected ? 1 : 0));
        // Writes the nested bean with its class name, or a null marker when it is absent.
        dest.writeParcelable(mTextBean, flags);
        // Writes the list without per-item class names, which is why it reads back through
        // TextBean.CREATOR only.
        dest.writeTypedList(roleList);
        dest.writeString(name);
        dest.writeString(code);
        dest.writeString(templateId);
        dest.writeString(typeName);
        dest.writeString(templateUrl);
        dest.writeStringList(templateIds);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Turns a resolution such as "1080x1920" into "1080:1920" by replacing every "x" with ":";
     * when StringUtil.isNotBlank rejects the value, it falls back to "720:1280".
     */
    public String getResolutionToPoint() {
        if (StringUtil.isNotBlank(resolution)) {
            return resolution.replace("x", ":");
        }
        return "720:1280";
    }

    /**
     * Compares every field, with floats through Float.compare and objects through Objects.equals,
     * which also recurses into mTextBean and the roleList elements; beans of different runtime
     * classes never match.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || getClass() != o.getClass()) return false;
        TextBean textBean = (TextBean) o;
        return type == textBean.type &&
                id == textBean.id &&
                imgId == textBean.imgId &&
                imgId2 == textBean.imgId2 &&
                ttfId == textBean.ttfId &&
                Float.compare(radio, textBean.radio) == 0 &&
                Float.compare(time, textBean.time) == 0 &&
                Float.compare(alpha, textBean.alpha) == 0 &&
                frameRate == textBean.frameRate &&
                fontSize == textBean.fontSize &&
                fontInterval == textBean.fontInterval &&
                lineInterval == textBean.lineInterval &&
                top == textBean.top &&
                left == textBean.left &&
                right == textBean.right &&
                selected == textBean.selected &&
                Objects.equals(text, textBean.text) &&
                Objects.equals(firstContent, textBean.firstContent) &&
                Objects.equals(secondContent, textBean.secondContent) &&
                Objects.equals(content, textBean.content) &&
                Objects.equals(contentKey, textBean.contentKey) &&
                Objects.equals(title, textBean.title) &&
                Objects.equals(resolution, textBean.resolution) &&
                Objects.equals(imgIdKey, textBean.imgIdKey) &&
                Objects.equals(imgUrl, textBean.imgUrl) &&
                Objects.equals(colorStr, textBean.colorStr) &&
                Objects.equals(styleId, textBean.styleId) &&
                Objects.equals(fontPath, textBean.fontPath) &&
                Objects.equals(fontColorStr, textBean.fontColorStr) &&
                Objects.equals(mTextBean, textBean.mTextBean) &&
                Objects.equals(roleList, textBean.roleList) &&
                Objects.equals(name, textBean.name) &&
                Objects.equals(code, textBean.code) &&
                Objects.equals(templateId, textBean.templateId) &&
                Objects.equals(typeName, textBean.typeName) &&
                Objects.equals(templateUrl, textBean.templateUrl) &&
                Objects.equals(templateIds, textBean.templateIds);
    }

    /**
     * Hashes the same fields equals compares, which keeps equal beans at equal hashes; a field
     * added to one method must be added to the other.
     */
    @Override
    public int hashCode() {
        return Objects.hash(text, firstContent, secondContent, content, contentKey, title, type, id, imgId, imgId2, ttfId, radio, time, alpha, frameRate, resolution, imgIdKey, imgUrl, colorStr, styleId, fontPath, fontColorStr, fontSize, fontInterval, lineInterval, top, left, right, selected, mTextBean, roleList, name, code, templateId, typeName, templateUrl, templateIds);
    }
}
