/*
 * Loads the image named by the intent's imagePath extra, shrinks it so neither side is far above
 * 1000 pixels, and shows it with document corners found by SmartCropper. The user can re-scan,
 * rotate by 90 degrees or confirm; confirming saves the cropped JPEG to the crop path and runs OCR
 * on it through CameraTaskRunner. The recognized lines are joined, stored in SPUtils under
 * CROP_TXT_KEY, a refresh event is posted and the activity finishes. The bitmap and cropPoints
 * fields are shared by scan, rotate and crop, so each change to the bitmap is followed by a fresh
 * scan.
 */
package com.py.wzzsp.aiui.activity;

import com.py.wzzsp.utils.LogUtils2;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.baseutils.utils.ToastUtils;
import com.hwangjr.rxbus.RxBus;
import com.my.ocr.ui.camera.CameraTaskRunner;
import com.py.aiui.dialog.LoadingDialog;
import com.py.wzzsp.camera.CameraOcr;
import com.py.wzzsp.rxbus.RxEvent;
import com.py.wzzsp.utils.CommonConfig;
import com.py.wzzsp.utils.SPUtils;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.UmengUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import me.jessyan.autosize.internal.CancelAdapt;
import me.pqpo.smartcropperlib.SmartCropper;
import me.pqpo.smartcropperlib.view.CropImageView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.binding.ActivityCropBinding;

/**
 * Screen for cropping a photographed page and turning it into text, which it hands back through
 * SPUtils rather than an activity result.
 */
public class CropActivity extends BaseVBActivity<ActivityCropBinding> implements CancelAdapt {

    /**
     * SPUtils key for the OCR text; the whole text is stored under it, replacing any earlier
     * value.
     */
    public static final String CROP_TXT_KEY = "crop_txt";

    LinearLayout autoScanLayout;
    CropImageView cropView;
    TextView titleText;
    /**
     * Current working image; rotation replaces and recycles it, and autoScan decodes it again from
     * imagePath.
     */
    Bitmap bitmap;
    String imagePath;
    /**
     * Corner points from the last scan, in the coordinates of the current bitmap.
     */
    Point[] cropPoints;
    LoadingDialog loadingDialog;//加载中
    /**
     * Reset before each OCR result is parsed, so texts from repeated confirms do not pile up.
     */
    String recognizedText = "";//识别的文本

    /**
     * 裁剪
     * @param view view
     */
    private void onCropConfirmClick(View view) {
        Bitmap cropBitmap = cropView.crop();
        if (cropBitmap != null) {
            // The same path is read back by recognizeText, so the save must finish before OCR
            // starts.
            File captureFile = new File(CommonConfig.getCropPath());
            saveBitmap(cropBitmap, captureFile);
            recognizeText();
        }else{
            ToastUtils.show(this, "裁切失败");
        }
    }

