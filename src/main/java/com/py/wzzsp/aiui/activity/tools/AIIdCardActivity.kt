/*
 * Lets the user turn a single portrait into an ID photo for the template passed in through the
 * intent. The submit button shows a consent tip and then a bottom dialog offering gallery or
 * camera. Each choice first asks for a permission. A gallery pick arrives in a callback, while a
 * camera shot arrives in onActivityResult. Both lead to uploadPhoto, which uploads the image to
 * OSS and then calls generateIdPhoto with the returned URL. That request combines the uploaded URL
 * with the template id stored in mItem by initView, and opens the save screen with the results.
 */
package com.py.wzzsp.aiui.activity.tools

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.bl.baseutils.glide.ImageLoader
import com.gyf.immersionbar.ImmersionBar
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.OnBindView
import app.ui.binding.CursesItemAdapter
import com.py.app.R
import com.py.wzzsp.aiui.activity.BaseVBActivity
import com.py.wzzsp.network.bean.AiDrawInfo2
import com.py.wzzsp.network.bean.PicData
import com.py.wzzsp.network.ApiClient as NetApi
import app.callback.NetCallbacks
import com.py.wzzsp.utils.FileSelectUtils
import com.py.wzzsp.utils.GsonUtils
import com.py.wzzsp.utils.OSSServiceHelper
import com.py.wzzsp.utils.PermissionHelper
import com.py.wzzsp.utils.PictureSelectorUtils
import com.py.wzzsp.utils.Utils

class AIIdCardActivity : BaseVBActivity<CursesItemAdapter>() {

    /**
     * Template read once in initView from LIST_KEY; when the extra is missing it stays null, so
     * the cover loads from "" and generateIdPhoto sends an empty templateId.
     */
    private var mItem: AiDrawInfo2?= null

