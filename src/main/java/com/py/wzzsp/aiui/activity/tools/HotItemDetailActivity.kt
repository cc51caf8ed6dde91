/*
 * Shows a novel detail screen. initView sets up the title bar and both buttons, then calls
 * loadNovelInfo, which requests the novel by the ID extra and fills the cover, title, rate,
 * author, income and text views from the JSON reply. The create and copy buttons read tvText when
 * clicked, so before the reply arrives they use whatever text the layout already holds.
 */
package com.py.wzzsp.aiui.activity.tools

import android.annotation.SuppressLint
import android.view.View
import com.py.app.R
import com.bumptech.glide.Glide
import com.py.app.BaseApplication
import com.py.wzzsp.aiui.activity.BaseVBActivity
import com.py.player.manager.ClipboardHelper
import com.py.wzzsp.network.ApiClient
import app.callback.NetCallbacks as ResultCallback
import com.py.wzzsp.network.bean.NoveInfo
import com.py.wzzsp.utils.GsonUtils
import app.ui.binding.ActivityHotItemDetailBinding
import java.util.HashMap

class HotItemDetailActivity : BaseVBActivity<ActivityHotItemDetailBinding>() {

    companion object {
        /**
         * Intent key for the novel id; if it is missing, orEmpty sends an empty novel_id instead
         * of failing.
         */
        const val EXTRA_ID = "ID"
    }

    private fun loadNovelInfo() {
        val id = intent?.getStringExtra(EXTRA_ID).orEmpty()
        val params = HashMap<String, String>().apply {
            put("curr_version", "1")
            put("novel_id", id)
        }
        ApiClient.requestWrapped(
            BaseApplication.getInstance(),
            "1217",
            GsonUtils.beanToJson(params),
            object : ResultCallback.FailableCallback {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(result: String?) {
                    // The reply can arrive after the activity has closed; returning here keeps
                    // Glide.with, which rejects a destroyed activity, and the view updates from
                    // running.
                    if (result.isNullOrEmpty() || this@HotItemDetailActivity.isFinishing || this@HotItemDetailActivity.isDestroyed) return
                    val data = GsonUtils.buildGson().fromJson(result, NoveInfo::class.java)
                    // If the reply has no data object, every view keeps its layout default.
                    data.data?.let { info ->
                        Glide.with(this@HotItemDetailActivity)
                            .load(info.image)
                            .placeholder(R.mipmap.img_draw_defult_pic)
                            .error(R.mipmap.icon_defult_pic2)
                            .into(binding.ivCover)
                        binding.tvTitle.text = info.name
                        // A partner_rate such as "12%" becomes 分佣比例:12% and the view is shown; an
                        // empty rate hides it. Author and income only get empty text and stay
                        // visible.
                        binding.tvRatio.text =
                            if (!info.partner_rate.isNullOrEmpty()) "分佣比例:${info.partner_rate}" else ""
                        binding.tvRatio.visibility = if (!info.partner_rate.isNullOrEmpty()) View.VISIBLE else View.GONE
                        binding.tvAuther.text = if (!info.author.isNullOrEmpty()) "作者:${info.author}" else ""
                        binding.tvIncome.text = if (!info.max_income.isNullOrEmpty()) "历史最高收益${info.max_income}" else ""
                        binding.tvText.text = info.content ?: ""
                    }
                }

                // Only defers to the interface's default handling, so on failure the views stay
                // unfilled.
                override fun onFailed(message: String?) {
                    super.onFailed(message)
                }
            }
        )
    }

    override fun initView() {
        setupDarkTitleBar(binding.includeTitle.rootLayout)
        binding.includeTitle.titleTv.text = "小说详情"
        binding.btnCreate.setOnClickListener {
            showCreateTypeDialog(binding.tvText.text.toString())
        }
        binding.btnCopy.setOnClickListener {
            ClipboardHelper.getInstance().copyWithPermissionCheck(this,binding.tvText.text.toString())
        }
        // The request starts last, once the title and click listeners are in place.
        loadNovelInfo()
    }
}
