/*
 * Runs a full-screen camera screen where the user either takes a photo or picks one from the
 * album, then hands the image path to CropActivity and finishes. Each resume opens the camera and
 * adds a preview plus a focus overlay to the container, and each pause removes and releases them.
 * A handler loop refocuses at a fixed point, guarded by the focusing and capturing flags and a 3 s
 * timeout. Confirming a shot or opening the picker is gated by a stored free-use count against a
 * configured limit, unless VipManager reports banNum, in which case it always proceeds.
 */
package com.py.wzzsp.aiui.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.baidu.ocr.ui.R;
import com.bl.baseutils.utils.ToastUtils;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.py.aiui.dialog.VipDialog;
import com.py.player.manager.AppConfig;
import com.py.player.manager.VipManager;
import com.py.wzzsp.camera.CameraPreview;
import com.py.wzzsp.camera.ImageUtils;
import com.py.wzzsp.camera.OverCameraView;
import com.py.wzzsp.utils.CommonConfig;
import com.py.wzzsp.utils.CommonSetting;
import com.py.wzzsp.utils.PermissionUtils;
import com.py.wzzsp.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import androidx.annotation.Nullable;

import app.ui.binding.CameraActivityBinding;

import app.callback.VideoActionCallback;
import app.callback.ItemClickListener;

public class CameraActivity2 extends BaseVBActivity<CameraActivityBinding> {



    /**
     * Opened in onResume and set to null after release in onPause, so code that checks for null
     * skips it while paused.
     */
    private Camera camera;
    /**
     * JPEG bytes from the last capture; cleared on retake and written to disk by saveAndCrop.
     */
    private byte[] pictureData;

    private boolean flashOn;
    /**
     * True while a focus request is pending; focusAt does nothing while it is set, and the
     * callback, the timeout, onPause or a touch clear it.
     */
    private boolean focusing;
    /**
     * Set when the shutter is clicked and cleared on retake or when a focus finishes; while set,
     * focusAt schedules only the timeout and does not start a focus.
     */
    private boolean capturing;
    private Runnable focusTimeoutTask;
    private CameraPreview cameraPreview;

    /**
     * The view fields are assigned from the binding in initView, except focusView, which is
     * recreated on every onResume.
     */
    FrameLayout previewContainer;
    ImageView albumButton;
    ImageView confirmButton;
    /**
     * Holds the binding's lightButton, so toggleFlash changes this view's icon.
     */
    ImageView shutterButton;
    ImageView sureIcon;
    ImageView cancelIcon;
    OverCameraView focusView;

    String imagePath;
    ArrayList<Media> selectedMedia;    // 照片选择器：选择的数据
    /**
     * Every message, whatever its code, focuses at the same fixed point. Messages are sent 1 s
     * after onResume and 500 ms after each finished focus, so focusing repeats in a loop until
     * onPause or onDestroy clears the queue.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            float x = 528.0f;
            float y = 1408.0f;
            focusAt(x, y);
            return false;
        }
    });

    /**
     * The free count is raised to free + 1 as soon as the picker opens, before any result arrives,
     * so cancelling the picker still uses up one free use.
     */
    private void openPicker(int free) {
        Intent intent = new Intent();
        intent.setClass(this, PickerActivity.class);
        intent.putExtra("select_mode", 100);
        int maxSize = 1;
        intent.putExtra("max_select_count", maxSize);
        // Request code 66 is the one onActivityResult checks for the picker result.
        startActivityForResult(intent, 66);
        CommonSetting.instance().setCameraFreeNums(free + 1);
    }

    private void onShutterClick(View view) {
        Utils.initSDCard();
        // Set before the double-click check, so even an ignored second click blocks focusing.
        capturing = true;
        if (Utils.isFastDoubleClick(1000)) {
            return;
        }
        // Only the fourth callback, which receives JPEG data, is given.
        camera.takePicture(null, null, null, (bs,camera) -> onPictureTaken(bs,camera));
    }

