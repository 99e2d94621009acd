/*
 * A single-action ViewModel: unlock() hands unlockEvent to a lazily created StoreViewModel, which
 * is bound to viewModelScope and also given the base liveData.
 */
package com.cytato.dartsmatch.ui.home.viewmodel

import androidx.lifecycle.viewModelScope

import com.cytato.dartsmatch.base.bean.game.UnlockRewardBattlesBean
import com.cytato.dartsmatch.base.viewmodel.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData

import unnamed.StoreViewModel

class UnlockRewardBattlesViewModel : BaseViewModel() {

    val rewardUseCase by lazy { StoreViewModel(viewModelScope, liveData) }

    // === event ===
    val unlockResultLiveData by lazy { UnPeekLiveData<UnlockRewardBattlesBean>() }

    fun unlockRewardBattles() {
        rewardUseCase.loadRewardList(unlockResultLiveData)
    }
}
