/*
 * Builds a three-part cover. The user picks one of three layouts in ThirdFaceDialog, and
 * PictureSelectorActivity supplies an image that is then read from imagePath. The user can add
 * top-left and top-right titles and piece numbers, then save the image cut into PNG pieces.
 * refreshPreview is where every redraw happens, and it also produces sourceBitmap, which
 * saveSplitImages splits. savedPaths records the last save: each edit empties it so export saves
 * again, while preview always saves before opening PreviewActivity.
 */
package com.py.wzzsp.aiui.activity.tools;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.baseutils.glide.ImageLoader;
import com.bl.baseutils.utils.AppUtils;
import com.bl.baseutils.utils.ToastUtils;
import com.bl.baseutils.widget.GradientView;
import com.bumptech.glide.Glide;
import com.dmcbig.mediapicker.entity.Media;
import com.py.app.R;
import com.py.aiui.dialog.AskDialog;
import com.py.aiui.dialog.ColorPickerDialog;
import com.py.aiui.dialog.ThirdFaceDialog;
import com.py.player.manager.TaskExecutor;
import com.py.player.manager.UserManager;
import com.py.wzzsp.network.bean.ImagePiece;
import com.py.wzzsp.aiui.activity.BaseVBActivity;
import com.py.wzzsp.utils.CommonConfig;
import com.py.wzzsp.utils.FileUtil;
import com.py.wzzsp.utils.ImageUtil;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.UmengUtil;
import com.py.wzzsp.utils.Utils;
import com.py.wzzsp.widget.colorpicker.OnColorPickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.ui.binding.ActivityAudioFaceBinding;

import app.callback.FailableCallback;
import app.callback.ItemClickListener;
import app.callback.VideoActionCallback;

public class AudioFaceActivity extends BaseVBActivity<ActivityAudioFaceBinding> {
    /**
     * Filled from the binding in initView; click handlers are attached to the binding views in
     * bindClickListeners, not through these fields.
     */
    LinearLayout pickLayout;
    GradientView pickButton;
    TextView titleText;
    LinearLayout resultLayout;
    ImageView imageView;
    GradientView numberButton;
    GradientView orderLabelButton;
    GradientView textColorButton;
    GradientView rightTitleView;
    EditText rightTitleInput;
    GradientView exportButton;
    GradientView orderButton;
    EditText leftTitleInput;
    GradientView previewButton;

    ArrayList<Media> mediaList;

    private ColorPickerDialog colorDialog;
    /**
     * Flips each time a color dialog opens and is passed to the next ColorPickerDialog as its
     * third argument.
     */
    private boolean colorFlag;
    // 1: numbering color, 2: right title color, 3: left title color
    int colorTarget;
    private final String templateName = "三联封面";

    /**
     * Working file named in initView under CommonConfig.getImagePath(); it is sent to the picker
     * as image_name, decoded by refreshPreview and deleted in onDestroy.
     */
    protected String imagePath;
    /**
     * Latest composed image; refreshPreview rebuilds it and saveSplitImages cuts it.
     */
    Bitmap sourceBitmap;
    /**
     * Layout chosen in ThirdFaceDialog, 0 to 2, or -1 before any choice; it selects the picker
     * extras, the numbering routine and the split argument.
     */
    int pickedIndex = -1;

    /**
     * All three colors start as white in initView; thirdTextColor is the numbering color.
     */
    int rightTextColor;
    int thirdTextColor;
    int leftTextColor;

    /**
     * Paths written by the last save; an empty list tells exportToAlbum to save again.
     */
    ArrayList<String> savedPaths = new ArrayList<>();
    /**
     * Passed as the order flag to the numbering routines; starts true.
     */
    boolean reverseOrder = true;
    /**
     * While false, refreshPreview draws the numbers and true skips them, so numbers show by
     * default.
     */
    boolean numberingEnabled = false;

