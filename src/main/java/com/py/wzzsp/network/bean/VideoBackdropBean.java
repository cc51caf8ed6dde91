/*
 * Describes one background video entry with name, URL, local path, unique number and dpi, and
 * builds derived names and cache paths from them. The derived getters concatenate the unique
 * number with the file name, with or without its extension, optionally under the cache directory
 * from CommonConfig.
 */
package com.py.wzzsp.network.bean;

import com.py.wzzsp.utils.CommonConfig;
import com.py.wzzsp.utils.StringUtil;

public class VideoBackdropBean {
    private String name, url, localPath, uniqueNo, dpi;

    public String getDpi() {
        return dpi;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getName() {
        return name;
    }

    /**
     * Cuts at the last dot, so "clip.mp4" gives "clip" and "a.b.mp4" gives "a.b"; a name without a
     * dot is returned whole, and an empty name gives "".
     */
    public String getNameNoExtension() {
        if (StringUtil.isEmpty(name)) return "";
        if (name.lastIndexOf(".") == -1) return name;
        return name.substring(0, name.lastIndexOf("."));
    }

    public String getUniqueNo() {
        return uniqueNo;
    }

    /**
     * Plain concatenation with no separator, so the cache directory string must end with its own
     * separator; a null uniqueNo or name is written as the text "null".
     */
    public String getUniqueNoAndNameExtensionPath() {
        return CommonConfig.getCacheTempImageBackgroundVideoPath() + getUniqueNo() + getName();
    }

    /**
     * Unlike the path getter, this drops the extension and adds no directory.
     */
    public String getUniqueNoAndNameNoExtension() {
        return uniqueNo + getNameNoExtension();
    }

    public String getUrl() {
        return url;
    }

    public void setDpi(String dpi) {
        this.dpi = dpi;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUniqueNo(String uniqueNo) {
        this.uniqueNo = uniqueNo;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
