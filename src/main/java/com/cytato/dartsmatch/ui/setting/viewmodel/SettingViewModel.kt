package com.cytato.dartsmatch.ui.setting.viewmodel

import androidx.lifecycle.viewModelScope

import com.cytato.dartsmatch.base.viewmodel.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData

import unnamed.UserProfileViewModel

class SettingViewModel : BaseViewModel() {

    /**
     * Created lazily on first use and given viewModelScope, so its work is bound to this view
     * model's lifetime.
     */
    val repository by lazy { UserProfileViewModel(viewModelScope) }
    val userInfoResult: UnPeekLiveData<Any?> by lazy { UnPeekLiveData() }
    val avatarResult: UnPeekLiveData<Any?> by lazy { UnPeekLiveData() }
    val errorResult: UnPeekLiveData<Any?> by lazy { UnPeekLiveData() }
    val progressResult: UnPeekLiveData<Any?> by lazy { UnPeekLiveData() }

    /**
     * No return value; observers of userInfoResult and avatarResult receive the outcome.
     */
    fun updateUserInfo(userName: String, birthDay: String, gender: Int,avatar: String?) {
        repository.updateUserInfo(userName, birthDay, gender, avatar, userInfoResult,avatarResult)
    }

    /**
     * Failures arrive on errorResult and upload progress on progressResult.
     */
    fun uploadAvatar(path: String) {
        repository.uploadImages(path, errorResult, progressResult)
    }
}
