/*
 * Supplies the option lists and remote configuration that the app's screens read, all through one
 * shared instance created on first use. Fixed choices such as ratios, formats, colours, tool menus
 * and sample text are built from constants. Some of these lists are rebuilt on each call; others
 * are built once into a field, and that same list object is returned afterward. Remote data goes
 * through ApiClient with a JSON string or map body. Gson parses the reply into an envelope bean,
 * and the envelope's data is passed to a ResultCallback. Many loaders keep the parsed result in a
 * field or map and answer later calls from it directly, without a new request.
 */
package com.py.player.manager;

import app.callback.NetCallbacks;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.py.app.BaseApplication;
import com.py.app.R;
import com.py.wzzsp.network.bean.AICopyWritingStyleScaleExample;
import com.py.wzzsp.network.bean.BaseDataResultBean;
import com.py.wzzsp.network.bean.BaseNetBean;
import com.py.wzzsp.network.bean.BaseNetListBean;
import com.py.wzzsp.network.bean.BaseNetListBean2;
import com.py.wzzsp.network.bean.BaseNetListBean3;
import com.py.wzzsp.network.bean.BaseNetListBean4;
import com.py.wzzsp.network.bean.DBMaterialBean;
import com.py.wzzsp.network.bean.DBWorkInfo;
import com.py.wzzsp.network.bean.HomeExampleResult;
import com.py.wzzsp.network.bean.HotColumn;
import com.py.wzzsp.network.bean.MakeMoneyStrategyBean;
import com.py.wzzsp.network.bean.MaterialTypeBean;
import com.py.wzzsp.network.bean.ModelInfo;
import com.py.wzzsp.network.bean.PaintingStyleBean;
import com.py.wzzsp.network.bean.TextBean;
import com.py.wzzsp.network.bean.TextColorStyle;
import com.py.wzzsp.network.bean.VideoBackdropBean;
import com.py.wzzsp.network.bean.VideoTextExampleBean;
import com.py.wzzsp.network.bean.VideoVfxTypeBeans;
import com.py.wzzsp.network.bean.WorkTaskBean3;
import com.py.wzzsp.network.ApiClient;
import com.py.wzzsp.utils.FileUtil;
import com.py.wzzsp.utils.GsonUtils;
import com.py.wzzsp.utils.StringUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every cache lives on the single instance and nothing in this class clears it, so cached lists
 * and server data stay until the process drops the instance.
 */
public class TemplateDataManager implements DataContract.IDataSource {

    public static String TAG = "DataManager";

    /**
     * Set once by getInstance; the private constructor stops other code from making a second one.
     */
    private static TemplateDataManager instance;

    /**
     * Null or empty until getResolutionList first runs, then reused by it and by findResolution.
     */
    private List<TextBean> ratioItems;
    /**
     * Each of these fields caches one loader's reply; null means not loaded, and a reply whose
     * data is null leaves it null, so the next call requests again.
     */
    private VideoVfxTypeBeans videoVfxType;
    private AICopyWritingStyleScaleExample wenToImgStyle;
    private AICopyWritingStyleScaleExample aiHeadimgStyle;
    private AICopyWritingStyleScaleExample imgToImgStyle;
    private AICopyWritingStyleScaleExample aiWallpaperStyle;

    /**
     * These menu lists start empty and are filled on their getter's first call; emptiness is the
     * only signal that they still need building.
     */
    private List<TextBean> homeMenus = new ArrayList<>();
    private List<TextBean> toolItems = new ArrayList<>();
    private List<TextBean> imageTools = new ArrayList<>();
    private List<TextBean> videoTools = new ArrayList<>();
    private List<TextBean> audioTools = new ArrayList<>();
    private List<TextBean> tweetTools = new ArrayList<>();
    private List<TextBean> copywritingTools = new ArrayList<>();

    private List<TextBean> anchors = new ArrayList<>();
    private List<TextColorStyle> textColorStyles = new ArrayList<>();

    /**
     * paintingStyles and strategies are replaced by the server's list on a successful reply, or by
     * a new empty list when the reply carries no data.
     */
    private List<PaintingStyleBean> paintingStyles = new ArrayList<>();
    private List<HomeExampleResult> homeExamples = new ArrayList<>();
    private List<VideoTextExampleBean> videoTextExamples = new ArrayList<>();
    private List<MakeMoneyStrategyBean> strategies = new ArrayList<>();

    /**
     * Null or empty makes loadModelInfos go to the server; any non-empty list is reused as is.
     */
    List<ModelInfo> modelInfos = null;       //模型资料
    /**
     * Holds the last backdrop result loadBackdrops fetched, whatever its matchType; the per-type
     * copies live in backdropCache.
     */
    private BaseDataResultBean<VideoBackdropBean> backdropResult = null;

    /**
     * Keyed by the matchType passed to loadBackdrops; an entry is added only for a reply with code
     * 0.
     */
    private HashMap<String, BaseDataResultBean<VideoBackdropBean>> backdropCache = new HashMap<>();
    /**
     * Keyed by the caller's id in fetchServerPath, not by the request params, so the same id
     * always returns the first path cached for it.
     */
    private HashMap<String, String> serverPathCache = new HashMap<>();

    /**
     * Uses double-checked creation: the unlocked null test skips the lock once the instance
     * exists, and the second test inside the lock stops two threads that both saw null from each
     * building one.
     */
    public static TemplateDataManager getInstance() {
        if (instance == null) {
            synchronized (TemplateDataManager.class) {
                if (instance == null) {
                    instance = new TemplateDataManager();
                }
            }
        }

        return instance;
    }

    private TemplateDataManager() {

    }

    /**
     * Returns a new list each call. Entry 0 is the free-form choice, marked by ratio -1 and
     * resolution "*x*". The others keep the same ids as getResolutionList, so id 4 is 16:9 in
     * every list even though the display order differs. Each ratio is width over height of its
     * resolution, e.g. 720/1280 = 0.5625 for 9:16 and 1280/720 ≈ 1.7777778 for 16:9.
     */
    public List<TextBean> getCustomRatios() {
        List<TextBean> list = new ArrayList<>();
        list.add(new TextBean(0, "自定义", R.mipmap.shape_video_radio, -1, "*x*"));
        list.add(new TextBean(1, "9:16", R.drawable.shape_video_radio1, 0.5625f, "720x1280"));
        list.add(new TextBean(4, "16:9", R.drawable.shape_video_radio2, 1.7777778f, "1280x720"));
        list.add(new TextBean(2, "1:1", R.drawable.shape_video_radio3, 1, "720x720"));
        list.add(new TextBean(3, "3:4", R.drawable.shape_video_radio4, 0.75f, "768x1024"));
        list.add(new TextBean(5, "4:3", R.drawable.shape_video_radio5, 1.3333334f, "1024x768"));
        return list;
    }

    /**
     * Returns a fresh empty list on each call, so a caller can fill it without touching any cached
     * list here.
     */
    public List<TextBean> getEmptyTextList() {
        return new ArrayList<>();
    }

