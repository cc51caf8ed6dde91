/*
 * Fills the backdrop list once the server replies. It reuses or creates the shared backdrop
 * adapter, puts an upload entry in front of the server records, restores the stored selection and
 * starts a preview for it. The loading dialog is closed on both error and success, and item taps
 * are wired only after the list is built.
 */
package com.bl.twd.utils

import androidx.recyclerview.widget.RecyclerView
import app.callback.ResultCallback
import com.py.wzzsp.aiui.adapter.recyclerview.VideoBackdropAdapter
import com.py.aiui.dialog.LoadingDialog2
import com.py.wzzsp.network.bean.BaseDataResultBean
import com.py.wzzsp.network.bean.VideoBackdropBean
import com.py.wzzsp.utils.CommonSetting

class BackdropListCallback(
    private val dialog: LoadingDialog2,
    private val recyclerView: RecyclerView
) : ResultCallback<BaseDataResultBean<VideoBackdropBean>> {

    override fun onError(msg: String?) {
        dialog.cancel()
    }

    override fun onSuccess(result: BaseDataResultBean<VideoBackdropBean>?) {
        dialog.cancel()
        if (result == null) return
        if (VideoSettingBgDialog.getBackdropAdapter() == null) {
            VideoSettingBgDialog.setBackdropAdapter(VideoBackdropAdapter())
        }
        val adapter = VideoSettingBgDialog.getBackdropAdapter() ?: return
        recyclerView.adapter = adapter
        // The adapter's aspectRatio comes from the selected ratio title. It is the key under which
        // the uploaded image URL is stored locally.
        VideoSettingBgDialog.getRatioAdapter()?.let {
            adapter.aspectRatio = it.getItem(it.getSelectedPosition()).title
        }
        adapter.setList(result.getRecord())

        val item = VideoBackdropBean().apply {
            setName("上传背景")
            setUniqueNo("上传背景")
            setUrl(CommonSetting.instance().getLocalBgUrl(adapter.aspectRatio))
        }
        adapter.addData(0, item)

        val storedPosition = CommonSetting.instance().getVideoBgPosition()
        // The stored position counts the upload entry at index 0. With 5 records, positions 0 to 5
        // are kept, and 6 or more resets to 0.
        val position = if (storedPosition > (result.getRecord()?.size ?: 0)) 0 else storedPosition
        adapter.setSelectedPosition(position)

        val list = result.getRecord()
        // No preview is requested when the server returned no records.
        if (list != null && !list.isEmpty()) {
            if (position == 0) {
                val url = CommonSetting.instance().getLocalBgUrl(adapter.aspectRatio)
                VideoSettingBgDialog.previewBackdrop(url)
            } else {
                val backId = adapter.getItem(position).getUniqueNo()
                VideoSettingBgDialog.previewBackdrop("", backId)
            }
        }

        adapter.setOnItemClickListener(BackdropItemClickListener(adapter))
    }
}
