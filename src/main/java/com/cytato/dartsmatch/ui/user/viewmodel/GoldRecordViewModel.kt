package com.cytato.dartsmatch.ui.user.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cytato.dartsmatch.base.bean.user.GoldRecordBean
import com.cytato.dartsmatch.base.viewmodel.BaseViewModel
import unnamed.RecordRepository

class GoldRecordViewModel : BaseViewModel() {
    /**
     * Lazily built around viewModelScope and this ViewModel's liveData, tying the repository to
     * the ViewModel's lifetime.
     */
    private val goldRepository by lazy {
        RecordRepository(viewModelScope, liveData)
    }
    private val mLiveDataGold by lazy {
        MutableLiveData<GoldRecordBean>()
    }

    /**
     * Zero until the first load. Only loadGoldRecords can change it.
     */
    var selectedTab = 0
        private set

    val goldLiveData: MutableLiveData<GoldRecordBean> get() = mLiveDataGold

    /**
     * Records tabPosition right after starting the fetch, even if that fetch later fails.
     */
    fun loadGoldRecords(type: Int, tabPosition: Int) {
        goldRepository.fetchGoldRecords(type, mLiveDataGold)
        this@GoldRecordViewModel.selectedTab = tabPosition
    }

}
