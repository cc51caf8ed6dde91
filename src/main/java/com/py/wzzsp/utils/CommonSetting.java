/*
 * Keeps the app's persisted settings and counters behind one lazily created singleton, reading and
 * writing each value through SPUtils under a fixed string key. Most methods are plain
 * getter/setter pairs, but several getters derive their result: the voice name and id fall back to
 * the first AnchorManager anchor, the subtitle colour gains a leading '#', the background number
 * and URL depend on the IsVideoBg flag and the UPLOAD_BG_IMG marker, and the music volume is
 * mapped to a gain factor. Usage counts and limits are stored as strings and parsed back to int by
 * their getters. Many background-music accessors swallow exceptions and return a default.
 */
package com.py.wzzsp.utils;

import android.os.Build;
import android.text.TextUtils;

import com.py.speech.tts.AnchorItem;
import com.py.speech.tts.AnchorManager;

import com.py.wzzsp.utils.LogUtils.Logger;

public class CommonSetting {
    private static final String TAG = "CommonSetting";
    /**
     * Lazily created single instance, handed out only through instance().
     */
    private static CommonSetting mSelf;

    private CommonSetting() {
    }

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public synchronized static CommonSetting instance() {
        if (mSelf == null) {
            mSelf = new CommonSetting();
        }
        return mSelf;
    }

    /**
     * Any exception while reading, such as a stored value that is not an Integer failing the cast,
     * yields 0, the same as an absent key.
     */
    public int getChargeVersion() {
        try {
            if (SPUtils.contains("rechargeVersion")) {
                return (Integer) SPUtils.get("rechargeVersion", 0);
            } else {
                return 0;
            }
        } catch (Exception e) {
        }
        return 0;
    }

    public void setChargeVersion(int version) {
        SPUtils.put("rechargeVersion", version);
    }

    public void setCameraFreeNums(int nums) {
        SPUtils.put("freeNum", nums);
    }

    public int getCameraFreeNums() {
        // No catch here, so a stored value of another type makes the cast throw
        // ClassCastException.
        return (Integer) SPUtils.get("freeNum", 0);
    }

    public int getConsumeNums() {
        if (SPUtils.contains("consume_num")) {
            return (Integer) SPUtils.get("consume_num", 0);

        } else {
            return 0;
        }
    }

    public void setConsumeNums(int nums) {
        SPUtils.put("consume_num", nums);
    }

    public void setVipStatus(String status) {
        SPUtils.put("VipStatus", status);
    }

    /**
     * Returns "" when the key has never been written.
     */
    public String getVipStatus() {
        if (SPUtils.contains("VipStatus")) {
            return (String) SPUtils.get("VipStatus", "");
        } else {
            return "";
        }
    }

    public void setVipEndTime(String endTime) {
        // Null or empty input is saved as "", so the getter never returns a missing value.
        if (StringUtil.isEmpty(endTime)) {
            endTime = "";
        }
        SPUtils.put("VipEndTime", endTime);
    }

    public String getVipEndTime() {
        if (SPUtils.contains("VipEndTime")) {
            return (String) SPUtils.get("VipEndTime", "");
        } else {
            return "";
        }
    }

    public void setAIWriteNum(String nums) {
        // An empty count is stored as "0", so the getter still parses it.
        if (StringUtil.isEmpty(nums)) {
            nums = "0";
        }
        SPUtils.put("AIWriteNum", nums);
    }

    public int getAIWriteNum() {
        // Integer.parseInt throws NumberFormatException if the stored text is not a number; the
        // setter stores "0" in place of an empty count.
        return Integer.parseInt((String) SPUtils.get("AIWriteNum", "0"));
    }

    /**
     * An empty limit is stored as Integer.MAX_VALUE, so any count compares as below it; a key
     * never written reads back as 0 through the getter's default.
     */
    public void setAIWriteLimit(String limit) {
        if (StringUtil.isEmpty(limit)) {
            limit = String.valueOf(Integer.MAX_VALUE);
        }
        SPUtils.put("AIWriteLimit", limit);
    }

    public int getAIWriteLimit() {
        // Reads "0" when unset, which differs from the MAX_VALUE stored for an empty limit.
        return Integer.parseInt((String) SPUtils.get("AIWriteLimit", "0"));
    }

