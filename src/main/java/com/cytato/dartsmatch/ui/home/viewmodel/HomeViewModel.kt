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

import com.cytato.dartsmatch.base.bean.game.GameListBean
import com.cytato.dartsmatch.base.bean.game.GameMatchBean
import com.cytato.dartsmatch.base.bean.reward.RewardBean
import com.cytato.dartsmatch.base.bean.task.TaskListBean
import com.cytato.dartsmatch.base.bean.task.TaskRewardBean
import com.cytato.dartsmatch.base.viewmodel.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData

import unnamed.GameDataRepository
import unnamed.ApiException

class HomeViewModel : BaseViewModel() {

    val matchController by lazy { GameDataRepository(viewModelScope, liveData) }

    // === event ===
    val gameMatchLiveData by lazy { UnPeekLiveData<GameMatchBean>() }
    val needUpdateLiveData by lazy { UnPeekLiveData<Int>() }
    val actionBattlesErrorLiveData by lazy { UnPeekLiveData<Boolean>() }
    val errorMessageLiveData by lazy { UnPeekLiveData<String>() }
    val gameListLiveData by lazy { UnPeekLiveData<GameListBean>() }
    val gameLoadErrorLiveData by lazy { UnPeekLiveData<ApiException>() }
    /**
     * Unlike the other fields, this is a plain MutableLiveData, so a new observer receives the
     * last value it held.
     */
    val rewardLiveData by lazy { MutableLiveData<RewardBean>() }
    val taskListLiveData by lazy { UnPeekLiveData<TaskListBean>() }
    val taskListFailLiveData by lazy { UnPeekLiveData<Unit>() }
    val taskRewardLiveData by lazy { UnPeekLiveData<TaskRewardBean?>() }
    val taskRewardFailLiveData by lazy { UnPeekLiveData<Unit>() }

    // 启动加载数据
    fun fetchGameInfo() {
        matchController.loadGameList(gameListLiveData, gameLoadErrorLiveData, 0)
    }

    fun fetchRewardInfo() {
        matchController.loadReward(rewardLiveData, 0)
    }

    fun fetchTaskList() {
        matchController.loadTaskList(taskListLiveData, taskListFailLiveData)
    }

    fun receiveTaskReward(index: Int) {
        matchController.loadTaskReward(index, taskRewardLiveData, taskRewardFailLiveData)
    }

    // Submit game result
    fun matchGame(score: Int, target: Int) {
        matchController.loadGameMatch(score, target,
            gameMatchLiveData, needUpdateLiveData, actionBattlesErrorLiveData, errorMessageLiveData)
    }
}
