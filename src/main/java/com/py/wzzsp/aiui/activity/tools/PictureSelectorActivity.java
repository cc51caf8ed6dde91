/*
 * Presents a panel along the bottom edge that offers camera capture or a gallery pick, then either
 * crops the chosen image with UCrop at the caller's aspect ratio or copies it byte for byte into
 * the file path the caller passed in. Launch parameters are read once in onCreate into fields that
 * the later steps share. The camera writes to a fixed temp file on external storage, and each
 * result handler deletes that file. Control runs from a click to the camera or picker, then
 * onActivityResult, then startCrop, then UCrop or a direct copy, and back to onActivityResult for
 * the crop outcome. Success is signalled only by result code RESULT_PICTURE with no data, so the
 * caller reads its own path.
 */
package com.py.wzzsp.aiui.activity.tools;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.py.app.R;
import com.py.wzzsp.utils.PermissionUtils;
import com.py.wzzsp.utils.SPUtils;
import com.py.wzzsp.utils.Utils;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import app.callback.VideoActionCallback;

import com.py.wzzsp.utils.LogUtils.Logger;

/**
 * Bottom panel that takes a photo or picks one from the gallery, crops it with UCrop (or copies it
 * as is when no crop is asked for) into the path given by the caller, and reports success with
 * result code RESULT_PICTURE.
 */
public class PictureSelectorActivity extends Activity implements View.OnClickListener {
	
	/**
	 * Request codes for the gallery picker and the camera; REQUEST_CAMERA is also used as the
	 * runtime-permission request code that onRequestPermissionsResult checks.
	 */
	private static final int REQUEST_PICK = 0;
	private static final int REQUEST_CAMERA = 1;
	/**
	 * Sent back as the result code on success, and also used by launch and launchWithCut as the
	 * request code, so the caller sees 1008 both as requestCode and as resultCode.
	 */
	public static final int RESULT_PICTURE = 1008;
	
	private static final String IMAGE_NAME_KEY = "image_name";
	private static final String IMAGE_CUT_KEY = "image_cut";
	
	private Uri outputUri;// 输出文件

	/**
	 * 裁剪比例 x y
	 */
	int aspectX,aspectY;
	/** 临时文件 */
	private String tempPath;
	
	/** 是否要裁剪 */
	private boolean needCut;
	
	/**
	 * 开启照片选择界面
	 *
	 * @param context
	 *            上下文
	 * @param imagePath
	 *            图片存放路径
	 */
	public static void launch(Activity context, String imagePath) {
		Intent intent = new Intent(context, PictureSelectorActivity.class);
		intent.putExtra(IMAGE_NAME_KEY, imagePath);
		context.startActivityForResult(intent, RESULT_PICTURE);
	}
	