    /**
     * The flag is true for the two non-album sources and false for both album sources.
     * getAlbumSources is this same list without id 0.
     */
    public List<TextBean> getSourceTypes() {
        List<TextBean> list = new ArrayList<>();
        list.add(new TextBean("AI绘画", 0, true));
        list.add(new TextBean("视频素材", 1, true));
        list.add(new TextBean("相册视频", 2, false));
        list.add(new TextBean("相册图片", 3, false));
        return list;
    }

    public List<TextBean> getAlbumSources() {
        List<TextBean> list = new ArrayList<>();
        list.add(new TextBean("视频素材", 1, true));
        list.add(new TextBean("相册视频", 2, false));
        list.add(new TextBean("相册图片", 3, false));
        return list;
    }

    /**
     * Built once and cached in ratioItems, so every caller gets the same list object. Changing
     * that list, or a bean in it, changes it for findResolution and for every other caller. Index
     * 0 is 9:16, which findResolution falls back to.
     */
    public List<TextBean> getResolutionList() {
        if (ratioItems != null && !ratioItems.isEmpty()) {
            return ratioItems;
        }

        ratioItems = new ArrayList<>();
        ratioItems.add(new TextBean(1, "9:16", R.drawable.shape_video_radio1, 0.5625f, "720x1280"));
        ratioItems.add(new TextBean(2, "1:1", R.drawable.shape_video_radio3, 1, "720x720"));
        ratioItems.add(new TextBean(3, "3:4", R.drawable.shape_video_radio4, 0.75f, "768x1024"));
        ratioItems.add(new TextBean(4, "16:9", R.drawable.shape_video_radio2, 1.7777778f, "1280x720"));
        ratioItems.add(new TextBean(5, "4:3", R.drawable.shape_video_radio5, 1.3333334f, "1024x768"));
        return ratioItems;
    }

    /**
     * Keeps only the sizes whose ratio is at most 1 (0.5625, 1 and 0.75), with the same ids as
     * getResolutionList, in a new list each call.
     */
    public List<TextBean> getSmallRatios() {
        List<TextBean> list = new ArrayList<>();
        list.add(new TextBean(1, "9:16", R.drawable.shape_video_radio1, 0.5625f, "720x1280"));
        list.add(new TextBean(2, "1:1", R.drawable.shape_video_radio3, 1, "720x720"));
        list.add(new TextBean(3, "3:4", R.drawable.shape_video_radio4, 0.75f, "768x1024"));
        return list;
    }

    /**
     * Has the same sizes and ids as getResolutionList, but in the display order 9:16, 16:9, 1:1,
     * 3:4, 4:3 and with icon images instead of shapes.
     */
    public List<TextBean> getRatioOptions() {
        List<TextBean> list = new ArrayList<>();
        list.add(new TextBean(1, "9:16", R.mipmap.icon_ratio_item_a, 0.5625f, "720x1280"));
        list.add(new TextBean(4, "16:9", R.mipmap.icon_ratio_item_b, 1.7777778f, "1280x720"));
        list.add(new TextBean(2, "1:1", R.mipmap.icon_ratio_item_c, 1, "720x720"));
        list.add(new TextBean(3, "3:4", R.mipmap.icon_ratio_item_d, 0.75f, "768x1024"));
        list.add(new TextBean(5, "4:3", R.mipmap.icon_ratio_item_e, 1.3333334f, "1024x768"));
        return list;
    }

    /**
     * Ids 1 to 4 follow list order here, unlike the delay and tool lists.
     */
    public List<TextBean> getVideoFormats() {
        List<TextBean> list = new ArrayList<>();
        list.add(new TextBean(1, "MP4"));
        list.add(new TextBean(2, "AVI"));
        list.add(new TextBean(3, "FLV"));
        list.add(new TextBean(4, "MOV"));
        return list;
    }

    /**
     * These entries carry only a lowercase extension name and no id, so a choice is identified by
     * its text.
     */
    public List<TextBean> getAudioFormats() {
        List<TextBean> list = new ArrayList<>();
        list.add(new TextBean("mp3"));
        list.add(new TextBean("aac"));
        list.add(new TextBean("mov"));
        list.add(new TextBean("flac"));
        list.add(new TextBean("m4a"));
        list.add(new TextBean("wma"));
        return list;
    }

    /**
     * These image-only entries have an empty label, so a selection is told apart by id alone,
     * which here is position plus one.
     */
    public List<TextBean> getPicModes() {
        List<TextBean> list = new ArrayList<>();
        list.add(new TextBean(1, "", R.mipmap.icon_pic_mode1));
        list.add(new TextBean(2, "", R.mipmap.icon_pic_mode2));
        return list;
    }

    public List<TextBean> getPicGrids() {
        List<TextBean> list = new ArrayList<>();
        list.add(new TextBean(1, "", R.mipmap.icon_pic_grid1));
        list.add(new TextBean(2, "", R.mipmap.icon_pic_grid2));
        list.add(new TextBean(3, "", R.mipmap.icon_pic_grid3));
        list.add(new TextBean(4, "", R.mipmap.icon_pic_grid4));
        list.add(new TextBean(5, "", R.mipmap.icon_pic_grid5));
        return list;
    }

    /**
     * Writes the bundled bg_preview image to "<saveImagePath>/0.jpg" and returns a one-element
     * list holding that path. Any file already at that path is deleted first, so the copy replaces
     * it. The copy runs on every call, so each call touches storage and overwrites whatever 0.jpg
     * held.
     */
    public List<String> getPreviewImages(DBWorkInfo dbWorkInfo) {
        String path = dbWorkInfo.getSaveImagePath() + "/0.jpg";
        FileUtil.delFile(path);
        FileUtil.copyResourceToPath(BaseApplication.getInstance(), R.mipmap.bg_preview, path);
        List<String> list = new ArrayList<>();
        list.add(path);
        return list;
    }

    /**
     * The ids are neither seconds nor in list order. Id 1 is no pause and id 4 is one second; ids
     * 2, 3 and 5 are two, three and four seconds. Code that maps an id back to a delay must use
     * this table, not the id's value.
     */
    public List<TextBean> getDelayOptions() {
        List<TextBean> list = new ArrayList<>();
        list.add(new TextBean(1, "不停顿"));
        list.add(new TextBean(4, "1秒"));
        list.add(new TextBean(2, "2秒"));
        list.add(new TextBean(3, "3秒"));
        list.add(new TextBean(5, "4秒"));
        return list;
    }

    /**
     * Ids 1 to 6 follow list order, and each type has its own icon.
     */
    public List<TextBean> getAiScriptTypes() {
        List<TextBean> list = new ArrayList<>();
        list.add(new TextBean(1, "影视解说", R.mipmap.icon_ai_script1));
        list.add(new TextBean(2, "情感语录", R.mipmap.icon_ai_script2));
        list.add(new TextBean(3, "励志鸡汤", R.mipmap.icon_ai_script3));
        list.add(new TextBean(4, "带货文案", R.mipmap.icon_ai_script4));
        list.add(new TextBean(5, "讲解文案", R.mipmap.icon_ai_script5));
        list.add(new TextBean(6, "恋爱指导", R.mipmap.icon_ai_script6));
        return list;
    }

