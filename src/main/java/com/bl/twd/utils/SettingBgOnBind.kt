/*
 * Builds the background-setting dialog when it is bound. It registers the ratio adapter and
 * preview image with VideoSettingBgDialog, restores the saved ratio and switch state, and shows
 * either the backdrop list or a plain preview. The switch, ratio list and save button share one
 * BooleanRef for the switch state. Only saving writes that state, the ratio position and the
 * backdrop choice back to CommonSetting, then posts a refresh event and closes the dialog.
 */
package com.bl.twd.utils

import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.hwangjr.rxbus.RxBus
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.py.app.R
import com.py.wzzsp.aiui.adapter.recyclerview.VideoRatioAdapter
import com.py.player.manager.TemplateDataManager
import com.py.wzzsp.network.bean.TextBean
import com.py.wzzsp.rxbus.RxEvent
import com.py.wzzsp.utils.CommonSetting
import com.py.wzzsp.widget.SwitchButton
import kotlin.jvm.internal.Ref

class SettingBgOnBind(layoutId: Int) : OnBindView<CustomDialog>(layoutId) {

    override fun onBind(dialog: CustomDialog?, v: View?) {
        val adapter = VideoRatioAdapter()
        VideoSettingBgDialog.setRatioAdapter(adapter)

        // The ratio adapter is already registered with VideoSettingBgDialog before this early
        // return.
        if (v == null) return

        v.findViewById<View>(R.id.ivClose)
            ?.setOnClickListener { dismissDialog(dialog, it) }

        val groupVideoBg = v.findViewById<View>(R.id.groupVideobg)!!
        val rvRadio = v.findViewById<RecyclerView>(R.id.rv_radio)!!

        val previewImage = v.findViewById<ImageView>(R.id.ivPreViewPic)!!
        VideoSettingBgDialog.setPreviewImage(previewImage)

        rvRadio.adapter = adapter

        val textBeans = TemplateDataManager.getInstance().getResolutionList()
        // The saved ratio position indexes textBeans directly, so it must lie inside the
        // resolution list.
        val radioPosition = CommonSetting.instance().getVideoRadioPosition()
        adapter.setSelectedPosition(radioPosition)

        // 预先应用已选比例的背景约束
        VideoSettingBgDialog.applyLayoutConstraint(textBeans[radioPosition].title, previewImage)

        groupVideoBg.setVisibility(
            if (textBeans[radioPosition].id == 1 || textBeans[radioPosition].id == 3) View.VISIBLE else View.GONE
        )
        adapter.setList(textBeans)

        val mSwitch = v.findViewById<SwitchButton>(R.id.m_switch_iv)!!
        val rvVideoBg = v.findViewById<RecyclerView>(R.id.rvVideoBg)!!

        // A BooleanRef lets the switch listener update the value that RatioItemClickListener and
        // saveSettings read later.
        val isVideoBg = Ref.BooleanRef()
        isVideoBg.element = CommonSetting.instance().getIsVideoBg()
        mSwitch.setChecked(isVideoBg.element)
        mSwitch.setOnCheckedChangeListener { button, isChecked ->
            onVideoBgToggled(isVideoBg, rvVideoBg, adapter, textBeans, v, previewImage, button, isChecked)
        }

        v.findViewById<View>(R.id.tv_save)
            ?.setOnClickListener { saveSettings(isVideoBg, adapter, dialog, it) }

        // 比例 id 为 1 或 3 时支持视频背景
        val isPortraitVideo = (textBeans[radioPosition].id == 1 || textBeans[radioPosition].id == 3)
        // This reads the stored flag rather than isVideoBg. Both hold the same value here, since
        // the switch was just set from it.
        if (CommonSetting.instance().getIsVideoBg() && isPortraitVideo) {
            VideoSettingBgDialog.loadBackdropList(v, textBeans[radioPosition].id.toString())
        } else {
            VideoSettingBgDialog.previewBackdrop()
        }

        adapter.setOnItemClickListener(RatioItemClickListener(adapter, textBeans, groupVideoBg, isVideoBg, rvVideoBg, v))
    }

    private fun dismissDialog(dialogGlobal: CustomDialog?, view: View?) {
        dialogGlobal?.dismiss()
    }

    private fun saveSettings(
        isVideoBg: Ref.BooleanRef,
        adapter: VideoRatioAdapter,
        dialogGlobal: CustomDialog?,
        view: View?
    ) {
        // Settings are persisted only here; closing through ivClose writes none of these values.
        CommonSetting.instance().setIsVideoBg(isVideoBg.element)
        CommonSetting.instance().setVideoRadioPosition(adapter.getSelectedPosition())
        // The backdrop choice is saved only while a backdrop adapter is alive. When the upload
        // entry is chosen, its URL at index 0 is also stored as the background URL.
        val backAdapter = VideoSettingBgDialog.getBackdropAdapter()
        if (backAdapter != null) {
            CommonSetting.instance().setVideoBgPosition(backAdapter.getSelectedPosition())
            val uniqueNo = backAdapter.getItem(backAdapter.getSelectedPosition()).getUniqueNo()
            CommonSetting.instance().setVideoBgUniqueNo(uniqueNo)
            if (uniqueNo == "上传背景") {
                CommonSetting.instance()
                    .setVideoBgUrl(backAdapter.getItem(0).getUrl())
            }
        }
        // Posts an RxEvent carrying "srt" under the "refresh" tag to RxBus subscribers.
        RxBus.get().post("refresh", RxEvent("srt"))
        dialogGlobal?.dismiss()
    }

    private fun onVideoBgToggled(
        isVideoBg: Ref.BooleanRef,
        rvVideoBg: RecyclerView,
        adapter: VideoRatioAdapter,
        textBeans: List<TextBean>,
        v: View,
        previewImage: ImageView,
        switchButton: CompoundButton,
        isChecked: Boolean
    ) {
        isVideoBg.element = isChecked
        rvVideoBg.setVisibility(if (isChecked) View.VISIBLE else View.GONE)
        // The ratio currently selected, not the saved one, decides which backdrops load or which
        // constraint is applied.
        val radioPosition = adapter.getSelectedPosition()
        if (isChecked) {
            VideoSettingBgDialog.loadBackdropList(v, textBeans[radioPosition].id.toString())
        } else {
            VideoSettingBgDialog.applyLayoutConstraint(textBeans[radioPosition].title, previewImage)
            VideoSettingBgDialog.previewBackdrop()
        }
    }

}
