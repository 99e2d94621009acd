/*
 * Parcelable denomination that travels inside Currency's typed list. writeToParcel writes gold as
 * an int, then goldValue, then itemId. createFromParcel reads them back in that order, so a new
 * field must be added to both at the same position.
 */
package com.cytato.dartsmatch.base.bean.exchange

import android.os.Parcel
import android.os.Parcelable

/**
 * 面额：所需金币、面值与商品Id
 */
data class CurrencyItem(
    /** 所需金币*/
    val gold: Int = 0,
    /** 面值*/
    val goldValue: String? = null,
    /** 商品Id*/
    val itemId: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(gold)
        out.writeString(goldValue)
        out.writeString(itemId)
    }

    companion object CREATOR : Parcelable.Creator<CurrencyItem> {
        /**
         * The reads map onto gold, goldValue and itemId in constructor order.
         */
        override fun createFromParcel(source: Parcel) =
            CurrencyItem(source.readInt(), source.readString(), source.readString())

        override fun newArray(size: Int) = arrayOfNulls<CurrencyItem?>(size)
    }
}