    /**
     * Read straight from MaterialDatabase on every call; nothing is cached in this class.
     */
    public List<MaterialTypeBean> getMaterialTypes() {
        return MaterialDatabase.getInstance().getMaterialTypes();
    }

    /**
     * An empty typeId returns the database list unfiltered. Otherwise a material is kept only when
     * its type string equals typeId exactly, e.g. typeId "3" keeps type "3" but not "03" or " 3".
     * If nothing matches, the result is a new empty list.
     */
    public List<DBMaterialBean> filterDbMaterials(String typeId) {
        List<DBMaterialBean> list = getDbMaterials();
        if (StringUtil.isEmpty(typeId)) {
            return list;
        }

        List<DBMaterialBean> dbMaterialBeans = new ArrayList<>();
        for (DBMaterialBean dbMaterialBean : list) {
            if (dbMaterialBean.getType().equals(typeId)) {
                dbMaterialBeans.add(dbMaterialBean);
            }
        }
        return dbMaterialBeans;
    }

    /**
     * Five fixed sample passages with ids 1 to 5 and an empty third field, rebuilt on each call.
     */
    public List<TextBean> getDialogueSamples() {
        List<TextBean> list = new ArrayList<>();
        list.add(new TextBean(1, "我用五年的时间，从傅思安的女朋友变成了他的妻子，可是他不爱我。", ""));
        list.add(new TextBean(2, "我心存侥幸，以为自己总能感动他，却没料到，他的变心比真心来得更快。公开、明目张胆的偏心……我没能拥有的一切，都被傅思安给了那个女孩，他甚至允许，那个女孩在所有人面前欺辱我。但他不知道，攻略失败的我，就快死了。", ""));
        list.add(new TextBean(3, "傅思安像往常一样没有回来，我躺在床上，睁着眼，看着黑漆漆的夜像雾一样笼罩着这座华丽但空荡的别墅。五年了，我还是没能让他爱上我。", ""));
        list.add(new TextBean(4, "一股剧烈的疼痛笼罩了我，我捂住嘴角，腥甜的液体从我的手指缝里渗了出来。", ""));
        list.add(new TextBean(5, "我没有多余的时间了，如果这个月我还不能攻略下傅思安，我就会被系统制裁，得胃癌死去。然而，手机那边迟迟不回的消息，许久没有动过的枕头，所有的所有都在提醒我，我好像注定要失败了。", ""));
        return list;
    }

    /**
     * Uses ids 1, 3 and 4 with no entry 2, so code handling these options must switch on the id
     * and not assume consecutive values.
     */
    public List<TextBean> getTextStyleOptions() {
        List<TextBean> list = new ArrayList<>();
        list.add(new TextBean(1, "颜色"));
        list.add(new TextBean(3, "排列"));
        list.add(new TextBean(4, "边距"));
        return list;
    }

    /**
     * The fonts the text tools offer: the default typeface (no file) and the system's CJK sans
     * and serif faces, by their file (fontPath). No font ships among the app's resources, so
     * ttfId stays 0 and imgUrl empty (the font adapter shows its placeholder).
     */
    public List<TextBean> getFontList() {
        List<TextBean> list = new ArrayList<>();
        list.add(new TextBean("", 1, "默认", 0, ""));
        list.add(new TextBean("", 2, "黑体", 0, "/system/fonts/NotoSansCJK-Regular.ttc"));
        list.add(new TextBean("", 3, "宋体", 0, "/system/fonts/NotoSerifCJK-Regular.ttc"));
        return list;
    }

    /**
     * Filled once and then returned as the same list. Each style pairs two hex colours with a 0.1
     * value and a preview icon.
     */
    public List<TextColorStyle> getTextColorStyles() {

        if (textColorStyles.isEmpty()) {
            textColorStyles.add(new TextColorStyle("#FFFFFF", "#000000", 0.1f, R.mipmap.icon_text_style_a));
            textColorStyles.add(new TextColorStyle("#FDFE08", "#000000", 0.1f, R.mipmap.icon_text_style_b));
            textColorStyles.add(new TextColorStyle("#000000", "#FFFFFF", 0.1f, R.mipmap.icon_text_style_c));
            textColorStyles.add(new TextColorStyle("#FFFFFF", "#FF0000", 0.1f, R.mipmap.icon_text_style_d));
            textColorStyles.add(new TextColorStyle("#000000", "#000000", 0.1f, R.mipmap.icon_text_style_e));
        }

        return textColorStyles;
    }

    /**
     * Each entry pairs a duration label with a character-count hint; id 1 is the unlimited choice,
     * and its label is padded with spaces.
     */
    public List<TextBean> getDurationOptions() {
        List<TextBean> list = new ArrayList<>();
        list.add(new TextBean(1, "  不限  ", "不限"));
        list.add(new TextBean(2, "1分钟左右", "200个字左右"));
        list.add(new TextBean(3, "1-3分钟", "350个字左右"));
        list.add(new TextBean(4, "3分钟以上", "大于500个字"));
        return list;
    }

    /**
     * Built once. The ten entries differ only in their ids 1 to 10 and share one name and
     * description.
     */
    public List<TextBean> getAnchors() {
        if (anchors.isEmpty()) {
            anchors.add(new TextBean(1, "艾琪", "四川女生，泼辣热情"));
            anchors.add(new TextBean(2, "艾琪", "四川女生，泼辣热情"));
            anchors.add(new TextBean(3, "艾琪", "四川女生，泼辣热情"));
            anchors.add(new TextBean(4, "艾琪", "四川女生，泼辣热情"));
            anchors.add(new TextBean(5, "艾琪", "四川女生，泼辣热情"));
            anchors.add(new TextBean(6, "艾琪", "四川女生，泼辣热情"));
            anchors.add(new TextBean(7, "艾琪", "四川女生，泼辣热情"));
            anchors.add(new TextBean(8, "艾琪", "四川女生，泼辣热情"));
            anchors.add(new TextBean(9, "艾琪", "四川女生，泼辣热情"));
            anchors.add(new TextBean(10, "艾琪", "四川女生，泼辣热情"));
        }
        return anchors;
    }

    /**
     * Each of the five items gets its own fresh list from getSampleTexts, so editing one item's
     * nested list leaves the others alone.
     */
    public List<TextBean> getSampleTextItems() {
        List<TextBean> list = new ArrayList<>();
        list.add(new TextBean(1, "画面", "台词", "提示词", getSampleTexts()));
        list.add(new TextBean(2, "画面", "我用五年的时间", "傅思安", getSampleTexts()));
        list.add(new TextBean(3, "画面", "我用五年的时间，从傅思安的女朋友变成了他的妻子", "傅思安，婚姻问题", getSampleTexts()));
        list.add(new TextBean(4, "画面", "我用五年的时间，从傅思安的女朋友变成了他的妻子，可是他不爱我。", "傅思安，婚姻问题，情感纠葛", getSampleTexts()));
        list.add(new TextBean(5, "画面", "台词", "提示词", getSampleTexts()));
        return list;
    }

    /**
     * Read fresh from MaterialDatabase on each call; filterDbMaterials filters this result.
     */
    public List<DBMaterialBean> getDbMaterials() {
        return MaterialDatabase.getInstance().getMaterials();
    }