    public void setOriginalNum(String nums) {
        // An empty count is stored as "0", so the getter still parses it.
        if (StringUtil.isEmpty(nums)) {
            nums = "0";
        }
        SPUtils.put("OriginalNum", nums);
    }

    public int getOriginalNum() {
        return Integer.parseInt((String) SPUtils.get("OriginalNum", "0"));
    }

    public void setOriginalLimit(String limit) {
        if (StringUtil.isEmpty(limit)) {
            limit = String.valueOf(Integer.MAX_VALUE);
        }
        SPUtils.put("OriginalLimit", limit);
    }

    public int getOriginalLimit() {
        return Integer.parseInt((String) SPUtils.get("OriginalLimit", "0"));
    }

    /**
     * Stored exactly as given, with no empty check, so the text must be numeric for getSeniorNum
     * to parse it.
     */
    public void setSeniorNum(String nums) {
        SPUtils.put("SeniorNum", nums);
    }

    public int getSeniorNum() {
        return Integer.parseInt((String) SPUtils.get("SeniorNum", "0"));
    }

    public void setSeniorLimit(String limit) {
        if (StringUtil.isEmpty(limit)) {
            limit = String.valueOf(Integer.MAX_VALUE);
        }
        SPUtils.put("SeniorLimit", limit);
    }

    public int getSeniorLimit() {
        return Integer.parseInt((String) SPUtils.get("SeniorLimit", "0"));
    }

    public void setIsSrt(boolean isSrt) {
        SPUtils.put("isSrt", isSrt);
    }

    public boolean getIsSrt() {
        // Defaults to true when the key has never been written.
        return (Boolean) SPUtils.get("isSrt", true);
    }

    public String getIsTodayFirst() {
        // Returns the string last saved by setIsTodayFirst, or "0" when nothing was saved.
        if (SPUtils.contains("isToday")) {
            return (String) SPUtils.get("isToday", "0");
        }
        return "0";
    }

    public void setIsTodayFirst(String str) {
        SPUtils.put("isToday", str);
    }

    public String getIsRetainFirst() {
        if (SPUtils.contains("isRetainToday")) {
            return (String) SPUtils.get("isRetainToday", "0");
        }
        return "0";
    }

    public void setIsRetainFirst(String str) {
        SPUtils.put("isRetainToday", str);
    }

    public String getFeedBackUrl() {
        return (String) SPUtils.get("FeedBackUrl", "");
    }

    public void setFeedBackUrl(String url) {
        SPUtils.put("FeedBackUrl", url);
    }

    public String getVoicePersonName() {
        // The default here is the built-in anchor name that is compared again on the next line.
        String name = (String) SPUtils.get("VoicePersonName", "思佳");
        // Only when the saved name is still the default, AnchorManager reports sijiaValid as false
        // and at least one anchor exists, the first anchor's name is returned instead; the
        // fallback is not written back to storage.
        if (name.equals("思佳") && !AnchorManager.getInstance().sijiaValid && AnchorManager.getInstance().getAnchors().size() > 0) {
            return AnchorManager.getInstance().getAnchors().get(0).typeIndexMap().getAnchor().getName();
        } else {
            return name;
        }
    }

    public void setVoicePersonName(String name) {
        if (StringUtil.isEmpty(name)) {
            name = "";
        }
        SPUtils.put("VoicePersonName", name);
    }

    public String getVoicePersonId() {
        String id = (String) SPUtils.get("VoicePersonId", "al_sijia");
        // Uses the same condition as getVoicePersonName and the same first anchor, so the name and
        // id that are returned match each other.
        if (id.equals("al_sijia") && !AnchorManager.getInstance().sijiaValid && AnchorManager.getInstance().getAnchors().size() > 0) {
            return AnchorManager.getInstance().getAnchors().get(0).typeIndexMap().getAnchor().getId();
        } else {
            return id;
        }
    }

    public void setVoicePersonId(String id) {
        SPUtils.put("VoicePersonId", id);
    }

    public void setIsSVipVoicePerson(String isSVip) {
        // Null or empty input counts as "0".
        if (StringUtil.isEmpty(isSVip)) {
            isSVip = "0";
        }
        // The string is turned into a boolean before storing: only "1" gives true, so "0", "2" or
        // "" all store false.
        SPUtils.put("IsSVipVoicePerson", isSVip.equals("1"));
    }

