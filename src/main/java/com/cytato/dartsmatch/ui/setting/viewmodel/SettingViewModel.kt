/*
 * Forwards profile edits and avatar uploads from the settings screen to a lazily created
 * UserProfileViewModel, which reports back through the UnPeekLiveData fields below. Callers
 * observe those fields instead of reading return values.
 */
package com.cytato.dartsmatch.ui.setting.viewmodel

import androidx.lifecycle.viewModelScope

import com.cytato.dartsmatch.base.bean.upload.UploadFilesBean
import com.cytato.dartsmatch.base.viewmodel.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData

import unnamed.ApiException
import unnamed.UserProfileViewModel

class SettingViewModel : BaseViewModel() {

    /**
     * Built on first access from viewModelScope, so coroutines it starts there are cancelled when
     * this view model is cleared.
     */
    val repository by lazy { UserProfileViewModel(viewModelScope, liveData) }
    val userInfoResult: UnPeekLiveData<Unit> by lazy { UnPeekLiveData() }
    val avatarResult: UnPeekLiveData<ApiException> by lazy { UnPeekLiveData() }
    val errorResult: UnPeekLiveData<UploadFilesBean> by lazy { UnPeekLiveData() }
    val progressResult: UnPeekLiveData<ApiException> by lazy { UnPeekLiveData() }

    fun updateUserInfo(userName: String, birthDay: String, gender: Int,avatar: String?) {
        // userInfoResult carries only Unit, so it can signal completion but no data. avatarResult
        // is typed to carry an ApiException.
        repository.updateUserInfo(userName, birthDay, gender, avatar, userInfoResult,avatarResult)
    }

    /**
     * The uploaded paths arrive on errorResult and a failure on progressResult.
     */
    fun uploadAvatar(path: String) {
        repository.uploadImages(path, errorResult, progressResult)
    }
}
