/*
 * Drives an exchange form. submitOrder sends the order through the repository, and the result
 * lands in submitResultLiveData. upload sends a file, and the repository reports on it through
 * progressLiveData and statusLiveData. Each live data is created on first access.
 */
package com.cytato.dartsmatch.ui.exchange.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cytato.dartsmatch.base.bean.exchange.ExchangeBean
import com.cytato.dartsmatch.base.bean.upload.UploadFilesBean
import com.cytato.dartsmatch.base.result.ApiResult
import com.cytato.dartsmatch.base.viewmodel.BaseViewModel
import unnamed.ExchangeRepository

class ExchangeViewModel : BaseViewModel() {

    private val repository by lazy { ExchangeRepository(viewModelScope, liveData) }
    val submitResultLiveData by lazy { MutableLiveData<ApiResult<ExchangeBean>>() }
    val progressLiveData by lazy { MutableLiveData<UploadFilesBean>() }
    val statusLiveData by lazy { MutableLiveData<Any>() }

    /**
     * sku and remark may be null, while itemId and accountId are passed through unchanged.
     */
    fun submitOrder(itemId: String, sku: String?, accountId: String, remark: String?) {
        repository.submitExchange(itemId, sku, accountId, remark, submitResultLiveData)
    }

    fun upload(path: String) {
        repository.uploadFile(path, progressLiveData, statusLiveData)
    }
}