    public List<TextBean> getSampleTexts() {
        List<TextBean> list = new ArrayList<>();
        list.add(new TextBean(1, "傅思安1", "一位年轻的男人，中等身材，短发黑色，带着眼镜，穿着白色衬衫和蓝色牛仔裤"));
        list.add(new TextBean(2, "傅思安2", "一位年轻的男人，中等身材，短发黑色，带着眼镜，穿着白色衬衫和蓝色牛仔裤"));
        list.add(new TextBean(3, "傅思安3", "一位年轻的男人，中等身材，短发黑色，带着眼镜，穿着白色衬衫和蓝色牛仔裤"));
        list.add(new TextBean(4, "傅思安4", "一位年轻的男人，中等身材，短发黑色，带着眼镜，穿着白色衬衫和蓝色牛仔裤"));
        return list;
    }

    /**
     * Builds a new palette of hex strings on each call, in a fixed display order: white, then
     * greys down to black, then coloured entries.
     */
    public List<TextBean> getHexColors() {
        List<TextBean> list = new ArrayList<>();
        list.add(new TextBean("#ffffff"));
        list.add(new TextBean("#EBEBEB"));
        list.add(new TextBean("#D6D6D6"));
        list.add(new TextBean("#C2C2C2"));
        list.add(new TextBean("#ADADAD"));
        list.add(new TextBean("#989898"));
        list.add(new TextBean("#858585"));
        list.add(new TextBean("#5C5C5C"));
        list.add(new TextBean("#474747"));
        list.add(new TextBean("#3D3D3D"));
        list.add(new TextBean("#333333"));
        list.add(new TextBean("#000000"));
        list.add(new TextBean("#153649"));
        list.add(new TextBean("#081C4F"));
        list.add(new TextBean("#160A4A"));
        list.add(new TextBean("#290837"));
        list.add(new TextBean("#34091A"));
        list.add(new TextBean("#541108"));
        list.add(new TextBean("#532108"));
        list.add(new TextBean("#52350D"));
        list.add(new TextBean("#533E0F"));
        list.add(new TextBean("#646019"));
        list.add(new TextBean("#505618"));
        list.add(new TextBean("#2B3D17"));
        list.add(new TextBean("#1E4B60"));
        list.add(new TextBean("#122E77"));
        list.add(new TextBean("#160A4A"));
        list.add(new TextBean("#3B1351"));
        list.add(new TextBean("#4D1629"));
        list.add(new TextBean("#771E0C"));
        list.add(new TextBean("#6E2E0E"));
        list.add(new TextBean("#724C1D"));
        list.add(new TextBean("#725919"));
        list.add(new TextBean("#8A8529"));
        list.add(new TextBean("#717626"));
        list.add(new TextBean("#3E5624"));
        list.add(new TextBean("#2F6C8B"));
        list.add(new TextBean("#1941A3"));
        list.add(new TextBean("#270B72"));
        list.add(new TextBean("#591D75"));
        list.add(new TextBean("#6C223D"));
        list.add(new TextBean("#A62C15"));
        list.add(new TextBean("#9F431A"));
        list.add(new TextBean("#A06B25"));
        list.add(new TextBean("#9E7B27"));
        list.add(new TextBean("#C0BD3C"));
        list.add(new TextBean("#9AA338"));
        list.add(new TextBean("#597A33"));
        list.add(new TextBean("#3E89B0"));
        list.add(new TextBean("#2351CB"));
        list.add(new TextBean("#331B8B"));
        list.add(new TextBean("#702896"));
        list.add(new TextBean("#8A2F4E"));
        list.add(new TextBean("#CF3920"));
        list.add(new TextBean("#C95A25"));
        list.add(new TextBean("#C6842E"));
        list.add(new TextBean("#C99E35"));
        list.add(new TextBean("#F2EC4E"));
        list.add(new TextBean("#C2CE46"));
        list.add(new TextBean("#749A45"));
        list.add(new TextBean("#489BD1"));
        list.add(new TextBean("#295FF3"));
        list.add(new TextBean("#4824AC"));
        list.add(new TextBean("#8635AF"));
        list.add(new TextBean("#AC3A5C"));
        list.add(new TextBean("#EB512F"));
        list.add(new TextBean("#ED7330"));
        list.add(new TextBean("#F0AD3C"));
        list.add(new TextBean("#F4C946"));
        list.add(new TextBean("#FDFB68"));
        list.add(new TextBean("#DCEB5E"));
        list.add(new TextBean("#86BA55"));
        list.add(new TextBean("#5AC4F4"));
        list.add(new TextBean("#5084F4"));
        list.add(new TextBean("#5833E2"));
        list.add(new TextBean("#AB44E8"));
        list.add(new TextBean("#D54A7B"));
        list.add(new TextBean("#EB6A57"));
        list.add(new TextBean("#EE8D58"));
        list.add(new TextBean("#F2B857"));
        list.add(new TextBean("#F5CB5B"));
        list.add(new TextBean("#FDF77F"));
        list.add(new TextBean("#E5EC78"));
        list.add(new TextBean("#A3D16F"));
        list.add(new TextBean("#78D2F5"));
        list.add(new TextBean("#7FA3F9"));
        list.add(new TextBean("#7E4FF3"));
        list.add(new TextBean("#C35FF3"));
        list.add(new TextBean("#DE789D"));
        list.add(new TextBean("#EE9088"));
        list.add(new TextBean("#F2A885"));
        list.add(new TextBean("#F8C985"));
        list.add(new TextBean("#F9DA87"));
        list.add(new TextBean("#FEFA9F"));
        list.add(new TextBean("#ECF09C"));
        list.add(new TextBean("#B6DA90"));
        list.add(new TextBean("#A3DFF9"));
        list.add(new TextBean("#ADC4FA"));
        list.add(new TextBean("#AC8DF4"));
        list.add(new TextBean("#D593F7"));
        list.add(new TextBean("#E8A7BF"));
        list.add(new TextBean("#F4B8B0"));
        list.add(new TextBean("#F5C7B0"));
        list.add(new TextBean("#F8DBAF"));
        list.add(new TextBean("#F8E3AE"));
        list.add(new TextBean("#FEFCC1"));
        list.add(new TextBean("#F1F4BD"));
        list.add(new TextBean("#D2E8BA"));
        list.add(new TextBean("#D2EDFE"));
        list.add(new TextBean("#D5E0FC"));
        list.add(new TextBean("#D5C7FA"));
        list.add(new TextBean("#EBCBFC"));
        list.add(new TextBean("#F3D5DF"));
        list.add(new TextBean("#F9DCD8"));
        list.add(new TextBean("#FAE4D7"));
        list.add(new TextBean("#FBECD5"));
        list.add(new TextBean("#FCF2D7"));
        list.add(new TextBean("#FCFDDE"));
        list.add(new TextBean("#F5F8DB"));
        list.add(new TextBean("#DFEDD6"));
        return list;
    }

