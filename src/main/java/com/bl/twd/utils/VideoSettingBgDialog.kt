/*
 * Acts as a process-wide hub for the background-setting dialog. It holds weak references to the
 * ratio adapter, preview image and backdrop adapter shared by the listeners, and drives the pick,
 * crop, upload and preview flow. registerLaunchers must run before launchPicker or cropImage can
 * launch anything, since both go through the stored launchers and skip when those are null. Picked
 * images pass through handlePickResult to cropImage, and CropResultCallback uploads the crop.
 * previewBackdrop asks the server for a rendered preview using the selected ratio and subtitle
 * style.
 */
package com.bl.twd.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dmcbig.mediapicker.PickerActivity
import com.dmcbig.mediapicker.entity.Media
import com.kongzue.dialogx.dialogs.CustomDialog
import com.py.app.R
import com.py.wzzsp.aiui.adapter.recyclerview.VideoBackdropAdapter
import com.py.wzzsp.aiui.adapter.recyclerview.VideoRatioAdapter
import com.py.aiui.dialog.LoadingDialog2
import com.py.player.manager.FontManager
import com.py.player.manager.TemplateDataManager
import com.py.wzzsp.utils.CommonConfig
import com.py.wzzsp.utils.CommonSetting
import com.py.wzzsp.utils.PermissionUtils
import com.py.wzzsp.utils.Utils
import com.yalantis.ucrop.UCrop
import java.io.File
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap

object VideoSettingBgDialog {

    // 上传图片文件的 activityResultLauncher
    private var pickLauncher: ActivityResultLauncher<Intent>? = null

    private var cropLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Weak references keep this object from holding the views or adapters of a closed dialog; the
     * getters return null once those are collected.
     */
    private var ratioAdapterRef: WeakReference<VideoRatioAdapter>? = null

    private var previewImageRef: WeakReference<ImageView>? = null

    private var backdropAdapterRef: WeakReference<VideoBackdropAdapter>? = null

    /**
     * The AndroidX result API needs this registration before the activity is started. Calling it
     * again replaces both launchers.
     */
    fun registerLaunchers(activity: AppCompatActivity) {
        pickLauncher = activity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            handlePickResult(activity, result)
        }

