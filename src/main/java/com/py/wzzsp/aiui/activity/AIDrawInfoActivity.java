/*
 * Shows the details of one AI drawing passed in the intent under "key": its picture or pictures in
 * a horizontal ViewPager2, its prompt, and buttons to copy the prompt, download the picture, or
 * open AIDrawSoleActivity with the same drawing. initView reads the drawing and fills the pager,
 * and the page-change callback then points imageUrl at the selected page, so a download targets
 * the picture being viewed. A download checks storage permission, then login, then VIP status, in
 * that order. For drawings with id "-888" the saved file gets a text watermark before it reaches
 * the gallery.
 */
package com.py.wzzsp.aiui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.AiDrawInfoBinding;
import com.py.wzzsp.utils.LogUtils.Logger;

import com.bl.baseutils.utils.AppUtils;
import com.bl.baseutils.widget.GradientView;
import com.py.app.R;
import com.py.player.manager.ClipboardHelper;
import com.py.player.manager.CloudUploader;
import com.py.player.manager.DownloadManager;
import com.py.player.manager.UserManager;
import com.py.player.manager.VipManager;
import com.py.wzzsp.aiui.adapter.recyclerview.ShowPicAdapter;
import com.py.wzzsp.network.bean.AiDrawInfo2;
import com.py.wzzsp.utils.CommonConfig;
import com.py.wzzsp.utils.FileUtil;
import com.py.wzzsp.utils.PermissionUtils;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.UmengUtil;
import com.py.wzzsp.utils.Utils;

import java.util.ArrayList;

public class AIDrawInfoActivity extends BaseVBActivity<AiDrawInfoBinding> {

    TextView titleText;
    /**
     * Starts as the drawing's whole pic_url, which can hold several comma-separated URLs, and is
     * replaced by a single page's URL each time a page is selected; downloadImage reads it.
     */
    String imageUrl;
    AiDrawInfo2 drawInfo;
    TextView promptText;
    TextView promptLabel;
    ViewPager2 viewPager;
    TextView pageIndicator;
    LinearLayout bottomBar;
    ShowPicAdapter adapter;
    GradientView gradientView;


