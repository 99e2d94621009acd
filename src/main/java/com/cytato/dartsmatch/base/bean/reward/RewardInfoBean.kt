/*
 * Holds one medal entry's grade, condition, gold and ticket rewards and earned state, and writes
 * them to a Parcel as five ints. RewardBean writes and reads these entries inline with no marker,
 * so the field order here also fixes its layout.
 */
package com.cytato.dartsmatch.base.bean.reward

import android.os.Parcel
import android.os.Parcelable

data class RewardInfoBean(val grade: Int = 0, val medalCondition: Int = 0
                        , val rewardGold: Int = 0, val rewardTicket: Int = 0, var medalState: Boolean = false)
    : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(grade)
        dest.writeInt(medalCondition)
        dest.writeInt(rewardGold)
        dest.writeInt(rewardTicket)
        // The Boolean is stored as 1 or 0; reading treats any nonzero value as true.
        dest.writeInt(if(medalState) 1 else 0)
    }

    companion object CREATOR: Parcelable.Creator<RewardInfoBean>{
        override fun createFromParcel(source: Parcel): RewardInfoBean {
            val grade = source.readInt()
            val medalCondition = source.readInt()
            val rewardGold = source.readInt()
            val rewardTicket = source.readInt()
            val medalState = source.readInt() != 0
            return RewardInfoBean(grade, medalCondition, rewardGold, rewardTicket, medalState)
        }

        override fun newArray(size: Int): Array<out RewardInfoBean?> {
            return arrayOfNulls(size)
        }

    }
}
