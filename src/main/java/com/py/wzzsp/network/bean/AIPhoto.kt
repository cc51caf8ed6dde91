package com.py.wzzsp.network.bean

/**
 * The AI portrait templates (1203): categories, each with its template groups.
 */
data class AIPhoto(val data: List<Category>) {
    data class Category(val name: String, val list: List<PhotoChildList>)
}
