package com.cytato.dartsmatch.ui.reward.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cytato.dartsmatch.base.viewmodel.BaseViewModel
import unnamed.RewardRepository

class RewardViewModel : BaseViewModel() {

    /**
     * Created on the first load or claim, with the view model's scope.
     */
    private val repository by lazy { RewardRepository(viewModelScope, liveData) }

    val firstLiveData: MutableLiveData<Any> by lazy { MutableLiveData<Any>() }

    val secondLiveData: MutableLiveData<Any> by lazy { MutableLiveData<Any>() }

    /**
     * Load all rewards settings
     */
    fun loadRewards() {
        // Results arrive on firstLiveData.
        repository.load(firstLiveData)
    }

    fun claimReward(rewardId: Int) {
        // Results arrive on secondLiveData.
        repository.claim(rewardId, secondLiveData)
    }
}
