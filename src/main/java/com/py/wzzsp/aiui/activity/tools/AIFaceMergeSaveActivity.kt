/*
 * Shows a result screen for images passed in the launching intent. The title extra sets the
 * preview's aspect ratio and whether a view group shows. The comma-separated pics extra fills a
 * bottom photo list, and tapping an item loads that photo into the large preview. The submit
 * button passes every listed image to OSSServiceHelper for download with progress.
 */
package com.py.wzzsp.aiui.activity.tools

import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bl.baseutils.glide.ImageLoader
import com.py.wzzsp.aiui.activity.BaseVBActivity
import com.py.wzzsp.aiui.adapter.recyclerview.AiPhotoBottomAdapter
import com.py.wzzsp.utils.OSSServiceHelper
import app.ui.binding.FaceMergeSaveBinding

class AIFaceMergeSaveActivity : BaseVBActivity<FaceMergeSaveBinding>() {
    /**
     * Splits on both ASCII and full-width commas, trims each entry and drops blanks, so "a.jpg，
     * b.jpg,," gives ["a.jpg", "b.jpg"]; null or blank input gives an empty list.
     */
    private fun parseInput(raw: String?): List<String> {
        return if (raw.isNullOrBlank()) emptyList()
        else raw.replace("，", ",").split(",").map { it.trim() }.filter { it.isNotBlank() }
    }

    private val photoAdapter by lazy { AiPhotoBottomAdapter() }

    private fun updateLayoutForTitle(title: String) {
        // Only an exact match on this title hides the group and uses the taller 342:498 ratio; any
        // other title, including the empty fallback, shows the group and uses 312:409. Reassigning
        // layoutParams applies the change.
        if (title == "AI证件照") {
            binding.group.visibility = View.INVISIBLE
            val layoutParams = binding.avatarView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.dimensionRatio = "342:498" // 保持宽高比
            binding.avatarView.layoutParams = layoutParams
        } else {
            binding.group.visibility = View.VISIBLE
            val layoutParams = binding.avatarView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.dimensionRatio = "312:409" // 保持宽高比
            binding.avatarView.layoutParams = layoutParams

        }
    }

    override fun initView() {
        setupDarkTitleBar(binding.includeTitle.rootLayout)
        val title = intent?.getStringExtra(TITLE_KEY) ?: ""
        updateLayoutForTitle(title)
        setTitleText(title)
        val rawPics = intent?.getStringExtra(PICS_KEY) ?: ""
        binding.recyclerList.adapter = photoAdapter
        val photos = parseInput(rawPics)
        photoAdapter.setList(photos)
        // The preview starts on the first photo; with no photos nothing is loaded into it.
        if (photoAdapter.data.isNotEmpty()) {
            ImageLoader.with(this)
                .load(photoAdapter.data[0])
                .centerCrop()
                .into(binding.avatarView)
        }
        photoAdapter.setOnItemClickListener { _, _, position ->
            ImageLoader.with(this@AIFaceMergeSaveActivity)
                .load(photoAdapter.data[position])
                .centerCrop()
                .into(binding.avatarView)
        }
        binding.submitButton.setOnClickListener {
            Log.e("TAG", "initView: "+photoAdapter.data)
            OSSServiceHelper.downloadImagesWithProgress(this@AIFaceMergeSaveActivity, photoAdapter.data)
        }

    }

    companion object {
        const val TITLE_KEY = "title"
        const val PICS_KEY = "pics"
    }
}
