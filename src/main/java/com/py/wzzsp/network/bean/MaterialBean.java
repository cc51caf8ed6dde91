package com.py.wzzsp.network.bean;

import java.io.Serializable;

/***
 * 模板
 */
public class MaterialBean implements Serializable {

    /**
     * Public string fields, all null until assigned. Serializable, so an instance can be passed as
     * an Intent extra.
     */
    public String id, name, type, note, appid, specs, video_num, video_size,
            valid, cover_url, template_url, work_path, sort_no;

}
