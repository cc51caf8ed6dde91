/*
 * Shows a list of photo templates taken from DataHolder.tempData, previews the tapped one, and
 * lets a logged-in VIP user supply one face photo from the gallery or the camera. A chosen photo
 * goes to uploadImage, which sends it through OSSServiceHelper; on success, submitCreateRequest
 * posts the image URL with every template id as request "1092", and a non-empty result list opens
 * openFaceMergeSave. Camera photos come back through onActivityResult, which reads the Uri kept in
 * PictureSelectorUtils.cameraUri. The template list must be in DataHolder.tempData before this
 * screen starts, and onDestroy clears it.
 */
package com.py.wzzsp.aiui.activity.tools

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.TextView
import app.ui.binding.ActivityAiPhotoBinding
import app.callback.FailableCallback
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.bl.baseutils.glide.ImageLoader
import com.py.app.R
import com.py.player.manager.UserManager
import com.py.player.manager.VipManager
import com.py.wzzsp.network.ApiClient as NetApi
import com.py.wzzsp.network.bean.DataHolder
import com.py.wzzsp.network.bean.PicData
import com.py.wzzsp.utils.FileSelectUtils
import com.py.wzzsp.utils.GsonUtils
import com.py.wzzsp.utils.OSSServiceHelper
import com.py.wzzsp.utils.PermissionHelper
import com.py.wzzsp.utils.PictureSelectorUtils
import com.py.wzzsp.utils.Utils
import com.py.wzzsp.aiui.activity.BaseVBActivity
import com.py.wzzsp.aiui.adapter.recyclerview.AiPhotoBottomAdapter2

class AIPhotoActivity : BaseVBActivity<ActivityAiPhotoBinding>() {

    companion object {
        const val LIST_KEY = "LISTLIST"
        /**
         * Intent extra holding the title bar text; if it is missing, the title is empty.
         */
        const val TITLE_KEY = "title"
    }

    /**
     * Holds the ids of all templates in the list, not just the previewed one, and they are all
     * sent together in submitCreateRequest; it stays null when tempData is null.
     */
    private var templateIds: List<String>? = null
    private val adapter: AiPhotoBottomAdapter2 by lazy {
        AiPhotoBottomAdapter2()
    }

    override fun initView() {
        setupDarkTitleBar(binding.includeTitle.rootLayout)
        val title = intent?.getStringExtra(TITLE_KEY) ?: ""
        setTitleText(title)
        // The shared list is read once here; a null list gives an empty adapter and null
        // templateIds.
        val list = DataHolder.tempData
        templateIds = list?.map {
            it.template_id
        }
        binding.rvList.adapter = adapter
        adapter.setList(list)
        // This guard avoids indexing position 0 of an empty list; the first template's cover is
        // the initial preview.
        if (adapter.data.isNotEmpty())
            ImageLoader.with(this).load(adapter.data[0].cove_url).centerCrop().into(binding.ivView)
        // A tap only swaps the preview image, and templateIds stays unchanged.
        adapter.setOnItemClickListener { _, _, i ->
            ImageLoader.with(this).load(adapter.data[i].cove_url).centerCrop().into(binding.ivView)
        }
        binding.btnSubmit.setOnClickListener {
            // The checks run in order: login, then VIP, then a consent prompt, and only then the
            // photo source dialog; each failed check shows a toast and opens the matching screen.
            if (UserManager.getInstance().isLoggedIn) {
                if (VipManager.getInstance().isVip) {
                    // Only the callback value 1 opens the photo source dialog; any other value
                    // dismisses without action.
                    Utils.showTip(
                        this@AIPhotoActivity,
                        "请上传脸部清晰照片，并确保照片已获得本人授权同意！",
                        "取消",
                        "确定"
                    ) { i ->
                        if (i == 1) {
                            // Bottom sheet with two entry points, each gated by its own permission
                            // request before picking a photo.
                            CustomDialog.show(
                                object : OnBindView<CustomDialog>(R.layout.dialog_select_pic) {
                                    override fun onBind(dialog: CustomDialog?, v: View?) {
                                        v?.apply {
                                            findViewById<TextView>(R.id.tvTip)?.text =
                                                "仅需一张人像照，即可生成写真"
                                            findViewById<View>(R.id.btnPicList)?.setOnClickListener {
                                                requestStoragePermission()
                                            }
                                            findViewById<View>(R.id.btnCamera)?.setOnClickListener {
                                                requestCameraPermission()
                                            }
                                        }
                                    }
                                }
                            ).setAlign(CustomDialog.ALIGN.BOTTOM)
                        }
                    }
                } else {
                    showToast("请充值会员再使用此功能")
                    Utils.goVipCenter(this@AIPhotoActivity, 0)
                }
            } else {
                showToast("请先登录")
                Utils.goLogin(this@AIPhotoActivity)
            }
        }
    }

