package com.cytato.dartsmatch.base.bean.exchange

import android.os.Parcel
import android.os.Parcelable

/** 一个面额：兑换项 ID、所需金币、面值*/
data class CurrencyItem(
    val itemId: String? = null,
    val gold: Int = 0,
    val goldValue: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(itemId)
        out.writeInt(gold)
        out.writeString(goldValue)
    }

    companion object CREATOR : Parcelable.Creator<CurrencyItem> {
        override fun createFromParcel(source: Parcel) = CurrencyItem(source.readString(), source.readInt(), source.readString())

        override fun newArray(size: Int) = arrayOfNulls<CurrencyItem?>(size)
    }
}
