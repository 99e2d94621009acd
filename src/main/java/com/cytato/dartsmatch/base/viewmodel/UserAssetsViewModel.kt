/*
 * Exposes the gem, point and coin counts as LiveData, each seeded from AppPrefs when the view
 * model is created.
 */
package com.cytato.dartsmatch.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.AppPrefs

class UserAssetsViewModel : ViewModel() {

    val gemCount: MutableLiveData<Int> by lazy {
        MutableLiveData()
    }

    val pointCount: MutableLiveData<Int> by lazy {
        MutableLiveData()
    }

    val coinCount: MutableLiveData<Int> by lazy {
        MutableLiveData()
    }

    /**
     * postValue hands the value to the main thread later, so reading a field right after
     * construction can still return null.
     */
    init {
        // 发布初始数据
        gemCount.postValue(AppPrefs.instance.getUserGoldNum())
        pointCount.postValue(AppPrefs.instance.getUserTrophyNum())
        coinCount.postValue(AppPrefs.instance.getUserTicketNum())
    }

}
