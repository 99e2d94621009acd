/*
 * Exposes reward loading and claiming to the UI. Each call hands the matching LiveData to the
 * repository, which posts the reward list to firstLiveData and claim results to secondLiveData.
 */
package com.cytato.dartsmatch.ui.reward.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cytato.dartsmatch.base.bean.reward.RewardBean
import com.cytato.dartsmatch.base.viewmodel.BaseViewModel
import unnamed.RewardRepository

class RewardViewModel : BaseViewModel() {

    /**
     * The repository is created on first use and bound to this ViewModel's scope, so its work
     * stops when the ViewModel is cleared.
     */
    private val repository by lazy { RewardRepository(viewModelScope, liveData) }

    val firstLiveData: MutableLiveData<RewardBean> by lazy { MutableLiveData<RewardBean>() }

    val secondLiveData: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    /**
     * Load all rewards settings
     */
    fun requestRewards() {
        repository.load(firstLiveData)
    }

    fun receiveReward(rewardId: Int) {
        repository.claim(rewardId, secondLiveData)
    }
}
