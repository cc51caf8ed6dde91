package com.py.wzzsp.network.bean

/**
 * A page of the hot list (1216); status "0" is success.
 */
data class HotList(val status: String?, val data: Data?) {
    data class Data(val list: List<Item0>?)
}
