/*
 * Shows a paged list of hot items for one type id, fetching each page through a network request as
 * the user pulls down to refresh or pulls up for more. newInstance stores the id in the arguments.
 * onLoadData reads it and starts a refresh, and the two pull listeners set the shared page counter
 * before calling loadData. The callback replaces the list on page 1, appends on later pages, and
 * sends every failure to finishFailed. Tapping a row opens that item's detail by its id.
 */
package com.py.aiui.fragment

import android.os.Bundle
import android.util.Log
import app.callback.FailableCallback
import com.py.app.BaseApplication
import com.py.wzzsp.aiui.activity.tools.openHotItemDetail
import com.py.wzzsp.aiui.adapter.recyclerview.HotListAdapter
import com.py.wzzsp.network.rxhttp.ApiClient
import com.py.wzzsp.network.bean.HotList
import com.py.wzzsp.utils.GsonUtils
import app.ui.binding.FragmentHotChildBinding

class HotChildFragment : BaseVBFragment<FragmentHotChildBinding>() {

    private val childAdapter by lazy { HotListAdapter() }
    /**
     * Empty until onLoadData reads the arguments; if the argument is missing it stays empty and is
     * still sent in the request.
     */
    private var typeId = ""
    private val TAG = "HotChildFragment";

    companion object {
        private const val ARG_ID = "arg_1"
        fun newInstance(id: String): HotChildFragment {
            return HotChildFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ID, id)
                }
            }
        }
    }

    override fun initView() {
        initRecyclerView()
        initListeners()
    }


    override fun onLoadData() {
        Log.e(TAG, "onLazyLoad: ")
        typeId = this.arguments?.getString(ARG_ID) ?: ""
        "${typeId}".let {
            // Loading starts through the layout's refresh so that the refresh listener resets page
            // to 1 before it calls loadData.
            binding.srlRefresh.autoRefresh()
        }

    }

    /**
     *  初始化 RecyclerView
     */
    private fun initRecyclerView() {
        binding.rvList.adapter = childAdapter
        childAdapter.setOnItemClickListener { adapter, view, position ->
            requireContext().openHotItemDetail(
                childAdapter.getItem(position).id)
        }
    }

    /**
     * One-based page index shared by both listeners and the callback; it names the page the
     * pending request asks for.
     */
    private var page =  1;
    private fun loadData() {
        val hash = hashMapOf<String, Any>()
        hash["curr_version"] = "1"
        hash["page"] = page
        hash["pageSize"] = 10
        hash["type_ids"] = listOf(typeId).toTypedArray()
        //  调用网络请求
        ApiClient.request(
            BaseApplication.getInstance(),
            "1216",
            GsonUtils.beanToJson(hash),
            object : FailableCallback {
                override fun onFailed(failText: String?) {
                    super.onFailed(failText)
                    // Ends the pull, so the list can be pulled again.
                    finishFailed()
                }

                override fun onSuccess(response: String?) {
                    if (response.isNullOrEmpty()) {
                        finishFailed()
                        return
                    }
                    val body = GsonUtils.buildGson().fromJson(response, HotList::class.java)
                    // Only status "0" updates the list; other responses end the pull as failed.
                    if (body.status == "0") {
                        val records = body.data?.list
                        // Page 1 replaces the whole list and clears any earlier no-more-data
                        // state, so pulling up works again after a refresh.
                        if (page == 1) {
                            childAdapter.setList(records)
                            binding.srlRefresh.finishRefresh()
                            binding.srlRefresh.resetNoMoreData()
                        }
                        if (page > 1) {
                            if (!records.isNullOrEmpty()) {
                                childAdapter.addData(records)
                                binding.srlRefresh.finishLoadMore()
                            } else {
                                binding.srlRefresh.finishLoadMoreWithNoMoreData()
                            }
                        }
                    } else {
                        finishFailed()
                    }
                }
            })
    }

    private fun finishFailed() {
        // A failed later page is requested again on the next pull-up.
        if (page > 1) page--
        binding.srlRefresh.finishRefresh(false)
        binding.srlRefresh.finishLoadMore(false)
    }

    private fun initListeners() {
        //  下拉刷新
        binding.srlRefresh.setOnRefreshListener { refreshLayout ->
            page =  1;
            loadData()
        }

        //  上拉加载更多
        binding.srlRefresh.setOnLoadMoreListener { refreshLayout ->
            page++;
            loadData()
        }
    }
}