    private fun requestCameraPermission() {
        PermissionHelper.requestPermissionsWithDescriptions(
            this,
            listOf(
                PermissionHelper.PermissionInfo(
                    android.Manifest.permission.CAMERA,
                    "相机权限：用于拍照取字功能，拍摄带有文字的照片，进行文字提取。"
                )
            ),
            onGranted = {
                PictureSelectorUtils.openCamera(this@AIPhotoActivity)
            },
            onDenied = {
                showToast("已禁止相关权限")
            }
        )
    }

    /**
     * When access is granted, the directory is created first and the gallery opens for a single
     * image. The first result's availablePath is turned into a File, and if that cannot be
     * resolved an empty path is passed to uploadImage.
     */
    private fun requestStoragePermission() {
        PermissionHelper.requestPermissionsWithDescriptions(
            this,
            listOf(
                PermissionHelper.PermissionInfo(
                    android.Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                    "读写权限：用于AI写真选择本人照片作为素材。"
                )
            ),
            onGranted = {
                Utils.createDirectory()

                val self = this@AIPhotoActivity
                PictureSelectorUtils
                    .openGallery(self, 1, null, cb = {
                        val path = it[0].availablePath
                        val filePath =
                            FileSelectUtils.getFileFromUri(self, Uri.parse(path))?.absolutePath
                                ?: ""
                        Log.e("TAG", "openGallery: $filePath")
                        uploadImage(filePath)
                    })
            },
            onDenied = {
                showToast("已禁止权限")
            }
        )
    }

    /**
     * The loading dialog opened here stays up through the upload; onPicCheck or the callbacks in
     * submitCreateRequest dismiss it.
     */
    private fun uploadImage(filePath: String) {
        showLoadingDialog("图片检测中...")
        val self = this

        OSSServiceHelper.uploadImage(
            self,
            filePath,
            onProgress = {

            },
            onFinish = { ret, objectName, fileUrl ->
                if (ret) {
                    // This call reuses the loading dialog with new text instead of closing it, so
                    // progress shows without a gap before the network call.
                    showLoadingDialog("正在生成中...")
                    self.submitCreateRequest(fileUrl)
                }
            },
            onPicCheck = {
                self.dismissDialog()
            }
        )
    }

    private fun submitCreateRequest(url: String?) {
        // Body of the generate request, for example templateIds ["a","b"] with imageUrl set to the
        // uploaded URL, where a null URL becomes an empty string.
        val params = HashMap<String, Any?>().apply {
            put("templateIds", templateIds)
            put("imageUrl", url ?: "")
        }
        val self = this
        NetApi.requestBeanWithLogin(self, "1092", params,
            object : FailableCallback {
                override fun onFailed(error: String?) {
                    self.dismissDialog()
                    TipDialog.show(error ?: "", WaitDialog.TYPE.ERROR)
                }

                override fun onSuccess(data: String?) {
                    Log.e("TAG", "reqCreate: $data")
                    self.dismissDialog()
                    val bean = GsonUtils.jsonToBean(data, PicData::class.java)
                    // A code of 200 with results opens the save screen; a code of 200 with empty
                    // or missing results means no face was detected; any other code shows the
                    // server's message.
                    if (bean.code == 200) {
                        if (!bean.data?.results.isNullOrEmpty())
                            self.openFaceMergeSave(bean.data.results, "AI写真")
                        else
                            TipDialog.show("未检测到人脸", WaitDialog.TYPE.ERROR)
                    } else {
                        TipDialog.show(bean.message, WaitDialog.TYPE.ERROR)
                    }
                }
            })
    }

    /**
     * Handles the camera branch, since gallery picks return through the openGallery callback
     * instead.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 1000 is handled. The image is the file the
        // camera was asked to write.
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            val imgUri = PictureSelectorUtils.cameraUri
            val file = if (imgUri != null) {
                FileSelectUtils.getFileFromUri(this@AIPhotoActivity, imgUri)
            } else {
                null
            }
            // This stops when the Uri is missing or does not resolve to a file path, so
            // uploadImage never receives an empty path from the camera branch.
            if (file?.absolutePath.isNullOrEmpty()) return

            file?.absolutePath?.let {
                uploadImage(it)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared template list, so the next launch of this screen needs the caller to
        // fill DataHolder.tempData again.
        DataHolder.tempData = null
    }
}
