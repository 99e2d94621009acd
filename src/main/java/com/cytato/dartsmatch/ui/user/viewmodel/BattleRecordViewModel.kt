/*
 * Holds the battle-record screen state. loadBattleRecords asks a RecordRepository, built lazily on
 * viewModelScope and the base liveData, to fill battleLiveData for the given type, and stores the
 * tab position passed in.
 */
package com.cytato.dartsmatch.ui.user.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cytato.dartsmatch.base.bean.user.BattleRecordBean
import com.cytato.dartsmatch.base.viewmodel.BaseViewModel
import unnamed.RecordRepository

class BattleRecordViewModel : BaseViewModel() {

    private val battleRepository by lazy {
        RecordRepository(viewModelScope, liveData)
    }

    private val mLiveDataBattle by lazy {
        MutableLiveData<BattleRecordBean>()
    }

    /**
     * Starts at 0 and is changed only by loadBattleRecords, which sets it right after starting the
     * fetch.
     */
    var selectedTab = 0
        private set

    val battleLiveData: MutableLiveData<BattleRecordBean> get() = mLiveDataBattle


    fun loadBattleRecords(type: Int, tabPosition: Int) {
        battleRepository.fetchBattleRecords(type, mLiveDataBattle)
        this@BattleRecordViewModel.selectedTab=tabPosition
    }

}
