/*
 * Cuts one chosen picture into a grid of tiles and saves each tile as a PNG. The user picks an
 * image through PictureSelectorActivity, which is given a target path; when the result comes back,
 * that file is decoded into sourceBitmap and previewed. Five layout buttons set splitRows and
 * splitCols and highlight the chosen one. The save button checks access and then runs
 * splitAndSave. splitAndSave passes through the Utils.userTools gate, then splits and writes the
 * tiles on TaskExecutor. A new pick only has effect after onActivityResult reloads sourceBitmap.
 */
package com.py.wzzsp.aiui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bl.baseutils.utils.AppUtils;
import com.dmcbig.mediapicker.entity.Media;
import com.py.app.R;
import com.py.wzzsp.aiui.activity.tools.PictureSelectorActivity;
import com.py.player.manager.TaskExecutor;
import com.py.player.manager.UserManager;
import com.py.wzzsp.network.bean.ImagePiece;
import com.py.wzzsp.utils.CommonConfig;
import com.py.wzzsp.utils.ImageUtil;
import com.py.wzzsp.utils.UmengUtil;
import com.py.wzzsp.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Nullable;

import app.ui.binding.PictureGridCutBinding;

import app.callback.VideoActionCallback;

import app.callback.FailableCallback;

public class PictureGridCutActivity extends BaseVBActivity<PictureGridCutBinding> {

    LinearLayout pieceSizeBtnA;
    TextView titleTv;
    RelativeLayout previewContainer;
    ImageView previewImage;
    LinearLayout ratioLayout1;
    LinearLayout ratioLayout2;
    LinearLayout ratioLayout3;
    LinearLayout ratioLayout4;
    LinearLayout ratioLayout5;

    private int xAxis;
    private int yAxis;
    private final String activityTitle = "宫格裁剪";
    private int splitRows;
    private int splitCols;
    /**
     * Created once in initView and passed to the picker as "image_name"; loadPreview later decodes
     * whatever file sits at this path.
     */
    protected String imagePath;
    Bitmap sourceBitmap;
    private ArrayList<Media> selectedMedia = new ArrayList<>();
    /**
     * Holds the tile paths written during a save. It is emptied again once that save finishes.
     */
    ArrayList<String> savedPaths = new ArrayList<>();
    private int ratioIndex;

    /**
     * The defaults of 2 rows by 1 column match ll_1, which initView highlights, so the first save
     * without a layout click splits into two tiles.
     */
    public PictureGridCutActivity() {
        xAxis = 1;
        yAxis = 1;
        ratioIndex = 0;
        splitRows = 2;
        splitCols = 1;
    }

    private void onSplit3x1Click(View view) {
        splitRows = 3;
        splitCols = 1;
        selectRatio(view.getId());
    }

    private void onSplit2x1Click(View view) {
        splitRows = 2;
        splitCols = 1;
        selectRatio(view.getId());
    }