    /**
     * Keeps imageUrl and the "n/total" counter in step with the selected page; position is
     * zero-based, so the first of 3 pages shows "1/3".
     */
    private final ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            imageUrl = adapter.getItem(position);
            pageIndicator.setText(position + 1 + "/" + adapter.getItemCount());
        }
    };

    @Override
    protected void initView() {
        viewPager = getBinding().viewPager;
        pageIndicator = getBinding().mPicNumTv;
        bottomBar = getBinding().includeTitle.rootLayout;
        titleText = getBinding().includeTitle.titleTv;
        promptText = getBinding().callWordTv;
        promptLabel = getBinding().callWordTitleTv;
        gradientView = getBinding().submitGv;

        setupDarkTitleBar(bottomBar);
        titleText.setText("图片详情");

        // initView assumes the Parcelable under "key" and its pic_url are both present, since both
        // are used at once.
        drawInfo = getIntent().getParcelableExtra("key");
        imageUrl = drawInfo.getPic_url();
        String prompt = drawInfo.getPrompt();
        String id = drawInfo.getId();
        // With an empty prompt only the label is hidden; the prompt view is left without text.
        if (StringUtil.isEmpty(prompt)) {
            promptLabel.setVisibility(View.GONE);
        } else {
            promptText.setText(prompt);
        }
        // Drawings with id "-999" or "-888" lose the submit button, so openSoleActivity cannot be
        // reached for them.
        if ("-999".equals(id) || "-888".equals(id)) {
            gradientView.setVisibility(View.GONE);
        }
        adapter = new ShowPicAdapter();
        viewPager.setAdapter(adapter);
        viewPager.registerOnPageChangeCallback(pageChangeListener);
        viewPager.setUserInputEnabled(true);
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // A comma means several pictures: each piece becomes a page, all pages stay offscreen at
        // once, and the counter is shown. For example, "a.png,b.png" gives two pages and the text
        // "0/2" until a page callback rewrites it.
        if (imageUrl.contains(",")) {
            String[] split = imageUrl.split(",");
            viewPager.setOffscreenPageLimit(split.length);
            for (String s : split) {
                adapter.addData(s);
            }
            pageIndicator.setVisibility(View.VISIBLE);
            pageIndicator.setText("0/" + split.length);
        } else {
            // A single picture gets one page and no counter.
            viewPager.setOffscreenPageLimit(1);
            adapter.addData(imageUrl);
            pageIndicator.setVisibility(View.GONE);
        }
        findViewById(R.id.m_back_iv).setOnClickListener(this::onBackClick);
        findViewById(R.id.download_gv).setOnClickListener(this::downloadImage);
        findViewById(R.id.submit_gv).setOnClickListener(this::openSoleActivity);
        findViewById(R.id.copy_gv).setOnClickListener(this::copyPrompt);
    }

    private void copyPrompt(View view) {
        // Copies whatever the prompt view currently shows.
        ClipboardHelper.getInstance().copyWithPermissionCheck(this, promptText.getText().toString());
    }

    /**
     * Decodes the file at path and returns a mutable copy with a white caption near the
     * bottom-left corner. Sizes scale by f, the smaller of width/1080 and height/2206. A 2160×4412
     * image gets f = 2, so the 16sp font and the 10dp margins are doubled. A 540×2206 image gets f
     * = 0.5, so both are halved.
     */
    final Bitmap addWatermark(String path) {
        Bitmap bmp;
        bmp = BitmapFactory.decodeFile(path);
        float f = Math.min(bmp.getWidth() / 1080f, bmp.getHeight() / 2206f);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(Math.round(Utils.sp2px(this, 16) * f));
        paint.setColor(ContextCompat.getColor(this, R.color.white));
        Rect rect = new Rect();
        paint.getTextBounds("1", 0, 1, rect);
        Bitmap.Config bitmapConfig = bmp.getConfig();
        paint.setDither(true);
        paint.setFilterBitmap(true);
        // Bitmap.copy needs a concrete config, and getConfig can return null, so ARGB_8888 is used
        // in that case.
        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        // Canvas drawing needs a mutable bitmap, hence the copy with the mutable flag set.
        bmp = bmp.copy(bitmapConfig, true);
        Canvas canvas = new Canvas(bmp);
        String str = "图片由AI生成";
        // x is the scaled left margin; y is the text baseline, set the same scaled margin above
        // the bottom edge.
        canvas.drawText(str, Math.round(Utils.dip2px(this, 10) * f), bmp.getHeight() - Math.round(Utils.dip2px(this, 10) * f), paint);
        return bmp;
    }

    /**
     * Downloads imageUrl into the works folder only when storage permission, login and VIP all
     * pass. Each failed check sends the user to the permission screen, the login screen, or the
     * VIP center instead, and nothing is downloaded.
     */
    private void downloadImage(View view) {
        if (PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            if (UserManager.getInstance().isLogin()) {
                if (VipManager.getInstance().isVip()) {
                    showLoadingDialog("请稍后...");
                    final DownloadManager instance = DownloadManager.getInstance();
                    final String worksPath = CommonConfig.getWorksPath();
                    // The file name is a timestamp plus the extension taken from the URL.
                    final String s = AppUtils.getTimestamp() + "." + FileUtil.getExtensionNameFromUrl(imageUrl);
                    instance.downloadWithCallback(imageUrl, worksPath, s, new CloudUploader.UploadCallback() {
                        @Override
                        public void onError(String info) {
                            dismissDialog();
                            Logger.error("下载失败:info = " + info);
                            showToast("下载失败");
                        }

                        @Override
                        public void onSuccess() {
                            Logger.debug(worksPath + s);
                            // For id "-888" the download is replaced by a watermarked PNG named
                            // with the current epoch seconds. The new file goes to the media
                            // store, and the original download is deleted.
                            if ("-888".equals(drawInfo.getId())) {
                                Bitmap bitmap = addWatermark(worksPath + s);
                                String newPath = worksPath + "写真_" + System.currentTimeMillis() / 1000L + ".png";
                                Utils.saveBitmapFile(bitmap, newPath);
                                FileUtil.saveToMediaStore(AIDrawInfoActivity.this, newPath, "image/*");
                                FileUtil.delFile(worksPath + s);
                            } else {
                                FileUtil.saveToMediaStore(AIDrawInfoActivity.this, worksPath + s, "image/*");
                            }
                            dismissDialog();
                            showSuccessToast("成功导出到相册");
                        }
                    });
                } else {
                    Utils.goVipCenter(this, 0);
                    showToast("请开通会员");
                }
            } else {
                Utils.goLogin(this);
            }
        } else {
            // The explanation list and the permission-name list are parallel, matched by index.
            ArrayList<String> permissions = new ArrayList<>();
            permissions.add("存储权限用于保存图片");
            ArrayList<String> permissionsNames = new ArrayList<>();
            permissionsNames.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(this, permissions, permissionsNames);
        }
    }

    private void openSoleActivity(View view) {
        Intent intent = new Intent(this, AIDrawSoleActivity.class);
        // AIDrawSoleActivity receives 0 under "key" and the whole drawing under "key2".
        intent.putExtra("key", 0);
        intent.putExtra("key2", drawInfo);
        startActivity(intent);
        UmengUtil.exportEvent("画同款", drawInfo.getPrompt());
    }

    private void onBackClick(View view) {
        finish();
    }
}
