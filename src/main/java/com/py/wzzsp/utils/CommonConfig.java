/*
 * Builds absolute paths for the app's files on two roots. One root, held in mRootPath, starts as a
 * "wzzsp" folder on external storage and can be moved to a second storage by initRootPath(true).
 * The other, held in mRootPath2, is the application's private files directory and never changes.
 * Most directory getters create the folder on demand before returning a path that ends in a
 * separator. The plain file-path getters only concatenate strings, so the caller must make sure
 * the parent folder exists. Call the root initializer first, because every getter reads the root
 * as it stands at the moment of the call.
 */
package com.py.wzzsp.utils;

import android.os.Environment;
import android.util.Log;

import com.py.app.BaseApplication;

import java.io.File;
import java.util.UUID;

/**
 * Static holder of folder names and path getters. Because all fields are static, a change to a
 * root or to a DIR_ name affects every later call from anywhere in the process.
 */
public class CommonConfig {

    /**
     * 工具名称
     */
    public static final String toolName = "AI文字转视频";

    /**
     * 录音页面
     */
    public static final String recordName = "培音";

    /** 文件分隔符 */
    public static final char DIR_SP = File.separatorChar;
    /** 样音路径 */
    public static String DIR_SMAPLE = "samples";
    /** logo和背景图 */
    public static String DIR_IMG = "img";
    /** 样音数据文件路径(主播分类数据、样音文件目录) */
    public static String DIR_VOICEDATA = "voicedata";
    /** 录制文件目录 */
    public static String DIR_FILES_RECORD = "record";
    /** 可视化编辑混合文件目录(缓存目录) */
    public static String DIR_AUDIO_MIX = "audio_mix";
    /** 配置文件目录 */
    public static String DIR_CONF = "conf";
    /** 日志文件 */
    public static String DIR_LOG = "log";
    /** 背景音乐 */
    public static String DIR_MUSIC = "music";
    /** 临时文件目录 */
    public static String DIR_TMP = "tmp";
    /** 作品(视频数据)目录 **/
    public static String DIR_WORKS = "works";
    /** 签到目录 **/
    public static String DIR_SIGN = "sign";

    /** 文件根目录 */
    public static final String DIR_ROOT = "wzzsp";

    /**
     * 图片
     */
    public static final String IMAGE = "image";

    /**
     * 文字
     */
    public static final String TEXT = "TEXT";

    public static final String KEY = "KEY";

    /**
     * 语音合成
     */
    public static final String TTS = "tts";

    public static final String TITLE = "TITLE";

    /**
     * 视频
     */
    public static final String VIDEO = "video";

    /**
     * Computed once when the class loads. initRootPath(true) therefore cannot change it, and
     * getDevicePath bypasses it entirely by reading external storage directly.
     */
    private static final String SDCARD_ROOT_PATH = SDCardHelper.getExternalStorageDirectory() + DIR_SP + DIR_ROOT;

    /**
     * The mutable root for external-storage paths. It starts equal to SDCARD_ROOT_PATH and is
     * replaced only by initRootPath(true). Strings built from it before that switch keep pointing
     * at the old location.
     */
    private static String mRootPath = SDCARD_ROOT_PATH;

    /**
     * Evaluated during static initialization. BaseApplication.getInstance() must already return
     * the running application when this class is first touched; otherwise getFilesDir() fails and
     * the class cannot initialize.
     */
    private static final String mRootPath2 = BaseApplication.getInstance().getFilesDir().getAbsolutePath();

    /**
     * 初始化根目录
     * 
     */
    public static void initRootPath() {
        // Only the current external root is created here. The subfolders are created later by
        // their own getters.
        File fileDir = new File(mRootPath);
        if (!fileDir.exists()) {
            // mkdirs returns false both when creation fails and in a race where another caller
            // created the folder first. Either way the failure is only logged, and later getters
            // run regardless.
            if (!fileDir.mkdirs()) {
                Log.d("CommonConfig", "initRootPath fail！");
            }
        }
    }

    /**
     * The default root is created before any switch, so the original location exists even when a
     * second storage is chosen afterwards.
     */
    public static void initRootPath(boolean useSecondStorage) {
        File fileDir = new File(mRootPath);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }

