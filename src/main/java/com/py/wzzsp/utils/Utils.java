package com.py.wzzsp.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import com.py.aiui.dialog.ConfirmDialog;
import com.py.app.BaseApplication;
import com.py.app.DeviceInfoCollector;
import com.py.app.R;
import com.py.player.manager.AppConfig;
import com.py.player.manager.TaskExecutor;
import com.py.player.manager.TokenManager;
import com.py.player.manager.UserManager;
import com.py.player.manager.VipManager;
import com.py.wzzsp.aiui.activity.mine.HelpActivity;
import com.py.wzzsp.aiui.activity.mine.LoginActivity;
import com.py.wzzsp.aiui.activity.mine.VipCenterActivity;
import com.py.wzzsp.aiui.activity.permission.PermissionActivity;
import com.py.wzzsp.network.bean.ParamsInfos;
import com.py.wzzsp.network.rxhttp.ApiClient;
import com.py.wzzsp.rxbus.RxEvent;
import com.umeng.commonsdk.UMConfigure;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.callback.ItemClickListener;
import app.callback.StatusCodes;
import app.callback.VideoActionCallback;
import host.AIDrawCursesView;

/**
 * The app's shared helpers: sizes, navigation to login/VIP/permissions, tip dialogs, the daily
 * free-use counters of the tools, formatting, app and device facts, storage folders.
 */
public class Utils {
    private static final String TAG = "Utils";

    /** Counters of today's free uses; MainActivity sets them back to 0 on the first start of a day. */
    private static final String KEY_TOOLS = SPUtils.TOOLS_RESTRICT;
    private static final String KEY_WATERMARK = "RemoveWatermark";
    private static final String KEY_COPY_EXTRACTION = "RemoveCopyExtraction";
    private static final String KEY_DEVICE_ID = "device_id";

    /** A picture sent for upload is scaled down until its longer side is at most this. */
    private static final int MAX_IMAGE_SIDE = 2048;

    /** Time of the last click isFastDoubleClick let through; 0 lets the next click through. */
    public static long lastClickTime;
    private static long lastClickTime2;

    public static int dip2px(Context context, float dpValue) {
        return DisplayUtil.dp2px(context, dpValue);
    }

    public static int dip2px(float dpValue) {
        return DisplayUtil.dp2px(dpValue);
    }