    /**
     * Id -1 leads the list ahead of ids 1 to 10 and reuses the first background image, so an entry
     * cannot be told apart by its image alone.
     */
    public List<TextBean> getSettingBackgrounds() {
        List<TextBean> list = new ArrayList<>();
        list.add(new TextBean(-1, "", R.mipmap.bg_setting_1));
        list.add(new TextBean(1, "", R.mipmap.bg_setting_1));
        list.add(new TextBean(2, "", R.mipmap.bg_setting_2));
        list.add(new TextBean(3, "", R.mipmap.bg_setting_3));
        list.add(new TextBean(4, "", R.mipmap.bg_setting_4));
        list.add(new TextBean(5, "", R.mipmap.bg_setting_5));
        list.add(new TextBean(6, "", R.mipmap.bg_setting_6));
        list.add(new TextBean(7, "", R.mipmap.bg_setting_7));
        list.add(new TextBean(8, "", R.mipmap.bg_setting_8));
        list.add(new TextBean(9, "", R.mipmap.bg_setting_9));
        list.add(new TextBean(10, "", R.mipmap.bg_setting_10));
        return list;
    }

    /**
     * Only the fourth source starts selected. It also gets an empty nested TextBean in mTextBean,
     * so code reading that field for this entry finds an object rather than null.
     */
    public List<TextBean> getMediaSources() {
        List<TextBean> list = new ArrayList<>();
        list.add(new TextBean(1, "使用相册图片", "选择相册中图片，支持多选", R.mipmap.icon_album_photo));
        list.add(new TextBean(2, "使用相册视频", "选择相册中视频，仅单选", R.mipmap.icon_album_video));
        list.add(new TextBean(3, "使用素材库视频", "选择素材库中视频，仅单选", R.mipmap.icon_floder2));

        TextBean bean = new TextBean(4, "智能绘制素材", "系统自动根据文案生成画面", R.mipmap.icon_ai_camera2);
        bean.selected = true;
        bean.mTextBean = new TextBean();
        list.add(bean);
        return list;
    }

    /**
     * Built once; ids 1, 2 and 4 are fixed values, not list positions.
     */
    public List<TextBean> getToolItems() {
        if (toolItems.isEmpty()) {
            toolItems.add(new TextBean(1, "AI脚本", R.mipmap.ic_tools_aijb2));
            toolItems.add(new TextBean(2, "AI伪原创", R.mipmap.ic_tools_wyc));
            toolItems.add(new TextBean(4, "敏感词检测", R.mipmap.ic_tools_mgcjc));
        }
        return toolItems;
    }

    /**
     * Built once. The numeric field (5, 3, 4, 6) is not the list position, so handlers must key on
     * it rather than on the index.
     */
    public List<TextBean> getImageTools() {
        if (imageTools.isEmpty()) {
            imageTools.add(new TextBean("AI绘画", "创作精美画面", 5, R.mipmap.ic_img_tools_06));
            imageTools.add(new TextBean("AI艺术字", "生成特色艺术字", 3, R.mipmap.ic_img_tools_04));
            imageTools.add(new TextBean("三联封面", "制作视频三联封面", 4, R.mipmap.ic_img_tools_05));
            imageTools.add(new TextBean("宫格裁剪", "裁剪呈现独特构图", 6, R.mipmap.ic_img_tools_07));
        }
        return imageTools;
    }

    /**
     * The watermark flag is read only while the list is empty, that is on the first call. Later
     * changes to the flag neither add nor remove the entry.
     */
    public List<TextBean> getVideoTools() {
        if (videoTools.isEmpty()) {

            // When the flag hides this entry, the others keep ids 1 to 7, so an entry's position
            // no longer equals its id.
            if (!AppConfig.getInstance().isWaterMarkHidden()) {
                videoTools.add(new TextBean("视频去水印", "去除视频水印", 0, R.mipmap.ic_video_tools_01));
            }

            videoTools.add(new TextBean("视频去字幕", "去除视频字幕", 1, R.mipmap.ic_video_tools_02));
            videoTools.add(new TextBean("视频转格式", "转换视频格式", 2, R.mipmap.ic_video_tools_03));
            videoTools.add(new TextBean("视频拼接", "两个视频拼接", 3, R.mipmap.ic_video_tools_04));
            videoTools.add(new TextBean("视频时长剪辑", "一键剪辑视频内容", 4, R.mipmap.ic_video_tools_05));
            videoTools.add(new TextBean("视频背景", "修改视频背景", 5, R.mipmap.ic_video_tools_06));
            videoTools.add(new TextBean("视频变速", "改变视频速度", 6, R.mipmap.ic_video_tools_07));
            videoTools.add(new TextBean("视频尺寸裁剪", "裁剪视频画面尺寸", 7, R.mipmap.ic_video_tools_08));
        }
        return videoTools;
    }

    /**
     * Built once with ids 0, 1 and 7; the third entry reuses the first entry's icon.
     */
    public List<TextBean> getAudioTools() {
        if (audioTools.isEmpty()) {
            audioTools.add(new TextBean("音频提取", "视频中提取音频", 0, R.mipmap.ic_audio_tools_01));
            audioTools.add(new TextBean("音频格式转换", "转换音频格式", 1, R.mipmap.ic_audio_tools_02));
            audioTools.add(new TextBean("去除音轨", "去除视频中的声音", 7, R.mipmap.ic_audio_tools_01));
        }
        return audioTools;
    }

    /**
     * Built once; ids 0 to 3 match list positions.
     */
    public List<TextBean> getTweetTools() {
        if (tweetTools.isEmpty()) {
            tweetTools.add(new TextBean("表情包推文", "表情包推文视频", 0, R.mipmap.ic_tweet_production_01));
            tweetTools.add(new TextBean("聊天推文", "聊天对话推文视频", 1, R.mipmap.ic_tweet_production_02));
            tweetTools.add(new TextBean("滚动推文", "文字滚屏推文视频", 2, R.mipmap.ic_tweet_production_03));
            tweetTools.add(new TextBean("图文推文", "小说图文推文视频", 3, R.mipmap.ic_tweet_production_04));
        }
        return tweetTools;
    }

    /**
     * Built once; ids 0 to 4 match list positions.
     */
    public List<TextBean> getCopywritingTools() {
        if (copywritingTools.isEmpty()) {
            copywritingTools.add(new TextBean("AI伪原创", "智能生成原创文案", 0, R.mipmap.ic_copywriting_creation_01));
            copywritingTools.add(new TextBean("文案提取", "提取短视频文案", 1, R.mipmap.ic_copywriting_creation_02));
            copywritingTools.add(new TextBean("爆款标题", "定制专属爆款标题", 2, R.mipmap.ic_copywriting_creation_03));
            copywritingTools.add(new TextBean("文章提取", "链接提取文章内容", 3, R.mipmap.ic_copywriting_creation_04));
            copywritingTools.add(new TextBean("文章分段", "最合理的文章分段", 4, R.mipmap.ic_copywriting_creation_05));
        }
        return copywritingTools;
    }

