/*
 * Wraps a view's parent saved state together with a loading flag so both survive a state save and
 * restore.
 */
package com.cytato.dartsmatch.base.bean.state

import android.os.Parcel
import android.os.Parcelable
import android.view.View

class MyState(val superSavedState: Parcelable?, val loading: Boolean): View.BaseSavedState(superSavedState) {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The parent state is written as a nested Parcelable, then the flag; createFromParcel
        // reads them back in that order using MyState's class loader.
        dest.writeParcelable(superSavedState, flags)
        dest.writeInt(if(loading) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<MyState>{
        override fun createFromParcel(source: Parcel): MyState {
            val superState = source.readParcelable<Parcelable?>(MyState::class.java.classLoader)
            val loading = source.readInt() != 0
            return MyState(superState, loading)
        }

        override fun newArray(size: Int): Array<MyState?> {
            return arrayOfNulls(size)
        }

    }
}
