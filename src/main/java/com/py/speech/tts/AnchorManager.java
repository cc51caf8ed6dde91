/*
 * Keeps the app's single list of speech voices (anchors) and their category list, loading each
 * from a cached local file, a server request or a bundled assets file. Loading starts in the
 * constructor through refreshAnchors, which runs loadAnchorTypes and then loadAnchorDetails. Each
 * of these compares a locally stored version number with the one in AppConfig, refetches when the
 * local one is lower, and otherwise parses the cached file, falling back to assets when a request
 * fails or a parse finds nothing. Detail records are cached one per line as Base64DES text, and
 * only entries whose valid flag is "1" enter the anchors list. Results reach the registered
 * AnchorStateListener, and the isLoading and isLoaded flags let setListener choose between
 * starting a load and reporting at once.
 */
package com.py.speech.tts;

import com.py.wzzsp.utils.AppLog;
import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.py.app.BaseApplication;
import com.py.player.manager.AppConfig;
import com.py.wzzsp.network.bean.AnchorDetail;
import com.py.wzzsp.network.bean.AnchorDetails;
import com.py.wzzsp.network.bean.AnchorTypes;
import com.py.wzzsp.network.ApiCallbacks;
import com.py.wzzsp.network.ApiClient;
import com.py.wzzsp.utils.Base64DES;
import com.py.wzzsp.utils.CommonConfig;
import com.py.wzzsp.utils.CommonSetting;
import com.py.wzzsp.utils.DownloadUtil;
import com.py.wzzsp.utils.FileUtil;
import com.py.wzzsp.utils.GsonUtils;
import com.py.wzzsp.utils.SPUtils;
import com.py.wzzsp.utils.StringUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Lazily created singleton, reached through getInstance; creating it starts a full refresh.
 */
public class AnchorManager {
    private static final String TAG = "\u5a61\u9509\u7aa6";
    private static AnchorManager INSTANCE;
    /**
     * The same key encrypts cache lines in requestAnchors and loadAnchorsFromAssets and decrypts
     * them in parseAnchorDetails, so writers and readers must agree on it.
     */
    private final static String DES_KEY = "YOUR_KEY";
    private Context context;
    /**
     * Only one listener is held; setListener replaces any earlier one.
     */
    private AnchorStateListener listener;
    /**
     * Null until the first load succeeds; each load replaces the whole list rather than appending,
     * and invalid entries never enter it.
     */
    private List<AnchorItem> anchors;
    /**
     * Set from the cached types file, the bundled type.data asset or the server response; null
     * until one of these succeeds.
     */
    private AnchorTypes anchorTypes;

    /**
     * onUpdated can fire once for the types and again for the details of the same refresh, and
     * onError can fire alongside a fallback that later succeeds.
     */
    public interface AnchorStateListener {
        void onUpdated();

        void onError();
    }
    /**
     * Set from the al_sijia entry's valid flag on each load, even when that entry is filtered out;
     * getAnchorName uses it to choose its fallback voice.
     */
    public boolean sijiaValid = true;
    private Map<String, Integer> typeIndexMap;
    /**
     * Set true only when the details callback in refreshAnchors finishes; error paths reset it to
     * false.
     */
    private boolean isLoaded = false;
    /**
     * Set by refreshAnchors and cleared on success or error; setListener and
     * getVisibleAnchorsByType check it so they do not start a second load.
     */
    private boolean isLoading = false;
    /**
     * Zero means not yet read; getAnchorSpeed then reads SPUtils, so a stored speed of 0 is
     * re-read on every call.
     */
    private int anchorSpeed = 0;
    private AnchorItem currentAnchor;

    /**
     * Loading starts here, so the first getInstance call triggers both the types and the details
     * loads.
     */
    private AnchorManager() {
        context = BaseApplication.getInstance();
        isLoaded = false;
        refreshAnchors();
    }

