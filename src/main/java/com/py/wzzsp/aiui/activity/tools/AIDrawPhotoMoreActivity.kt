/*
 * Shows a paged gallery of photo categories loaded from a server, with one PhotoListFragment page
 * and one tab title per category. initView sets up the title bar and creates the pager adapter
 * before calling loadPhotos, so the adapter already exists when the response callback uses it. The
 * callback fills mDrawTypes and fragments together, so titles and pages share indexes. It then
 * connects the ViewPager, the navigator and the MagicIndicator, and opens the page index passed in
 * the launching intent.
 */
package com.py.wzzsp.aiui.activity.tools

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.ui.binding.DrawPhotoMoreBinding
import com.py.wzzsp.aiui.activity.BaseVBActivity
import com.py.wzzsp.aiui.adapter.FragmentListPagerAdapter
import com.py.wzzsp.aiui.adapter.HomeNavigatorAdapter
import com.py.aiui.fragment.PhotoListFragment
import com.py.wzzsp.network.ApiClient as NetApi
import com.py.wzzsp.network.bean.AIPhoto
import com.py.wzzsp.utils.GsonUtils
import com.py.wzzsp.widget.MyCommonNavigator
import net.lucode.hackware.magicindicator.ViewPagerHelper

class AIDrawPhotoMoreActivity : BaseVBActivity<DrawPhotoMoreBinding>() {

    private lateinit var pagerAdapter: FragmentListPagerAdapter
    private val fragments: ArrayList<Fragment> = ArrayList()
    private val mDrawTypes: MutableList<String> = mutableListOf()
    private val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            binding.homeViewPager.currentItem = position
        }
    }

    /**
     * Reads a whole asset file as text, or returns null after printing the stack trace if opening
     * or reading throws.
     */
    private fun readAssetText(context: Context, fileName: String): String? {
        var result: String? = null
        try {
            val stream = context.assets.open(fileName)
            result = stream.bufferedReader().use { it.readText() }
            stream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    private fun loadPhotos() {
        showLoadingDialog("加载中...")
        val mMap: MutableMap<String, String> = HashMap()
        mMap["appid"] = "YOUR_APP_ID"
        // The callback first hides the loading dialog, then parses the response body as AIPhoto.
        NetApi.requestWrapped(this,"1203",GsonUtils.beanToJson(mMap)){
            dismissDialog()
            val serverPhotos =
                GsonUtils.jsonToBean(
                    it,
                    AIPhoto::class.java
                )
            // Each category adds its name and a fragment holding a copy of its photo list at the
            // same position; three categories give three titles and three pages.
            serverPhotos.data.forEach {items->
                mDrawTypes.add(items.name)
                fragments.add(PhotoListFragment.newInstance(ArrayList(items.list)))
            }

            pagerAdapter.setFragments(fragments)
            binding.homeViewPager.adapter = pagerAdapter
            // Keeps every category page alive so swiping between them does not rebuild fragments.
            binding.homeViewPager.offscreenPageLimit = fragments.size
            binding.homeViewPager.addOnPageChangeListener(pageChangeListener)
            val commonNavigator = MyCommonNavigator(this)
            commonNavigator.isSkimOver = true
            val navigatorAdapter = HomeNavigatorAdapter()
            navigatorAdapter.setViewPager(binding.homeViewPager)
            navigatorAdapter.setTitles(mDrawTypes)
            commonNavigator.adapter = navigatorAdapter
            binding.magicIndicator.navigator = commonNavigator
            // bind forwards the pager's scroll and selection events to the indicator so the
            // highlighted tab follows the page.
            ViewPagerHelper.bind(binding.magicIndicator, binding.homeViewPager)
            // Opens the page given by EXTRA_INDEX, or the first page when the extra is absent.
            binding.homeViewPager.currentItem = intent.getIntExtra(EXTRA_INDEX, 0)
        }
    }

    override fun initView() {
        setupDarkTitleBar(binding.includeTitle.root)
        setTitleText("AI写真")
        pagerAdapter = FragmentListPagerAdapter(supportFragmentManager, 1)
        loadPhotos()
    }

    companion object {
        /**
         * Intent key for the starting page index, read only after the categories have loaded.
         */
        const val EXTRA_INDEX = "index"
    }
}
