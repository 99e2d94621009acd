/*
 * Shows battle records in a RecyclerView: each rv_battle_record_item row gets its BattleRecordInfo
 * through data binding.
 */
package com.cytato.dartsmatch.ui.user.adapter

import com.cytato.dartsmatch.R
import com.cytato.dartsmatch.base.bean.user.BattleRecordInfo
import com.cytato.dartsmatch.databinding.RvBattleRecordItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class BattleRecordAdapter : BaseQuickAdapter<BattleRecordInfo, BaseDataBindingHolder<RvBattleRecordItemBinding>>(
    R.layout.rv_battle_record_item
) {
    /**
     * Runs for every bound row, recycled ones included; executePendingBindings applies the item
     * now, so a reused row does not keep its old record until the next frame.
     */
    override fun convert(holder: BaseDataBindingHolder<RvBattleRecordItemBinding>, item: BattleRecordInfo) {
        val binding = holder.dataBinding as RvBattleRecordItemBinding
        binding.setBattleRecordInfo(item)
        binding.executePendingBindings()
    }
}
