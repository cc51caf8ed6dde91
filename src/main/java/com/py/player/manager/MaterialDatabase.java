package com.py.player.manager;

import com.py.app.BaseApplication;
import com.py.app.R;
import com.py.wzzsp.network.bean.DBMaterialBean;
import com.py.wzzsp.network.bean.MaterialTypeBean;
import com.py.wzzsp.network.bean.SortInfo;
import com.py.wzzsp.network.bean.VideoTextExampleBean;
import com.py.wzzsp.utils.GsonUtils;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The catalogue the app ships with (res/raw/material_database.json): the writing tools' forms by
 * their key, the sample texts of AI copy generation, and the built-in material types and
 * materials. Read once, on first use.
 */
public class MaterialDatabase {

    private static MaterialDatabase instance;

    private Map<String, SortInfo> sorts = new HashMap<>();
    private List<VideoTextExampleBean> textExamples = new ArrayList<>();
    private List<MaterialTypeBean> materialTypes = new ArrayList<>();
    private List<DBMaterialBean> materials = new ArrayList<>();

    public static synchronized MaterialDatabase getInstance() {
        if (instance == null) {
            try (Reader reader = new InputStreamReader(BaseApplication.getInstance().getResources()
                    .openRawResource(R.raw.material_database), StandardCharsets.UTF_8)) {
                instance = GsonUtils.buildGson().fromJson(reader, MaterialDatabase.class);
            } catch (Exception e) {
                throw new IllegalStateException("material_database unreadable", e);
            }
        }
        return instance;
    }

    /**
     * The writing tool under key (its promptId), or null for an unknown key.
     */
    public SortInfo getSortInfo(String key) {
        return sorts.get(key);
    }

    public List<VideoTextExampleBean> getTextExamples() {
        return textExamples;
    }

    public List<MaterialTypeBean> getMaterialTypes() {
        return materialTypes;
    }

    public List<DBMaterialBean> getMaterials() {
        return materials;
    }
}