    /**
     * As in getVideoTools, the watermark flag is only consulted when this list is first built and
     * is then fixed for the life of the instance.
     */
    public List<TextBean> getHomeMenus() {
        if (homeMenus.isEmpty()) {
            homeMenus.add(new TextBean(0, "AI文案", R.mipmap.ic_home_hot_menu00));
            homeMenus.add(new TextBean(1, "文案提取", R.mipmap.ic_home_hot_menu01));

            // Without this entry the list holds ids 0, 1, 3 and 4, so the menu must be handled by
            // id, not by index.
            if (!AppConfig.getInstance().isWaterMarkHidden()) {
                homeMenus.add(new TextBean(2, "去水印", R.mipmap.ic_home_hot_menu02));
            }

            homeMenus.add(new TextBean(3, "去字幕", R.mipmap.ic_home_hot_menu03));
            homeMenus.add(new TextBean(4, "AI绘画", R.mipmap.ic_home_hot_menu04));
        }

        return homeMenus;
    }

    /**
     * Asks the server for home examples of the given type (request id 1210) and passes the parsed
     * list to the listener. The request goes out only while homeExamples is empty; otherwise the
     * method returns without calling either callback.
     */
    public void loadHomeExamples(String typeIdString, NetCallbacks.ResultCallback<List<HomeExampleResult>> listener) {
        if (homeExamples.isEmpty()) {

            Map map = new HashMap();
            map.put("appid", "wzzsp");
            map.put("curr_version", "2");
            map.put("type_id", typeIdString);

            ApiClient.requestWrapped(BaseApplication.getInstance(), "1210",
                    GsonUtils.beanToJson(map), new NetCallbacks.FailableCallback() {
                        @Override
                        public void onFailed(String error) {
                            if (listener != null) {
                                listener.onError(error);
                            }
                        }

                        @Override
                        public void onSuccess(String result) {
                            // An anonymous TypeToken subclass keeps the full generic type at
                            // runtime, so Gson builds HomeExampleResult items instead of plain
                            // maps.
                            Type itemType = new TypeToken<BaseNetListBean4<HomeExampleResult>>() {}.getType();
                            BaseNetListBean4<HomeExampleResult> baseNetBean = GsonUtils.buildGson().fromJson(result, itemType);
                            if (listener != null) {
                                // The envelope's data is passed on unchecked and may be null if
                                // the reply lacks it.
                                listener.onSuccess(baseNetBean.getData());
                            }
                        }
                    });
        }
    }

    /**
     * No caching here: every call sends cat_id with request id 1187 and parses the reply as a
     * BaseNetListBean2 envelope.
     */
    public void loadTextExamples(String catId, NetCallbacks.ResultCallback<List<VideoTextExampleBean>> listener) {
        Map map = new HashMap();
        map.put("cat_id", catId);

        ApiClient.requestWrapped(BaseApplication.getInstance(), "1187",
                GsonUtils.beanToJson(map), new NetCallbacks.FailableCallback() {
                    @Override
                    public void onFailed(String error) {
                        if (listener != null) {
                            listener.onError(error);
                        }
                    }

                    @Override
                    public void onSuccess(String result) {
                        Type itemType = new TypeToken<BaseNetListBean2<VideoTextExampleBean>>() {}.getType();
                        BaseNetListBean2<VideoTextExampleBean> baseNetBean = GsonUtils.buildGson().fromJson(result, itemType);
                        if (listener != null) {
                            listener.onSuccess(baseNetBean.getData());
                        }
                    }
                });
    }

    /**
     * Sends the same cat_id body as loadTextExamples, but with request id 1193 and a
     * BaseNetListBean3 envelope. The reply is parsed only when a listener exists, because nothing
     * else uses it.
     */
    public void loadCategoryExamples(String categoryID, NetCallbacks.ResultCallback<List<VideoTextExampleBean>> listener) {
        Map httpParams = new HashMap();
        httpParams.put("cat_id", categoryID);

        ApiClient.requestWrapped(BaseApplication.getInstance(), "1193",
                GsonUtils.beanToJson(httpParams), new NetCallbacks.FailableCallback() {
                    @Override
                    public void onFailed(String error) {
                        if (listener != null) {
                            listener.onError(error);
                        }
                    }

                    @Override
                    public void onSuccess(String result) {
                        if (listener != null) {
                            Type itemType = new TypeToken<BaseNetListBean3<VideoTextExampleBean>>() {}.getType();
                            BaseNetListBean3<VideoTextExampleBean> baseNetBean = GsonUtils.buildGson().fromJson(result, itemType);
                            List<VideoTextExampleBean> list = baseNetBean.getData();
                            listener.onSuccess(list);
                        }
                    }
                });
    }

    /**
     * Returns the server path for id from serverPathCache, or requests it with request id 13005
     * and the given params. The cache key is id while the request body is params, so callers must
     * pass an id that uniquely matches those params. Otherwise a later call with different params
     * but the same id gets the earlier path.
     */
    public void fetchServerPath(Context context, String id, HashMap<String, Object> params, NetCallbacks.ResultCallback<String> listener) {
        if (serverPathCache.get(id) != null) {
            if (listener != null) {
                listener.onSuccess(serverPathCache.get(id));
            }
        } else {
            // requestBeanRetry takes the params map itself, unlike requestWrapped, which takes a
            // JSON string.
            ApiClient.requestBeanRetry(context, "13005", params, new NetCallbacks.FailableCallback() {

                @Override
                public void onFailed(String error) {
                    listener.onError(error);
                }

                @Override
                public void onSuccess(String result) {
                    Type itemType = new TypeToken<BaseNetBean<WorkTaskBean3>>() {}.getType();
                    BaseNetBean<WorkTaskBean3> baseNetBean = GsonUtils.buildGson().fromJson(result, itemType);
                    // A missing envelope or missing data ends with an error message, and nothing
                    // is cached, so the next call for this id asks again.
                    if (baseNetBean == null || baseNetBean.getData() == null) {
                        listener.onError("数据为空");
                        return;
                    }
                    String url = baseNetBean.getData().getServerPath();
                    // The path is cached only inside this branch. A null url is stored but reads
                    // back as null, so that id is fetched again on the next call.
                    if (listener != null) {
                        serverPathCache.put(id, url);
                        listener.onSuccess(url);
                    }
                }
            });
        }
    }

    /**
     * Requests the strategy list (request id 1206) while strategies is empty; otherwise it answers
     * at once from the stored list.
     */
    public void loadStrategies(NetCallbacks.ResultCallback<List<MakeMoneyStrategyBean>> listener) {
        if (strategies.isEmpty()) {
            Map map = new HashMap();
            map.put("appid", "wzzsp");

            ApiClient.requestWrapped(BaseApplication.getInstance(), "1206",
                    GsonUtils.beanToJson(map), new NetCallbacks.FailableCallback() {
                        @Override
                        public void onFailed(String error) {
                            if (listener != null) {
                                listener.onError(error);
                            }
                        }

                        @Override
                        public void onSuccess(String result) {
                            Type itemType = new TypeToken<BaseNetBean<List<MakeMoneyStrategyBean>>>() {}.getType();
                            BaseNetBean<List<MakeMoneyStrategyBean>> baseNetBean = GsonUtils.buildGson().fromJson(result, itemType);
                            if (baseNetBean != null) {
                                if (listener != null) {
                                    // A null data field is stored as an empty list, so the isEmpty
                                    // check above sends a new request on the next call. The
                                    // listener still receives the raw data, which may be null. The
                                    // list is stored only when a listener is given.
                                    strategies = baseNetBean.getData() != null ? baseNetBean.getData() : new ArrayList<>();
                                    listener.onSuccess(baseNetBean.getData());
                                }
                            }
                        }
                    });
        } else {
            if (listener != null) {
                listener.onSuccess(strategies);
            }
        }
    }

