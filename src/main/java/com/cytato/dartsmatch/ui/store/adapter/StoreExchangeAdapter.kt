/*
 * Adapter that shows StoreExchangeItem rows in the rv_store_exchange data-binding layout and
 * starts with no data.
 */
package com.cytato.dartsmatch.ui.store.adapter

import com.cytato.dartsmatch.R
import com.cytato.dartsmatch.base.bean.store.StoreExchangeItem
import com.cytato.dartsmatch.databinding.RvStoreExchangeBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class StoreExchangeAdapter :
    BaseQuickAdapter<StoreExchangeItem, BaseDataBindingHolder<RvStoreExchangeBinding>>(
        R.layout.rv_store_exchange,
        null
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<RvStoreExchangeBinding>,
        item: StoreExchangeItem
    ) {
        // Pending bindings run at once, so a recycled row shows its new item straight away.
        with(holder.dataBinding!!) {
            setItem(item)
            executePendingBindings()
        }
    }

}
