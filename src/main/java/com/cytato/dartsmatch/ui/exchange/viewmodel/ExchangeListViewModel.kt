/*
 * Exposes the exchange card list to the UI: loadList asks the repository to fetch it, and the
 * result arrives in listLiveData for observers to read.
 */
package com.cytato.dartsmatch.ui.exchange.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cytato.dartsmatch.base.bean.exchange.ExchangeCardBean
import com.cytato.dartsmatch.base.viewmodel.BaseViewModel
import unnamed.ExchangeRepository

class ExchangeListViewModel : BaseViewModel() {

    private val repository by lazy { ExchangeRepository(viewModelScope, liveData) }
    val listLiveData: MutableLiveData<ExchangeCardBean> by lazy { MutableLiveData<ExchangeCardBean>() }

    fun loadList() { repository.loadExchangeList(listLiveData) }
}
