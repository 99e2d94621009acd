package com.cytato.dartsmatch.ui.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cytato.dartsmatch.base.viewmodel.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import unnamed.StoreViewModel

class MainViewModel : BaseViewModel(){
    /**
     * Built on first use. It is handed viewModelScope and liveData, and each call below passes in
     * the LiveData it reports to.
     */
    private val repository by lazy { StoreViewModel(viewModelScope,liveData) }

    fun postCallback(callbackData:String) = repository.requestExchange(callbackData)

    fun startLoading() = repository.loadStoreExchangeList(messageLiveData)

    fun loadPage(page:Int) = repository.requestExchangeResult(page,alertLiveData, closeLiveData)

    val refreshLiveData by lazy { MutableLiveData<Any>() }

    val dataLiveData by lazy { UnPeekLiveData<Any>() }

    val stateLiveData by lazy { MutableLiveData<Any>() }

    val messageLiveData by lazy { MutableLiveData<Any>() }

    /**
     * UnPeekLiveData is used for one-shot events such as alerts and close requests, so an observer
     * that attaches later does not receive an old event again.
     */
    val alertLiveData by lazy { UnPeekLiveData<Any>() }

    val closeLiveData by lazy { UnPeekLiveData<Any>() }

    fun refresh() = repository.loadStoreRewards(refreshLiveData)

    fun fetchData(type:Int,page:Int) = repository.requestRewardResult(type, page, dataLiveData, stateLiveData)
}
