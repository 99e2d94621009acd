/*
 * Exposes lucky-draw outcomes as three UnPeekLiveData events and hands the work to a lazily
 * created DrawManager running in viewModelScope. startDraw is given only startEvent, while
 * draw(prizeId) is given successEvent and failureEvent, so starting a draw has no failure event
 * here.
 */
package com.cytato.dartsmatch.ui.luckydraw.viewmodel

import androidx.lifecycle.viewModelScope
import com.cytato.dartsmatch.base.viewmodel.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.cytato.dartsmatch.base.bean.luckydraw.LuckyDrawInfoBean
import com.cytato.dartsmatch.base.bean.luckydraw.LuckyDrawRewardBean
import unnamed.ApiException
import unnamed.DrawManager

class LuckyDrawViewModel : BaseViewModel() {

    val drawManager: DrawManager by lazy { DrawManager(viewModelScope) }

    val startEvent: UnPeekLiveData<LuckyDrawInfoBean> by lazy { UnPeekLiveData<LuckyDrawInfoBean>() }

    val successEvent: UnPeekLiveData<LuckyDrawRewardBean> by lazy { UnPeekLiveData<LuckyDrawRewardBean>() }

    val failureEvent: UnPeekLiveData<ApiException> by lazy { UnPeekLiveData<ApiException>() }

    fun startDraw() {
        drawManager.startDraw(startEvent)
    }

    fun draw(prizeId: Int) {
        drawManager.draw(prizeId, successEvent, failureEvent)
    }

}
