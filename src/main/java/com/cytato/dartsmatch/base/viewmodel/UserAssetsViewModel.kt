package com.cytato.dartsmatch.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.UserAssetsStore

class UserAssetsViewModel : ViewModel() {

    val assetsLiveData: MutableLiveData<Any> by lazy {
        MutableLiveData()
    }

    val balanceLiveData: MutableLiveData<Any> by lazy {
        MutableLiveData()
    }

    val summaryLiveData: MutableLiveData<Any> by lazy {
        MutableLiveData()
    }

    /**
     * Keep this below the lazy declarations, whose delegates are unset before them. postValue
     * applies each value later on the main thread.
     */
    init {
        // 发布初始数据
        assetsLiveData.postValue(UserAssetsStore.getAssets())
        balanceLiveData.postValue(UserAssetsStore.getBalance())
        summaryLiveData.postValue(UserAssetsStore.getSummary())
    }

}
