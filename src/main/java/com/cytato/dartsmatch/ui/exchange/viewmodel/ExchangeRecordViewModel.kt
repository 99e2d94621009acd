/*
 * Loads exchange records of a given kind through the repository into recordsLiveData, which
 * observers watch for the result.
 */
package com.cytato.dartsmatch.ui.exchange.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cytato.dartsmatch.base.bean.exchange.ExchangeRecordBean
import com.cytato.dartsmatch.base.viewmodel.BaseViewModel
import unnamed.ExchangeRepository

class ExchangeRecordViewModel : BaseViewModel() {

    private val repository by lazy { ExchangeRepository(viewModelScope, liveData) }
    val recordsLiveData: MutableLiveData<ExchangeRecordBean> by lazy { MutableLiveData<ExchangeRecordBean>() }
    /**
     * Holds the page argument of the latest loadPage call, and stays 0 until the first load.
     */
    internal var loadType = 0

    fun loadPage(kind: Int, page: Int) {
        repository.loadExchangeRecords(kind, recordsLiveData)
        loadType = page
    }
}
