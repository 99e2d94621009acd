/*
 * Holds the login result LiveData and passes each login call, with the credentials unchanged, to a
 * LoginRepository built on viewModelScope and the base class's liveData.
 */
package com.cytato.dartsmatch.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cytato.dartsmatch.base.bean.login.LoginBean
import com.cytato.dartsmatch.base.viewmodel.BaseViewModel
import unnamed.LoginRepository

class LoginViewModel : BaseViewModel() {

    /**
     * Created on first use and tied through viewModelScope to this ViewModel's lifetime.
     */
    val loginRepository: LoginRepository by lazy { LoginRepository(viewModelScope, liveData) }

    val loginResult by lazy { MutableLiveData<LoginBean>() }

    fun login(account: String, smsType: Int, password: String?, smsCode: String?, authCode: String?) {
        loginRepository.login(account, smsType, password, smsCode, authCode, loginResult)
    }

}
