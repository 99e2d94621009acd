/*
 * Exposes store reward and exchange actions to the UI. Each call is forwarded to a StoreViewModel,
 * passing the LiveData that should receive its results. Every LiveData is created lazily on first
 * access, so the first call that passes one creates it. Screens observe these fields rather than
 * reading return values.
 */
package com.cytato.dartsmatch.ui.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cytato.dartsmatch.base.bean.store.StoreExchangeBean
import com.cytato.dartsmatch.base.bean.store.StoreExchangeProduct
import com.cytato.dartsmatch.base.bean.store.StoreReward
import com.cytato.dartsmatch.base.bean.store.StoreRewardResult
import com.cytato.dartsmatch.base.viewmodel.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import unnamed.StoreViewModel

class MainViewModel : BaseViewModel(){
    /**
     * Built on first use with viewModelScope, which is cancelled when this ViewModel is cleared.
     */
    private val repository by lazy { StoreViewModel(viewModelScope,liveData) }

    /**
     * The second argument is always 0, so callers cannot choose it.
     */
    fun postCallback(callbackData:String) = repository.requestExchange(callbackData, 0)

    fun startLoading() = repository.loadStoreExchangeList(messageLiveData)

    fun loadPage(page:Int) = repository.requestExchangeResult(page,alertLiveData, closeLiveData)

    val refreshLiveData by lazy { MutableLiveData<List<StoreReward>>() }

    /**
     * An UnPeekLiveData does not replay its last value to observers that subscribe later.
     */
    val dataLiveData by lazy { UnPeekLiveData<StoreRewardResult>() }

    val stateLiveData by lazy { MutableLiveData<Int>() }

    val messageLiveData by lazy { MutableLiveData<List<StoreExchangeProduct>>() }

    val alertLiveData by lazy { UnPeekLiveData<StoreExchangeBean>() }

    val closeLiveData by lazy { UnPeekLiveData<Unit>() }

    fun refresh() = repository.loadStoreRewards(refreshLiveData)

    fun fetchData(type:Int,page:Int) = repository.requestRewardResult(type, page, dataLiveData, stateLiveData)
}
