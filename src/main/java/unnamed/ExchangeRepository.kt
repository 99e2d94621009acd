/*
 * Wraps the exchange API calls for a screen: each method hands launchRequest, from
 * ErrorMappingViewModel, a suspend call that fetches data and a handler that posts the answer into
 * LiveData the caller owns. The scope and the status LiveData given to the constructor go straight
 * to the superclass, and no state is kept here.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.cytato.dartsmatch.base.bean.exchange.ExchangeBean
import com.cytato.dartsmatch.base.bean.exchange.ExchangeCardBean
import com.cytato.dartsmatch.base.bean.exchange.ExchangeRecordBean
import com.cytato.dartsmatch.base.bean.upload.UploadFilesBean
import com.cytato.dartsmatch.base.result.ApiResult
import kotlinx.coroutines.CoroutineScope

/**
 * Gift cards, exchange orders, the payee QR code upload and the exchange records.
 */
class ExchangeRepository(coroutineScope: CoroutineScope, liveData: MutableLiveData<Any>?) :
    ErrorMappingViewModel(coroutineScope, liveData) {

    fun loadExchangeList(listLiveData: MutableLiveData<ExchangeCardBean>) {
        launchRequest(ExchangeGiftCardListFetch(), postExchangeCard(listLiveData))
    }

    fun loadExchangeRecords(page: Int, recordsLiveData: MutableLiveData<ExchangeRecordBean>) {
        // The page number is passed through unchanged, and each answer replaces the last value in
        // recordsLiveData.
        launchRequest({ getExchangeRecordList(page) }, { recordsLiveData.postValue(it) })
    }

    fun submitExchange(
        itemId: String,
        payee: String?,
        accountId: String,
        qrCode: String?,
        submitResultLiveData: MutableLiveData<ApiResult<ExchangeBean>>
    ) {
        launchRequest(
            { RequestGiftCardExchangeLambda(itemId, payee, accountId, qrCode) },
            { RequestExchangeResultLambda(it, submitResultLiveData) }
        )
    }

    /**
     * The uploaded paths go to progressLiveData; a failure goes to statusLiveData.
     */
    fun uploadFile(path: String, progressLiveData: MutableLiveData<UploadFilesBean>, statusLiveData: MutableLiveData<Any>) {
        // Only this method passes a third handler to launchRequest.
        launchRequest({ uploadQrCodeCoroutine(path) }, { progressLiveData.postValue(it) }, { statusLiveData.postValue(it) })
    }
}