        cropLauncher = activity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            CropResultCallback(activity)
        )
    }

    fun getRatioAdapter(): VideoRatioAdapter? {
        return ratioAdapterRef?.get()
    }

    fun setRatioAdapter(adapter: VideoRatioAdapter) {
        ratioAdapterRef = WeakReference(adapter)
    }

    fun getPreviewImage(): ImageView? {
        return previewImageRef?.get()
    }

    fun setPreviewImage(ivPreViewPic: ImageView) {
        previewImageRef = WeakReference(ivPreViewPic)
    }

    fun getBackdropAdapter(): VideoBackdropAdapter? {
        return backdropAdapterRef?.get()
    }

    fun setBackdropAdapter(adapter: VideoBackdropAdapter) {
        backdropAdapterRef = WeakReference(adapter)
    }

    // 通用调用
    @SuppressLint("UseKtx")
    fun showSettingBgDialog() {
        // All setup happens in SettingBgOnBind once the dialog inflates the layout. The dialog
        // sits at the bottom over a translucent mask.
        CustomDialog.show(SettingBgOnBind(R.layout.dialog_video_bg_setting))
            .setMaskColor(Color.parseColor("#4D000000"))
            .setAlign(CustomDialog.ALIGN.BOTTOM)
    }


    /**
     * 调起图片选择器
     */
    fun launchPicker(view: View) {
        // Without the all-files permission, it opens a permission prompt with an explanation text
        // and returns without launching the picker.
        if (!PermissionUtils.checkPermission(view.context, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            val msg = ArrayList<String>()
            msg.add("存储权限用于选择图片素材")
            val permission = ArrayList<String>()
            permission.add("android.permission.MANAGE_EXTERNAL_STORAGE")
            Utils.goPermission(view.context, msg, permission)
            return
        }
        val intent = Intent()
        intent.setClass(view.context, PickerActivity::class.java)
        intent.putExtra("select_mode", 100) // 设置选择模式
        intent.putExtra("max_select_count", 1) // 最大选择内容数量
        pickLauncher?.launch(intent)
    }

    /**
     * The view must sit in a ConstraintLayout or the cast throws. The ratio string becomes the
     * view's dimension ratio, so ratio titles must be in a form ConstraintLayout accepts.
     */
    fun applyLayoutConstraint(ratio: String, view: View) {
        val lp = view.layoutParams as ConstraintLayout.LayoutParams
        lp.dimensionRatio = ratio
        view.layoutParams = lp
    }

    // 按 uniqueNo 查找背景位置，找不到时返回 defaultIndex
    private fun findBackdropIndex(uniqueNo: String, defaultIndex: Int = 1): Int {
        // indexOfFirst gives -1 when nothing matches, and the elvis covers a missing adapter. Both
        // cases end at defaultIndex.
        val index = getBackdropAdapter()?.data?.indexOfFirst { it.uniqueNo == uniqueNo } ?: defaultIndex
        return if (index >= 0) index else defaultIndex
    }

    /**
     * The view must contain rvVideoBg or the !! throws. The loading dialog is handed to
     * BackdropListCallback, which closes it on either outcome.
     */
    fun loadBackdropList(view: View, aspectRatio: String = "1") {
        val rvVideoBg = view.findViewById<RecyclerView>(R.id.rvVideoBg)!!
        val dialog = createLoadingDialog(rvVideoBg.context, "视频背景获取中...")
        TemplateDataManager.getInstance()
            .loadBackdrops(rvVideoBg.context, aspectRatio, BackdropListCallback(dialog, rvVideoBg))
    }

    fun previewBackdrop(bgUrl: String = "", bgNo: String = "") {
        // Nothing is requested without a live preview image, nor, further down, without a live
        // ratio adapter.
        val previewImage = getPreviewImage() ?: return
        val loadingDialog = createLoadingDialog(previewImage.context, "正在获取预览图...")

        // Subtitle style comes from CommonSetting and FontManager. Outline ratio, position and the
        // shadow and box flags are fixed, the last three sent as strings.
        val fontParams = HashMap<String, Any>()
        fontParams["fontSize"] = CommonSetting.instance().getSrtSize()
        fontParams["fontColor"] = CommonSetting.instance().getSrtColor()
        fontParams["outlineColor"] = CommonSetting.instance().getStrokeColor()
        fontParams["outlineRatio"] = 0.1f
        fontParams["fontName"] = FontManager.getInstance().getFontName()
        fontParams["fontCode"] = FontManager.getInstance().getFontCode()
        fontParams["fontPosition"] = "25"
        fontParams["shadow"] = "false"
        fontParams["box"] = "true"

        val params = HashMap<String, Any>()
        params["fontParam"] = fontParams
        params["bgNo"] = bgNo
        params["appendBgUrl"] = bgUrl

        val adapter = getRatioAdapter() ?: return
        val bean = adapter.getItem(adapter.getSelectedPosition())
        val ratio = bean.title
        applyLayoutConstraint(ratio, previewImage)
        params["ratio"] = bean.id
        // The second argument joins ratio id, bgNo and bgUrl with underscores. For example, ratio
        // 1 with bgNo "A" and no URL gives "1_A_".
        TemplateDataManager.getInstance().fetchServerPath(
            adapter.context,
            bean.id.toString() + "_" + bgNo + "_" + bgUrl,
            params,
            PreviewImageCallback(loadingDialog, previewImage)
        )
    }

    /**
     * Shows the dialog at once and returns it. Callers must cancel it themselves, because the
     * listener it gets ignores cancel and complete.
     */
    fun createLoadingDialog(context: Context, message: String): LoadingDialog2 {
        val dialog = LoadingDialog2(context, message, EmptyDialogCallback())
        dialog.setLoadingText(message)
        dialog.showLoading()
        return dialog
    }

    private fun handlePickResult(activity: AppCompatActivity, result: ActivityResult?) {
        // Only a result whose code equals 19901026 and carries data is accepted, and only the
        // first selected media path is cropped.
        if (result != null && result.resultCode == 19901026 && result.data != null) {
            val data: Intent? = result.data
            val imagePath: ArrayList<Media>? = data?.getParcelableArrayListExtra("select_result")
            if (!imagePath.isNullOrEmpty()) {
                val file = File(imagePath[0].path)
                val uri = Uri.fromFile(file)
                cropImage(uri, activity)
            }
        }
    }

    /**
     * Nothing happens without a ratio adapter. The crop is written to the shared crop path that
     * CropResultCallback later uploads, using a 9:16 frame for ratio id 1 and 3:4 for any other
     * id.
     */
    private fun cropImage(uri: Uri, activity: Activity) {
        val adapter = getRatioAdapter()
        if (adapter != null) {
            val textBean = adapter.getItem(adapter.getSelectedPosition())
            val destinationUri = Uri.fromFile(File(CommonConfig.getCropPath()))
            val uCrop = UCrop.of(uri, destinationUri)
            if (textBean.id == 1) {
                uCrop.withAspectRatio(9f, 16f)
            } else {
                uCrop.withAspectRatio(3f, 4f)
            }
            val intent = uCrop.getIntent(activity)
            cropLauncher?.launch(intent)
        }

    }

}
