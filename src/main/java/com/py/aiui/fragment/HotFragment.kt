package com.py.aiui.fragment

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.py.app.R
import com.py.wzzsp.aiui.activity.tools.openHotItemDetail
import com.py.wzzsp.utils.CustomDialogUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class HotFragment : Fragment() {
    private var keyword: String = ""
    private var page: Int = 1

    private fun requestData(t: SmartRefreshLayout, keyword: String) {
    }

    private fun search(keyword: String) {
        this.keyword = keyword
        page = 1
    }

    /**
     * Created once per fragment, so every opening of the dialog shares this list.
     */
    private val adapter by lazy {
        DrawHotAdapter(ArrayList<DrawUIHotVO>())
    }

    /**
     * Returns null without opening anything when the fragment has no context.
     */
    fun selectAll() = context?.openSearchDialog()

    private fun Context.openSearchDialog() {

        CustomDialogUtils.show(R.layout.dialog_hot_search) { dialog: CustomDialog, v: View ->
            v.findViewById<View>(R.id.btnBack).setOnClickListener { dialog.dismiss() }
            val rvLeft = v.findViewById<RecyclerView>(R.id.rvList)
            val refreshLayout = v.findViewById<SmartRefreshLayout>(R.id.srlRefresh)
            val et = v.findViewById<EditText>(R.id.etSearchInput)
            // Reopening the dialog shows the last searched keyword.
            et.setText(keyword)
            // The keyboard's search action restarts the list from the first page
            et.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(et.text.toString())
                    page = 1
                    // autoRefresh fires the refresh listener, which reloads page 1 with the
                    // keyword just stored by search.
                    refreshLayout.autoRefresh()
                    return@setOnEditorActionListener true
                }
                false
            }
            refreshLayout.setOnRefreshListener {
                page = 1
                // Uses the keyword stored by the last search, not whatever is currently typed in
                // the field.
                requestData(refreshLayout, keyword)
            }
            refreshLayout.setOnLoadMoreListener {
                // The page is advanced before the request, so the first load-more after a refresh
                // asks for page 2.
                page++
                requestData(refreshLayout, keyword)
            }
            rvLeft.adapter = adapter
            adapter.setOnItemClickListener { _, _, position ->
                requireContext().openHotItemDetail(adapter.getItem(position).id)
            }
        }

    }
}
