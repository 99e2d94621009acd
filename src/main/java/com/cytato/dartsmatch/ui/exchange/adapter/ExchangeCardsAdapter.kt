package com.cytato.dartsmatch.ui.exchange.adapter

import android.widget.ImageView
import com.cytato.dartsmatch.R
import com.cytato.dartsmatch.base.bean.exchange.GiftCard
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import unnamed.loadUrlImage

class ExchangeCardsAdapter : BaseQuickAdapter<GiftCard, BaseViewHolder>(R.layout.rv_exchange_cards_item) {
    override fun convert(holder: BaseViewHolder, item: GiftCard) {
        // Cards with no image URL show the placeholder, so a recycled row drops the previous card.
        item.image?.let { url ->
            holder.getView<ImageView>(R.id.image).loadUrlImage(url, R.drawable.system_picture_load_empty)
        } ?: holder.setImageResource(R.id.image, R.drawable.system_picture_load_empty)
    }
}
