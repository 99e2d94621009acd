/*
 * Holds one UnPeekLiveData per kind of cross-page message, covering rewards, dialogs, loading,
 * errors, dots, task lists, game info, refreshes, invites, battles, user changes, countdowns, rank
 * resets, network and install-referrer events. Nothing here posts values. Some pages post to a
 * field and others observe that same field, so every page involved must get this view model from
 * the same shared owner. Each field is built only on first access, under Kotlin's default
 * synchronized lazy.
 */
package com.cytato.dartsmatch.base.viewmodel

import androidx.lifecycle.ViewModel
import com.cytato.dartsmatch.base.bean.reward.RewardBean
import com.cytato.dartsmatch.base.bean.task.TaskListBean
import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * 描述：在多个页面之间共享的 UnPeekLiveData 容器
 */
class SharedViewModel : ViewModel() {

    /**
     * This generic channel is typed as Any, so the sender and its observers must agree on the real
     * payload type, and receivers must cast it.
     */
    val sharedLiveData: UnPeekLiveData<Any> by lazy {
        UnPeekLiveData()
    }

    init {
        // 创建后从未被读取
        lazy { UnPeekLiveData<Any>() }
    }

    val rewardLiveData: UnPeekLiveData<RewardBean> by lazy {
        UnPeekLiveData()
    }

    val dialogLiveData: UnPeekLiveData<Any> by lazy {
        UnPeekLiveData()
    }

    val loadingLiveData: UnPeekLiveData<Any> by lazy {
        UnPeekLiveData()
    }

    val errorLiveData: UnPeekLiveData<Any> by lazy {
        UnPeekLiveData()
    }

    /**
     * This dot flag and the treasure chest flag below are separate channels, so a post to one
     * never reaches observers of the other.
     */
    val luckyDrawDotLiveData: UnPeekLiveData<Boolean> by lazy {
        UnPeekLiveData()
    }

    val treasureChestDotLiveData: UnPeekLiveData<Boolean> by lazy {
        UnPeekLiveData()
    }

    init {
        // 创建后从未被读取
        lazy { UnPeekLiveData<Any>() }
    }

    val taskListLiveData: UnPeekLiveData<TaskListBean> by lazy {
        UnPeekLiveData()
    }

    /**
     * Unit-typed channels carry no data, so observers learn only that the event fired and a sender
     * posts Unit.
     */
    val gameInfoLiveData: UnPeekLiveData<Unit> by lazy {
        UnPeekLiveData()
    }

    init {
        // 创建后从未被读取
        lazy { UnPeekLiveData<Any>() }
    }

    /**
     * The Int payload here is passed through unchanged, and its meaning is set by whichever page
     * posts it.
     */
    val refreshLiveData: UnPeekLiveData<Int> by lazy {
        UnPeekLiveData()
    }

    val selectionLiveData: UnPeekLiveData<Unit> by lazy {
        UnPeekLiveData()
    }

    val eventLiveData: UnPeekLiveData<Unit> by lazy {
        UnPeekLiveData()
    }

    val updateLiveData: UnPeekLiveData<Any> by lazy {
        UnPeekLiveData()
    }

    val scoreLiveData: UnPeekLiveData<Any> by lazy {
        UnPeekLiveData()
    }

    val gameInfoRetryLiveData: UnPeekLiveData<Unit> by lazy {
        UnPeekLiveData()
    }

    /**
     * This Boolean channel is separate from the Any-typed loadingLiveData, so observers of one
     * never see values posted to the other.
     */
    val loadingState: UnPeekLiveData<Boolean> by lazy {
        UnPeekLiveData()
    }

    val reviewMode: UnPeekLiveData<Unit> by lazy {
        UnPeekLiveData()
    }

    val openInvite: UnPeekLiveData<Unit> by lazy {
        UnPeekLiveData()
    }

    val inviteFriend: UnPeekLiveData<Unit> by lazy {
        UnPeekLiveData()
    }

    val battle: UnPeekLiveData<Unit> by lazy {
        UnPeekLiveData()
    }

    val userInfoChangedEvent: UnPeekLiveData<Unit> by lazy {
        UnPeekLiveData()
    }

    val countdownLiveData: UnPeekLiveData<Int> by lazy {
        UnPeekLiveData()
    }

    val resetRankEvent: UnPeekLiveData<Unit> by lazy {
        UnPeekLiveData()
    }

    val networkChangedEvent: UnPeekLiveData<Unit> by lazy {
        UnPeekLiveData()
    }

    val installReferrerEvent: UnPeekLiveData<Unit> by lazy {
        UnPeekLiveData()
    }

}
