/*
 * Shows bottom-sheet dialogs for choosing a video ratio and duration, and fetches server-rendered
 * preview images for the chosen ratio and subtitle style. The ratio dialog registers its adapter
 * and preview ImageView here as weak references, so loadPreview can read the current selection and
 * draw into the view without keeping either alive once the dialog is gone. loadPreview must run
 * after both are registered and after the adapter has data; otherwise it returns early or skips
 * the ratio parameter. Fetched URLs go into a cache shared across calls, keyed by ratio, subtitle
 * settings and background. Saving a dialog writes positions to CommonSetting and posts an RxBus
 * "refresh" event.
 */
package com.bl.twd.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.callback.FailableCallback
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.reflect.TypeToken
import com.hwangjr.rxbus.RxBus
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.py.app.R
import com.py.wzzsp.aiui.adapter.recyclerview.VideoRatioAdapter
import com.py.wzzsp.aiui.adapter.recyclerview.VideoRatioAdapter2
import com.py.wzzsp.aiui.adapter.recyclerview.VideoTimeAdapter
import com.py.aiui.dialog.LoadingDialog2
import com.py.player.manager.FontManager
import com.py.player.manager.TemplateDataManager
import com.py.wzzsp.network.ApiClient as NetApi
import com.py.wzzsp.network.bean.BaseNetBean
import com.py.wzzsp.network.bean.TextBean
import com.py.wzzsp.network.bean.WorkTaskBean3
import com.py.wzzsp.rxbus.RxEvent
import com.py.wzzsp.utils.CommonSetting
import com.py.wzzsp.utils.GsonUtils
import com.py.wzzsp.utils.loge
import com.chad.library.adapter.base.listener.OnItemClickListener
import java.lang.ref.WeakReference

/**
 * Singleton, so the weak references and URL cache are shared by every dialog opened during the
 * process lifetime.
 */
object PreviewDialogHelper {
    /**
     * Registered by showRatioDialog; loadPreview reads the selected ratio through it.
     */
    private var ratioAdapter2: WeakReference<VideoRatioAdapter>? = null
    /**
     * Target of every preview load. A null or collected reference makes loadPreview a no-op.
     */
    private var previewImage: WeakReference<ImageView>? = null
    private var ratioAdapterV3: WeakReference<VideoRatioAdapter2>? = null

    // Preview image URL per ratio title, subtitle settings and background
    private var urlCache = mutableMapOf<String, String>()

    /**
     * The view must sit in a ConstraintLayout, since the cast throws otherwise. Reassigning
     * layoutParams makes the view lay out again with the new ratio, such as "16:9".
     */
    private fun setDimensionRatio(ratio: String, view: View) {
        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.dimensionRatio = ratio
        view.layoutParams = layoutParams
    }


    /**
     * Both selections stay local to the adapters until save is tapped. Closing the dialog drops
     * them, and no preview is requested from this dialog.
     */
    fun showSpRatioDialog() {
        CustomDialog.show(object :
            OnBindView<CustomDialog?>(R.layout.dialog_video_sp_ratio_setting) {
            override fun onBind(dialog: CustomDialog?, v: View?) {
                val videoRatioAdapter = VideoRatioAdapter2()
                if (v != null) {
                    val view = v.findViewById<RecyclerView>(R.id.rv_radio)!!
                    view.adapter = videoRatioAdapter
                    val ratioList = TemplateDataManager.getInstance().resolutionList
                    videoRatioAdapter.selectedPosition =
                        CommonSetting.instance().videoRadioPosition
                    videoRatioAdapter.setNewData(ratioList)
                    videoRatioAdapter.setOnItemClickListener(object : OnItemClickListener {
                        override fun onItemClick(
                            adapter: BaseQuickAdapter<*, *>,
                            view: View,
                            position: Int
                        ) {
                            // Tapping the already selected item changes nothing.
                            if (videoRatioAdapter.selectedPosition == position) return
                            videoRatioAdapter.selectedPosition = position

                        }
                    })
                }

                //第二个recycleview
                val videoTimeAdapter = VideoTimeAdapter()
                if (v != null) {
                    val rvTime = v.findViewById<RecyclerView>(R.id.rvTime)!!
                    rvTime.adapter = videoTimeAdapter
                    val timeList = TemplateDataManager.getInstance().getDurationOptions()
                    videoTimeAdapter.selectedIndex = CommonSetting.instance().videoTimePosition
                    videoTimeAdapter.setNewData(timeList)
                    videoTimeAdapter.setOnItemClickListener(object : OnItemClickListener {
                        override fun onItemClick(
                            adapter: BaseQuickAdapter<*, *>,
                            view: View,
                            position: Int
                        ) {
                            if (videoTimeAdapter.selectedIndex == position) return else {
                                videoTimeAdapter.selectedIndex = position
                            }
                        }
                    })
                    // Only this save button persists both choices. Subscribers on the "refresh"
                    // tag are then told to reload with the "srt" event.
                    v.findViewById<View>(R.id.tv_save)?.setOnClickListener {
                        CommonSetting.instance().videoRadioPosition =
                            videoRatioAdapter.selectedPosition
                        // The index from the duration list is stored as the time position,
                        // parallel to the ratio position stored above.
                        CommonSetting.instance().setVideoTimePosition(videoTimeAdapter.getSelectedIndex())
                        RxBus.get().post("refresh", RxEvent("srt"))
                        dialog?.dismiss()
                    }
                    v.findViewById<View>(R.id.ivClose)
                        ?.setOnClickListener {
                            dialog?.dismiss()
                        }

                }

            }
        }).setMaskColor(Color.parseColor("#4D000000"))
            .setAlign(CustomDialog.ALIGN.BOTTOM)
    }

