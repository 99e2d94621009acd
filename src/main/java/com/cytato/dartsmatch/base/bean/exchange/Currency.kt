/*
 * Carries one gift-card currency and its denominations between screens as a Parcelable.
 * writeToParcel and createFromParcel must use the same order: English name, then Chinese name,
 * then the typed list of CurrencyItem.
 */
package com.cytato.dartsmatch.base.bean.exchange

import android.os.Parcel
import android.os.Parcelable

/**
 * 礼品卡支持的货币及其面额
 */
data class Currency(
    /** 英文名称*/
    val currencyEn: String? = null,
    /** 中文名称*/
    val currencyZh: String? = null,
    /** 面额列表*/
    val items: List<CurrencyItem> = emptyList(),
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(currencyEn)
        out.writeString(currencyZh)
        out.writeTypedList(items)
    }

    companion object CREATOR : Parcelable.Creator<Currency> {
        /**
         * Constructor arguments are positional, so the two readString calls fill currencyEn and
         * then currencyZh. If the list reads back as null, items falls back to an empty list.
         */
        override fun createFromParcel(source: Parcel) = Currency(
            source.readString(),
            source.readString(),
            source.createTypedArrayList(CurrencyItem.CREATOR) ?: emptyList()
        )

        override fun newArray(size: Int) = arrayOfNulls<Currency?>(size)
    }
}