    /**
     * Routes by type: 0 to the text-to-image style, 1 to image-to-image, 2 to wallpaper and 3 to
     * head image. Any other value makes no request and calls no callback.
     */
    public void loadAiStyle(int type, NetCallbacks.ResultCallback<AICopyWritingStyleScaleExample> listener) {
        if (type == 0) {
            loadWenToImgStyle(listener);
        } else if (type == 1) {
            loadImgToImgStyle(listener);
        } else if (type == 2) {
            loadAiWallpaperStyle(listener);
        } else if (type == 3) {
            loadAiHeadimgStyle(listener);
        }
    }

    /**
     * Fetches the hot columns (request id 1192, empty body) on every call, with no caching. Before
     * passing the list on, it gives the first columns background drawables from the fixed
     * nine-entry list, by position.
     */
    public void loadHotColumns(Context context, NetCallbacks.ResultCallback<List<HotColumn>> listener) {
        List<Integer> colorList = new ArrayList<>();
        colorList.add(R.drawable.rect_f6fbff_r10);
        colorList.add(R.drawable.rect_f6f8ff_r10);
        colorList.add(R.drawable.rect_f8f6ff_r10);
        colorList.add(R.drawable.rect_f6f8ff_r10);
        colorList.add(R.drawable.rect_fff6f7_r10);
        colorList.add(R.drawable.rect_f6f8ff_r10);
        colorList.add(R.drawable.rect_f7f6ff_r10);
        colorList.add(R.drawable.rect_f6fbff_r10);
        colorList.add(R.drawable.rect_fff6f7_r10);

        ApiClient.requestWrapped(context, "1192", null, new NetCallbacks.FailableCallback() {

            @Override
            public void onFailed(String error) {
                if (listener != null) {
                    listener.onError(error);
                }
            }

            @Override
            public void onSuccess(String result) {
                if (listener != null) {
                    Type itemType = new TypeToken<BaseNetListBean3<HotColumn>>() {}.getType();
                    BaseNetListBean3<HotColumn> baseNetBean = GsonUtils.buildGson().fromJson(result, itemType);
                    List<HotColumn> columnList = baseNetBean.getData();
                    // Only the shorter of the two lists is walked. With 12 columns, size is 9, so
                    // columns 9 to 11 keep their parsed background. With 5 columns, only the first
                    // five drawables are used.
                    int size = Math.min(colorList.size(), columnList.size());
                    for (int i = 0; i < size; i++) {
                        HotColumn column = columnList.get(i);
                        column.setBackgroundColor(colorList.get(i));
                    }
                    listener.onSuccess(columnList);
                }
            }
        });
    }

    /**
     * Fetches the head-image style once, using request id 1197 and the content key "twAiHeadimg",
     * and caches it in aiHeadimgStyle. Later calls answer from the field at once. The three
     * loaders below follow the same pattern with their own content key and field.
     */
    public void loadAiHeadimgStyle(NetCallbacks.ResultCallback<AICopyWritingStyleScaleExample> listener) {
        if (aiHeadimgStyle == null) {
            Map map = new HashMap();
            map.put("appid", "wzzsp");
            map.put("content", "twAiHeadimg");

            ApiClient.requestWrapped(BaseApplication.getInstance(), "1197",
                    GsonUtils.beanToJson(map), new NetCallbacks.FailableCallback() {
                        @Override
                        public void onSuccess(String result) {
                            Type itemType = new TypeToken<BaseNetBean<AICopyWritingStyleScaleExample>>() {}.getType();
                            BaseNetBean<AICopyWritingStyleScaleExample> baseNetBean = GsonUtils.buildGson().fromJson(result, itemType);
                            // If the reply's data is null, the field stays null and the next call
                            // repeats the request.
                            aiHeadimgStyle = baseNetBean.getData();
                            if (listener != null) {
                                listener.onSuccess(aiHeadimgStyle);
                            }
                        }
                    });
        } else {
            if (listener != null) {
                listener.onSuccess(aiHeadimgStyle);
            }
        }
    }

    /**
     * Same pattern as loadAiHeadimgStyle, with content key "twAiWallpaper", cached in
     * aiWallpaperStyle.
     */
    public void loadAiWallpaperStyle(NetCallbacks.ResultCallback<AICopyWritingStyleScaleExample> listener) {
        if (aiWallpaperStyle == null) {
            Map map = new HashMap();
            map.put("appid", "wzzsp");
            map.put("content", "twAiWallpaper");

            ApiClient.requestWrapped(BaseApplication.getInstance(), "1197",
                    GsonUtils.beanToJson(map), new NetCallbacks.FailableCallback() {
                        @Override
                        public void onSuccess(String result) {
                            Type itemType = new TypeToken<BaseNetBean<AICopyWritingStyleScaleExample>>() {}.getType();
                            BaseNetBean<AICopyWritingStyleScaleExample> baseNetBean = GsonUtils.buildGson().fromJson(result, itemType);
                            aiWallpaperStyle = baseNetBean.getData();
                            if (listener != null) {
                                listener.onSuccess(aiWallpaperStyle);
                            }
                        }
                    });
        } else {
            if (listener != null) {
                listener.onSuccess(aiWallpaperStyle);
            }
        }
    }

    /**
     * Same pattern as loadAiHeadimgStyle, with content key "twImgToImgStyle", cached in
     * imgToImgStyle.
     */
    public void loadImgToImgStyle(NetCallbacks.ResultCallback<AICopyWritingStyleScaleExample> listener) {
        if (imgToImgStyle == null) {
            Map map = new HashMap();
            map.put("appid", "wzzsp");
            map.put("content", "twImgToImgStyle");

            ApiClient.requestWrapped(BaseApplication.getInstance(), "1197",
                    GsonUtils.beanToJson(map), new NetCallbacks.FailableCallback() {
                        @Override
                        public void onSuccess(String result) {
                            Type itemType = new TypeToken<BaseNetBean<AICopyWritingStyleScaleExample>>() {}.getType();
                            BaseNetBean<AICopyWritingStyleScaleExample> baseNetBean = GsonUtils.buildGson().fromJson(result, itemType);
                            imgToImgStyle = baseNetBean.getData();
                            if (listener != null) {
                                listener.onSuccess(imgToImgStyle);
                            }
                        }
                    });
        } else {
            if (listener != null) {
                listener.onSuccess(imgToImgStyle);
            }
        }
    }

