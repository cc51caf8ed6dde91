package com.py.wzzsp.network.bean

/**
 * Hands the chosen template list to the next screen, whose intent can't carry it.
 */
object DataHolder {
    @JvmField
    var tempData: List<X>? = null

    fun setTempData(list: List<X>) {
        tempData = list
    }
}