    /**
     * Returns null if no adapter was set or it has been collected.
     */
    @JvmName("getVideoRatioAdapterV3")
    fun getVideoRatioAdapterV3(): VideoRatioAdapter2? {
        return ratioAdapterV3?.get()
    }

    fun setVideoRatioAdapterV3(adapter: VideoRatioAdapter2) {
        this.ratioAdapterV3 = WeakReference(adapter)
    }

    @JvmName("getVideoRatioAdapter2")
    fun getVideoRatioAdapter2(): VideoRatioAdapter? {
        return ratioAdapter2?.get()
    }

    /**
     * The defaults of "" mean no custom background, and they are still part of the cache key and
     * request.
     */
    fun loadPreview(bgUrl: String = "", bgNo: String = "") {
        val mPreviewImage = getPreviewImage() ?: return
        val params = HashMap<String, Any>()

        // The key is the title of the item at the selected position, falling back to position 0
        // with no adapter and to "" with no item or title. Preview URLs are cached under this
        // title together with the subtitle settings and background.
        val ratioKey =
            (getVideoRatioAdapter2()?.getItem(
                getVideoRatioAdapter2()?.getSelectedPosition() ?: 0
            ) as TextBean?)?.title
                ?: ""
        // Example: title "9:16", size 24, colours "#FFFFFF" and "#000000", font "A" with code
        // "a1", and no background give "9:16|24|#FFFFFF|#000000|A|a1||". Changing any one of these
        // misses the cache.
        val cacheKey = "$ratioKey|${CommonSetting.instance().srtSize}|${CommonSetting.instance().srtColor}|" +
                "${CommonSetting.instance().strokeColor}|${FontManager.getInstance().fontName}|" +
                "${FontManager.getInstance().fontCode}|$bgUrl|$bgNo"
        // 缓存命中
        if (!TextUtils.isEmpty(urlCache[cacheKey])) {
            loge("缓存返回------比例:${ratioKey}----->图片地址:${urlCache[cacheKey]}")
            setDimensionRatio(ratioKey, mPreviewImage)
            Glide.with(mPreviewImage.context)
                .load(urlCache[cacheKey]).into(mPreviewImage)
        } else {
            // The dialog is shown immediately and is cancelled in both request callbacks.
            val loadingDialog =
                createStyleDialog(
                    mPreviewImage.context,
                    "正在获取预览图..."
                )
            // Size and colours come from the stored subtitle settings, while outline ratio,
            // position, shadow and box are fixed here.
            val fontParam = hashMapOf<String, Any?>(
                "fontSize" to CommonSetting.instance()
                    .srtSize,
                "fontColor" to CommonSetting.instance()
                    .srtColor,
                "outlineColor" to CommonSetting.instance()
                    .strokeColor,
                "outlineRatio" to 0.1f,
                "fontName" to FontManager.getInstance().fontName,
                "fontCode" to FontManager.getInstance().fontCode,
                "fontPosition" to "25",
                "shadow" to "false",//阴影
                "box" to "true"//衬底
            )

            params["fontParam"] = fontParam
            params["bgNo"] = bgNo
            params["appendBgUrl"] = bgUrl //如果有自己的背景图地址就传 没有就空
            // With no adapter registered, neither the ratio parameter nor the view's dimension
            // ratio is set. The request uses the item's id, while the cache key uses its title.
            getVideoRatioAdapter2()?.let {
                val ratioBean = it.getItem(
                    it.getSelectedPosition()
                        ) as TextBean
                setDimensionRatio(ratioBean.title, mPreviewImage)
                params["ratio"] = ratioBean.id
            }
            // Each call sends its own request, so quick successive taps can leave several in
            // flight. The ratio check in onSuccess keeps a late reply for a different ratio from
            // overwriting the image.
            NetApi.requestBeanRetry(
                mPreviewImage.context,
                "13005",
                params,
                object : FailableCallback {
                    // Nothing is cached on failure, so the next call for the same key requests
                    // again.
                    override fun onFailed(errorMsg: String?) {
                        loadingDialog.cancel()
                    }

                    // The body is parsed as BaseNetBean wrapping WorkTaskBean3. A null bean or
                    // null data leaves the image unchanged.
                    override fun onSuccess(value: String?) {
                        loadingDialog.cancel()
                        val netBean =
                            GsonUtils.buildGson()
                                .fromJson<BaseNetBean<WorkTaskBean3>>(
                                    value,
                                    object : TypeToken<BaseNetBean<WorkTaskBean3>>() {}.type
                                )
                        if (netBean != null) {
                            val data = netBean.data
                            if (data != null) {
                                // The URL is cached under the key built when the request was
                                // sent, and shown only if that ratio is still selected.
                                getVideoRatioAdapter2()?.let { adapter ->
                                    val ratioBean = adapter.getItem(
                                        adapter.getSelectedPosition()
                                    ) as TextBean
                                    adapter.loge("接口返回------比例:${ratioBean.title}----->图片地址:${data.serverPath}")
                                    // Nothing in this object removes entries, so a cached URL is
                                    // reused for that key for as long as the object lives.
                                    urlCache.put(cacheKey, data.serverPath)
                                    // Because let is inline, this return leaves onSuccess. The URL
                                    // stays cached and appears when that ratio is chosen again.
                                    if (ratioBean.title != ratioKey) return
                                }

                                // Reached when the ratio still matches, or when no adapter is
                                // registered. In that case the URL is shown but not cached.
                                loge("-----图片地址 : " + data.serverPath)
                                Glide.with(mPreviewImage.context)
                                    .load(data.serverPath).into(
                                        mPreviewImage
                                    )
                            }
                        }
                    }
                })
        }

    }