    /**
     * The remote version comes from AppConfig's detail version, and fetchAnchorTypes stores that
     * same number as the local type version, so after a fetch the two compare equal.
     */
    private void loadAnchorTypes() {
        String file_path = CommonConfig.getAnchorsTypesFilePath();
        File anchor_local_file = new File(file_path);
        int localVersion = CommonSetting.instance().getAnchorTypeDetailVersion();
        int remoteVersion = AppConfig.getInstance().getAnchorDetailVersion();
        // For example, local 3 and remote 4 deletes the cache and fetches; local 4 and remote 4
        // falls through to the cached file.
        if (localVersion < remoteVersion) {
            anchor_local_file.delete();
            fetchAnchorTypes(file_path);
            return;
        }
        try {
            if (anchor_local_file.exists()) {
                parseAnchorTypes(new FileInputStream(anchor_local_file));
            } else {
                fetchAnchorTypes(file_path);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onError();
            }
            fetchAnchorTypes(file_path);
        }
    }

    /**
     * The first call constructs the instance, and the constructor starts loading before the
     * reference is returned.
     */
    public static AnchorManager getInstance() {
        if (INSTANCE == null) {
            synchronized (AnchorManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AnchorManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Returns true only when the stream held no usable items and a reload was started; a non-empty
     * result notifies the listener and returns false.
     */
    private boolean parseAnchorTypes(InputStream instream) {
        if (instream != null) {
            try {
                InputStreamReader inputreader = new InputStreamReader(instream);
                BufferedReader buffreader = new BufferedReader(inputreader);
                String line;
                //逐行读取音色类型配置文件
                while ((line = buffreader.readLine()) != null) {
                    // Each line overwrites anchorTypes, so when the file has several JSON lines
                    // only the last one counts; fetchAnchorTypes writes a single line.
                    anchorTypes = new Gson().fromJson(line, AnchorTypes.class);
                }
                instream.close();

                if (anchorTypes != null && anchorTypes.getItems() != null) {
                    if (anchorTypes.getItems().size() != 0) {
                        if (listener != null) {
                            listener.onUpdated();
                        }
                        return false;
                    }
                }
                // Deleting the cache means loadAnchorTypes finds no file and goes to the server.
                FileUtil.delFile(CommonConfig.getAnchorsTypesFilePath());
                loadAnchorTypes();
                return true;
            } catch (Exception e) {
                // Parse errors also remove the cache, so the next load fetches instead of
                // rereading the same bad file.
                Log.e(TAG, "Read anchor file error: " + e.getMessage());
                FileUtil.delFile(CommonConfig.getAnchorsTypesFilePath());
                if (listener != null) {
                    listener.onError();
                }
            } finally {
                try {
                    instream.close();
                } catch (IOException ignored) {
                }
            }
        }
        return false;
    }

    /**
     * 从配置文件解析数据至AnchorItem对象
     *
     * @param onAnchorLoadListener 监听解析状态
     * @param instream             音色相关数据的配置文件流
     * @param firstTime            内容是否为加密数据
     */
    private void parseAnchorDetails(final AnchorLoadListener onAnchorLoadListener, InputStream instream, boolean firstTime) {
        // Collects every non-null detail before any callback, so the listener receives the whole
        // list at once.
        List<AnchorDetail> details = new ArrayList<>();
        try {
            String line;
            AppLog.Trace.logInfo("time " + System.currentTimeMillis());
            //解析配置文件，逐行读取，获取发音人详情
            if (instream != null) {
                InputStreamReader inputreader = new InputStreamReader(instream);
                BufferedReader buffreader = new BufferedReader(inputreader);
                while ((line = buffreader.readLine()) != null) {
                    // The cached file and downloaded files are encrypted line by line, while the
                    // bundled anchors.data asset is plain JSON and is parsed with firstTime false.
                    if (firstTime) {
                        //使用Base64DES工具类解密
                        line = Base64DES.decrypt(line, DES_KEY);
                    }
                    //使用Gson解析JSON数据
                    AnchorDetail detail = new Gson().fromJson(line, AnchorDetail.class);
                    if (detail != null)
                        details.add(detail);
                }
                instream.close();
                AppLog.Trace.logInfo("details.size() = " + details.size());
                // An empty result never reaches onLoaded; it triggers a reread of the plaintext
                // copy bundled in assets.
                if (details.size() > 0) {
                    onAnchorLoadListener.onLoaded(details);
                } else {
                    InputStream inputStream = context.getAssets().open("anchors.data");
                    parseAnchorDetails(onAnchorLoadListener, inputStream, false);
                }
            }

            AppLog.Trace.logDebug("time " + System.currentTimeMillis());
        } catch (Exception e) {
            Log.e(TAG, "Read anchor file error: " + e.getMessage());
            if (listener != null) {
                listener.onError();
            }
            isLoaded = false;
            isLoading = false;
        } finally {
            // The stream may already be closed by the normal path; a second close failure is
            // ignored.
            if (instream != null) {
                try {
                    instream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * 从网络下载音色配置文件
     *
     * @param remoteVersion        网络配置文件的版本号
     * @param onAnchorLoadListener 回调接口
     */
    private void downloadAnchors(int remoteVersion, AnchorLoadListener onAnchorLoadListener) {
        // The old cache is deleted first so the download writes a fresh anchors.data into the conf
        // directory.
        FileUtil.delFile(CommonConfig.getAnchorsFilePath());
        AppLog.Trace.logDebug("开始下载 " + CommonConfig.getAnchorsFilePath());
        String anchorUrl = AppConfig.getInstance().getAnchorDetailUrl();
        try {
            URL anchor_url = new URL(anchorUrl);
            DownloadUtil.get().download(anchor_url, CommonConfig.getConfPath2(),
                    "anchors.data", new DownloadUtil.OnDownloadListener() {
                        @Override
                        public void onDownloadSuccess(File file) {
                            AppLog.Trace.logDebug("下载成功 " + CommonConfig.getAnchorsFilePath());
                            AppLog.Trace.logDebug("下载成功 " + FileUtil.isExist(CommonConfig.getAnchorsFilePath()));
                            // The remote version is recorded as soon as the download succeeds,
                            // before the encrypted file is parsed.
                            CommonSetting.instance().setAnchorDetailVersion(remoteVersion);
                            try {
                                parseAnchorDetails(onAnchorLoadListener, new FileInputStream(file), true);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onDownloadFailed(Exception e) {
                            AppLog.Trace.logDebug("onDownloadFailed = " + e.getMessage());
                            AppLog.Trace.logDebug("onDownloadFailed = " + e.getMessage());
                            try {
                                // A failed download falls back to the plaintext copy in assets and
                                // leaves the stored version unchanged.
                                InputStream instream = context.getAssets().open("anchors.data");
                                parseAnchorDetails(onAnchorLoadListener, instream, false);
                            } catch (IOException ioException) {
                                ioException.printStackTrace();
                            }
                        }

                        @Override
                        public void onDownloading(int progress) {
                            AppLog.Trace.logDebug("progress = " + progress);
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests item list "1102"; on success the parsed types are written back as one JSON line to
     * file_path, and on failure the bundled type.data asset is parsed instead.
     */
    private void fetchAnchorTypes(String file_path) {
        ApiClient.requestWrapped(BaseApplication.getInstance(), "1102", "", new ApiCallbacks.ResultCallback() {
            @Override
            public void onFailed(String msg) {
                if (listener != null) {
                    listener.onError();
                }
                try {
                    InputStream instream = context.getAssets().open("type.data");
                    parseAnchorTypes(instream);
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
            }

            @Override
            public void onSuccess(String json) {
                Gson gson = new Gson();
                anchorTypes = gson.fromJson(json, AnchorTypes.class);
                FileUtil.saveFile(file_path, JSON.toJSONString(anchorTypes), false);
                if (listener != null) {
                    listener.onUpdated();
                }
                // Recording this version makes loadAnchorTypes read the cache next time rather
                // than refetch.
                CommonSetting.instance().setAnchorTypeDetailVersion(AppConfig.getInstance().getAnchorDetailVersion());
            }
        });
    }

    /**
     * Returns 0 both when the id is missing or anchors is null and when it matches the first
     * entry, so callers cannot tell these apart.
     */
    public int indexOfAnchor(String anchorId) {
        if (anchors != null) {
            for (int i = 0; i < anchors.size(); i++) {
                if (anchors.get(i).getDetail().getAnchor().getId().equals(anchorId)) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * An id starting with yzs is rewritten to xzs before comparing, for example yzs_a becomes
     * xzs_a; String.replace changes every occurrence, not just the prefix.
     */
    public AnchorItem findAnchorById(String id) {
        if (anchors != null) {
            for (AnchorItem anchorItem : anchors) {
                if (id.startsWith("yzs")) {
                    id = id.replace("yzs", "xzs");
                }

                if (anchorItem.getDetail().getAnchor().getId().equals(id)) {
                    return anchorItem;
                }
            }
        }
        return null;
    }

    /**
     * With no list loaded this starts a refresh and returns an empty list; type "-1" returns the
     * internal list itself rather than a copy.
     */
    public List<AnchorItem> getAnchorsByType(String type) {
        List<AnchorItem> result = new ArrayList<>();
        if (anchors == null) {
            refreshAnchors();
        } else {
            if ("-1".equals(type)) return anchors;
            for (AnchorItem detailInfo : anchors) {
                // An anchor's type field may list several categories, for example "1,3" matches
                // both "1" and "3"; the break keeps an anchor from being added twice.
                String[] types = detailInfo.getDetail().getAnchor().getType().split(",");
                for (String typeItem : types) {
                    if (typeItem.equals(type)) {
                        result.add(detailInfo);
                        break;
                    }
                }
            }
        }
        return result;
    }

    public List<AnchorItem> getAnchors() {
        if (anchors != null)
            return anchors;
        return new ArrayList<>();
    }

    /**
     * While a load is running this only stores the listener, which that load will notify.
     * Otherwise it loads whatever is missing, or reports onUpdated at once when everything is
     * loaded.
     */
    public void setListener(AnchorStateListener listener) {
        this.listener = listener;
        if (isLoading) {
            return;
        }

        if (anchors == null || anchors.size() == 0) {
            refreshAnchors();
        } else {
            if (anchorTypes == null) {
                loadAnchorTypes();
            } else {
                if (isLoaded) {
                    listener.onUpdated();
                }
            }
        }
    }

    /**
     * Backslashes are stripped and the text is quoted, so regex characters match literally; find
     * makes this a substring match, and an empty query matches every anchor.
     */
    public List<AnchorItem> searchAnchorsByName(String anchorName) {
        if (!StringUtil.isEmpty(anchorName)) {
            anchorName = anchorName.replaceAll("\\\\","");
        }
        List<AnchorItem> result = new ArrayList<>();
        Pattern pattern = Pattern.compile(Pattern.quote(anchorName));
        if (anchors == null) {
            return result;
        }
        for (int i = 0; i < anchors.size(); i++) {
            Matcher matcher = pattern.matcher(anchors.get(i).getDetail().getAnchor().getName());
            if (matcher.find()) {
                result.add(anchors.get(i));
            }
        }
        return result;
    }

    public int getAnchorSpeed() {
        if (anchorSpeed == 0) {
            anchorSpeed = SPUtils.getAnchorSpeed();
        }
        return anchorSpeed;
    }

    /**
     * The anchor is also saved as JSON so that getCurrentAnchor can restore it after the in-memory
     * value is lost.
     */
    public void setCurrentAnchor(AnchorItem anchor) {
        currentAnchor = anchor;
        SPUtils.putCurrentAnchor(GsonUtils.beanToJson(anchor));
    }

    /**
     * Uses the same version rule as loadAnchorTypes; the cached details file is encrypted, so it
     * is parsed with firstTime true.
     */
    public void loadAnchorDetails(final AnchorLoadListener onAnchorLoadListener) {
        String file_path = CommonConfig.getAnchorsFilePath();
        File anchor_local_file = new File(file_path);
        int localVersion = CommonSetting.instance().getAnchorDetailVersion();
        int remoteVersion = AppConfig.getInstance().getAnchorDetailVersion();
        if (localVersion < remoteVersion) {
            anchor_local_file.delete();
            requestAnchors(onAnchorLoadListener);
            return;
        }
        try {
            if (anchor_local_file.exists()) {
                parseAnchorDetails(onAnchorLoadListener, new FileInputStream(anchor_local_file), true);
            } else {
                requestAnchors(onAnchorLoadListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onError();
            }
            isLoaded = false;
            isLoading = false;
        }
    }

    /**
     * isLoading is set before either load starts, and only the details callback below clears it,
     * whether the load succeeds or fails.
     */
    public void refreshAnchors() {
        isLoading = true;
        loadAnchorTypes();
        loadAnchorDetails(new AnchorLoadListener() {
            @Override
            public void onError() {
                if (listener != null) {
                    listener.onError();
                }
                isLoaded = false;
                isLoading = false;
            }

            @Override
            public void onLoaded(List<AnchorDetail> details) {
                anchors = new ArrayList<>();
                for (AnchorDetail detail : details) {
                    // The al_sijia flag is read before filtering, so sijiaValid is updated even
                    // when that entry is invalid.
                    if (detail.getAnchor().getId().equals("al_sijia")) {
                        sijiaValid = "1".equals(detail.getAnchor().getVaild());
                    }
                    if ("1".equals(detail.getAnchor().getVaild())) {
                        AnchorItem anchorItem = new AnchorItem(detail);
                        anchors.add(anchorItem);
                    }
                }
                if (listener != null) {
                    listener.onUpdated();
                }
                isLoaded = true;
                isLoading = false;
            }
        });
    }

    /**
     * Both methods default to doing nothing, so an implementer overrides only what it needs.
     */
    interface AnchorLoadListener {

        default void onLoaded(List<AnchorDetail> details) {
        }

        default void onError() {
        }
    }

    /**
     * Defaults to tab 1 when no position was saved.
     */
    public int getTabPosition() {
        return (int) SPUtils.get("tabPosition", 1);
    }

    /**
     * Reads the plaintext assets file synchronously and rebuilds anchors. Each detail, valid or
     * not, is appended encrypted to the cache file, so the caller must delete that file first.
     * Errors are only printed; the flags and the listener are not touched.
     */
    public void loadAnchorsFromAssets() {
        List<AnchorDetail> details = new ArrayList<>();
        try {

            //从Assets目录中读取
            AssetManager.AssetInputStream inputStream = (AssetManager.AssetInputStream) context.getAssets().open("anchors.data");

            //解析配置文件，逐行读取，获取发音人详情
            if (inputStream != null) {
                InputStreamReader inputreader = new InputStreamReader(inputStream);
                BufferedReader buffreader = new BufferedReader(inputreader);
                String line;
                while ((line = buffreader.readLine()) != null) {
                    AnchorDetail detail = new Gson().fromJson(line, AnchorDetail.class);
                    if (detail != null)
                        details.add(detail);
                }
                inputStream.close();

                anchors = new ArrayList<>();
                for (AnchorDetail detail : details) {
                    if (detail.getAnchor().getId().equals("al_sijia")) {
                        sijiaValid = "1".equals(detail.getAnchor().getVaild());
                    }
                    String content = new Gson().toJson(detail);
                    content = Base64DES.encrypt(content, DES_KEY) + "\n";
                    // Append mode writes one encrypted line per detail, the same layout
                    // requestAnchors produces and parseAnchorDetails reads.
                    FileUtil.saveFile(CommonConfig.getAnchorsFilePath(), content, true);
                    if ("1".equals(detail.getAnchor().getVaild())) {
                        AnchorItem anchorItem = new AnchorItem(detail);
                        anchors.add(anchorItem);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Defaults to position 0 when nothing was saved.
     */
    public int getListPosition() {
        return (int) SPUtils.get("listPosition", 0);
    }

    public void setAnchorSpeed(int speed) {
        anchorSpeed = speed;
        SPUtils.putAnchorSpeed(speed);
    }

    /**
     * Falls back in this order: memory, the saved JSON, al_siyue, al_sijia, then the first loaded
     * anchor. It can still return null when no list is loaded.
     */
    public AnchorItem getCurrentAnchor() {
        if (currentAnchor == null) {
            currentAnchor = GsonUtils.jsonToBean(SPUtils.getCurrentAnchor(), AnchorItem.class);
        }
        if (currentAnchor == null || currentAnchor.getDetail() == null)
            currentAnchor = findAnchorById("al_siyue");
        if (currentAnchor == null || currentAnchor.getDetail() == null)
            currentAnchor = findAnchorById("al_sijia");
        if (currentAnchor == null || currentAnchor.getDetail() == null) {
            List<AnchorItem> anchorlist = getAnchors();
            if (anchorlist != null && !anchorlist.isEmpty()) {
                currentAnchor = anchorlist.get(0);
            }
        }
        return currentAnchor;
    }

    /** The id of the current anchor, or null when no anchor with anchor data is set. */
    public String getCurrentAnchorId() {
        AnchorItem anchor = getCurrentAnchor();
        if (anchor == null || anchor.getDetail() == null || anchor.getDetail().getAnchor() == null) {
            return null;
        }
        return anchor.getDetail().getAnchor().getId();
    }

    /**
     * Defaults to 50 when no volume was saved.
     */
    public int getAnchorVolume() {
        return (int) SPUtils.get("anchor_volume", 50);
    }

    /**
     * Builds a single category whose type "-1" makes getAnchorsByType return every anchor; a new
     * object is parsed on each call.
     */
    public AnchorTypes getDefaultAnchorTypes() {
        String json = "{\n" +
                "  \"status\": \"0\",\n" +
                "  \"descinfo\": \"success\",\n" +
                "  \"items\": [\n" +
                "    {\n" +
                "      \"id\": \"9999\",\n" +
                "      \"name\": \"全部\",\n" +
                "      \"type\": \"-1\",\n" +
                "      \"tag\": null\n" +
                "    }\n" +
                "  ]\n" +
                "}";
        return new Gson().fromJson(json, AnchorTypes.class);
    }

    /**
     * Has a side effect when the id is not found: it stores a fallback voice id in CommonSetting,
     * al_sijia if that voice is valid, otherwise the first anchor's id.
     */
    public String getAnchorName(String anchorId) {
        if (anchors != null && anchors.size() > 0) {
            for (AnchorItem anchorItem : anchors) {
                // yzs 用xzs发音
                if (anchorId.startsWith("yzs")) {
                    anchorId = anchorId.replace("yzs", "xzs");
                }
                if (anchorItem.getDetail().getAnchor().getId().equals(anchorId)) {
                    return anchorItem.getDetail().getAnchor().getName();
                }
            }
        }
        if (sijiaValid) {
            CommonSetting.instance().setVoicePersonId("al_sijia");
            return "思佳";
        } else {
            CommonSetting.instance().setVoicePersonId(anchors.get(0).getDetail().getAnchor().getId());
            return anchors.get(0).getDetail().getAnchor().getName();
        }
    }

    /**
     * Requests item list "1178"; on failure the plaintext assets copy is parsed instead.
     */
    public void requestAnchors(final AnchorLoadListener onAnchorLoadListener) {
        AppLog.Trace.logDebug("开始请求 " + CommonConfig.getAnchorsFilePath());
        ApiClient.requestWrapped(BaseApplication.getInstance(), "1178", "", new ApiCallbacks.ResultCallback() {
            @Override
            public void onFailed(String msg) {
                Log.d(TAG, "Anchor details download error");
                try {
                    InputStream instream = context.getAssets().open("anchors.data");
                    parseAnchorDetails(onAnchorLoadListener, instream, false);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(String json) {
                String file_path = CommonConfig.getAnchorsFilePath();
                AnchorDetails anchorsJson = GsonUtils.jsonToBean(json, AnchorDetails.class);
                // The cache is cleared first because the loop below appends one encrypted line per
                // anchor.
                FileUtil.delFile(file_path);
                ArrayList<AnchorDetail> details = new ArrayList<>();

                Gson gson = new Gson();
                for (AnchorDetails.AnchorsBean anchor : anchorsJson.getAnchors()) {
                    String content = gson.toJson(anchor);
                    // Serialising the server bean and parsing it as AnchorDetail converts between
                    // the two types through their shared JSON field names.
                    AnchorDetail detail = gson.fromJson(content, AnchorDetail.class);
                    details.add(detail);
                    content = Base64DES.encrypt(content, DES_KEY) + "\n";
                    FileUtil.saveFile(file_path, content, true);
                }
                CommonSetting.instance().setAnchorDetailVersion(AppConfig.getInstance().getAnchorDetailVersion());
                onAnchorLoadListener.onLoaded(details);
            }
        });
    }


    /**
     * Exact name match; the first matching anchor wins.
     */
    public AnchorItem findAnchorByName(String anchorName) {
        if (anchors != null) {
            for (AnchorItem anchorItem : anchors) {
                if (anchorItem.getDetail().getAnchor().getName().equals(anchorName)) {
                    return anchorItem;
                }
            }
        }
        return null;
    }

    /**
     * Returns {price, length upper bound}; when no anchor has that name it keeps {record price
     * from AppConfig, 1}.
     */
    public int[] getPriceForLength(String voicePerson, int length) {
        int[] result = new int[]{AppConfig.getInstance().getRecordPrice(), 1};
        AnchorItem anchorItem = findAnchorByName(voicePerson);
        if (anchorItem != null) {
            // 价格格式: "长度上限,价格|长度上限,价格|..."
            String priceString = "20,40|50,80|100,160|300,240|1000,400|5000,560|20000,1040";
            // The anchor's own price string replaces the built-in table when anchor data exists,
            // otherwise the first anchor's string is tried.
            if (anchorItem.getDetail().getAnchor() != null) {
                priceString = anchorItem.getDetail().getAnchor().getPrice();
            } else if (anchors.size() > 0) {
                AnchorItem defaultAnchor = anchors.get(0);
                if (defaultAnchor.getDetail().getAnchor() != null) {
                    priceString = defaultAnchor.getDetail().getAnchor().getPrice();
                }
            }
            // With the built-in table and length 60: (0,20] and (20,50] miss, and (50,100] gives
            // {160, 100}.
            String[] priceArray = priceString.split("\\|");
            String top;
            String price;
            String bottom = "0";
            int charges = 0;
            int chargesLength = 0;
            for (String p : priceArray) {
                String[] values = p.split(",");
                top = values[0];
                price = values[1];
                if (length > Integer.parseInt(bottom) && length <= Integer.parseInt(top)) {
                    result[0] = Integer.parseInt(price);
                    result[1] = Integer.parseInt(top);
                    return result;
                }
                // Tracks the tier with the largest bound, so lengths beyond every bracket are
                // billed at it; length 25000 gives {1040, 20000}.
                if (Integer.parseInt(top) > chargesLength) {
                    chargesLength = Integer.parseInt(top);
                    charges = Integer.parseInt(price);
                }
                // Each bracket's exclusive lower bound is the previous upper bound, so a length of
                // 0 or less matches nothing and keeps the default.
                bottom = top;
            }
            if (length > chargesLength) {
                result[0] = charges;
                result[1] = chargesLength;
            }
        }
        return result;
    }

    /**
     * The assets rebuild runs only if, after getAnchorsByType, no load is marked in progress and
     * the list is still null or empty; the cache file is deleted first because the rebuild appends
     * to it.
     */
    public List<AnchorItem> getVisibleAnchorsByType(String type) {
        List<AnchorItem> tempAnchors = getAnchorsByType(type);
        List<AnchorItem> temp = new ArrayList<>();
        if (tempAnchors.size() == 0 && !isLoading && (anchors == null || anchors.isEmpty())) {
            File file = new File(CommonConfig.getAnchorsFilePath());
            file.delete();
            loadAnchorsFromAssets();
            tempAnchors = getAnchorsByType(type);
        }
        temp.clear();
        for (int i = 0; i < tempAnchors.size(); i++) {
            // Ids starting with yzs_ are hidden from visible lists, while lookups elsewhere map
            // yzs ids to xzs ones.
            if (!tempAnchors.get(i).getDetail().getAnchor().getId().startsWith("yzs_"))
                temp.add(tempAnchors.get(i));
        }
        return temp;
    }

    /**
     * Both values are saved together; getTabPosition and getListPosition read them back.
     */
    public void saveTabAndListPosition(int tabPosition, int listPosition) {
        SPUtils.put("tabPosition", tabPosition);
        SPUtils.put("listPosition", listPosition);
    }

    public void setAnchorVolume(int volume) {
        SPUtils.put("anchor_volume", volume);
    }

    /**
     * Null until a types load has succeeded.
     */
    public AnchorTypes getAnchorTypes() {
        return anchorTypes;
    }
}
