/*
 * Exposes treasure chest state as observable LiveData and passes open and claim actions to a
 * TreasureChestInteractor. The interactor is built with viewModelScope and the base class
 * liveData, so its work is tied to this ViewModel.
 */
package com.cytato.dartsmatch.ui.treasurechest.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cytato.dartsmatch.base.bean.chest.TreasureChestBean
import com.cytato.dartsmatch.base.bean.chest.TreasureChestRewardBean
import com.cytato.dartsmatch.base.viewmodel.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import unnamed.TreasureChestInteractor

class TreasureChestViewModel : BaseViewModel() {

    /**
     * Lazy, so the interactor is only built when it is first read, at the latest by openChest or
     * claimReward.
     */
    val interactor by lazy {
        TreasureChestInteractor(viewModelScope, liveData)
    }

    val endTime = MutableLiveData<Long>()

    val chestLiveData by lazy {
        UnPeekLiveData<TreasureChestBean>()
    }

    val rewardLiveData by lazy {
        UnPeekLiveData<Any>()
    }

    val dismissLiveData by lazy {
        UnPeekLiveData<TreasureChestRewardBean>()
    }

    fun openChest() {
        interactor.openChest(chestLiveData)
    }

    fun claimReward() {
        interactor.claimReward(dismissLiveData, chestLiveData)
    }
}