    public boolean getIsSVipVoicePerson() {
        return (Boolean) SPUtils.get("IsSVipVoicePerson", false);
    }

    public String getVoiceSpeed() {
        // Stored as an int and returned as decimal text; the unset default 50 comes back as "50".
        int speed = (int) SPUtils.get("VoiceSpeed", 50);
        return speed + "";
    }

    public void setVoiceSpeed(int newSpeed) {
        SPUtils.put("VoiceSpeed", newSpeed);
    }

    public String getVoiceDegree() {
        return (String) SPUtils.get("VoiceDegree", "");
    }

    public void setVoiceDegree(String degree) {
        if (StringUtil.isEmpty(degree)) {
            degree = "";
        }
        SPUtils.put("VoiceDegree", degree);
    }

    public String getVoiceEmotion() {
        return (String) SPUtils.get("VoiceEmotion", "");
    }

    public void setVoiceEmotion(String emotion) {
        if (StringUtil.isEmpty(emotion)) {
            emotion = "";
        }
        SPUtils.put("VoiceEmotion", emotion);
    }

    public boolean getIsVoiceEmotion() {
        return (boolean) SPUtils.get("IsVoiceEmotion", false);
    }

    public void setIsVoiceEmotion(boolean isVoiceEmotion) {
        SPUtils.put("IsVoiceEmotion", isVoiceEmotion);
    }

    public void setSrtSize(int textSize) {
        SPUtils.put("SrtSize", textSize);
    }

    public int getSrtSize() {
        return (int) SPUtils.get("SrtSize", 30);
    }

    public void setSrtColor(String textColor) {
        SPUtils.put("SrtColor", textColor);
    }

    public String getSrtColor() {
        // Stored without a leading '#'; the default is "FFFFFE".
        return (String) SPUtils.get("SrtColor", "FFFFFE");
    }

    /**
     * Normalises the stored colour to '#'-prefixed form: "FFFFFE" becomes "#FFFFFE", "#123456" is
     * returned unchanged, and an empty value becomes "#333333".
     */
    public String getSrtColor2() {
        String srtColor = getSrtColor();
        if (StringUtil.isEmpty(srtColor)) {
            srtColor = "#333333";
        } else {
            if (!srtColor.startsWith("#")) {
                srtColor = "#" + srtColor;
            }
        }
        return srtColor;
    }

    public void setVideoTimePosition(int videoTimePosition) {
        SPUtils.put("VideoTimePosition", videoTimePosition);
    }

    public int getVideoTimePosition() {
        return (int) SPUtils.get("VideoTimePosition", 0);
    }

    public void setVideoUrl(String videoUrl) {
        SPUtils.put("RealVideoUrl", videoUrl);
    }

    public String getVideoUrl() {
        return (String) SPUtils.get("RealVideoUrl", "");
    }

    public void setVideoBgUniqueNo(String bgUniqueNo) {
        SPUtils.put("BG_UNIQUE_NO", bgUniqueNo);
    }

    public String getVideoBgUniqueNo() {
        // With the background switched off the unique number is always reported as "".
        if (!getIsVideoBg()) {
            return "";
        }
        String bgUniqueNo = (String) SPUtils.get("BG_UNIQUE_NO", "");
        // The upload marker is hidden here, so for an uploaded image the caller gets "" and must
        // use getVideoBgUrl instead.
        if (TextUtils.equals(bgUniqueNo, UPLOAD_BG_IMG)) {
            bgUniqueNo = "";
        }
        return bgUniqueNo;
    }

    public void setVideoBgUrl(String videoBgUrl) {
        SPUtils.put("VIDEO_BG_URL", videoBgUrl);
    }