    public static int sp2px(Context context, float spValue) {
        float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scale + 0.5f);
    }

    public static int sp2px(float spValue) {
        return sp2px(BaseApplication.getInstance(), spValue);
    }

    public static int getScreenW(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Opens the VIP center on the given tab (0 membership, 1 fuel packs).
     */
    public static void goVipCenter(Context context, int index) {
        Intent intent = new Intent(context, VipCenterActivity.class);
        intent.putExtra("key", index);
        start(context, intent);
    }

    public static void goLogin(Context context) {
        start(context, new Intent(context, LoginActivity.class));
    }

    /**
     * Opens the permission screen, which explains each permission (tips, in the same order) and
     * asks for them one after another.
     */
    public static void goPermission(Context context, ArrayList<String> tips, ArrayList<String> permissions) {
        Intent intent = new Intent(context, PermissionActivity.class);
        intent.putStringArrayListExtra("tips", tips);
        intent.putStringArrayListExtra("permissions", permissions);
        start(context, intent);
    }

    /**
     * Opens the online customer service page.
     */
    public static void goService(int type, Context context) {
        if (context instanceof Activity) {
            HelpActivity.launchWithTitle((Activity) context, "在线客服", ApiClient.host + "/pages/service.html?type=" + type);
        }
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Two-button tip: the listener (may be null) gets 0 for the cancel button and 1 for the
     * confirm button.
     */
    public static void showTip(Context context, String message, String cancelText, String okText, ItemClickListener listener) {
        new ConfirmDialog(context)
                .setMessage(message)
                .setNegative(cancelText, v -> {
                    if (listener != null) {
                        listener.onItemsClick(0);
                    }
                })
                .setPositive(okText, 0, 0, v -> {
                    if (listener != null) {
                        listener.onItemsClick(1);
                    }
                })
                .show();
    }

    /**
     * Confirms the chosen way to pay (1 WeChat, otherwise Alipay); 1 goes on to pay.
     */
    public static void showPayTip(Context context, int payType, ItemClickListener listener) {
        String way = payType == 1 ? "微信" : "支付宝";
        showTip(context, "即将使用" + way + "支付，是否继续？", "取消", "去支付", listener);
    }

    /**
     * Explains why a permission is needed. Agreeing runs onFinish (the caller then asks for it);
     * refusing stores true under refuseKey, so the caller knows the user said no.
     */
    public static void showRequestPermission(Context context, String message, String refuseKey, VideoActionCallback callback) {
        showTip(context, message, "拒绝", "同意", which -> {
            if (which == 1) {
                callback.onFinish();
            } else {
                SPUtils.put(refuseKey, true);
                callback.cancel();
            }
        });
    }

    public static void showRequestCameraPermission(Context context, VideoActionCallback callback) {
        showRequestPermission(context, "相机权限用于拍摄照片,以便制作作品!拒绝权限我们将不会使用相机。", "refuse_camera", callback);
    }

    /**
     * Before a video is made from the text: onStart lets the user have the text written by AI,
     * onReset goes on with the text as it is.
     */
    public static void showInputTextTip(Context context, String title, String text, VideoActionCallback callback) {
        new ConfirmDialog(context)
                .setHeaderText(title)
                .setMessage("将使用当前文案（" + text.length() + "字）生成视频，是否继续？")
                .setNegative("AI写文案", v -> callback.onStart())
                .setPositive("继续生成", 0, 0, v -> callback.onReset())
                .show();
    }

    /**
     * The daily free-use gate of the tools: VIP members always pass; others pass while today's
     * successful uses (toolUsedSuccessfully) are below the free count, else they are offered the
     * VIP center. The callback's onFinish runs only when the use may go ahead.
     */
    public static void userTools(Context context, VideoActionCallback callback) {
        if (VipManager.getInstance().isVip()
                || (int) SPUtils.get(KEY_TOOLS, 0) < AppConfig.getInstance().getToolsFreeTimes()) {
            callback.onFinish();
            return;
        }
        showVipTip(context, "今日免费次数已用完，开通VIP会员可无限使用!");
    }

    /**
     * Counts one successful use of a tool against today's free uses.
     */
    public static void toolUsedSuccessfully() {
        if (!VipManager.getInstance().isVip()) {
            SPUtils.put(KEY_TOOLS, (int) SPUtils.get(KEY_TOOLS, 0) + 1);
        }
    }

    /**
     * True (and the VIP offer shown) when a non-VIP user has used up today's free copy
     * extractions; the host is the screen or fragment asking.
     */
    public static boolean limitToRemoveCopyExtraction(AIDrawCursesView host) {
        if (VipManager.getInstance().isVip()
                || (int) SPUtils.get(KEY_COPY_EXTRACTION, 0) < AppConfig.getInstance().getExtractCopyFreeTimes()) {
            return false;
        }
        Context context = host instanceof Fragment ? ((Fragment) host).getActivity() : (Context) host;
        showVipTip(context, "今日免费提取次数已用完，开通VIP会员可无限使用!");
        return true;
    }

    /**
     * True (and the VIP offer shown) when a non-VIP user has used up today's free watermark
     * removals.
     */
    public static boolean limitToRemoveWatermark(Context context) {
        if (VipManager.getInstance().isVip()
                || (int) SPUtils.get(KEY_WATERMARK, 0) < AppConfig.getInstance().getRemoveWatermarkFreeTimes()) {
            return false;
        }
        showVipTip(context, "今日免费去水印次数已用完，开通VIP会员可无限使用!");
        return true;
    }

    private static void showVipTip(Context context, String message) {
        if (context != null) {
            showTip(context, message, "取消", "开通", which -> {
                if (which == 1) {
                    goVipCenter(context, 0);
                }
            });
        }
    }

    /**
     * Checks the AI writing trials of a kind (1 creation, 2 rewrite, 3 advanced rewrite): VIP
     * members and users with trials left get onSuccess(type); otherwise onFailure with
     * CODE_CANCEL when today's trials are used up, or CODE_UNKNOWN when there is no trial.
     */
    public static void writeRequestHelp(int type, StatusCodes callback) {
        CommonSetting setting = CommonSetting.instance();
        int used, limit;
        if (type == 2) {
            used = setting.getOriginalNum();
            limit = setting.getOriginalLimit();
        } else if (type == 3) {
            used = setting.getSeniorNum();
            limit = setting.getSeniorLimit();
        } else {
            used = setting.getAIWriteNum();
            limit = setting.getAIWriteLimit();
        }
        if (VipManager.getInstance().isVip() || used < limit) {
            callback.onSuccess(type);
        } else {
            callback.onFailure(limit > 0 ? StatusCodes.CODE_CANCEL : StatusCodes.CODE_UNKNOWN);
        }
    }

    /**
     * True when the previous accepted click was less than interval ms ago; otherwise the click is
     * accepted and remembered.
     */
    public static boolean isFastDoubleClick(long interval) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < interval) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * Same as isFastDoubleClick with a clock of its own, so the two guards don't block each
     * other.
     */
    public static boolean isFastDoubleClick2(long interval) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime2 < interval) {
            return true;
        }
        lastClickTime2 = now;
        return false;
    }

    public static boolean isHasNet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null || manager.getActiveNetwork() == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /**
     * True when the text of the field is taller than the field, i.e. it can scroll vertically.
     */
    public static boolean canVerticalScroll(EditText editText) {
        if (editText.getLayout() == null) {
            return false;
        }
        int scrollRange = editText.getLayout().getHeight();
        int extent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        return scrollRange - extent > 0 && (editText.getScrollY() > 0 || scrollRange - extent > editText.getScrollY());
    }

    /**
     * Shows the text again with every illegal word in red, so the user sees what to change.
     */
    public static void illegalMessageCode(List<String> words, EditText editText, String text) {
        SpannableString spannable = new SpannableString(text);
        if (words != null) {
            for (String word : words) {
                if (StringUtil.isEmpty(word)) {
                    continue;
                }
                for (int i = text.indexOf(word); i >= 0; i = text.indexOf(word, i + word.length())) {
                    spannable.setSpan(new ForegroundColorSpan(Color.RED), i, i + word.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        editText.setText(spannable);
        editText.setSelection(text.length());
    }

    /**
     * Formats a number given as text with a DecimalFormat pattern, e.g. ("#.##", "9.900") gives
     * "9.9"; text that is not a number comes back unchanged.
     */
    public static String setFormat(String pattern, String value) {
        try {
            return new DecimalFormat(pattern).format(Double.parseDouble(value));
        } catch (Exception e) {
            return value;
        }
    }

    /**
     * a / b rounded half up to scale decimals; 0 when b is 0.
     */
    public static float div(String a, String b, int scale) {
        BigDecimal divisor = new BigDecimal(b);
        if (divisor.signum() == 0) {
            return 0;
        }
        return new BigDecimal(a).divide(divisor, scale, RoundingMode.HALF_UP).floatValue();
    }

    /**
     * A choice label as a request value: "自动" (let the AI decide) is sent as "".
     */
    public static String getString(String label) {
        return "自动".equals(label) ? "" : label;
    }

    public static String getUserStatementUrl() {
        return ApiClient.host + "/pages/agreement.html";
    }

    public static String getPricacyUrl() {
        return ApiClient.host + "/pages/privacy.html";
    }

    /**
     * The channel the app was published on (manifest meta-data UMENG_CHANNEL).
     */
    public static String getAppChannel() {
        Context context = BaseApplication.getInstance();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get("UMENG_CHANNEL") != null) {
                return String.valueOf(info.metaData.get("UMENG_CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.e(TAG, "getAppChannel: " + e.getMessage());
        }
        return "official";
    }

    @SuppressWarnings("deprecation")
    public static int getVersionCode() {
        PackageInfo info = getPackageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo() {
        Context context = BaseApplication.getInstance();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        String id = Settings.Secure.getString(BaseApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * This install's device id: the Android id, or a random one when there is none; kept once
     * made, so it stays the same.
     */
    public static String getDeviceId(Context context) {
        String id = (String) SPUtils.get(KEY_DEVICE_ID, "");
        if (StringUtil.isEmpty(id)) {
            id = getAndroidId();
            if (StringUtil.isEmpty(id)) {
                id = UUID.randomUUID().toString().replace("-", "");
            }
            SPUtils.put(KEY_DEVICE_ID, id);
        }
        return id;
    }

    /**
     * The "base" block every request body carries: who asks, from which device and app.
     */
    public static ParamsInfos getBaseInfo() {
        Context context = BaseApplication.getInstance();
        UserManager user = UserManager.getInstance();
        ParamsInfos base = new ParamsInfos();
        base.userid = UserManager.EVENT_SENSITIVE_CHECK;
        base.deviceid = user.isLoggedIn() ? user.deviceId : getDeviceId(context);
        base.timestamp = System.currentTimeMillis() + "";
        base.sid = "";
        base.osid = "android";
        base.lg = "zh_hans";
        base.df = getAppChannel();
        base.version = getVersionName();
        base.ua = DeviceInfoCollector.getInstance().deviceInfo;
        base.ap = "wifi";
        base.pid = "tw";
        base.apiVersion = "2";
        base.appId = "wzzsp";
        base.newFormat = true;
        return base;
    }

    public static void setTopDrawable(Context context, TextView view, int resId, int widthDp, int heightDp) {
        Drawable[] d = view.getCompoundDrawables();
        view.setCompoundDrawables(d[0], sized(context, resId, widthDp, heightDp), d[2], d[3]);
    }

    public static void setBottomDrawable(Context context, TextView view, int resId, int widthDp, int heightDp) {
        Drawable[] d = view.getCompoundDrawables();
        view.setCompoundDrawables(d[0], d[1], d[2], sized(context, resId, widthDp, heightDp));
    }

    public static void setLeftDrawable(Context context, TextView view, int resId, int widthDp, int heightDp) {
        Drawable[] d = view.getCompoundDrawables();
        view.setCompoundDrawables(sized(context, resId, widthDp, heightDp), d[1], d[2], d[3]);
    }

    /**
     * The drawable at the given size in dp; -1 keeps its own width or height.
     */
    private static Drawable sized(Context context, int resId, int widthDp, int heightDp) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable != null) {
            int w = widthDp < 0 ? drawable.getIntrinsicWidth() : dip2px(context, widthDp);
            int h = heightDp < 0 ? drawable.getIntrinsicHeight() : dip2px(context, heightDp);
            drawable.setBounds(0, 0, w, h);
        }
        return drawable;
    }

    /**
     * Transparent status bar with dark icons; the view is padded below it.
     */
    public static void setStatusBar(Activity activity, View view) {
        ImmersionBar.with(activity).titleBar(view).statusBarDarkFont(true).init();
    }

    /**
     * Creates the app's folders on the shared storage (after the storage permission).
     */
    public static void createDirectory() {
        CommonConfig.initRootPath();
        FileUtil.createDir(CommonConfig.getSamplesPath());
        FileUtil.createDir(CommonConfig.getMusicPath());
        FileUtil.createDir(CommonConfig.getConfPath());
    }

    /**
     * Creates the app's private working folders.
     */
    public static void createCacheDirectory() {
        FileUtil.createDir(CommonConfig.getTmpPath());
        FileUtil.createDir(CommonConfig.getCachePath());
        FileUtil.createDir(CommonConfig.getLogPath());
    }

    /**
     * Storage access was just granted: the folders are set up and the main screen is told so.
     */
    public static void initSDCard() {
        CommonConfig.initRootPath(false);
        createDirectory();
        RxBus.get().post("refresh", new RxEvent("init_sdcard"));
    }

    /**
     * Renews the stored access token when it is close to expiring.
     */
    public static void initAccessToken() {
        TokenManager.getInstance().refreshToken(false);
    }

    /**
     * Starts the analytics SDK (its app key comes from the manifest).
     */
    public static void UMInit(Context context) {
        UMConfigure.init(context.getApplicationContext(), UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    public static boolean saveBitmapFile(Bitmap bitmap, String path) {
        return FileUtil.saveBitmapToFile(bitmap, path);
    }

    /**
     * Saves the picture and adds it to the gallery; recycle frees the bitmap afterwards.
     */
    public static void saveBitmapFile2(Bitmap bitmap, String path, boolean recycle) {
        if (FileUtil.saveBitmapToFile(bitmap, path)) {
            FileUtil.saveToMediaStore(BaseApplication.getInstance(), path, "image/*");
        }
        if (recycle) {
            bitmap.recycle();
        }
    }

    /**
     * A picture whose longer side exceeds MAX_IMAGE_SIDE is scaled down into the tmp folder and
     * that copy's path returned; other pictures keep their path.
     */
    public static String maximumResolutionOfOneSideOfAnImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int side = Math.max(options.outWidth, options.outHeight);
        if (side <= MAX_IMAGE_SIDE) {
            return path;
        }
        Bitmap source = BitmapFactory.decodeFile(path);
        if (source == null) {
            return path;
        }
        float scale = (float) MAX_IMAGE_SIDE / side;
        Bitmap scaled = Bitmap.createScaledBitmap(source, Math.round(source.getWidth() * scale),
                Math.round(source.getHeight() * scale), true);
        String out = CommonConfig.getTmpPath() + "scaled_" + System.currentTimeMillis() + "."
                + ("png".equalsIgnoreCase(FileUtil.getExtensionName(path)) ? "png" : "jpg");
        return FileUtil.saveBitmapToFile(scaled, out) ? out : path;
    }

    /**
     * Reads a video's displayed width and height (rotation applied) on a worker thread and hands
     * them to onVideoSize there; {0, 0} when the video cannot be read.
     */
    public static void getVideoWidthHeight(String path, VideoActionCallback callback) {
        TaskExecutor.getInstance().execute(() -> {
            int[] size = new int[2];
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                if (path.startsWith("http")) {
                    retriever.setDataSource(path, new HashMap<>());
                } else {
                    retriever.setDataSource(path);
                }
                int w = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                int h = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                boolean turned = "90".equals(rotation) || "270".equals(rotation);
                size[0] = turned ? h : w;
                size[1] = turned ? w : h;
            } catch (Exception e) {
                LogUtils.e(TAG, "getVideoWidthHeight " + path + ": " + e.getMessage());
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
            callback.onVideoSize(size);
        });
    }

    /**
     * Icons of the tool categories, by category id (the icon's name); a category without one
     * gets the generic icon from the caller.
     */
    public static Map<String, Integer> getToolsMap() {
        String[] ids = {"ai", "blyj", "dppj", "fssw", "gj", "hygw", "it_bc", "jrgw", "jsdh", "qwzs", "qyzw", "rm", "seo", "shzl", "wbcy", "wzgs", "xlsj", "xsls", "xzfz", "yx", "yy", "yyfy", "zc", "zdjs", "zxzj"};
        int[] icons = {R.mipmap.ic_tools_sort_ai, R.mipmap.ic_tools_sort_blyj, R.mipmap.ic_tools_sort_dppj, R.mipmap.ic_tools_sort_fssw,
                R.mipmap.ic_tools_sort_gj, R.mipmap.ic_tools_sort_hygw, R.mipmap.ic_tools_sort_it_bc, R.mipmap.ic_tools_sort_jrgw,
                R.mipmap.ic_tools_sort_jsdh, R.mipmap.ic_tools_sort_qwzs, R.mipmap.ic_tools_sort_qyzw, R.mipmap.ic_tools_sort_rm,
                R.mipmap.ic_tools_sort_seo, R.mipmap.ic_tools_sort_shzl, R.mipmap.ic_tools_sort_wbcy, R.mipmap.ic_tools_sort_wzgs,
                R.mipmap.ic_tools_sort_xlsj, R.mipmap.ic_tools_sort_xsls, R.mipmap.ic_tools_sort_xzfz, R.mipmap.ic_tools_sort_yx,
                R.mipmap.ic_tools_sort_yy, R.mipmap.ic_tools_sort_yyfy, R.mipmap.ic_tools_sort_zc, R.mipmap.ic_tools_sort_zdjs,
                R.mipmap.ic_tools_sort_zxzj};
        Map<String, Integer> map = new HashMap<>();
        for (int i = 0; i < ids.length; i++) {
            map.put(ids[i], icons[i]);
        }
        return map;
    }

    /**
     * Finds the pause marks of a text, like "[1.5秒]"; group 1 is the number of seconds.
     */
    public static Matcher getTimesNumber(String text) {
        return Pattern.compile("\\[(\\d+(?:\\.\\d+)?)秒\\]").matcher(text);
    }

    /**
     * Drops what speech can't read: emoji and other symbols outside letters, digits, CJK and
     * common punctuation.
     */
    public static String filter(String text) {
        return EmojiFilter.filterEmoji(text).replaceAll("[^\\p{L}\\p{N}\\p{P}\\s\\[\\]]", "");
    }

    /**
     * How many times the background music must play to cover the speech plus the pauses before,
     * between and after it (seconds).
     */
    public static int getLoopTimes(Long ttsMillis, Long bgmMillis, float introDelay, int leadDelay, float tailDelay) throws IOException {
        if (bgmMillis == null || bgmMillis <= 0) {
            throw new IOException("background music has no length");
        }
        double total = ttsMillis + (introDelay + leadDelay + tailDelay) * 1000.0;
        return (int) Math.ceil(total / bgmMillis);
    }
}
