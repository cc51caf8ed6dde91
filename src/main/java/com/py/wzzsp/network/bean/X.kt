package com.py.wzzsp.network.bean

/**
 * One template of a portrait template group.
 */
data class X(val cove_url: String, val template_id: String)