    /**
     * Ends a focus from the camera side: clears the flag, resets the overlay and cancels the
     * pending timeout so onFocusTimeout does not show its toast.
     */
    private Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback(){
        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            focusing = false;
            focusView.setFoucuing(false);
            focusView.resetFocus();
            handler.removeCallbacks(focusTimeoutTask);
        }
    };

    private void focusAt(float x, float y) {
        if (!focusing) {
            focusing = true;
            // The timeout below is scheduled even when no focus starts, so while capturing,
            // focusing stays true until onFocusTimeout clears it 3000 ms later. That path sends no
            // handler message, so the loop is only restarted by onFinish.
            if (null != camera && !capturing) {
                focusView.startFocus(camera,autoFocusCallback, x, y, new VideoActionCallback() {
                    @Override
                    public void onFinish() {
                        focusing = false;
                        capturing = false;
                        handler.sendEmptyMessageDelayed(100, 500);
                    }
                });
            }
            handler.removeCallbacks(focusTimeoutTask);
            focusTimeoutTask = () -> onFocusTimeout();
            handler.postDelayed(focusTimeoutTask, 3000);
        }
    }

    private void toggleFlash(View view) {
        // The flag and icon change before the parameters are applied, so they keep the new state
        // even if the camera rejects it and the toast is shown.
        flashOn = !flashOn;
        shutterButton.setImageResource(flashOn ? R.drawable.bd_ocr_light_on : R.drawable.bd_ocr_light_off);
        try {
            Camera.Parameters params = camera.getParameters();
            params.setFlashMode(flashOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(params);
        }catch (Exception e){
            Toast.makeText(this,"该设备不支持闪光灯",Toast.LENGTH_SHORT).show();
        }
    }

    private void pickFromAlbum() {
        boolean banNum = VipManager.get().getBanNum();
        int free_nums = CommonSetting.instance().getCameraFreeNums();
        int nums = AppConfig.getInstance().getTakePictureFreeTime();
        // Example: with a limit of 3 and a stored count of 2 the picker opens and the count
        // becomes 3; on the next call 3 < 3 fails and the VIP dialog is shown instead.
        if (banNum || free_nums < nums) {
            openPicker(free_nums);
        } else {
            VipDialog vipDialog = new VipDialog(this);
            vipDialog.setItemsClickListener(new ItemClickListener() {
                @Override
                public void onItemsClick(int items) {
                    // The clicked item index is ignored; any item click opens the picker.
                    openPicker(free_nums);
                }
            });
            vipDialog.show();
        }


    }

    private void onPictureTaken(byte[] data, Camera pictureCamera) {
        shutterButton.setVisibility(View.GONE);
        cancelIcon.setVisibility(View.VISIBLE);
        albumButton.setVisibility(View.GONE);
        sureIcon.setVisibility(View.VISIBLE);
        // Disables the take-photo button while the shot is under review; capturing stays true, so
        // no focus starts until retake.
        confirmButton.setClickable(false);
        pictureData = data;
        camera.stopPreview();
    }

    /**
     * Returns to live preview and clears capturing so the focus loop can run again on the next
     * message or touch.
     */
    private void onRetakeClick(View view) {
        shutterButton.setVisibility(View.VISIBLE);
        cancelIcon.setVisibility(View.GONE);
        albumButton.setVisibility(View.VISIBLE);
        sureIcon.setVisibility(View.GONE);
        confirmButton.setClickable(true);
        camera.startPreview();
        pictureData = null;
        capturing = false;
    }

    private void onAlbumClick(View view) {
        boolean flag=PermissionUtils.checkPermission(
                CameraActivity2.this, "android.permission.MANAGE_EXTERNAL_STORAGE");
        if (!flag) {    //缺少权限，进入权限申请界面
            ArrayList<String> explainString = new ArrayList<>();
            explainString.add("存储权限用于获取图片及存储临时照片等，请同意授予权限!");
            ArrayList<String> permissions = new ArrayList<>();
            permissions.add("android.permission.MANAGE_EXTERNAL_STORAGE");
            // Opens the permission screen instead of the album; the user has to tap the album
            // button again afterwards.
            Utils.goPermission(CameraActivity2.this, explainString, permissions);
        } else {
            pickFromAlbum();
        }
    }

    private void onConfirmClick(View view) {
        boolean banNum = VipManager.get().getBanNum();
        // The names are swapped relative to pickFromAlbum: here nums is the stored count and
        // free_nums is the configured limit, and the test is the same.
        int nums = CommonSetting.instance().getCameraFreeNums();
        int free_nums = AppConfig.getInstance().getTakePictureFreeTime();
        if (banNum || nums < free_nums) {
            saveAndCrop(nums);
        } else {
            VipDialog vipDialog = new VipDialog(this);
            vipDialog.setItemsClickListener(new ItemClickListener() {
                @Override
                public void onItemsClick(int items) {
                    saveAndCrop(nums);
                }
            });
            vipDialog.show();
        }

    }

    /**
     * Clears focusing without touching capturing, so a capture in progress still blocks new focus
     * requests.
     */
    private void onFocusTimeout() {
        Toast.makeText(this, "自动聚焦超时,请调整合适的位置拍摄！", Toast.LENGTH_SHORT).show();
        focusing = false;
        focusView.setFoucuing(false);
        focusView.resetFocus();
    }

    final void saveAndCrop(int free) {
        String filePath = CommonConfig.getImagePath() + "Camera.jpg";
        FileOutputStream fos = null;
        boolean written = false;
        // The count is raised before the write, so a failed write still uses up one free use.
        CommonSetting.instance().setCameraFreeNums(free + 1);
        try {
            // Always overwrites the same Camera.jpg under the image path. If pictureData is null
            // the write throws, written stays false and the method returns without changing the
            // UI.
            fos = new FileOutputStream(new File(filePath));
            fos.write(pictureData);
            written = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != fos) {
                try {
                    fos.close();
                    if (!written) {
                        // If the stream could not be opened, fos is null and nothing here runs, so
                        // the screen stays in review state with no message.
                        return;
                    }
                    // The JPEG is decoded, passed through rotateBitmap with 0 and saved back over
                    // the same fixed file. The crop screen opens only if the stream was opened,
                    // the write succeeded and closing it did not throw.
                    ImageUtils.saveBitmap(ImageUtils.rotateBitmap(0, BitmapFactory.decodeFile(filePath)), filePath);

                    shutterButton.setVisibility(View.VISIBLE);
                    cancelIcon.setVisibility(View.GONE);
                    albumButton.setVisibility(View.VISIBLE);
                    sureIcon.setVisibility(View.GONE);
                    confirmButton.setClickable(true);
                    Intent intent = new Intent();
                    intent.setClass(this, CropActivity.class);
                    intent.putExtra("imagePath", filePath);
                    startActivity(intent);
                    finish();
                } catch (IOException e) {
                    // Reached when closing the stream throws; the result code 1 is set but the
                    // activity stays open.
                    setResult(1);
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void initView() {
        previewContainer = getBinding().cameraPreviewLayout;
        albumButton = getBinding().albumButton;
        confirmButton = getBinding().takePhotoButton;
        shutterButton = getBinding().lightButton;
        cancelIcon = getBinding().cancelIcon;
        sureIcon = getBinding().sureIcon;
        // focusView is not bound here because onResume creates it.
        bindClickListeners();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 66) {
            if (data == null) {
                ToastUtils.show(this , "视频文件出错，请重新选择文件！");
                return;
            }
            selectedMedia = data.getParcelableArrayListExtra("select_result");
            // Only the first item is used, matching the single-selection picker; an empty list
            // leaves the screen open with nothing done.
            if (selectedMedia.size() > 0) {
                imagePath = selectedMedia.get(0).path;
                Intent intent = new Intent();
                intent.setClass(this, CropActivity.class);
                intent.putExtra("imagePath", imagePath);
                startActivity(intent);
                finish();
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != camera) {
            camera.release();
        }
        // onPause normally releases the camera and sets it to null first, so the release here only
        // runs if that did not happen.
        handler.removeCallbacks(focusTimeoutTask);
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Drops queued focus messages and the timeout so the loop does not call into the camera
        // after it is released.
        handler.removeCallbacksAndMessages(null);
        focusing = false;
        // Removes the views added in onResume, so repeated pause and resume cycles do not stack
        // previews or overlays.
        previewContainer.removeView(cameraPreview);
        previewContainer.removeView(focusView);
        if (null != camera) {
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Opens camera id 0 on every resume and builds a new preview around it.
        camera = Camera.open(0);
        cameraPreview = new CameraPreview(this, camera);
        focusView = new OverCameraView(this);
        previewContainer.addView(cameraPreview);
        previewContainer.addView(focusView);
        // Starts the focus loop after 1000 ms; each finished focus schedules the next message
        // after 500 ms.
        handler.sendEmptyMessageDelayed(100, 1000);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float x = event.getX();
            float y = event.getY();
            // Clearing focusing lets a tap start a new focus at the touched point even while an
            // earlier focus is still pending.
            focusing = false;
            focusAt(x, y);
        }
        return super.onTouchEvent(event);
    }

    public void bindClickListeners() {
        // Mapping: the album button opens the album, takePhotoButton takes the picture,
        // lightButton toggles the flash, cancelIcon retakes and sureIcon confirms.
        getBinding().albumButton.setOnClickListener(view -> onAlbumClick(view));
        getBinding().takePhotoButton.setOnClickListener(view -> onShutterClick(view));
        getBinding().lightButton.setOnClickListener(view -> toggleFlash(view));
        getBinding().cancelIcon.setOnClickListener(view -> onRetakeClick(view));
        getBinding().sureIcon.setOnClickListener(view -> onConfirmClick(view));

    }
}