    /**
     * Same pattern as loadAiHeadimgStyle, with content key "twWenToImgStyle", cached in
     * wenToImgStyle.
     */
    public void loadWenToImgStyle(NetCallbacks.ResultCallback<AICopyWritingStyleScaleExample> listener) {
        if (wenToImgStyle == null) {
            Map map = new HashMap();
            map.put("appid", "wzzsp");
            map.put("content", "twWenToImgStyle");

            ApiClient.requestWrapped(BaseApplication.getInstance(), "1197",
                    GsonUtils.beanToJson(map), new NetCallbacks.FailableCallback() {
                        @Override
                        public void onSuccess(String result) {
                            Type itemType = new TypeToken<BaseNetBean<AICopyWritingStyleScaleExample>>() {}.getType();
                            BaseNetBean<AICopyWritingStyleScaleExample> baseNetBean = GsonUtils.buildGson().fromJson(result, itemType);
                            wenToImgStyle = baseNetBean.getData();
                            if (listener != null) {
                                listener.onSuccess(wenToImgStyle);
                            }
                        }
                    });
        } else {
            if (listener != null) {
                listener.onSuccess(wenToImgStyle);
            }
        }
    }

    /**
     * 获取AI画图风格
     *
     * @param listener
     */
    public void loadPaintingStyles(NetCallbacks.ResultCallback<List<PaintingStyleBean>> listener) {
        // Uses request id 1197 with content key "tuiWenImgStyle". The list is stored only when a
        // listener is given. A reply without data is stored as an empty list, so the isEmpty check
        // sends the request again on the next call.
        if (paintingStyles.isEmpty()) {
            Map map = new HashMap();
            map.put("appid", "wzzsp");
            map.put("content", "tuiWenImgStyle");
            ApiClient.requestWrapped(BaseApplication.getInstance(), "1197",
                    GsonUtils.beanToJson(map), new NetCallbacks.FailableCallback() {
                        @Override
                        public void onFailed(String error) {
                            if (listener != null) {
                                listener.onError(error);
                            }
                        }

                        @Override
                        public void onSuccess(String result) {
                            Type itemType = new TypeToken<BaseNetBean<List<PaintingStyleBean>>>() {}.getType();
                            BaseNetBean<List<PaintingStyleBean>> baseNetBean = GsonUtils.buildGson().fromJson(result, itemType);
                            if (listener != null) {
                                paintingStyles = baseNetBean.getData() != null ? baseNetBean.getData() : new ArrayList<>();
                                listener.onSuccess(baseNetBean.getData());
                            }
                        }
                    });
        } else {
            if (listener != null) {
                listener.onSuccess(paintingStyles);
            }
        }
    }

    /**
     * Returns the backdrops for matchType from backdropCache, or requests them with request id
     * 13007 and caches a successful result under that matchType.
     */
    public void loadBackdrops(Context context, String matchType, NetCallbacks.ResultCallback<BaseDataResultBean<VideoBackdropBean>> listener) {
        if (backdropCache.get(matchType) != null) {
            if (listener != null) {
                listener.onSuccess(backdropCache.get(matchType));
            }
        } else {
            HashMap map = new HashMap();
            // pageNo 1 with pageSize 999 asks for the whole set in a single page, so the cached
            // result holds at most 999 items.
            map.put("pageNo", 1);
            map.put("type", matchType);
            map.put("pageSize", 999);

            ApiClient.requestBeanRetry(context, "13007", map, new NetCallbacks.FailableCallback() {

                @Override
                public void onFailed(String error) {
                    if (listener != null) {
                        listener.onError(error);
                    }
                }

                @Override
                public void onSuccess(String result) {
                    Type itemType = new TypeToken<BaseNetListBean<VideoBackdropBean>>() {}.getType();
                    BaseNetListBean<VideoBackdropBean> baseNetBean = GsonUtils.buildGson().fromJson(result, itemType);
                    if (listener != null) {
                        // Only code 0 counts as success. Any other code, or a null envelope,
                        // reports an empty error string and caches nothing, so the next call
                        // requests again.
                        if (baseNetBean != null && baseNetBean.getCode() == 0) {
                            backdropResult = baseNetBean.getData();
                            backdropCache.put(matchType, backdropResult);
                            listener.onSuccess(backdropResult);
                        } else {
                            listener.onError("");
                        }
                    }
                }
            });
        }

    }

    /**
     * Answers from modelInfos when it holds items. Otherwise it requests them with request id 1197
     * and content key "twMixModel".
     */
    public void loadModelInfos(NetCallbacks.ResultCallback<List<ModelInfo>> listener) {
        if (modelInfos != null && !modelInfos.isEmpty()) {
            if (listener != null) {
                listener.onSuccess(modelInfos);
            }
            return;
        }

        HashMap map = new HashMap();
        map.put("appid", "wzzsp");
        map.put("content", "twMixModel");

        ApiClient.requestWrapped(BaseApplication.getInstance(), "1197",
                GsonUtils.beanToJson(map), new NetCallbacks.FailableCallback() {
                    @Override
                    public void onFailed(String error) {
                        if (listener != null) {
                            listener.onError(error);
                        }
                    }

                    @Override
                    public void onSuccess(String result) {
                        Type itemType = new TypeToken<BaseNetBean<List<ModelInfo>>>() {}.getType();
                        BaseNetBean<List<ModelInfo>> baseNetBean = GsonUtils.buildGson().fromJson(result, itemType);
                        if (listener != null) {
                            // Stored only when a listener is given. A null or empty reply is
                            // stored as is, which makes the next call fetch again.
                            modelInfos = baseNetBean.getData();
                            listener.onSuccess(baseNetBean.getData());
                        }
                    }
                });
    }

    /**
     * Requests the effect types once, with request id 1197, and caches them in videoVfxType.
     * Unlike the other 1197 loaders, the body carries only the content key and no appid.
     */
    public void loadVfxTypes(NetCallbacks.ResultCallback<VideoVfxTypeBeans> listener) {
        if (videoVfxType == null) {
            Map map = new HashMap();
            map.put("content", "videoVfxTypePlus");

            ApiClient.requestWrapped(BaseApplication.getInstance(), "1197",
                    GsonUtils.beanToJson(map), new NetCallbacks.FailableCallback() {
                        @Override
                        public void onFailed(String error) {
                            if (listener != null) {
                                listener.onError(error);
                            }
                        }

                        @Override
                        public void onSuccess(String result) {
                            Type itemType = new TypeToken<BaseNetBean<VideoVfxTypeBeans>>() {}.getType();
                            BaseNetBean<VideoVfxTypeBeans> baseNetBean = GsonUtils.buildGson().fromJson(result, itemType);
                            // A reply without data leaves videoVfxType null, so the next call
                            // sends the request again.
                            videoVfxType = baseNetBean.getData();
                            if (listener != null) {
                                listener.onSuccess(videoVfxType);
                            }
                        }
                    });
        } else {
            if (listener != null) {
                listener.onSuccess(videoVfxType);
            }
        }
    }

    /**
     * Looks up the cached resolution list by its resolution string, e.g. "1280x720" returns the
     * 16:9 entry with id 4. An empty input, or a string with no match such as "1920x1080", returns
     * index 0, the 9:16 entry, so the result is never null.
     */
    public TextBean findResolution(String resolution) {
        if (StringUtil.isEmpty(resolution)) {
            return getInstance().getResolutionList().get(0);
        }

        List<TextBean> list = getInstance().getResolutionList();
        for (TextBean bean : list) {
            if (resolution.equals(bean.resolution)) {
                return bean;
            }
        }

        return list.get(0);
    }

}
