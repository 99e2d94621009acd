package com.cytato.dartsmatch.ui.luckydraw.viewmodel

import androidx.lifecycle.viewModelScope
import com.cytato.dartsmatch.base.viewmodel.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import unnamed.DrawManager

class LuckyDrawViewModel : BaseViewModel() {

    val drawManager: DrawManager by lazy { DrawManager(viewModelScope) }

    /**
     * UnPeekLiveData does not replay its last value to observers that subscribe later, so a
     * rotation will not fire these events again.
     */
    val startEvent: UnPeekLiveData<Any> by lazy { UnPeekLiveData<Any>() }

    val successEvent: UnPeekLiveData<Any> by lazy { UnPeekLiveData<Any>() }

    val failureEvent: UnPeekLiveData<Any> by lazy { UnPeekLiveData<Any>() }

    fun startDraw() {
        drawManager.startDraw(startEvent)
    }

    fun draw(prizeId: Int) {
        drawManager.draw(prizeId, successEvent, failureEvent)
    }

}