    /**
     * The lock covers only the call that schedules the work; the split and the file writes run
     * later on the executor thread. Each tile i is written to CommonConfig.getImagePath() + "cut_"
     * + i + "_" + epoch seconds + ".png". For a 3x2 grid, six files cut_0_<s>.png through
     * cut_5_<s>.png share one seconds value unless the clock ticks mid-loop.
     */
    private synchronized void splitAndSave(FailableCallback callback) {
        Utils.userTools(this, new VideoActionCallback() {
            @Override
            public void onFinish() {
                showLoadingDialog("处理中...");
                TaskExecutor.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        // Reads sourceBitmap, splitRows and splitCols at run time, so a layout
                        // click made before this line runs changes the grid that is used.
                        List<ImagePiece> pieces = ImageUtil.split(sourceBitmap, splitRows, splitCols);
                        savedPaths = new ArrayList<>();
                        for (int i = 0; i < pieces.size(); i++) {
                            String str = CommonConfig.getImagePath() + "cut_" + i + "_" + System.currentTimeMillis()/1000 + ".png";
                            savedPaths.add(str);
                            Utils.saveBitmapFile2(pieces.get(i).bitmap, str, false);
                        }

                        dismissDialog();
                        showToast("保存成功,请到相册查看!");
                        Utils.toolUsedSuccessfully();
                        UmengUtil.useEventMapUserUse(UserManager.EVENT_SENSITIVE_CHECK,
                                "成功", "宫格裁剪");
                        // Clearing the list means the next save click in onSaveClick finds it
                        // empty and saves again, instead of taking the "already exported" toast
                        // branch.
                        savedPaths.clear();
                        // onSaveClick passes null, so in this activity no callback runs; other
                        // callers get onSuccess with an empty string.
                        if(callback != null) {
                            callback.onSuccess("");
                        }
                    }
                });
            }
        });
    }

    /**
     * Maps ll_1 to ll_5 onto ratioIndex 0 to 4 and gives only the matching layout the selected
     * background. Any other id, such as the save or picker view ids passed in by their handlers,
     * matches no branch and leaves the index and backgrounds unchanged.
     */
    private void selectRatio(int id) {
        if(id == R.id.ll_1) {
            ratioIndex = 0;
            ratioLayout1.setBackgroundResource(R.mipmap.ic__ai_draw_img_ratio);
            ratioLayout2.setBackgroundResource(R.mipmap.ic_ai_draw_img_ratio_un);
            ratioLayout3.setBackgroundResource(R.mipmap.ic_ai_draw_img_ratio_un);
            ratioLayout4.setBackgroundResource(R.mipmap.ic_ai_draw_img_ratio_un);
            ratioLayout5.setBackgroundResource(R.mipmap.ic_ai_draw_img_ratio_un);
        } else if(id == R.id.ll_2) {
            ratioIndex = 1;
            ratioLayout1.setBackgroundResource(R.mipmap.ic_ai_draw_img_ratio_un);
            ratioLayout2.setBackgroundResource(R.mipmap.ic__ai_draw_img_ratio);
            ratioLayout3.setBackgroundResource(R.mipmap.ic_ai_draw_img_ratio_un);
            ratioLayout4.setBackgroundResource(R.mipmap.ic_ai_draw_img_ratio_un);
            ratioLayout5.setBackgroundResource(R.mipmap.ic_ai_draw_img_ratio_un);
        } else if(id == R.id.ll_3) {
            ratioIndex = 2;
            ratioLayout1.setBackgroundResource(R.mipmap.ic_ai_draw_img_ratio_un);
            ratioLayout2.setBackgroundResource(R.mipmap.ic_ai_draw_img_ratio_un);
            ratioLayout3.setBackgroundResource(R.mipmap.ic__ai_draw_img_ratio);
            ratioLayout4.setBackgroundResource(R.mipmap.ic_ai_draw_img_ratio_un);
            ratioLayout5.setBackgroundResource(R.mipmap.ic_ai_draw_img_ratio_un);
        }  else if(id == R.id.ll_4) {
            ratioIndex = 3;
            ratioLayout1.setBackgroundResource(R.mipmap.ic_ai_draw_img_ratio_un);
            ratioLayout2.setBackgroundResource(R.mipmap.ic_ai_draw_img_ratio_un);
            ratioLayout3.setBackgroundResource(R.mipmap.ic_ai_draw_img_ratio_un);
            ratioLayout4.setBackgroundResource(R.mipmap.ic__ai_draw_img_ratio);
            ratioLayout5.setBackgroundResource(R.mipmap.ic_ai_draw_img_ratio_un);
        }  else if(id == R.id.ll_5) {
            ratioIndex = 4;
            ratioLayout1.setBackgroundResource(R.mipmap.ic_ai_draw_img_ratio_un);
            ratioLayout2.setBackgroundResource(R.mipmap.ic_ai_draw_img_ratio_un);
            ratioLayout3.setBackgroundResource(R.mipmap.ic_ai_draw_img_ratio_un);
            ratioLayout4.setBackgroundResource(R.mipmap.ic_ai_draw_img_ratio_un);
            ratioLayout5.setBackgroundResource(R.mipmap.ic__ai_draw_img_ratio);
        }
    }

    /**
     * When getChargeVersion is false the user is sent to login. Otherwise a missing bitmap only
     * shows a toast, and an empty savedPaths starts a save.
     */
    private void onSaveClick(View view) {
        if(UserManager.getAppConfig().getChargeVersion()) {
            if(sourceBitmap == null) {
                showToast("请先选择图片");
                return;
            } else if(savedPaths == null || savedPaths.size() == 0) {
                splitAndSave(null);
            } else {
                showToast("已导出到相册");
            }
        } else {
            Utils.goLogin(PictureGridCutActivity.this);
        }
        selectRatio(view.getId());
    }

    private void onSplit3x3Click(View view) {
        splitRows = 3;
        splitCols = 3;
        selectRatio(view.getId());
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, PictureGridCutActivity.class);
        context.startActivity(intent);
    }

    private void onSplit3x2Click(View view) {
        splitRows = 3;
        splitCols = 2;
        selectRatio(view.getId());
    }

    private void onSplit2x2Click(View view) {
        splitRows = 2;
        splitCols = 2;
        selectRatio(view.getId());
    }

    /**
     * Passes the fixed 1:1 xaxis/yaxis values and the target file path, and waits under request
     * code 1008.
     */
    private void onPickImageClick(View view) {
        Intent intent = new Intent();
        intent.setClass(PictureGridCutActivity.this, PictureSelectorActivity.class);
        intent.putExtra("xaxis", xAxis);
        intent.putExtra("yaxis", yAxis);
        intent.putExtra("image_name", imagePath);
        startActivityForResult(intent, 1008);
        selectRatio(view.getId());
    }

    /**
     * BitmapFactory.decodeFile returns null for a missing or undecodable file; then the preview is
     * cleared and onSaveClick treats the image as not chosen.
     */
    private void loadPreview() {
        sourceBitmap = BitmapFactory.decodeFile(imagePath);
        previewImage.setImageBitmap(sourceBitmap);
    }

    /**
     * Same picker launch as onPickImageClick; it is bound to the preview image so a loaded picture
     * can be replaced by tapping it.
     */
    private void onPickImageAltClick(View view) {
        Intent intent = new Intent();
        intent.setClass(PictureGridCutActivity.this, PictureSelectorActivity.class);
        intent.putExtra("xaxis", xAxis);
        intent.putExtra("yaxis", yAxis);
        intent.putExtra("image_name", imagePath);
        startActivityForResult(intent, 1008);
        selectRatio(view.getId());
    }

    @Override
    protected void initView() {
        pieceSizeBtnA = getBinding().includeTitle.rootLayout;
        titleTv = getBinding().includeTitle.titleTv;
        previewContainer = getBinding().rlAdd;
        previewImage = getBinding().ivPreview;
        ratioLayout1 = getBinding().ll1;
        ratioLayout2 = getBinding().ll2;
        ratioLayout3 = getBinding().ll3;
        ratioLayout4 = getBinding().ll4;
        ratioLayout5 = getBinding().ll5;

        setupDarkTitleBar(pieceSizeBtnA);

        titleTv.setText(activityTitle);
        imagePath = CommonConfig.getImagePath() + AppUtils.generateFileName() + ".jpg";

        selectRatio(R.id.ll_1);

        setListeners();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Tests the result code rather than the request code, so any returned activity that
        // reports 1008 hides the add placeholder and triggers a reload from imagePath.
        if(resultCode == 1008) {
            previewContainer.setVisibility(View.GONE);
            loadPreview();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Five grid layouts are bound here: ll1 to 2x1, ll2 to 3x1, ll3 to 2x2, ll4 to 3x2 and ll5 to
     * 3x3.
     */
    public void setListeners() {
        getBinding().rlAdd.setOnClickListener((view) -> onPickImageClick(view));
        getBinding().ivPreview.setOnClickListener((view) -> onPickImageAltClick(view));
        getBinding().tvCut.setOnClickListener((view) -> onSaveClick(view));
        getBinding().ll1.setOnClickListener((view) -> onSplit2x1Click(view));
        getBinding().ll2.setOnClickListener((view) -> onSplit3x1Click(view));
        getBinding().ll3.setOnClickListener((view) -> onSplit2x2Click(view));
        getBinding().ll4.setOnClickListener((view) -> onSplit3x2Click(view));
        getBinding().ll5.setOnClickListener((view) -> onSplit3x3Click(view));
    }
}
