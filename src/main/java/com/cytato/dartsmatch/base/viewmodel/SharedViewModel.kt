package com.cytato.dartsmatch.base.viewmodel

import androidx.lifecycle.ViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * 描述：在多个页面之间共享的 UnPeekLiveData 容器
 */
class SharedViewModel : ViewModel() {

    /**
     * Each holder is built on first access, once per SharedViewModel instance. Pages share a
     * holder only when they obtain this ViewModel from the same owner, such as the hosting
     * activity. Holders never read cost nothing.
     */
    val sharedLiveData: UnPeekLiveData<Any> by lazy {
        UnPeekLiveData()
    }

    init {
        // 创建后从未被读取
        lazy { UnPeekLiveData<Any>() }
    }

    /**
     * All holders are typed Any, so senders may post any value and observers must check the type
     * of what they receive.
     */
    val toastLiveData: UnPeekLiveData<Any> by lazy {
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

    val resultLiveData: UnPeekLiveData<Any> by lazy {
        UnPeekLiveData()
    }

    val statusLiveData: UnPeekLiveData<Any> by lazy {
        UnPeekLiveData()
    }

    init {
        // 创建后从未被读取
        lazy { UnPeekLiveData<Any>() }
    }

    val messageLiveData: UnPeekLiveData<Any> by lazy {
        UnPeekLiveData()
    }

    val navigationLiveData: UnPeekLiveData<Any> by lazy {
        UnPeekLiveData()
    }

    init {
        // 创建后从未被读取
        lazy { UnPeekLiveData<Any>() }
    }

    val refreshLiveData: UnPeekLiveData<Any> by lazy {
        UnPeekLiveData()
    }

    val selectionLiveData: UnPeekLiveData<Any> by lazy {
        UnPeekLiveData()
    }

    val eventLiveData: UnPeekLiveData<Any> by lazy {
        UnPeekLiveData()
    }

    val updateLiveData: UnPeekLiveData<Any> by lazy {
        UnPeekLiveData()
    }

    val scoreLiveData: UnPeekLiveData<Any> by lazy {
        UnPeekLiveData()
    }

    val playerLiveData: UnPeekLiveData<Any> by lazy {
        UnPeekLiveData()
    }

    val matchLiveData: UnPeekLiveData<Any> by lazy {
        UnPeekLiveData()
    }

    val resetLiveData: UnPeekLiveData<Any> by lazy {
        UnPeekLiveData()
    }

    val pageLiveData: UnPeekLiveData<Any> by lazy {
        UnPeekLiveData()
    }

    val historyLiveData: UnPeekLiveData<Any> by lazy {
        UnPeekLiveData()
    }

    val stateLiveData: UnPeekLiveData<Any> by lazy {
        UnPeekLiveData()
    }

    val dataLiveData: UnPeekLiveData<Any> by lazy {
        UnPeekLiveData()
    }

    val actionLiveData: UnPeekLiveData<Any> by lazy {
        UnPeekLiveData()
    }

}
