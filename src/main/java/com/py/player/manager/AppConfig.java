package com.py.player.manager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.py.app.network.AccountInfoFetcher;
import com.py.wzzsp.network.ApiCallbacks;
import com.py.wzzsp.network.rxhttp.ApiClient;
import com.py.wzzsp.utils.GsonUtils;
import com.py.wzzsp.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings the server hands out (command 1113), with the values below until they arrive. The
 * answer's "data" object (or the answer itself) carries them under the field names.
 */
public class AppConfig {
    private static final String TAG = "AppConfig";

    private static AppConfig instance = new AppConfig();

    /** Longest text (characters) the writing and dubbing screens accept; the AI copy screen's own. */
    private int maxTextSize = 5000;
    private int maxTextSizeV3 = 2000;
    /** Largest media file (bytes) for copy extraction and material picking. */
    private long extractCopyFileSize = 200L * 1024 * 1024;
    /** Longest media (ms) for copy extraction. */
    private long extractCopyFileTime = 30L * 60 * 1000;
    /** Longest audio (ms) for speech to text. */
    private long maxAudioToTextDuration = 30L * 60 * 1000;
    private long videoSecondCreationFileSize = 500L * 1024 * 1024;
    /** Longest video (seconds) for subtitle removal: up to 720p, above 720p. */
    private Long[] removeSubtitlesTimes = {300L, 180L};
    /** How many past results the extraction screens list. */
    private int recognizerNumbers = 10;
    private int maxImageCount = 9;
    /** Seconds each picture shows in a picture video. */
    private float singlePictureDuration = 3f;
    /** Seconds a still (non-scrolling) frame shows. */
    private int nonRollingDuration = 5;
    /** Violations before an account is banned. */
    private int banNum = 3;
    private int takePictureFreeTime = 3;
    /** Free uses per day without VIP: tools, copy extractions, watermark removals. */
    private int toolsFreeTimes = 3;
    private int extractCopyFreeTimes = 3;
    private int removeWatermarkFreeTimes = 3;
    /** Seconds a coupon offer lasts. */
    private int couponTime = 1800;
    private int recordPrice = 40;
    /** Versions of the voice list and the online music list; higher than the stored one reloads. */
    private int anchorDetailVersion = 0;
    private int onlineMusicCount = 0;
    private boolean customerServiceEnabled = false;
    private boolean waterMarkHidden = false;
    private boolean wechatPayShown = true;
    private boolean markdown = true;
    private String adUrl = ApiClient.host + "/ad/event";
    private String anchorDetailUrl = ApiClient.host + "/files/anchors.data";
    private String equityPicUrl = ApiClient.host + "/files/vip_power.png";
    private String qrCodeUrl = ApiClient.host + "/files/img/qrcode.png";
    private String pcLink = ApiClient.host;
    private String contactNumber = "";
    private String contactMail = "";
    /** Account of the speech recognition service, handed out by the server only. */
    private String recognizerAppId = "";
    private String recognizerSecretId = "";
    private String recognizerSecretKey = "";
    /** Channels on which the online customer service entry shows. */
    private List<String> customerServices = new ArrayList<>();

    public static AppConfig getInstance() {
        return instance;
    }

    public static AppConfig i() {
        return instance;
    }

    /**
     * Asks the server for the settings and takes them over; on failure the current values stay.
     * finish runs either way.
     */
    public void loadRemoteSettings(Finishable finishable) {
        new AccountInfoFetcher().requestSettings(new ApiCallbacks.Callback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JsonObject answer = JsonParser.parseString(result).getAsJsonObject();
                    JsonObject data = answer.has("data") && answer.get("data").isJsonObject()
                            ? answer.getAsJsonObject("data") : answer;
                    AppConfig loaded = GsonUtils.buildGson().fromJson(data, AppConfig.class);
                    if (loaded != null) {
                        instance = loaded;
                    }
                } catch (Exception e) {
                    LogUtils.e(TAG, "loadRemoteSettings: " + e.getMessage());
                }
                finishable.finish();
            }

            @Override
            public void onFailed(String result) {
                LogUtils.e(TAG, "loadRemoteSettings: " + result);
                finishable.finish();
            }
        });
    }

    public interface Finishable {
        void finish();
    }

    public int getMaxTextSize() {
        return maxTextSize;
    }

    public int getMaxTextSizeV3() {
        return maxTextSizeV3;
    }

    public long getExtractCopyFileSize() {
        return extractCopyFileSize;
    }

    public long getExtractCopyFileTime() {
        return extractCopyFileTime;
    }

    public long getMaxAudioToTextDuration() {
        return maxAudioToTextDuration;
    }

    public long getVideoSecondCreationFileSize() {
        return videoSecondCreationFileSize;
    }

    public Long[] getRemoveSubtitlesTimes() {
        return removeSubtitlesTimes;
    }

    public int getRecognizerNumbers() {
        return recognizerNumbers;
    }

    public int getMaxImageCount() {
        return maxImageCount;
    }

    public float getSinglePictureDuration() {
        return singlePictureDuration;
    }

    public int getNonRollingDuration() {
        return nonRollingDuration;
    }

    public int getBanNum() {
        return banNum;
    }

    public int getTakePictureFreeTime() {
        return takePictureFreeTime;
    }

    public int getToolsFreeTimes() {
        return toolsFreeTimes;
    }

    public int getExtractCopyFreeTimes() {
        return extractCopyFreeTimes;
    }

    public int getRemoveWatermarkFreeTimes() {
        return removeWatermarkFreeTimes;
    }

    public int getCouponTime() {
        return couponTime;
    }

    public int getRecordPrice() {
        return recordPrice;
    }

    public int getAnchorDetailVersion() {
        return anchorDetailVersion;
    }

    public int getOnlineMusicCount() {
        return onlineMusicCount;
    }

    public boolean isCustomerServiceEnabled() {
        return customerServiceEnabled;
    }

    public boolean isWaterMarkHidden() {
        return waterMarkHidden;
    }

    public boolean isWechatPayShown() {
        return wechatPayShown;
    }

    public boolean isMarkdown() {
        return markdown;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public String getAnchorDetailUrl() {
        return anchorDetailUrl;
    }

    public String getEquityPicUrl() {
        return equityPicUrl;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public String getPcLink() {
        return pcLink;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getContactMail() {
        return contactMail;
    }

    public List<String> getCustomerServices() {
        return customerServices;
    }

    public String getRecognizerAppId() {
        return recognizerAppId;
    }

    public String getRecognizerSecretId() {
        return recognizerSecretId;
    }

    public String getRecognizerSecretKey() {
        return recognizerSecretKey;
    }
}