    /**
     * Returns the stored URL only when the background is on and BG_UNIQUE_NO equals UPLOAD_BG_IMG;
     * a preset background returns "". Together with getVideoBgUniqueNo, at most one of the two
     * ever returns a non-empty value.
     */
    public String getVideoBgUrl() {
        if (!getIsVideoBg()) {
            Logger.d("未开启背景----返回空字符串");
            return "";
        }
        String bgUniqueNo = (String) SPUtils.get("BG_UNIQUE_NO", "");
        Logger.d("背景开启 校验 videoBgUniqueNo =" + bgUniqueNo);
        if (TextUtils.equals(bgUniqueNo, UPLOAD_BG_IMG)) {
            String videoBgUrl = (String) SPUtils.get("VIDEO_BG_URL", "");
            Logger.d("使用上传背景 VIDEO_BG_URL : " + videoBgUrl);
            return videoBgUrl;
        }
        Logger.d("没有使用上传背景 VIDEO_BG_URL : ");
        return "";
    }

    public void setIsVideoBg(boolean isVideoBg) {
        SPUtils.put("IsVideoBg", isVideoBg);
    }

    public boolean getIsVideoBg() {
        return (boolean) SPUtils.get("IsVideoBg", false);
    }

    public void setStrokeColor(String strokeColor) {
        SPUtils.put("StrokeColor", strokeColor);
    }

    public String getStrokeColor() {
        return (String) SPUtils.get("StrokeColor", "000000");
    }

    public void setStrokePosition(int strokePosition) {
        SPUtils.put("StrokePosition", strokePosition);
    }

    public int getStrokePosition() {
        return (int) SPUtils.get("StrokePosition", 0);
    }

    public void setVideoRadioPosition(int videoRadioPosition) {
        SPUtils.put("videoRadioPosition", videoRadioPosition);
    }

    public int getVideoRadioPosition() {
        return (int) SPUtils.get("videoRadioPosition", 0);
    }

    public void setVideoBgPosition(int videoBgPosition) {
        // The key is the literal "getVideoBgPosition"; setter and getter must keep sharing it, and
        // renaming it would leave saved positions unread.
        SPUtils.put("getVideoBgPosition", videoBgPosition);
    }

    public int getVideoBgPosition() {
        return (int) SPUtils.get("getVideoBgPosition", 0);
    }

    public void setSrtPosition(int srtPosition) {
        SPUtils.put("SrtPosition", srtPosition);
    }

    public int getSrtPosition() {
        return (int) SPUtils.get("SrtPosition", 0);
    }

    public void setISShowNextTip(boolean isShow) {
        SPUtils.put("ISShowNextTip", isShow);
    }

    public boolean getISShowNextTip() {
        return (boolean) SPUtils.get("ISShowNextTip", true);
    }

    public void setAnchorDetailVersion(int version) {
        SPUtils.put("AnchorDetailVersion", version);
    }

    public int getAnchorDetailVersion() {
        // Defaults to 1 when unset, as does getAnchorTypeDetailVersion.
        return (int) SPUtils.get("AnchorDetailVersion", 1);
    }

    public void setAnchorTypeDetailVersion(int version) {
        SPUtils.put("AnchorTypeDetailVersion", version);
    }

    public int getAnchorTypeDetailVersion() {
        return (int) SPUtils.get("AnchorTypeDetailVersion", 1);
    }


    public void setIsClipboardEnable(boolean clipboardEnable) {
        SPUtils.put("IsClipboardEnable", clipboardEnable);
    }

