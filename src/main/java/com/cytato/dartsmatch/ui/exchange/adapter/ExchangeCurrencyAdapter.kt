/*
 * Binds currency rows that show a gold amount and its value text, and tracks one selected row.
 * Selection changes arrive as partial updates carrying one of the two string payloads. The payload
 * path stores the row's layout position in selectedPosition. A full bind compares each position
 * against it, so recycled or fully rebound rows show the right state, and setList clears it.
 */
package com.cytato.dartsmatch.ui.exchange.adapter

import com.cytato.dartsmatch.R
import com.cytato.dartsmatch.base.bean.exchange.CurrencyItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ExchangeCurrencyAdapter constructor(data: MutableList<CurrencyItem>) :
    BaseQuickAdapter<CurrencyItem, BaseViewHolder>(R.layout.rv_exchange_currency_item, data) {

    companion object {
        const val PAYLOAD_SELECTED_ITEM = "PAYLOAD_SELECTED_ITEM"
        const val PAYLOAD_NORMAL_ITEM = "PAYLOAD_NORMAL_ITEM"
    }

    /**
     * -1 means no row is selected, since it can never equal a real adapter position.
     */
    private var selectedPosition = -1

    // A full bind restores the selection last set by payload updates
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // For example, if row 3 was selected by payload, a full bind of position 3 sets isSelected
        // true and any other position sets it false, so a view recycled from row 3 loses its
        // highlight.
        holder.itemView.isSelected = position == selectedPosition
    }

    // A new list starts with nothing selected
    override fun setList(list: Collection<CurrencyItem>?) {
        selectedPosition = -1
        super.setList(list)
    }

    override fun convert(holder: BaseViewHolder, item: CurrencyItem) {
        // gold is turned into a string so the number is shown as text rather than used as a
        // resource id.
        holder.setText(R.id.title, item.gold.toString())
        holder.setText(R.id.value_text, item.goldValue)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: CurrencyItem,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        // Payloads are applied in order, so if one list holds both values, the later one decides
        // the final state.
        payloads.forEach {
            when (it) {
                PAYLOAD_SELECTED_ITEM -> {
                    holder.itemView.isSelected = true
                    selectedPosition = holder.layoutPosition
                }
                PAYLOAD_NORMAL_ITEM -> {
                    holder.itemView.isSelected = false
                    // Clears the record only for the row being deselected, so deselecting row 2
                    // after selecting row 5 keeps 5 selected.
                    if (selectedPosition == holder.layoutPosition) selectedPosition = -1
                }
            }
        }
    }
}