    override fun initView() {
        ImmersionBar.with(this)
            .titleBar(binding.includeTitle.rootLayout)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .keyboardEnable(true)
            .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            .init()
        setTitleText("AI证件照")
        mItem = intent?.getParcelableExtra(LIST_KEY)
        ImageLoader.with(this)
            .load(mItem?.cove_url ?: "")
            .centerCrop()
            .into(binding.ivView)
        binding.btnSubmit.setOnClickListener { view ->
            Utils.showTip(
                this,
                "请上传脸部清晰照片，并确保照片已获得本人授权同意！",
                "取消", "确定"
            ){
                // Only the value 1 from the tip's callback opens the picker dialog; any other
                // value does nothing further.
                when(it){
                    1->{
                        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_select_pic) {
                            override fun onBind(
                                dialog: CustomDialog,
                                v: View?
                            ) {
                                // With no inflated view nothing is bound, so the dialog shows
                                // without click handlers.
                                v?: return
                                val tvTip = v.findViewById<TextView>(R.id.tvTip)
                                tvTip?.text = "仅需一张人像照，即可生成证件照"
                                v.findViewById<View>(R.id.btnPicList)?.setOnClickListener { view ->
                                    this@AIIdCardActivity.requestStoragePermission()
                                }
                                v.findViewById<View>(R.id.btnCamera)?.setOnClickListener { view ->
                                    this@AIIdCardActivity.requestCameraPermission()
                                }
                            }
                        }).setAlign(CustomDialog.ALIGN.BOTTOM)
                    }
                }
            }
        }
    }

    private fun requestCameraPermission() {
        PermissionHelper.requestPermissionsWithDescriptions(this, listOf(
            PermissionHelper.PermissionInfo(
                Manifest.permission.CAMERA,
                "相机权限：用于拍照取字功能，拍摄带有文字的照片，进行文字提取。"
            )
        ), {
            // The shot is not handled here; onActivityResult later reads
            // PictureSelectorUtils.cameraUri to find the file.
            PictureSelectorUtils.openCamera(this)
        },{
            showToastDenied("已禁止相关权限")
        })

    }

    /**
     * The loading dialog changes from the checking text to the generating text only after a
     * successful upload. Progress values are ignored. The last callback dismisses the dialog
     * whatever its flag.
     */
    private fun uploadPhoto(absolutePath: String) {
        showLoadingDialog("图片检测中...")
        OSSServiceHelper.uploadImage(
            this,
            absolutePath,
            { progress ->
            },
            { isSuccess, message, imageUrl ->
                if (isSuccess) {
                    showLoadingDialog("正在生成中...")
                    generateIdPhoto(imageUrl)
                }
            },
            { isSuccess ->
                dismissDialog()
            }
        )
    }

    private fun generateIdPhoto(url: String?){
        // Null values become empty strings, so both keys are always present; e.g. a null
        // template_id sends templateId="".
        val map = hashMapOf<String, String>()
        map["templateId"] = mItem?.template_id?:""
        map["imageUrl"] = url?: ""
        NetApi.requestBeanWithLogin(
            this@AIIdCardActivity,
            "1092",
            map,
            object : NetCallbacks.FailableCallback {
                // The loading dialog is closed before the error tip appears; a null error shows an
                // empty tip.
                override fun onFailed(error: String?) {
                    super.onFailed(error)
                    dismissDialog()
                    TipDialog.show(
                        error ?: "", WaitDialog.TYPE.ERROR
                    )
                }

                override fun onSuccess(resBean: String?) {
                    dismissDialog()
                    val jsonObj = GsonUtils.jsonToBean(resBean, PicData::class.java)
                    if (jsonObj.code == 200) {
                        // The comparison with false treats null data, null results and an empty
                        // list alike. For example, null results gives null != false, which is
                        // true, so all three cases show the no-face message. Only a non-empty list
                        // goes on to the save screen.
                        if (jsonObj.data?.results?.isEmpty() != false) {
                            TipDialog.show("未检测到人脸", WaitDialog.TYPE.ERROR)
                        } else {
                            // The result list is handed on together with the screen title shown on
                            // the save page.
                            this@AIIdCardActivity.openFaceMergeSave(jsonObj.data.results,"AI证件照")
                        }
                    } else {
                        // Any code other than 200 shows the server's own message instead of the
                        // results.
                        TipDialog.show(jsonObj.message, WaitDialog.TYPE.ERROR)
                    }
                }

            })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK result for request code 1000 is handled; the picture is the file the
        // camera was asked to write.
        if (resultCode == RESULT_OK && requestCode == 1000) {
            // The URI is kept by PictureSelectorUtils from the camera call, because the returned
            // intent is not read. If it is null or cannot be resolved to a file, nothing is
            // uploaded.
            val resultUri = PictureSelectorUtils.cameraUri
            val file = resultUri?.let { FileSelectUtils.getFileFromUri(this, it) }
            val path = file?.absolutePath
            if (!path.isNullOrEmpty() && file != null) {
                file.absolutePath?.let { uploadPhoto(it) }
            }
        }
    }

    private fun requestStoragePermission() {
        PermissionHelper.requestPermissionsWithDescriptions(this, listOf(
            PermissionHelper.PermissionInfo(
                Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                "读写权限：用于AI写真选择本人照片作为素材。"
            )
        ), {
            // Selection is limited to one picture, so only result[0] is read. Its availablePath is
            // parsed as a Uri and resolved to a real file.
            PictureSelectorUtils.openGallery(this, 1, null) { result ->
                val path = result[0].availablePath
                val uri = Uri.parse(path)
                val file = FileSelectUtils.getFileFromUri(this, uri)
                // A file that cannot be resolved yields an empty path, which is still passed to
                // uploadPhoto.
                val path1 = file?.absolutePath?: ""
                Log.e("TAG", "openGallery: $path1", )
                uploadPhoto(path1)
            }
        }, {
            showToastDenied("已禁止权限")
        })

    }

    companion object {
        const val TITLE_KEY = "title"
        /**
         * Intent extra key under which the caller puts the parcelable template read in initView.
         */
        const val LIST_KEY = "LISTLIST"
    }
}
