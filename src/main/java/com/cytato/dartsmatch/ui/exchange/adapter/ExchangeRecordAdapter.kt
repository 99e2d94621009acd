/*
 * Binds each exchange record row by giving the whole record to the layout's data-binding variable.
 */
package com.cytato.dartsmatch.ui.exchange.adapter

import com.cytato.dartsmatch.R
import com.cytato.dartsmatch.base.bean.exchange.ExchangeRecordInfo
import com.cytato.dartsmatch.databinding.RvExchangeRecordItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class ExchangeRecordAdapter : BaseQuickAdapter<ExchangeRecordInfo, BaseDataBindingHolder<RvExchangeRecordItemBinding>>
    (R.layout.rv_exchange_record_item) {

    override fun convert(holder: BaseDataBindingHolder<RvExchangeRecordItemBinding>, item: ExchangeRecordInfo) {
        val binding = holder.dataBinding as RvExchangeRecordItemBinding
        binding.exchangeRecordInfo = item
        // Runs the bindings now instead of on the next frame, so the row has its new content when
        // it is measured.
        binding.executePendingBindings()
    }
}
