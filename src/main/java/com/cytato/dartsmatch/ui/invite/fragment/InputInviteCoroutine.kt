/*
 * Handles a tap on InviteFragment's code-input button. launchInputInvite runs InputInviteCoroutine
 * in the fragment's lifecycleScope, so the work is tied to that fragment's lifecycle. The button's
 * selected state is the first gate. Logger.isActivated is the second: when set, the typed code is
 * submitted; when not, UnlockInviteDialog is shown.
 */
package com.cytato.dartsmatch.ui.invite.fragment

import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.cytato.dartsmatch.R
import com.cytato.dartsmatch.ui.invite.dialog.UnlockInviteDialog
import kotlinx.coroutines.delay
import unnamed.ContentUtils
import unnamed.Logger

/**
 * launchWhenResumed only runs the block while the fragment is at least RESUMED, and pauses it
 * otherwise. The returned Job is this function's result.
 */
fun launchInputInvite(fragment: InviteFragment, view: ImageView) =
    fragment.lifecycleScope.launchWhenResumed { InputInviteCoroutine(view, fragment) }

internal suspend fun InputInviteCoroutine(view: ImageView, fragment: InviteFragment) {
    // InviteFragment.updateButtonStates selects the button when Logger.isActivated or AppPrefs
    // isOpenInvite is true; otherwise only the invite_un_open text is passed on.
    if (view.isSelected) {
        delay(100)
        val parsed = Logger.isActivated
        if (parsed) {
            val hint = fragment.mViewModel.hintLiveData.value
            // hintLiveData holds the invite code posted by InviteFragment. When it is non-empty,
            // the button is only disabled and nothing is submitted.
            if (!hint.isNullOrEmpty()) {
                view.isEnabled = false
            } else {
                val input = fragment.mViewModel.inputCode
                if (input.isNotEmpty()) {
                    // InviteFragment's observers react to the outcome: inviteLiveData keeps the
                    // button disabled, errorLiveData re-enables it, and both clear the loading
                    // state.
                    fragment.setLoadingState()
                    view.isEnabled = false
                    fragment.mViewModel.submitInviteCode(fragment.mViewModel.inputCode)
                } else {
                    ContentUtils.applyContentStyle(fragment.getString(R.string.invite_input_empty))
                }
            }
        } else {
            // Any "unlockInvite" dialog that is already shown is dismissed first, so repeated taps
            // leave a single copy.
            val f = fragment.childFragmentManager.findFragmentByTag("unlockInvite")
            if (f != null && f.isAdded) {
                (f as? DialogFragment)?.dismiss()
            }

            val share = UnlockInviteDialog.newInstance()
            share.show(fragment.childFragmentManager, "unlockInvite")
        }
    } else {
        ContentUtils.applyContentStyle(fragment.getString(R.string.invite_un_open))
    }
}
