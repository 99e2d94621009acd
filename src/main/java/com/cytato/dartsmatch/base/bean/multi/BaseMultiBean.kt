package com.cytato.dartsmatch.base.bean.multi

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A list entry whose view type is its itemType (0 unless a subclass overrides it).
 */
open class BaseMultiBean : MultiItemEntity {
    override val itemType: Int
        get() = 0
}