    /**
     * Shared by all three color dialogs; colorTarget, set just before a dialog opens, decides
     * which color a selection updates.
     */
    private OnColorPickListener colorListener = new OnColorPickListener() {
        @Override
        public void onColorSelected(ColorPickerDialog dialog, int selete_color) {
            // Any color choice makes earlier saved pieces stale.
            clearSavedPaths();
            // Only the numbering color redraws at once; title colors show on the next
            // refreshPreview, such as a title confirm click.
            if (colorTarget == 1) {
                thirdTextColor = selete_color;
                refreshPreview();
            } else if (colorTarget == 2) {
                rightTextColor = selete_color;
            } else if (colorTarget == 3) {
                leftTextColor = selete_color;
            }
        }

        @Override
        public void onColorChanged(ColorPickerDialog dialog, int color) {
        }

        @Override
        public void onDismiss(ColorPickerDialog dialog) {
        }
    };

    /**
     * Bound to mChoiceLl; it opens the layout chooser and touches no title.
     */
    private void onLeftTitleClick(View view) {
        showImagePicker();
    }

    private void onRightColorClick(View view) {
        colorTarget = 2;
        colorDialog = new ColorPickerDialog(this, getResources().getColor(R.color.colorPrimary), colorFlag, colorListener).show();
        colorFlag = colorFlag ? false : true;
    }

