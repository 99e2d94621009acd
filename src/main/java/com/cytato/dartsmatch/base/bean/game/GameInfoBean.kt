/*
 * Carries a game's ticket flag, resource package address and resource version, parcelled as int,
 * string, int.
 */
package com.cytato.dartsmatch.base.bean.game

import android.os.Parcel
import android.os.Parcelable

data class GameInfoBean(
    /** 是否需要开门票（0-否 1-是）*/
    val needTicket: Int = 0,
    /** 游戏资源包地址*/
    val resources: String? = null,
    /** 游戏资源包版本号*/
    var resourceVersion: Int = 0,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(needTicket)
        out.writeString(resources)
        out.writeInt(resourceVersion)
    }

    companion object CREATOR : Parcelable.Creator<GameInfoBean> {
        /**
         * Reads in the order writeToParcel writes; changing one side alone shifts every later
         * value.
         */
        override fun createFromParcel(source: Parcel) = GameInfoBean(source.readInt(), source.readString(), source.readInt())
        override fun newArray(size: Int) = arrayOfNulls<GameInfoBean?>(size)
    }
}
