/*
 * Fetches the font list from the server under request code "1077" and keeps the parsed result in
 * memory. It stores the chosen font's code, name and display name through SPUtils under keys
 * prefixed "DataManager_". It also downloads font files into CommonConfig.getFontPath(). After a
 * successful download, registerFonts hands the system font directory and that path to FFmpegKit,
 * so the new file is visible to later FFmpeg runs.
 */
package com.py.player.manager;

import com.py.wzzsp.utils.LogUtils;
import app.callback.NetCallbacks;

import android.content.Context;

import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.google.gson.reflect.TypeToken;
import com.py.app.BaseApplication;
import com.py.wzzsp.network.ApiClient;
import com.py.wzzsp.network.bean.BaseNetListBean;
import com.py.wzzsp.network.bean.FontBean;
import com.py.wzzsp.utils.CommonConfig;
import com.py.wzzsp.utils.GsonUtils;
import com.py.wzzsp.utils.SPUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

/**
 * 字体数据管理
 */
public class FontManager {

    /**
     * Public and mutable; every preference key below is built from it, so changing it points all
     * getters and setters at different stored values.
     */
    public static String SP_PREFIX = "DataManager";
    private static FontManager instance;

    /**
     * Set only by a successful response and never cleared, so once filled it is served for the
     * life of the singleton.
     */
    private BaseNetListBean<FontBean> cachedFonts = null;
    private FontManager() {
    }
    public static FontManager getInstance() {
        if (instance == null) {
            synchronized (FontManager.class) {
                if (instance == null) {
                    instance = new FontManager();
                }
            }
        }
        return instance;
    }


    /**
     * 从服务器加载字体文件列表，结果缓存在内存中
     * @param callback 结果回调
     */
    public void loadFontList(Context context, NetCallbacks.ResultCallback<BaseNetListBean<FontBean>> callback){

        // The cache is served only when a callback is given; a call with a null callback always
        // sends a request and refreshes the cache.
        if ( null != callback && null != cachedFonts) {
            callback.onSuccess(cachedFonts);
            return;
        }


        HashMap<String,Object> params = new HashMap<>();
        params.put("pageNo",1);
        // Asks for up to 999 fonts on the first page, so a list of at most that size arrives in
        // one response.
        params.put("pageSize",999);
        // Only onSuccess is overridden, so on a failed request this method never calls the
        // caller's callback.
        ApiClient.requestBeanWithLogin(context, "1077", params, new NetCallbacks.FailableCallback() {
            @Override
            public void onSuccess(String result) {
                cachedFonts = GsonUtils.buildGson().fromJson(result, new TypeToken<BaseNetListBean<FontBean> >(){}.getType());
                if (null != callback) {
                    callback.onSuccess(cachedFonts);
                }
            }
        });
    }

    private final static String KEY_FONT_CODE = "fontCode";
    private final static String KEY_FONT_NAME = "fontName";
    private final static String KEY_FONT_DISPLAY_NAME = "name";

    public String getFontDisplayName(){
       return (String) SPUtils.get(SP_PREFIX+"_"+KEY_FONT_DISPLAY_NAME,"");
    }

    public void saveFontDisplayName(String fontDisplayName){
         SPUtils.put(SP_PREFIX+"_"+KEY_FONT_DISPLAY_NAME, fontDisplayName);
    }

    public void saveFontCode(String fontCode){
        SPUtils.put(SP_PREFIX+"_"+KEY_FONT_CODE, fontCode);
    }

    public String getFontCode(){
        return (String) SPUtils.get(SP_PREFIX+"_"+KEY_FONT_CODE, "");
    }

    /**
     * 返回保存的字体名，默认为 PangMenZhengDao
     */
    public String getFontName() {
        return (String) SPUtils.get(SP_PREFIX+"_"+KEY_FONT_NAME,"PangMenZhengDao");
    }

    public void downloadFont(final String fontUrl, String fontFileName, CloudUploader.UploadCallback callback){

        DownloadManager.getInstance().downloadFile2(fontUrl,
                CommonConfig.getFontPath(),
                fontFileName, new CloudUploader.UploadCallback() {
                    @Override
                    public void onSuccess(String result) {
                        LogUtils.info("字体下载成功： " + result);
                        // Fonts are re-registered before the caller hears of success, so the new
                        // file is already in FFmpegKit's directory list when onSuccess runs.
                        registerFonts();
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    }
                    @Override
                    public void onError(String errMsg) {
                        LogUtils.info("下载失败：" + fontUrl);
                        if (callback != null) {
                            callback.onError(errMsg);
                        }
                    }
                });
    }


    public void saveFontName(String fontName){
        SPUtils.put(SP_PREFIX+"_"+KEY_FONT_NAME, fontName);
    }

    public void registerFonts() {
        LogUtils.info("initRegisterFonts: from raw's ttf resource file");
        // Any exception is logged and not rethrown, so the caller gets no signal that registration
        // failed.
        try {
            FFmpegKitConfig.setFontDirectoryList(
                    BaseApplication.getInstance(), //上下文
                    Arrays.asList("/system/fonts", CommonConfig.getFontPath()), //字体目录列表
                    Collections.emptyMap()); //不设置字体名映射
        } catch (Exception e) {
            LogUtils.error("registerFonts: exception:" + e);
        }
    }

}
