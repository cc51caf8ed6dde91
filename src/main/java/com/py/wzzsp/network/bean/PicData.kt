package com.py.wzzsp.network.bean

/**
 * The answer of a portrait or ID-photo request: data.results is the picture made.
 */
data class PicData(val code: Int, val message: String?, val data: Data?) {
    data class Data(val results: String?)
}
