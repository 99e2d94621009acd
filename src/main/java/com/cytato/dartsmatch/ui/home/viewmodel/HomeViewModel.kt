/*
 * Exposes the home screen's actions as methods that each forward to one shared repository, passing
 * in the LiveData objects through which that repository reports results. The repository is created
 * lazily on first use and bound to viewModelScope, so its work lives only as long as this
 * ViewModel. Each action picks which event fields it hands over, so a result reaches only the
 * observers of those fields.
 */
package com.cytato.dartsmatch.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.cytato.dartsmatch.base.viewmodel.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData

import unnamed.GameDataRepository

class HomeViewModel : BaseViewModel() {

    val matchController by lazy { GameDataRepository(viewModelScope) }

    // === event ===
    val rewardEvent by lazy { UnPeekLiveData<Any>() }
    val inviteEvent by lazy { UnPeekLiveData<Any>() }
    val battleEvent by lazy { UnPeekLiveData<Any>() }
    val resultEvent by lazy { UnPeekLiveData<Any>() }
    val sessionEvent by lazy { UnPeekLiveData<Any>() }
    val rankEvent by lazy { UnPeekLiveData<Any>() }
    /**
     * Unlike the other fields, this is a plain MutableLiveData, so a new observer receives the
     * last value it held.
     */
    val messageLiveData by lazy { MutableLiveData<Any>() }
    val unlockEvent by lazy { UnPeekLiveData<Any>() }
    val lockEvent by lazy { UnPeekLiveData<Any>() }
    val cancelEvent by lazy { UnPeekLiveData<Any>() }
    val confirmEvent by lazy { UnPeekLiveData<Any>() }

    // 启动加载数据
    fun startLoading() {
        matchController.loadGameList(sessionEvent, rankEvent)
    }

    fun sendMessage() {
        matchController.loadReward(messageLiveData, 0)
    }

    fun startBattle() {
        matchController.loadTaskList(unlockEvent, lockEvent)
    }

    fun selectItem(index: Int) {
        matchController.loadTaskReward(index, cancelEvent, confirmEvent)
    }

    // Submit game result
    fun submitResult(score: Int, target: Int) {
        matchController.loadGameMatch(score, target,
            rewardEvent, inviteEvent, battleEvent, resultEvent)
    }
}
