package com.py.wzzsp.network.bean;

import java.io.Serializable;
import java.util.Objects;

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

    /** Two copies are the same material when their ids match, as the one handed back by LocalMaterialActivity is. */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MaterialBean)) return false;
        return Objects.equals(id, ((MaterialBean) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }

}
