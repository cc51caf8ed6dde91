/*
 * Holds the entries offered for choosing a video-making tool: each pairs a title, a short
 * description, a drawable resource id and the Activity class to open. Gson maps only the first
 * three fields by their serialized names.
 */
package com.py.wzzsp.network.bean

import android.app.Activity
import com.google.gson.annotations.SerializedName
import com.py.app.R
import com.py.wzzsp.aiui.activity.tools.CartoonTweetActivity
import com.py.wzzsp.aiui.activity.tools.MontageTweetActivity
import com.py.wzzsp.aiui.activity.tools.NovelFilmActivity
import com.py.wzzsp.aiui.activity.tools.ScrollingTweetsActivity

data class SelectType(
    @SerializedName("title")
    val title: String,
    @SerializedName("titleDes")
    val titleDes: String,
    @SerializedName("imgsrc")
    val imgsrc: Int,
    var activityClass: Class<out Activity>? = null
) {
    companion object {
        /**
         * A shared list of four entries, built once with the companion. Each entry here sets its
         * target Activity, so none of them carries a null class.
         */
        val selectType = listOf(
            SelectType(
                "小说漫画推文",
                "小说文案自动转漫画视频",
                R.mipmap.icon_dialog_item_a,
                CartoonTweetActivity::class.java
            ),
            SelectType(
                "超级混剪",
                "素材库素材生成爆款视频",
                R.mipmap.icon_dialog_item_b,
                MontageTweetActivity::class.java
            ),
            SelectType(
                "表情包推文",
                "根据文案自动匹配表情包生成视频",
                R.mipmap.icon_dialog_item_c,
                NovelFilmActivity::class.java
            ),
            SelectType(
                "滚动推文",
                "根据文案轻松制作滚屏视频",
                R.mipmap.icon_dialog_item_d,
                ScrollingTweetsActivity::class.java
            ),
        )
    }
}
