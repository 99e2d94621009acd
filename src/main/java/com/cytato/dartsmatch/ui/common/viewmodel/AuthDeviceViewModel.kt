/*
 * Passes authenticate calls and their three callbacks straight to an AuthManager, which is built
 * on first use with this view model's viewModelScope.
 */
package com.cytato.dartsmatch.ui.common.viewmodel

import androidx.lifecycle.viewModelScope
import com.cytato.dartsmatch.base.bean.login.LoginBean
import com.cytato.dartsmatch.base.viewmodel.BaseViewModel
import unnamed.AuthManager

class AuthDeviceViewModel: BaseViewModel() {
    private val authManager by lazy { AuthManager(viewModelScope) }

    fun authenticate(callBack: (LoginBean?) -> Unit, maintenance: () -> Unit, finishCallback: () -> Unit) {
        authManager.authenticate(callBack, maintenance, finishCallback)
    }
}