	/**
	 * 开启照片选择界面
	 *
	 * @param context
	 *            上下文
	 * @param imagePath
	 *            图片存放路径
	 * @param needCut
	 *            是否要裁剪
	 */
	public static void launchWithCut(Activity context, String imagePath,
			boolean needCut) {
		Intent intent = new Intent(context, PictureSelectorActivity.class);
		intent.putExtra(IMAGE_NAME_KEY, imagePath);
		intent.putExtra(IMAGE_CUT_KEY, needCut);
		context.startActivityForResult(intent, RESULT_PICTURE);
	}
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photo);
		// Giving the window the full screen width, a wrapped height and bottom gravity makes the
		// activity show as a panel along the bottom edge.
		Display d = getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
		android.view.WindowManager.LayoutParams p = getWindow().getAttributes();
		p.height = WindowManager.LayoutParams.WRAP_CONTENT;
		p.width = d.getWidth();

		Logger.debug("" + p.width);
		getWindow().setAttributes(p);
		getWindow().setGravity(Gravity.BOTTOM);

		// Aspect extras default to 1, so a caller that sets none gets a 1:1 square crop frame.
		aspectX = getIntent().getIntExtra("xaxis",1);
		aspectY = getIntent().getIntExtra("yaxis",1);
		// Defaults to true, so launch(), which sets no crop extra, always goes through UCrop. The
		// image path extra read next must be present, because new File(null) throws.
		needCut = getIntent().getBooleanExtra(IMAGE_CUT_KEY, true);
		// 初始化图片保存路径
		outputUri = Uri.fromFile(new File(getIntent().getStringExtra(IMAGE_NAME_KEY)));

		tempPath = Environment.getExternalStorageDirectory() + File.separator + "photo.jpeg";
		findViewById(R.id.take_pic).setOnClickListener(this);
		findViewById(R.id.choice_pic).setOnClickListener(this);
		findViewById(R.id.cancel_btn).setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.take_pic) {
			takePhoto();
		} else if (id == R.id.choice_pic) {
			pickImage();
		} else if (id == R.id.cancel_btn) {
			finish();
		}
	}

	/**
	 * 拍照
	 */
	private void takePhoto() {
		// Without camera permission nothing is launched. If the user has not refused before, an
		// explanation dialog runs first and then the system request; once a refusal is stored in
		// SPUtils, the tap does nothing. Even after a grant the user must tap again, because the
		// permission result does not start the camera.
		if(!PermissionUtils.checkPermission(PictureSelectorActivity.this,Manifest.permission.CAMERA))
		{
			boolean refuse_camera = (Boolean)SPUtils.get("refuse_camera",Boolean.FALSE);
			if(!refuse_camera)
			{
				Utils.showRequestCameraPermission(PictureSelectorActivity.this,new VideoActionCallback() {
					@Override
					public void onFinish() {
						//申请相机权限
						ActivityCompat.requestPermissions(PictureSelectorActivity.this, new String[]{Manifest.permission.CAMERA},REQUEST_CAMERA);
					}
				});
			}
			return;
		}
		File file = new File(tempPath);
		Intent imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		imageCaptureIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
		// The authority is the package name plus ".fileprovider", and it must match a provider
		// declared for the app. The camera app writes the photo to tempPath through this content
		// Uri.
		Uri contentUri = FileProvider.getUriForFile(this,  getPackageName()+".fileprovider", file);
		imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
		startActivityForResult(imageCaptureIntent, REQUEST_CAMERA);
	}
	
	/**
	 * 从相册选择图片
	 */
	private void pickImage() {
		Intent intent = new Intent(Intent.ACTION_PICK, null);
		intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
		startActivityForResult(intent, REQUEST_PICK);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any non-OK result, including the user backing out of the camera, gallery or crop screen,
		// goes to handleCropError, which removes the temp file and shows a toast; data may be null
		// there.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case REQUEST_PICK:
				startCrop(data.getData());
				break;
			case REQUEST_CAMERA:
				// The photo is read back from tempPath, where EXTRA_OUTPUT sent it, rather than
				// from the returned intent.
				startCrop(Uri.fromFile(new File(tempPath)));
				break;
			// After uCrop.start, UCrop reports back to this activity under this request code, so
			// the crop outcome arrives here as well.
			case UCrop.REQUEST_CROP:
					handleCropSuccess(data);
				break;
			case UCrop.RESULT_ERROR:
				handleCropError(data);
				break;
			}
		} else {
			handleCropError(data);
		}
	}
	
	/**
	 * Deletes only when a regular file exists at tempPath, so a directory at that path, or no file
	 * at all, is left alone.
	 */
	private void deleteTempFile() {
		File temp = new File(tempPath);
		if (temp.exists() && temp.isFile()) {
			temp.delete();
		}
	}
	
	public void startCrop(Uri picUri) {
		if (!needCut) {
			copyWithoutCut(picUri);
			return;
		}

		// Freestyle cropping is off, so the crop frame stays at aspectX:aspectY. Output is JPEG at
		// quality 100, scaled down to fit within 1080x1440 when larger.
		UCrop.Options options = new UCrop.Options();
		options.setToolbarColor(getResources().getColor(R.color.black));
		options.setStatusBarColor(getResources().getColor(R.color.black));
		// 设置图片压缩格式
		options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
		// 设置图片压缩质量
		options.setCompressionQuality(100);
		options.setFreeStyleCropEnabled(false);
		UCrop uCrop = UCrop.of(picUri, outputUri)
				.withAspectRatio(aspectX, aspectY) //设置裁剪窗口比例
				.withMaxResultSize(1080, 1440)//设置裁剪后图片的最大尺寸
				.withOptions(options);//设置UCrop.Options对象
		uCrop.start(PictureSelectorActivity.this);
	}

	/**
	 * Streams the source into the caller's path in 8192-byte chunks. A null stream from the
	 * resolver is turned into an IOException so it takes the same failure path, which toasts and
	 * leaves the panel open for another try.
	 */
	private void copyWithoutCut(Uri picUri) {
		try (InputStream in = getContentResolver().openInputStream(picUri);
				OutputStream out = new FileOutputStream(outputUri.getPath())) {
			if (in == null) {
				throw new IOException();
			}
			byte[] buffer = new byte[8192];
			int len;
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
		} catch (IOException e) {
			deleteTempFile();
			showToast("无法剪切选择图片");
			return;
		}
		deleteTempFile();
		setResult(RESULT_PICTURE);
		finish();
	}

	/**
	 * A null intent gives the generic message; otherwise UCrop's stored Throwable supplies the
	 * message when there is one.
	 */
	private void handleCropError(Intent result) {
		deleteTempFile();
		if (result == null) {
			showToast("无法剪切选择图片");
			return;
		}
		final Throwable cropError = UCrop.getError(result);
		if (cropError != null) {
			showToast(cropError.getMessage());
		} else {
			showToast("无法剪切选择图片");
		}
	}
		
	private void handleCropSuccess(Intent result) {
		deleteTempFile();
		// Success counts only when UCrop returns an output Uri. That Uri is the outputUri the
		// caller chose, so no data is attached to the result.
		if (UCrop.getOutput(result) != null) {
			setResult(RESULT_PICTURE);
			finish();
		} else {
			showToast("无法剪切选择图片");
		}
	}
	
	private void showToast(String message) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only the camera request is handled. A denial is stored as refuse_camera, so later taps
		// in takePhoto skip both the explanation dialog and the request.
		switch (requestCode)
		{
			case REQUEST_CAMERA:
				boolean camera = PermissionUtils.checkPermission(PictureSelectorActivity.this,Manifest.permission.CAMERA);
				if(!camera)
				{
					SPUtils.put("refuse_camera",Boolean.TRUE);
				}
				break;
		}
	}

	/**
	 * 确认对话框
	 *
	 * @param title
	 *            标题
	 * @param message
	 *            消息
	 * @param onPositiveButtonClickListener
	 *            确定按钮监听器
	 * @param positiveText
	 *            确定按钮文本
	 * @param onNegativeButtonClickListener
	 *            取消按钮监听器
	 * @param negativeText
	 *            取消按钮文本
	 */
	protected void showConfirmDialog(String title, String message,
			DialogInterface.OnClickListener onPositiveButtonClickListener, String positiveText,
			DialogInterface.OnClickListener onNegativeButtonClickListener, String negativeText) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(title);
		builder.setMessage(message);
		builder.setPositiveButton(positiveText, onPositiveButtonClickListener);
		builder.setNegativeButton(negativeText, onNegativeButtonClickListener);
		builder.show();
	}
}
