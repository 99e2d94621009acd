/*
 * Holds one gift card's data and passes it between Android components as a Parcelable.
 * writeToParcel writes fields in declaration order, with the currency list as a count followed by
 * each Currency's own parcel. CREATOR reads them back in that exact order, so both sides must
 * change together. currencyStrList picks English or Chinese currency names by system language.
 */
package com.cytato.dartsmatch.base.bean.exchange

import android.os.Parcel
import android.os.Parcelable
import unnamed.LanguageUtil

/**
 * 礼品卡信息
 */
data class GiftCard(
    /** 语言区域*/
    val area: String? = null,
    /** 礼品卡 ID*/
    val cardId: Int = 0,
    /** 创建时间*/
    val createTime: String? = null,
    /** 可支持的货币*/
    val currencies: List<Currency> = emptyList(),
    /** 单位*/
    val currency: String? = null,
    /** 图片路径*/
    val image: String? = null,
    /** 中文名称*/
    val name: String? = null,
    /** 中文备注（卡类型描述）*/
    val remarks: String? = null,
    /** 英文备注（卡类型描述）*/
    val remarksEn: String? = null,
    /** 状态*/
    val status: Int = 0,
) : Parcelable {

    /** 按系统语言返回货币名称列表（英文系统用英文名，否则用中文名）*/
    val currencyStrList: List<String> get() {
        val retList = mutableListOf<String>()
        val systemLanguage = LanguageUtil.getSystemLanguage()
        // Any language tag starting with "en" takes English names; every other value takes Chinese
        // ones.
        if (systemLanguage.startsWith("en")) {
            currencies.forEach { currency ->
                currency.currencyEn?.let {
                    // Currencies whose name in the chosen language is null are skipped, so three
                    // currencies with one null currencyEn give two names.
                    retList.add(it)
                }
            }
        } else {
            currencies.forEach { currency ->
                currency.currencyZh?.let {
                    retList.add(it)
                }
            }
        }

        return retList
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(area)
            writeInt(cardId)
            writeString(createTime)
            // The count goes first so the reader knows how many Currency entries follow; an empty
            // list writes just 0.
            writeInt(currencies.size)
            currencies.forEach { it.writeToParcel(this, flags) }
            writeString(currency)
            writeString(image)
            writeString(name)
            writeString(remarks)
            writeString(remarksEn)
            writeInt(status)
        }
    }

    companion object CREATOR : Parcelable.Creator<GiftCard> {
        override fun createFromParcel(source: Parcel) = source.run {
            // Arguments are positional and must match the write order, or values land silently in
            // the wrong fields.
            GiftCard(
                readString(),
                readInt(),
                readString(),
                readInt().let { size ->
                    ArrayList<Currency>(size).apply {
                        // Each Currency reads inline from the same parcel; a count of 0 leaves the
                        // list empty.
                        repeat(size) {
                            add(Currency.CREATOR.createFromParcel(source))
                        }
                    }
                },
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readInt()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<GiftCard?>(size)
    }
}
