/*
 * Carries a trophy total, a refresh flag and a list of medal entries, and flattens them into a
 * Parcel. writeToParcel and createFromParcel must use the same order: flag, total, list size, then
 * each entry's fields inline.
 */
package com.cytato.dartsmatch.base.bean.reward

import android.os.Parcel
import android.os.Parcelable

/**
 *@description 奖杯 BEAN
 */
data class RewardBean(var isRefresh: Boolean = false,
                      var totalTrophy: Int = 0, var medalList: MutableList<RewardInfoBean> = mutableListOf()
                      ): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if(isRefresh) 1 else 0)
        dest.writeInt(totalTrophy)
        // Size goes first so the reader knows how many entries follow; two medals give 3 + 2×5 =
        // 13 ints, an empty list just 3.
        dest.writeInt(medalList.size)
        for(bean in medalList){
            bean.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR: Parcelable.Creator<RewardBean>{
        override fun createFromParcel(source: Parcel): RewardBean {
            val isRefresh = source.readInt() != 0
            val totalTrophy = source.readInt()
            val len = source.readInt()
            val list = ArrayList<RewardInfoBean>(len)
            for (i in 0..<len){
                val bean = RewardInfoBean.CREATOR.createFromParcel(source)
                list.add(bean)
            }
            return RewardBean(isRefresh, totalTrophy, list)
        }

        override fun newArray(size: Int): Array<out RewardBean?> {
            return arrayOfNulls(size)
        }
    }
}