    private void recognizeText() {
        // Skips OCR once the activity is closing; the dialog is only shown when work will start.
        if (!isFinishing()) {
            loadingDialog.displayLoading();
            CameraTaskRunner.execute(new Runnable() {
                @Override
                public void run() {
                    // OCR runs from the CameraTaskRunner task on the file just saved, not on the
                    // in-memory bitmap.
                    CameraOcr.recognize(CropActivity.this, CommonConfig.getCropPath(),
                            new CameraOcr.OcrCallback() {
                                @Override
                                public void onResult(String data) {
                                    try {

                                        LogUtils2.Logger.log(data);
                                        UmengUtil.event(CropActivity.this, "UseCameraRead");
                                        JSONObject dataJson = new JSONObject(data);
                                        JSONArray jsonArray = dataJson.getJSONArray("words_result");
                                        recognizedText = "";//重置识别的文本
                                        // Joins each entry's words with newlines, with no leading
                                        // newline: entries "A" and "B" give "A\nB".
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject jsonResult = jsonArray.getJSONObject(i);
                                            if (StringUtil.isEmpty(recognizedText)) {
                                                recognizedText = recognizedText + jsonResult.getString("words");
                                            } else {
                                                recognizedText = recognizedText + "\n" + jsonResult.getString("words");
                                            }
                                        }
                                        loadingDialog.hide();

                                        RxBus.get()
                                                .post("refresh", new RxEvent("camera_sysc"));

                                        // 将识别到的文本通过存值形式保存
                                        SPUtils.put(CROP_TXT_KEY, recognizedText);
                                        finish();
                                    } catch (JSONException e) {
                                        loadingDialog.hide();
                                        e.printStackTrace();
                                    }
                                }
                            });
                }
            });
        }
    }

    /**
     * 向左旋转
     * @param view view
     */
    private void onRotateLeftClick(View view) {
        rotateBitmap(-90);
        // Rotation swaps width and height, so the old corner points no longer fit and the image is
        // scanned again.
        cropPoints = SmartCropper.scan(bitmap);
        cropView.setCropPoints(cropPoints);
        cropView.setImageToCrop(bitmap);
    }

    /**
     * 向右旋转
     * @param view view
     */
    private void onRotateRightClick(View view) {
        rotateBitmap(90);
        cropPoints = SmartCropper.scan(bitmap);
        cropView.setCropPoints(cropPoints);
        cropView.setImageToCrop(bitmap);
    }

    /**
     * 扫描
     * @param view view
     */
    private void onAutoScanClick(View view) {
        // Re-decodes from imagePath, so any rotations done so far are dropped.
        autoScan();
    }

    /**
     * 保存位图
     * @param bitmap 位图
     * @param file 文件
     */
    private void saveBitmap(Bitmap bitmap, File file) {
        try {
            FileOutputStream outputStream = new FileOutputStream(file);
            // Quality 100 keeps as much detail as JPEG allows for OCR.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 计算是输入样本大小
     * @param options 选项
     * @return int
     */
    private int calculateInSampleSize(BitmapFactory.Options options) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;

        final int maxImageHeight = 1000;
        final int maxImageWidth = 1000;
        // Divides the longer side by 1000 with integer division: 3000x2000 gives 3 and 1500x800
        // gives 1. The result need not be a power of two.
        if (height > maxImageHeight || width > maxImageWidth) {
            if (height > width) {
                inSampleSize = height / maxImageHeight;
            } else {
                inSampleSize = width / maxImageWidth;
            }
        }
        // Any result below 1 becomes 1, so the image is never enlarged.
        if (inSampleSize < 1) {
            inSampleSize = 1;
        }
        return inSampleSize;
    }

    private void autoScan() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode only reads the image size into options and returns no bitmap.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = calculateInSampleSize(options);
        bitmap = BitmapFactory.decodeFile(imagePath, options);
        cropPoints = SmartCropper.scan(bitmap);
        // Turns off the view's own scanning so the points passed next are the ones shown.
        cropView.setAutoScanEnable(false);
        cropView.setCropPoints(cropPoints);
        cropView.setImageToCrop(bitmap);
    }

    @Override
    protected void initView() {
        titleText = getBinding().includeTitle.titleTv;
        autoScanLayout = getBinding().includeTitle.rootLl;
        cropView = getBinding().mCropIv;
        setupDarkTitleBar(autoScanLayout);
        imagePath = getIntent().getStringExtra("imagePath");
        titleText.setText("图片裁剪");
        // Runs before the LoadingDialog is created, but that is safe: the dialog is only used
        // after a click, and listeners are set up last.
        autoScan();
        loadingDialog = new LoadingDialog(this, "正在识别...");
        initListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.hide();
        }
    }

    /**
     * 旋转位图
     * @param rotationAngle 旋转角度
     */
    public void rotateBitmap(int rotationAngle) {
        // Does nothing if the decode failed and no bitmap exists.
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // Moves the centre to the origin, rotates, then moves it to the centre of the swapped
        // canvas. For 400x300 with 90, corner (0,0) goes to (-200,-150), then (150,-200), then
        // (300,0) on a 300x400 canvas.
        matrix.postTranslate(-(width / 2), -(height / 2));
        matrix.postRotate(rotationAngle);
        matrix.postTranslate(height / 2, width / 2);
        // RGB_565 drops the alpha channel and uses less memory than a full-colour config.
        Bitmap rotatedBitmap = Bitmap.createBitmap(height, width, Bitmap.Config.RGB_565);

        Canvas canvas = new Canvas(rotatedBitmap);
        canvas.drawBitmap(bitmap, matrix, null);
        // The old bitmap is recycled, so nothing may keep a reference to it after this.
        bitmap.recycle();
        bitmap = rotatedBitmap;
    }

    public void initListeners() {
        // The reset button runs a new auto scan of the original file.
        getBinding().mResetLl.setOnClickListener(view -> onAutoScanClick(view));
        getBinding().mLeftRotateLl.setOnClickListener(view -> onRotateLeftClick(view));
        getBinding().mRightRotateLl.setOnClickListener(view -> onRotateRightClick(view));
        getBinding().mConfirmIv.setOnClickListener(view -> onCropConfirmClick(view));
    }
}
