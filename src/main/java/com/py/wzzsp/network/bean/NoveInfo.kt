package com.py.wzzsp.network.bean

/**
 * A novel's detail (1217): the hot-list fields and its text.
 */
data class NoveInfo(val data: Data?) {
    data class Data(
        val image: String?,
        val name: String?,
        val author: String?,
        val partner_rate: String?,
        val max_income: String?,
        val content: String?
    )
}
