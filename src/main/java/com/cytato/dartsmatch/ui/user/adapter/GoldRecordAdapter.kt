/*
 * Shows gold records in a RecyclerView: each rv_gold_record_item row gets its GoldRecordInfo
 * through data binding.
 */
package com.cytato.dartsmatch.ui.user.adapter

import com.cytato.dartsmatch.R
import com.cytato.dartsmatch.base.bean.user.GoldRecordInfo
import com.cytato.dartsmatch.databinding.RvGoldRecordItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class GoldRecordAdapter : BaseQuickAdapter<GoldRecordInfo, BaseDataBindingHolder<RvGoldRecordItemBinding>>(
    R.layout.rv_gold_record_item
) {
    /**
     * Runs for every bound row, recycled ones included; executePendingBindings applies the item
     * now, so a reused row does not keep its old record until the next frame.
     */
    override fun convert(holder: BaseDataBindingHolder<RvGoldRecordItemBinding>, item: GoldRecordInfo) {
        val binding = holder.dataBinding as RvGoldRecordItemBinding
        binding.setGoldRecordInfo(item)
        binding.executePendingBindings()
    }
}
