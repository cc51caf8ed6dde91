package com.py.wzzsp.network.bean

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * A row of the portrait template list: a category header (dataPhotos) or one template group (item)
 * of the category at index.
 */
class AIPhotoSection(
    val index: Int?,
    val dataPhotos: AIPhoto.Category? = null,
    val item: PhotoChildList? = null,
    val isShowMore: Boolean = false,
    override val isHeader: Boolean
) : SectionEntity
