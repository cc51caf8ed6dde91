/*
 * Loads the ID photo template categories with API request 1203 and turns each category into a tab.
 * The category name goes to the indicator, and its template list goes to an AiDrawListFragment2
 * page. Everything is built in the response callback: the pager adapter, the navigator over the
 * titles, and the binding of the indicator to the pager.
 */
package com.py.aiui.fragment

import androidx.fragment.app.Fragment
import app.ui.binding.FragmentAiPhotoBinding
import com.py.wzzsp.aiui.adapter.FragmentListPagerAdapter
import com.py.wzzsp.aiui.adapter.HomeNavigatorAdapter
import com.py.wzzsp.network.ApiClient
import com.py.wzzsp.network.bean.AIPhoto
import com.py.wzzsp.utils.GsonUtils
import com.py.wzzsp.widget.MyCommonNavigator
import net.lucode.hackware.magicindicator.ViewPagerHelper

/**
 * The ID photo page: one tab per template category (1203), each listing its templates; a template
 * opens the ID photo screen.
 */
class AiIdPhotoFragment : BaseVBFragment<FragmentAiPhotoBinding>() {
    private lateinit var pagerAdapter: FragmentListPagerAdapter
    private val fragments: ArrayList<Fragment> = ArrayList()
    private val titles: MutableList<String> = mutableListOf()

    override fun initView() {
        super.initView()
        pagerAdapter = FragmentListPagerAdapter(childFragmentManager, 1)

        val params = HashMap<String, String>()
        // The request body is the JSON of this single appid entry.
        params["appid"] = "wzzsp"
        ApiClient.requestWrapped(requireContext(), "1203", GsonUtils.beanToJson(params)) { json ->
            val classify = GsonUtils.jsonToBean(json, AIPhoto::class.java)
            // Titles and fragments are added together, so tab i shows category i.
            titles.clear()
            fragments.clear()
            classify.data.forEach { category ->
                titles.add(category.name)
                fragments.add(AiDrawListFragment2.newInstance(ArrayList(category.list)))
            }
            pagerAdapter.setFragments(fragments)
            binding.homeViewPager.adapter = pagerAdapter
            // Keeps every category page alive instead of recreating it on swipe.
            binding.homeViewPager.offscreenPageLimit = fragments.size
            val navigator = MyCommonNavigator(requireContext())
            navigator.isSkimOver = true
            val navigatorAdapter = HomeNavigatorAdapter()
            navigatorAdapter.setViewPager(binding.homeViewPager)
            navigatorAdapter.setTitles(titles)
            navigator.adapter = navigatorAdapter
            binding.magicIndicator.navigator = navigator
            ViewPagerHelper.bind(binding.magicIndicator, binding.homeViewPager)
        }
    }
}
