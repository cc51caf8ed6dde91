/*
 * Shows AI photo categories as a sectioned list built from the reply to request "1203". initView
 * creates the adapter and sends the request. The callback rebuilds mDataPhotos as a header per
 * category followed by up to three items, then hands the list to the adapter. Tapping an item
 * opens its photos for logged-in users and sends everyone else to login. Tapping the more view
 * opens the full category by its index.
 */
package com.py.aiui.fragment

import android.content.Context
import android.content.res.AssetManager
import app.ui.binding.FragmentAiIdBinding
import com.py.app.R
import com.py.wzzsp.aiui.activity.tools.openAiPhoto
import com.py.wzzsp.aiui.activity.tools.openDrawPhotoMore
import com.py.wzzsp.aiui.adapter.recyclerview.AiPhotoSectionAdapter
import com.py.player.manager.UserManager
import com.py.wzzsp.network.ApiClient
import com.py.wzzsp.network.bean.AIPhoto
import com.py.wzzsp.network.bean.AIPhotoSection
import com.py.wzzsp.utils.GsonUtils
import com.py.wzzsp.utils.Utils
import com.py.wzzsp.widget.ItemSpaceDecoration
import java.io.InputStream

class AiPortraitFragment : BaseVBFragment<FragmentAiIdBinding>() {
    private val TAG = "AIIDFragment"
    private lateinit var mCategoryAdapter: AiPhotoSectionAdapter

    private val mDataPhotos = mutableListOf<AIPhotoSection>()

    override fun initView() {
        super.initView()
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        mCategoryAdapter = AiPhotoSectionAdapter()
        binding.apply {
            rvList.adapter = mCategoryAdapter
            rvList.addItemDecoration(ItemSpaceDecoration(13f, 13f, 10f, 10f))
        }

        val params = HashMap<String, String>()
        params["appid"] = "wzzsp"
        ApiClient.requestWrapped(requireContext(), "1203", GsonUtils.beanToJson(params)) { json ->
            val classify = GsonUtils.jsonToBean(json, AIPhoto::class.java)
            // Clearing first keeps a repeated callback from stacking duplicate sections.
            mDataPhotos.clear()
            classify.data.forEachIndexed { index, classifyItem ->
                mDataPhotos.add(AIPhotoSection(index, classifyItem, isHeader = true))

                // 每个分类最多显示3张，超过3张时在第3张上显示“更多”
                val isShowMore = classifyItem.list?.size ?: 0 > 3
                // A category with 5 entries adds 3 rows, and only the third has isShowMore set.
                // With exactly 3 entries nothing is flagged, since 3 > 3 is false. A null list
                // adds no rows after the header.
                classifyItem.list?.take(3)
                    ?.forEachIndexed { indexX, bean ->
                        mDataPhotos.add(
                            AIPhotoSection(index, item = bean, isShowMore = isShowMore && indexX == 2, isHeader = false)
                        )
                    }

            }
            mCategoryAdapter.setList(mDataPhotos)
        }


        mCategoryAdapter.setOnItemClickListener { _, _, position ->
            val data: AIPhotoSection = mCategoryAdapter.data[position] as AIPhotoSection
            if (!data.isHeader) {
                if (UserManager.getInstance().isLogin()) {
                    // Passes the tapped entry's own list and name, using an empty name when the
                    // name is null.
                    requireActivity().openAiPhoto(data.item?.list, data.item?.name ?: "")
                } else {
                    showToast("请先登录")
                    Utils.goLogin(activity)
                }
            }
        }
        mCategoryAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.viewMore) {
                // Index is the category's position in the reply, defaulting to 0 when null.
                requireContext().openDrawPhotoMore((mCategoryAdapter.data[position] as AIPhotoSection).index ?: 0)
            }
        }
    }

    /**
     * Returns the asset's full text, or null after printing the stack trace if opening or reading
     * throws.
     */
    fun readAssetFile(context: Context, fileName: String): String? {
        val assetManager: AssetManager = context.assets
        return try {
            val inputStream: InputStream = assetManager.open(fileName)
            val text = inputStream.bufferedReader().use { it.readText() }
            inputStream.close()
            text
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

}
