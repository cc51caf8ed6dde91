/*
 * Shows a hot-items screen with a single tab, two banners leading to the make-money screens, and a
 * search dialog that pages through hot items by keyword. Tapping the search field opens the
 * dialog, whose refresh layout drives requestData: refresh resets page to 1, load-more advances
 * it, and the keyboard search action stores the keyword and then triggers a refresh. The keyword
 * and page fields and the lazily built adapter are shared by the dialog's listeners and the
 * request callbacks, so the list survives between dialog openings.
 */
package com.py.aiui.fragment

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.callback.FailableCallback
import com.kongzue.dialogx.dialogs.CustomDialog
import com.py.app.BaseApplication
import com.py.app.R
import com.py.wzzsp.aiui.activity.tools.MakeMoneyActivity
import com.py.wzzsp.aiui.activity.tools.MakeMoneyStrategyActivity
import com.py.wzzsp.aiui.activity.tools.openHotItemDetail
import com.py.wzzsp.aiui.adapter.FragmentListPagerAdapter
import com.py.wzzsp.aiui.adapter.HotNavigatorAdapter
import com.py.wzzsp.aiui.adapter.recyclerview.HotListAdapter
import com.py.wzzsp.network.bean.HotList
import com.py.wzzsp.network.rxhttp.ApiClient
import com.py.wzzsp.utils.CustomDialogUtils
import com.py.wzzsp.utils.GsonUtils
import com.py.wzzsp.widget.MyCommonNavigator
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.ui.binding.HotFragmentBinding
import net.lucode.hackware.magicindicator.ViewPagerHelper

class HotFragment : BaseVBFragment<HotFragmentBinding>() {
    /**
     * Last searched keyword; it pre-fills the dialog's input and is sent with every page request.
     */
    private var keyword: String = ""
    /**
     * 1-based page of the request in flight, set to 1 by refresh and search, advanced by load-more
     * and rolled back when a later page fails.
     */
    private var page: Int = 1

    /**
     * The search field opens the search dialog; the banners open the make-money screens. One tab,
     * a HotChildFragment with an empty type id, lists every hot item.
     */
    override fun initView() {
        applyDefaultStatusBar(binding.titleView)
        binding.searchInput.setOnClickListener { selectAll() }
        binding.ivBanner.setOnClickListener { startActivity(Intent(requireContext(), MakeMoneyActivity::class.java)) }
        binding.ivBanner2.setOnClickListener { startActivity(Intent(requireContext(), MakeMoneyStrategyActivity::class.java)) }
        val pagerAdapter = FragmentListPagerAdapter(childFragmentManager)
        pagerAdapter.setFragments(arrayListOf<Fragment>(HotChildFragment.newInstance("")))
        binding.vpHot.adapter = pagerAdapter
        val navigatorAdapter = HotNavigatorAdapter()
        navigatorAdapter.setViewPager(binding.vpHot)
        navigatorAdapter.setTitles(arrayOf("全部"))
        val navigator = MyCommonNavigator(requireContext())
        navigator.adapter = navigatorAdapter
        binding.hotTab.navigator = navigator
        ViewPagerHelper.bind(binding.hotTab, binding.vpHot)
    }

    /**
     * Sends the paging parameters as JSON through ApiClient, then fills the shared adapter and
     * closes the refresh layout's pending state.
     */
    private fun requestData(t: SmartRefreshLayout, keyword: String) {
        val hash = hashMapOf<String, Any>()
        hash["curr_version"] = "1"
        hash["page"] = page
        hash["pageSize"] = 10
        hash["keyword"] = keyword
        // Captures the page this request is for, so the callback still acts on it if page changes
        // before the response arrives.
        val requestPage = page
        ApiClient.request(BaseApplication.getInstance(), "1216", GsonUtils.beanToJson(hash), object : FailableCallback {
            override fun onFailed(failText: String?) {
                // Only a failed later page is undone, and only if no newer request moved page:
                // load-more takes page from 2 to 3, the failure returns it to 2, and the next
                // load-more asks for 3 again; page 1 never drops to 0.
                if (requestPage > 1 && page == requestPage) page--
                t.finishRefresh(false)
                // Both are finished because the callback does not know whether a refresh or a
                // load-more started it.
                t.finishLoadMore(false)
            }

            override fun onSuccess(response: String?) {
                // A null or empty body counts as a failure, so page rollback and layout cleanup
                // happen the same way.
                if (response.isNullOrEmpty()) {
                    onFailed(null)
                    return
                }
                val body = GsonUtils.buildGson().fromJson(response, HotList::class.java)
                // Any status other than "0" is treated as a failed request.
                if (body.status != "0") {
                    onFailed(null)
                    return
                }
                val records = body.data?.list
                // Page 1 replaces the list; an empty later page ends the load-more.
                if (requestPage == 1) {
                    adapter.setList(records)
                    t.finishRefresh()
                    // Re-enables load-more after an earlier search ended with no more data.
                    t.resetNoMoreData()
                } else if (!records.isNullOrEmpty()) {
                    adapter.addData(records)
                    t.finishLoadMore()
                } else {
                    t.finishLoadMoreWithNoMoreData()
                }
            }
        })
    }

    /**
     * Only stores the state; the caller must trigger the refresh that actually loads page 1.
     */
    private fun search(keyword: String) {
        this.keyword = keyword
        page = 1
    }

    /**
     * One instance per fragment, reused by every dialog opening, so earlier results stay listed.
     */
    private val adapter by lazy {
        HotListAdapter()
    }

    /**
     * Does nothing when the fragment is not attached to a context.
     */
    fun selectAll() = context?.openSearchDialog()

    private fun Context.openSearchDialog() {

        CustomDialogUtils.show(R.layout.dialog_hot_search) { dialog: CustomDialog, v: View ->
            v.findViewById<View>(R.id.btnBack)!!.setOnClickListener { dialog.dismiss() }
            val rvLeft = v.findViewById<RecyclerView>(R.id.rvList)!!
            val refreshLayout = v.findViewById<SmartRefreshLayout>(R.id.srlRefresh)!!
            val et = v.findViewById<EditText>(R.id.etSearchInput)!!
            et.setText(keyword)
            // The keyboard's search action restarts the list from the first page
            et.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(et.text.toString())
                    page = 1
                    // Fires the refresh listener, which requests page 1 with the keyword just
                    // stored.
                    refreshLayout.autoRefresh()
                    return@setOnEditorActionListener true
                }
                false
            }
            refreshLayout.setOnRefreshListener {
                page = 1
                requestData(refreshLayout, keyword)
            }
            refreshLayout.setOnLoadMoreListener {
                // Advances before requesting, so requestData sends the next page.
                page++
                requestData(refreshLayout, keyword)
            }
            rvLeft.adapter = adapter
            // Opens the detail screen for the tapped item's id.
            adapter.setOnItemClickListener { _, _, position ->
                requireContext().openHotItemDetail(adapter.getItem(position).id)
            }
        }

    }
}
