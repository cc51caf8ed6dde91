package com.py.wzzsp.network.bean

/**
 * A novel of the hot list: cover, name, author, commission ratio and best income.
 */
data class Item0(
    val id: String,
    val image: String?,
    val name: String?,
    val author: String?,
    val partner_rate: String?,
    val max_income: String?
)
