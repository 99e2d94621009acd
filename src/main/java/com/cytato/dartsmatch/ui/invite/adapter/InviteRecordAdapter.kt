/*
 * Binds each InviteRelation to one rv_invite_record_item row through data binding;
 * BaseQuickAdapter inflates the layout and calls convert for each item shown.
 */
package com.cytato.dartsmatch.ui.invite.adapter

import com.cytato.dartsmatch.R
import com.cytato.dartsmatch.base.bean.invite.InviteRelation
import com.cytato.dartsmatch.databinding.RvInviteRecordItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class InviteRecordAdapter :
    BaseQuickAdapter<InviteRelation, BaseDataBindingHolder<RvInviteRecordItemBinding>>(
        R.layout.rv_invite_record_item
    ) {
    override fun convert(holder: BaseDataBindingHolder<RvInviteRecordItemBinding>, item: InviteRelation) {
        (holder.dataBinding as RvInviteRecordItemBinding).let { binding ->
            binding.inviteRelation = item
            // Applies the binding at once, so a recycled row shows this item rather than its
            // previous one when drawn.
            binding.executePendingBindings()
        }
    }
}
