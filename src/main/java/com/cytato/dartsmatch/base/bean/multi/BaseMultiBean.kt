package com.cytato.dartsmatch.base.bean.multi

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Base of the beans shown in multi-type lists; subclasses may override the item type.
 */
open class BaseMultiBean : MultiItemEntity {
    override val itemType: Int
        get() = 0
}