    /**
     * Runs only after Utils.userTools calls onFinish, then splits and writes the pieces inside an
     * executor task before calling back.
     */
    private synchronized void saveSplitImages(FailableCallback callback) {
        Utils.userTools(this, new VideoActionCallback() {
            @Override
            public void onFinish() {
                showLoadingDialog("处理中...");
                TaskExecutor.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        // The third argument is pickedIndex + 1, so layout 0 passes 1 and layout 2
                        // passes 3.
                        List<ImagePiece> bitmaps = ImageUtil.split(sourceBitmap, 3, pickedIndex + 1);
                        // A fresh list replaces the old one, so the callback sees only this save's
                        // paths.
                        savedPaths = new ArrayList<>();
                        for (int i = 0; i < bitmaps.size(); ++i) {
                            // Each piece becomes face_<index>_<epoch seconds>.png; pieces from one
                            // save share the seconds value but differ by index.
                            String imageFile = CommonConfig.getImagePath() + "face_" + i + "_" + System.currentTimeMillis() / 1000L + ".png";
                            savedPaths.add(imageFile);
                            Utils.saveBitmapFile2((bitmaps.get(i)).bitmap, imageFile, false);
                        }

                        dismissDialog();
                        showToast("保存成功,请到相册查看!");
                        UmengUtil.useEventMapUserUse(UserManager.EVENT_SENSITIVE_CHECK, "成功", templateName);
                        // exportToAlbum passes null, so only preview gets a callback.
                        if (callback != null) {
                            callback.onSuccess("");
                        }

                    }
                });
            }
        });
    }

    /**
     * Checks the right title input; an empty one only shows a toast, but saved pieces are cleared
     * either way.
     */
    private void onTitleConfirmClick(View view) {
        String rightTitle = rightTitleInput.getText().toString();
        if (StringUtil.isEmpty(rightTitle)) {
            ToastUtils.show(this, "请输入右上角标题");
        } else {
            refreshPreview();
        }
        clearSavedPaths();
    }

    /**
     * Logged-out users get a login prompt; otherwise pieces are saved only when no save is
     * current.
     */
    private void exportToAlbum() {
        if (!UserManager.getInstance().isLogin()) {
            final AskDialog dialog = new AskDialog(this, "温馨提示", "您尚未登录，请先登录!", "登录", "取消");
            dialog.setListener(new AskDialog.AskDialogListener() {
                @Override
                public void onConfirm() {
                    Utils.goLogin(AudioFaceActivity.this);
                }
                @Override
                public void onCancel() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            // A non-empty list means nothing changed since the last save, so it only reports the
            // export.
            if (savedPaths==null || savedPaths.size()==0){
                saveSplitImages(null);
            }else {
                showToast("已导出到相册");
            }
        }
    }

    private void clearSavedPaths() {
        if (savedPaths != null) {
            savedPaths.clear();
        }
    }

    /**
     * Composes the preview from the file on disk: left title, right title, then numbers, each step
     * feeding the next through sourceBitmap.
     */
    private void refreshPreview() {
        // A load still under way (toggleNumbering's raw pick) would land after the composed bitmap
        // and replace it.
        Glide.with(this).clear(imageView);
        Bitmap result = null;
        String leftTitle = leftTitleInput.getText().toString();
        String rightTitle = rightTitleInput.getText().toString();
        // Decoding again on every call keeps titles and numbers from earlier calls from being
        // drawn twice.
        sourceBitmap = BitmapFactory.decodeFile(imagePath);

        if (!StringUtil.isEmpty(leftTitle)) {
            result = ImageUtil.drawTextToLeftTop(this, sourceBitmap, leftTitle, 12, leftTextColor, 12, 8);
            sourceBitmap = result;
        }

        if (!StringUtil.isEmpty(rightTitle)) {
            result = ImageUtil.drawTextToRightTop(this, sourceBitmap, rightTitle, 12, rightTextColor, 12, 8);
            sourceBitmap = result;
        }

        // For layouts 0, 1 and 2 this picks the three-, six- and nine-piece numbering routine with
        // the current order and numbering color.
        if (!numberingEnabled) {
            if (pickedIndex == 0) {
                result = ImageUtil.drawTextToThird(this, sourceBitmap, reverseOrder, 12, thirdTextColor);
                imageView.setImageBitmap(result);
            } else if (pickedIndex == 1) {
                result = ImageUtil.drawTextToSix(this, sourceBitmap, reverseOrder, 12, thirdTextColor);
                imageView.setImageBitmap(result);
            } else if (pickedIndex == 2) {
                result = ImageUtil.drawTextToNine(this, sourceBitmap, reverseOrder, 12, thirdTextColor);
                imageView.setImageBitmap(result);
            }
            // sourceBitmap takes the numbered result, which is what a save then splits.
            sourceBitmap = result;

        }
        // This last call sets what the view shows, covering the setImageBitmap calls above.
        imageView.setImageBitmap(sourceBitmap);
    }

    /**
     * Flips reverseOrder, relabels the button and redraws; saved pieces are cleared first.
     */
    private void onOrderToggleClick(View view) {
        clearSavedPaths();
        if (reverseOrder) {
            reverseOrder = false;
            orderLabelButton.setText("反序序号");
        } else {
            reverseOrder = true;
            orderLabelButton.setText("正序序号");
        }
        refreshPreview();
    }

    private void onExportClick(View view) {
        exportToAlbum();
    }

    private void onLeftColorClick(View view) {
        colorTarget = 3;
        colorDialog = new ColorPickerDialog(this, getResources().getColor(R.color.colorPrimary), colorFlag, colorListener)
                .show();
        colorFlag = colorFlag ? false : true;
    }

    /**
     * Always saves anew, then opens PreviewActivity with the fresh paths under the previews extra.
     */
    private void onPreviewClick(View view) {
        saveSplitImages(new FailableCallback() {
            @Override
            public void onSuccess(String result) {
                Intent intent = new Intent();
                intent.setClass(AudioFaceActivity.this, PreviewActivity.class);
                intent.putStringArrayListExtra("previews", savedPaths);
                startActivity(intent);
            }
        });
    }

    private void onNumberClick(View view) {
        toggleNumbering();
    }

    /**
     * Bound to mLeftUseTv; it checks the left title input and redraws only when it is not empty.
     */
    private void onRightTitleClick(View view) {
        String leftTitle = leftTitleInput.getText().toString();
        if (StringUtil.isEmpty(leftTitle)) {
            ToastUtils.show(this, "请输入左上角标题");
        } else {
            refreshPreview();
        }
        clearSavedPaths();
    }

    private void onPickButtonClick(View view) {
        showImagePicker();
    }

    /**
     * Toggles whether refreshPreview skips the numbers; the label shows 移除序号 while numbers are
     * drawn and 添加序号 while they are skipped.
     */
    private void toggleNumbering() {
        clearSavedPaths();
        if (numberingEnabled) {
            numberingEnabled = false;
            numberButton.setText("移除序号");
        } else {
            numberingEnabled = true;
            // Starts loading the raw picked file; refreshPreview below stops that load and sets
            // the composed bitmap.
            ImageLoader.with(this).placeholder(R.drawable.default_image).load(new File(imagePath)).into(imageView);
            numberButton.setText("添加序号");
        }
        refreshPreview();
    }

    private void onThirdColorClick(View view) {
        colorTarget = 1;
        colorDialog = new ColorPickerDialog(this, getResources().getColor(R.color.colorPrimary), colorFlag, colorListener).show();
        colorFlag = !colorFlag;
    }

    /**
     * Clears saved pieces, lets the user choose a layout, and starts the picker with that layout's
     * extras.
     */
    private void showImagePicker() {
        clearSavedPaths();
        final ThirdFaceDialog thirdDialog = new ThirdFaceDialog(this);
        thirdDialog.setOnItemsClickListener(new ItemClickListener() {
            @Override
            public void onItemsClick(int index) {
                pickedIndex = index;
                Intent intent = new Intent();
                intent.setClass(AudioFaceActivity.this, PictureSelectorActivity.class);
                // Layout 0 sends xaxis 9 and yaxis 4, layout 1 sends 9 and 8, and layout 2 sends 3
                // and 4.
                if (pickedIndex == 0) {
                    intent.putExtra("xaxis", 9);
                    intent.putExtra("yaxis", 4);
                } else if (pickedIndex == 1) {
                    intent.putExtra("xaxis", 9);
                    intent.putExtra("yaxis", 8);
                } else if (pickedIndex == 2) {
                    intent.putExtra("xaxis", 3);
                    intent.putExtra("yaxis", 4);
                }
                intent.putExtra("image_name", imagePath);
                // The picker gets imagePath as image_name; onActivityResult reads the result back
                // through refreshPreview.
                startActivityForResult(intent, 1008);
                thirdDialog.dismiss();
            }
        });
        thirdDialog.show();
    }

    @Override
    protected void initView() {

        pickLayout = getBinding().mChoiceLl;
        titleText = getBinding().includeTitle.titleTv;
        resultLayout = getBinding().mSetLl;
        imageView = getBinding().mPicIv;
        numberButton = getBinding().mRemoveTv;
        orderLabelButton = getBinding().mSequTv;
        textColorButton = getBinding().mColorTv;
        rightTitleView = getBinding().mPreviewTv;
        rightTitleInput = getBinding().mRightEt;
        exportButton = getBinding().mRightColorTv;
        orderButton = getBinding().mRightUseTv;
        leftTitleInput = getBinding().mLeftEt;
        previewButton = getBinding().mLeftUseTv;

        setupDarkTitleBar(getBinding().includeTitle.rootLayout);

        titleText.setText(templateName);
        thirdTextColor = Color.parseColor("#ffffff");
        rightTextColor = Color.parseColor("#ffffff");
        leftTextColor = Color.parseColor("#ffffff");

        // Set here so the picker and refreshPreview share one path for the life of the screen.
        imagePath = CommonConfig.getImagePath() + AppUtils.generateName() + ".jpg";
        bindClickListeners();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1008) {
            pickLayout.setVisibility(View.GONE);
            resultLayout.setVisibility(View.VISIBLE);
            refreshPreview();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes only the picked working image. The saved pieces in the same directory are kept.
        if (imagePath != null) {
            new File(imagePath).delete();
        }
    }

    /**
     * Maps binding views to handlers; the handler names do not always match what they check, as
     * with mLeftUseTv and mRightUseTv.
     */
    public void bindClickListeners() {
        AudioFaceActivity target = this;

        getBinding().mChoiceLl.setOnClickListener(view -> target.onLeftTitleClick(view));

        getBinding().mChangeTv.setOnClickListener(view -> target.onPickButtonClick(view));

        getBinding().mSaveTv.setOnClickListener(view -> target.onExportClick(view));

        getBinding().mRightColorTv.setOnClickListener(view -> target.onRightColorClick(view));

        getBinding().mRightUseTv.setOnClickListener(view -> target.onTitleConfirmClick(view));

        getBinding().mLeftColorTv.setOnClickListener(view -> target.onLeftColorClick(view));

        // mLeftUseTv goes to onRightTitleClick, which checks the left title input.
        getBinding().mLeftUseTv.setOnClickListener(view -> target.onRightTitleClick(view));

        getBinding().mSequTv.setOnClickListener(view -> target.onOrderToggleClick(view));

        getBinding().mColorTv.setOnClickListener(view -> target.onThirdColorClick(view));

        getBinding().mRemoveTv.setOnClickListener(view -> target.onNumberClick(view));

        getBinding().mPreviewTv.setOnClickListener(view -> target.onPreviewClick(view));
    }
}