    public boolean getIsClipboardEnable() {
        // On Android 10 (API level 29) and above this always returns false, whatever flag was
        // stored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return false;
        }
        // Below API level 29 the flag defaults to true.
        return (boolean) SPUtils.get("IsClipboardEnable", true);
    }

    public void setBackgroundMusicVolume(int position) {
        try {
            SPUtils.put("BackgroundMusicVolume", position);
        } catch (Exception e) {
        }
    }

    public int getBackgroundMusicVolume() {
        try {
            // An absent key and a failed read both give 50.
            if (SPUtils.contains("BackgroundMusicVolume")) {
                return (int) SPUtils.get("BackgroundMusicVolume", 50);
            } else {
                return 50;
            }
        } catch (Exception e) {
        }
        return 50;
    }

    /**
     * Maps the stored slider value to a gain factor that is continuous at 50: values up to 50
     * scale linearly (25 gives 0.5, 50 gives 1.0), and above 50 each step adds 0.08 (60 gives 1.8,
     * 100 gives 5.0).
     */
    public float getBackgroundMusicVolumeBackstage() {
        int talent = getBackgroundMusicVolume();
        if (talent <= 50) {
            return talent / 50F;
        }
        return 1 + (talent - 50) * 0.08F;
    }

    public void setBackgroundMusicPath(String path) {
        try {
            SPUtils.put("BackgroundMusicPath", path);
        } catch (Exception e) {
        }
    }

    public String getBackgroundMusicPath() {
        String path = "";
        try {
            // Returns "" when the key is absent or the read throws, before the extension check
            // runs.
            if (SPUtils.contains("BackgroundMusicPath")) {
                path = (String) SPUtils.get("BackgroundMusicPath", "");
            } else {
                return path;
            }
        } catch (Exception e) {
            return path;
        }
        try {
            // A non-empty path without ".mp3" has it appended, so "bgm/rain" is returned as
            // "bgm/rain.mp3"; the stored value itself stays unchanged.
            if (StringUtil.isNotEmpty(path) && !path.endsWith(".mp3")) {
                path += ".mp3";
            }
        } catch (Exception e) {

        }
        return path;
    }

    public void setBackgroundMusicPath2(String path) {
        try {
            SPUtils.put("BackgroundMusicUrl", path);
        } catch (Exception e) {
        }
    }

    /**
     * Reads the separate BackgroundMusicUrl key and returns it as stored, with no extension added;
     * "" when absent or on failure.
     */
    public String getBackgroundMusicPath2() {
        String path = "";
        try {
            if (SPUtils.contains("BackgroundMusicUrl")) {
                path = (String) SPUtils.get("BackgroundMusicUrl", "");
            }
        } catch (Exception e) {
        }
        return path;
    }

    public void setBackgroundMusicName(String name) {
        try {
            SPUtils.put("BackgroundMusicName", name);
        } catch (Exception e) {
        }
    }

    public String getBackgroundMusicName() {
        // The default display name is returned when the key is absent or the read fails.
        String name = "免费音乐";
        try {
            if (SPUtils.contains("BackgroundMusicName")) {
                name = (String) SPUtils.get("BackgroundMusicName", "免费音乐");
            }
        } catch (Exception e) {
        }
        return name;
    }

    public boolean getIsBackgroundMusic() {
        boolean isBackgroundMusic = false;
        try {
            if (SPUtils.contains("IsBackgroundMusic")) {
                isBackgroundMusic = (boolean) SPUtils.get("IsBackgroundMusic", false);
            }
        } catch (Exception e) {
        }
        return isBackgroundMusic;
    }

    public void setIsBackgroundMusic(boolean isBackgroundMusic) {
        try {
            SPUtils.put("IsBackgroundMusic", isBackgroundMusic);
        } catch (Exception e) {
        }
    }

    public void setBackgroundMusicVersion(int version) {
        SPUtils.put("BackgroundMusicVersion", version);
    }

    public int getBackgroundMusicVersion() {
        // 0 when no version has been saved.
        if (SPUtils.contains("BackgroundMusicVersion")) {
            return (int) SPUtils.get("BackgroundMusicVersion", 0);
        } else {
            return 0;
        }
    }

    public void setLocalBgUrl(String resNo, String url) {
        // One key per resource number: resNo "12" uses the key "video_bg_url_12".
        SPUtils.put("video_bg_url_" + resNo, url);
    }

    public String getLocalBgUrl(String resNo) {
        return (String) SPUtils.get("video_bg_url_" + resNo, "");
    }

    public boolean getIsPaintingSettingsLocal() {
        boolean isPaintingSettingsLocal = false;
        try {
            if (SPUtils.contains("IsPaintingSettingsLocal")) {
                isPaintingSettingsLocal = (boolean) SPUtils.get("IsPaintingSettingsLocal", false);
            }
        } catch (Exception e) {
        }
        return isPaintingSettingsLocal;
    }

    public void setIsPaintingSettingsLocal(boolean isPaintingSettingsLocal) {
        try {
            SPUtils.put("IsPaintingSettingsLocal", isPaintingSettingsLocal);
        } catch (Exception e) {
        }
    }

    /**
     * Marker stored in BG_UNIQUE_NO for a user-uploaded background; getVideoBgUniqueNo and
     * getVideoBgUrl both compare against it.
     */
    public static final String UPLOAD_BG_IMG = "上传背景";
}