        // A failure while detecting the second storage is logged and swallowed, so initialization
        // continues. The switch below still runs with whatever SDCardHelper then reports.
        try {
            SDCardHelper.detectSecondStorage(BaseApplication.getInstance());
        } catch (Exception e) {
            Log.d("", "iflytts_detectSecondStorage Exception ***");
        }

        // Only mRootPath moves here; mRootPath2 stays on internal storage. After this call,
        // getters such as getConfPath and getMusicPath resolve under the second storage, while
        // getTmpPath and getLogPath do not.
        if (useSecondStorage) {
            mRootPath = SDCardHelper.getSecondStorageDirectory() + DIR_SP + DIR_ROOT;
            fileDir = new File(mRootPath);
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }
        }
    }

    public static String getWorksPath() {
        // Built from the external storage directory, not from mRootPath, so it stays fixed
        // whatever initRootPath selects. The same holds for the two export getters below.
        String path = Environment.getExternalStorageDirectory() + "/DCIM/AI文字转视频" + DIR_SP;
        if (!FileUtil.isExist(path)) {
            FileUtil.createDir(path);
        }
        return path;
    }

    public static String getExportToolsPath() {
        String path = Environment.getExternalStorageDirectory() + "/PeiyinTools/AI文字转视频" + "/";
        if (!FileUtil.isExist(path)) {
            FileUtil.createDir(path);
        }
        return path;
    }

    public static String getExportMp3Path() {
        String path = Environment.getExternalStorageDirectory() + "/0_培音/wzzsp" + "/";
        if (!FileUtil.isExist(path)) {
            FileUtil.createDir(path);
        }
        return path;
    }

    /**
     * 作品(视频数据)目录
     * 
     * @return
     */
    public static String getWorksCachePath() {
        // Internal storage. With files directory F, the result is F/works/.
        String path = mRootPath2 + DIR_SP + DIR_WORKS + DIR_SP;
        if (!FileUtil.isExist(path)) {
            FileUtil.createDir(path);
        }
        return path;
    }

    /**
     * Returns the current value, which differs before and after initRootPath(true).
     */
    public static String getRootPath() {
        return mRootPath;
    }

    /**
     * Unlike most directory getters, this one and getVoiceDataPath do not create the folder.
     */
    public static String getSamplesPath() {
        return mRootPath + DIR_SP + DIR_SMAPLE + DIR_SP;
    }

    public static String getMusicPath() {
        String path = mRootPath + DIR_SP + DIR_MUSIC + DIR_SP;
        if (!FileUtil.isExist(path)) {
            FileUtil.createDir(path);
        }
        return path;
    }

    public static String getTmpPath() {
        // getTmpPath2 builds exactly the same internal path, F/tmp/. The SD variant below uses the
        // external root instead.
        String path = mRootPath2 + DIR_SP + DIR_TMP + DIR_SP;
        if (!FileUtil.isExist(path)) {
            FileUtil.createDir(path);
        }
        return path;
    }

    public static String getTmpPath2() {
        String path = mRootPath2 + DIR_SP + DIR_TMP + DIR_SP;
        if (!FileUtil.isExist(path)) {
            FileUtil.createDir(path);
        }
        return path;
    }

    /**
     * AI海报临时图片
     * 
     * @return
     */
    public static String getTmpPathAIDraw() {
        // The same tmp name, but under the switchable external root, so this file sits apart from
        // getTmpPath's folder.
        String path = mRootPath + DIR_SP + DIR_TMP + DIR_SP;
        if (!FileUtil.isExist(path)) {
            FileUtil.createDir(path);
        }
        // A fixed file name, so each call returns the same file and a new image overwrites the
        // previous one.
        return path + "aiDraw" + ".png";
    }

    public static String getTmpSDPath() {
        String path = mRootPath + DIR_SP + DIR_TMP + DIR_SP;
        if (!FileUtil.isExist(path)) {
            FileUtil.createDir(path);
        }
        return path;
    }

    public static String getChatTweetImagePath() {
        // The image getters down to getCropPath share F/img/ and differ only in the fixed file
        // name they append.
        String path = mRootPath2 + DIR_SP + DIR_IMG + DIR_SP;
        if (!FileUtil.isExist(path)) {
            FileUtil.createDir(path);
        }
        return path + "chatTweet" + ".png";
    }

    public static String getChatTweetImageBgPath() {
        String path = mRootPath2 + DIR_SP + DIR_IMG + DIR_SP;
        if (!FileUtil.isExist(path)) {
            FileUtil.createDir(path);
        }
        return path + "chatTweetBg" + ".png";
    }

    public static String getMakeMoneyPath() {
        String path = mRootPath2 + DIR_SP + DIR_IMG + DIR_SP;
        if (!FileUtil.isExist(path)) {
            FileUtil.createDir(path);
        }
        return path + "MakeMoney" + ".png";
    }

    public static String getRoleLeftImagePath() {
        String path = mRootPath2 + DIR_SP + DIR_IMG + DIR_SP;
        if (!FileUtil.isExist(path)) {
            FileUtil.createDir(path);
        }
        return path + "RoleLeft" + ".png";
    }

    public static String getRoleRightImagePath() {
        String path = mRootPath2 + DIR_SP + DIR_IMG + DIR_SP;
        if (!FileUtil.isExist(path)) {
            FileUtil.createDir(path);
        }
        return path + "RoleRight" + ".png";
    }

    public static String getQRPath() {
        // Uses the external root and does not create the folder, unlike the F/img/ getters. The
        // caller must create it before writing.
        String path = mRootPath + DIR_SP + DIR_IMG + DIR_SP;
        return path + "qrcode.jpg";
    }

    public static String getImagePath() {
        String path = mRootPath2 + DIR_SP + DIR_IMG + DIR_SP;
        if (!FileUtil.isExist(path)) {
            FileUtil.createDir(path);
        }
        return path;
    }

    public static String getCropPath() {
        String path = mRootPath2 + DIR_SP + DIR_IMG + DIR_SP;
        if (!FileUtil.isExist(path)) {
            FileUtil.createDir(path);
        }
        return path + "crop.jpg";
    }

    public static String getLogPath() {
        // The log folder is not created here.
        return mRootPath2 + DIR_SP + DIR_LOG + DIR_SP;
    }

    /**
     * 可视化混合文件目录
     * 
     * @return
     */
    public static String getFilesAudioMixPath() {
        // From here on, getters create folders with File.mkdirs, ignoring its result, instead of
        // FileUtil.
        String path = mRootPath2 + DIR_SP + DIR_AUDIO_MIX + DIR_SP;
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }

    /**
     * 录制文件目录
     * 
     * @return
     */
    public static String getFilesRecordPath() {
        String path = mRootPath2 + DIR_SP + DIR_FILES_RECORD + DIR_SP;
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }

    /**
     * 取随机uuid
     * 
     * @return
     */
    public static String getFormatRandomUUID() {
        // UUID.toString gives 36 characters including four hyphens. Removing them leaves 32
        // hexadecimal characters with no separators.
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String getCachePath() {
        // DIR_CACHE and the other constants used here are declared at the end of the class. They
        // are compile-time String constants, so they are usable regardless of their position.
        String path = mRootPath2 + DIR_SP + DIR_CACHE + DIR_SP;
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }

    public static String getMaterialPath() {
        String path = mRootPath2 + DIR_SP + MATERIAL_PATH + DIR_SP;
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }

    public static String getCacheTempPath() {
        String path = mRootPath2 + DIR_SP + DIR_CACHE_TEMP + DIR_SP;
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }

    public static String getCacheTempTtsPath() {
        // mkdirs creates every missing level, so for files directory F this one call yields
        // F/cache_temp/tts/ even when cache_temp did not exist.
        String path = mRootPath2 + DIR_SP + DIR_CACHE_TEMP + DIR_SP + TTS + DIR_SP;
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }

    public static String getCacheTempImagePath() {
        String path = mRootPath2 + DIR_SP + DIR_CACHE_TEMP + DIR_SP + IMAGE + DIR_SP;
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }

    public static String getCacheTempVideoPath() {
        String path = mRootPath2 + DIR_SP + DIR_CACHE_TEMP + DIR_SP + VIDEO + DIR_SP;
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }

    public static String getCacheTempImageBackgroundVideoPath() {
        // The deepest nesting in the class: F/cache_temp/image/background_video/.
        String path = mRootPath2 + DIR_SP + DIR_CACHE_TEMP + DIR_SP + IMAGE + DIR_SP + BACKGROUND_VIDEO + DIR_SP;
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }

    /**
     * 视频背景
     * 
     * @return
     */
    public static String getCacheTempImageBackgroundVideoFilePath() {
        // Calling the directory getter ensures the folder exists before the fixed file name is
        // appended. The next method shares the same folder.
        return getCacheTempImageBackgroundVideoPath() + "VideoBackdropAdd.mp4";
    }

    /**
     * 视频背景 剪切
     * 
     * @return
     */
    public static String getCacheTempImageBackgroundVideoCutFilePath() {
        return getCacheTempImageBackgroundVideoPath() + "VideoBackdropCut.mp4";
    }

    /**
     * 字体路径
     * 
     * @return
     */
    public static String getFontPath() {
        String path = mRootPath2 + DIR_SP + "font" + DIR_SP;
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }

    /**
     * 样音文件
     * 
     * @return
     */
    public static String getSampleFilePath() {
        // The conf file getters only concatenate strings. getConfPath (external) or getConfPath2
        // (internal) must run first if the conf folder may be missing.
        return mRootPath + DIR_SP + DIR_CONF + DIR_SP + "home_sample.xml";
    }

    /**
     * 主播文件
     * 
     * @return
     */
    public static String getAnchorsFilePath() {
        // The anchor data files live under the internal conf folder, while the sample, banner and
        // real-anchor files below use the switchable external one.
        return mRootPath2 + DIR_SP + DIR_CONF + DIR_SP + "anchors.data";
    }

    /**
     * 主播分类文件
     * 
     * @return
     */
    public static String getAnchorsTypesFilePath() {
        return mRootPath2 + DIR_SP + DIR_CONF + DIR_SP + "type.data";
    }

    /**
     * 录音样音
     * 
     * @return
     */
    public static String getRecordSamplesFilePath() {
        return mRootPath + DIR_SP + DIR_CONF + DIR_SP + "record_samples.data";
    }

    /**
     * 录音样音 分类
     * 
     * @return
     */
    public static String getRecordSamplesTypesFilePath() {
        return mRootPath + DIR_SP + DIR_CONF + DIR_SP + "record_samples_type.data";
    }

    /**
     * banner文件
     * 
     * @return
     */
    public static String getBannerPath() {
        return mRootPath + DIR_SP + DIR_CONF + DIR_SP + "banner.data";
    }

    /**
     * 真人主播文件
     * 
     * @return
     */
    public static String getRealAnchorsPath() {
        return mRootPath + DIR_SP + DIR_CONF + DIR_SP + "real_anchors.data";
    }

    public static String getRealAnchorsTypesPath() {
        return mRootPath + DIR_SP + DIR_CONF + DIR_SP + "real_type.data";
    }

    public static String getRealSamplesPath() {
        return mRootPath + DIR_SP + DIR_CONF + DIR_SP + "real_anchor_samples.data";
    }

    /**
     * 取签到目录
     * 
     * @return
     */
    public static String getSignPath() {
        String path = mRootPath + DIR_SP + DIR_SIGN + DIR_SP;
        if (!FileUtil.isExist(path)) {
            FileUtil.createDir(path);
        }
        return path;
    }

    public static String getConfPath() {
        // Returns the external conf folder, creating it if needed. Its trailing separator lets
        // callers append file names directly.
        String pathConf = mRootPath + DIR_SP + DIR_CONF + DIR_SP;
        if (!FileUtil.isExist(pathConf)) {
            FileUtil.createDir(pathConf);
        }
        return pathConf;
    }

    public static String getConfPath2() {
        // The internal counterpart, matching getAnchorsFilePath and getAnchorsTypesFilePath.
        String pathConf = mRootPath2 + DIR_SP + DIR_CONF + DIR_SP;
        if (!FileUtil.isExist(pathConf)) {
            FileUtil.createDir(pathConf);
        }
        return pathConf;
    }

    /**
     * 充值文件
     * 
     * @return
     */
    public static String getChargeFilePath() {
        // A leading dot keeps the file out of default listings on Unix-like systems. The same
        // applies to the other dotted names below.
        return mRootPath + DIR_SP + DIR_CONF + DIR_SP + ".charge.data";
    }

    /**
     * 优惠券文件
     * 
     * @return
     */
    public static String getCouponFilePath() {
        // Going through getSignPath creates the sign folder, so the coupon file's parent exists,
        // unlike the conf-based file getters.
        return getSignPath() + ".coupon.data";
    }

    /**
     * 标签文件
     * 
     * @return
     */
    public static String getCateFilePath() {
        return mRootPath + DIR_SP + DIR_CONF + DIR_SP + ".cate.data";
    }

    /**
     * 消费缓存文件
     * 
     * @return
     */
    public static String getConsumeCacheFilePath() {
        return mRootPath + DIR_SP + DIR_CONF + DIR_SP + ".consume_cache.data";
    }

    /**
     * 延时文件
     * 
     * @return
     */
    public static String getDelayPath() {
        // Ends with a hard-coded "/" instead of DIR_SP, producing <root>/sign/.delay2/.
        String pathSign = mRootPath + DIR_SP + DIR_SIGN + DIR_SP + ".delay2/";
        if (!FileUtil.isExist(pathSign)) {
            FileUtil.createDir(pathSign);
        }
        return pathSign;
    }

    /**
     * 角色文件
     * 
     * @return
     */
    public static String getCharFilePath() {
        return mRootPath + DIR_SP + DIR_CONF + DIR_SP + ".char.data";
    }

    /**
     * mp3合成文件
     * 
     * @return
     */
    public static String getMixFile() {
        // The music folder is not created here, whereas getMusicPath and getMp3TmpPath create it.
        return mRootPath + DIR_SP + DIR_MUSIC + DIR_SP + ".mix.mp3";
    }

    /**
     * 取mp3合成临时文件
     * 
     * @return
     */
    public static String getMp3TmpPath() {
        // Each call returns the same tmp.mp3, so concurrent mixes would share one file.
        String pathMusic = mRootPath + DIR_SP + DIR_MUSIC + DIR_SP;
        if (!FileUtil.isExist(pathMusic)) {
            FileUtil.createDir(pathMusic);
        }
        return pathMusic + "tmp.mp3";
    }

    /**
     * 取样音数据文件路径(主播分类数据、样音文件目录)
     * 
     * @return
     */
    public static String getVoiceDataPath() {
        return mRootPath + DIR_SP + DIR_VOICEDATA + DIR_SP;
    }

    /**
     * 文本样音文件
     * 
     * @return
     */
    public static String getTextSamplesFilePath() {
        return mRootPath + DIR_SP + DIR_CONF + DIR_SP + "text_samples.data";
    }

    /**
     * 文本样音类型 文件
     * 
     * @return
     */
    public static String getTextSamplesTypesFilePath() {
        return mRootPath + DIR_SP + DIR_CONF + DIR_SP + "text_samples_type.data";
    }

    /**
     * apk下载文件夹路径
     * 
     * @return
     */
    public static String getApkDownloadFloderPath() {
        // The download folder name is private and the folder is not created here.
        return mRootPath + DIR_SP + DIR_APK_DOWNLOD + DIR_SP;
    }

    /**
     * Device标记文件
     * 
     * @return
     */
    public static String getDevicePath() {
        // Built from SDCardHelper's external directory plus a fixed dotted name. It is not under
        // either root, so it is unaffected by initRootPath.
        return SDCardHelper.getExternalStorageDirectory() + DIR_SP + ".random_deviceid.txt";
    }

    /**
     * These are static final literals, so the compiler inlines them into the getters above.
     */
    public static final String DIR_CACHE = "cache";

    public static final String DIR_CACHE_TEMP = "cache_temp";

    public static final String BACKGROUND_VIDEO = "background_video";

    public static final String MATERIAL_PATH = "material_path";

    private static final String DIR_APK_DOWNLOD = "download";

    /**
     * Paired key and version strings. The version constants carry a numeric suffix within their
     * values.
     */
    public static final String TOOLS_LEFT_PAGE_DATA_KEY = "TOOLS_LEFT_PAGE_DATA_KEY";
    public static final String TOOLS_LEFT_PAGE_DATA_VERSION = "TOOLS_LEFT_PAGE_DATA_VERSION3";

    public static final String TOOLS_RIGHT_PAGE_DATA_KEY = "TOOLS_RIGHT_PAGE_DATA_KEY";
    public static final String TOOLS_RIGHT_PAGE_DATA_VERSION = "TOOLS_RIGHT_PAGE_DATA_VERSION3";

}