    /**
     * Null if never set or if the ImageView has been collected.
     */
    fun getPreviewImage(): ImageView? {
        return previewImage?.get()
    }

    fun setVideoRatioAdapter2(adapter: VideoRatioAdapter) {
        this.ratioAdapter2 = WeakReference(adapter)
    }

    fun setPreviewImage(ivPreViewPic: ImageView) {
        previewImage = WeakReference(ivPreViewPic)
    }

    /**
     * Callers own the dialog and must cancel it. The listener callbacks are empty.
     */
    fun createStyleDialog(context: Context, title: String): LoadingDialog2 {
        val dialog = LoadingDialog2(context, title,
            object : LoadingDialog2.LoadingListener {
                override fun onCancel2() {}
                override fun onComplete2() {}
            })
        dialog.setLoadingText(title)
        dialog.showLoading()
        return dialog
    }

    @SuppressLint("UseKtx")
    fun showRatioDialog() {
        CustomDialog.show(object :
            OnBindView<CustomDialog?>(R.layout.dialog_video_ratio_setting) {
            override fun onBind(dialog: CustomDialog?, v: View?) {
                val videoRatioAdapter = VideoRatioAdapter()
                // Replaces any adapter from an earlier dialog, so loadPreview follows the newest
                // dialog.
                setVideoRatioAdapter2(videoRatioAdapter)
                if (v != null) {
                    v.findViewById<View>(R.id.ivClose)
                        ?.setOnClickListener { dialog?.dismiss() }

                    val rvTime = v.findViewById<RecyclerView>(R.id.rv_radio)!!
                    val ivPreViewPic = v.findViewById<ImageView>(R.id.ivPreViewPic)!!
                    setPreviewImage(ivPreViewPic)
                    rvTime.adapter = videoRatioAdapter
                    val ratioList = TemplateDataManager.getInstance().resolutionList
                    val videoRadioPosition = CommonSetting.instance().getVideoRadioPosition()
                    videoRatioAdapter.selectedPosition = videoRadioPosition
                    // The saved position must be a valid index into the ratio list, or this lookup
                    // throws. The title is also used as a ConstraintLayout ratio string.
                    setDimensionRatio(ratioList[videoRadioPosition].title, ivPreViewPic)
                    // Data must be set before loadPreview below, because it reads the item at the
                    // selected position.
                    videoRatioAdapter.setNewData(ratioList)
                    v.findViewById<View>(R.id.tv_save)
                        ?.setOnClickListener {
                            CommonSetting.instance().videoRadioPosition = videoRatioAdapter.selectedPosition
                            RxBus.get().post("refresh", RxEvent("srt"))
                            dialog?.dismiss()
                        }
                    // Loads the preview for the stored ratio as soon as the dialog is bound.
                    loadPreview()
                    videoRatioAdapter.setOnItemClickListener(object : OnItemClickListener {
                        override fun onItemClick(
                            adapter: BaseQuickAdapter<*, *>,
                            view: View,
                            position: Int
                        ) {
                            // Reselecting the current item sends no request.
                            if (videoRatioAdapter.selectedPosition == position) return else {
                                videoRatioAdapter.selectedPosition = position
                                loadPreview()
                            }
                        }
                    })
                }

            }
        }).setMaskColor(Color.parseColor("#4D000000"))
            .setAlign(CustomDialog.ALIGN.BOTTOM)
    }


}
