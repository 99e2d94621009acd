/*
 * Keeps the invite screen's state as LiveData and passes each user action to InviteRepository,
 * handing it the LiveData that should receive the result. The init block seeds the hint, share
 * texts and enabled flag from AppPrefs and Logger with postValue, so observers get them on a later
 * main-thread pass, not at once. Fragments that take this model from the same parent share all of
 * this state.
 */
package com.cytato.dartsmatch.ui.invite.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cytato.dartsmatch.base.bean.invite.InviteRecordBean
import com.cytato.dartsmatch.base.bean.invite.InviteRewardsBean
import com.cytato.dartsmatch.base.bean.invite.UnlockInviteBean
import com.cytato.dartsmatch.base.viewmodel.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import unnamed.AppPrefs
import unnamed.InviteRepository
import unnamed.Logger

class InviteViewModel : BaseViewModel() {

    val shareTitleLiveData: MutableLiveData<Any?> by lazy { MutableLiveData() }
    val userLiveData: MutableLiveData<Any?> by lazy { MutableLiveData() }
    val shareLinkLiveData: MutableLiveData<Any?> by lazy { MutableLiveData() }
    val hintLiveData: MutableLiveData<String?> by lazy { MutableLiveData() }
    val enabledLiveData: MutableLiveData<Any?> by lazy { MutableLiveData() }

    /**
     * refreshEvent is an UnPeekLiveData, so an observer that registers later is not handed the
     * last refresh result, unlike the plain MutableLiveData fields.
     */
    val refreshEvent: UnPeekLiveData<UnlockInviteBean> by lazy { UnPeekLiveData() }
    val resultLiveData: MutableLiveData<InviteRewardsBean> by lazy { MutableLiveData() }
    val inviteLiveData: MutableLiveData<String?> by lazy { MutableLiveData() }
    val errorLiveData: MutableLiveData<Unit> by lazy { MutableLiveData() }
    val selectedLiveData: MutableLiveData<InviteRecordBean> by lazy { MutableLiveData() }

    /**
     * Built lazily, so the repository is created only when one of the action methods first calls
     * it.
     */
    private val repository: InviteRepository by lazy { InviteRepository(viewModelScope, liveData) }

    var selectedIndex: Int = 0
        private set

    var inputCode: String = ""

    init {
        hintLiveData.postValue(AppPrefs.instance.inviteFriendCode)
        shareTitleLiveData.postValue(AppPrefs.instance.inviteRewardGold)
        userLiveData.postValue(AppPrefs.instance.inviteRewardTicket)
        shareLinkLiveData.postValue(AppPrefs.instance.inviteFriend)
        enabledLiveData.postValue(Logger.isActivated)
    }

    fun loadInvite() {
        repository.loadInvite(resultLiveData)
    }

    fun refresh() {
        repository.refresh(refreshEvent)
    }

    fun selectItem(index: Int, itemViewType: Int) {
        repository.selectItem(index, selectedLiveData)
        // The repository gets index, while selectedIndex keeps itemViewType.
        selectedIndex = itemViewType
    }

    fun submitInviteCode(inviteCode: String) {
        // inviteLiveData is the stream InviteInputCodeFragment observes to clear, re-hint and
        // disable its input field.
        repository.submitInviteCode(inviteCode, inviteLiveData, errorLiveData)
    }

}
