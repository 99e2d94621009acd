/*
 * Builds a RankLoader on first use from the view model's coroutine scope and the base class's
 * liveData. loadRank passes each request type to that loader together with rankLiveData, which is
 * the LiveData the rank screen reads.
 */
package com.cytato.dartsmatch.ui.rank.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cytato.dartsmatch.base.bean.rank.LeaderboardBean
import com.cytato.dartsmatch.base.viewmodel.BaseViewModel
import unnamed.RankLoader

/**
 * 排行榜ViewModel
 */
class RankViewModel : BaseViewModel() {
    val rankLoader by lazy { RankLoader(viewModelScope, liveData) }
    
    // LiveData定义
    val rankLiveData by lazy { MutableLiveData<LeaderboardBean>() }

    init {
        // 仅创建延迟对象，之后未被使用
        lazy { MutableLiveData<Any?>() }
        lazy { MutableLiveData<Any?>() }
    }

    // 获取Rank排行榜数据
    fun loadRank(type: Int) {
        rankLoader.requestRank(type, rankLiveData)
    }
}
