/*
 * Handles a tap on InviteFragment's share button. It uses the same gates as the input button: the
 * button must be selected, then after 100 ms Logger.isActivated is checked. When activated, the
 * text WebUrls.baseUrl plus Logger.inviteCode is shared with the invite_share_content text, and a
 * subtitle holding the code is added on every page except the link page. When not activated, it
 * replaces any shown "unlockInvite" dialog with a new UnlockInviteDialog.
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
import unnamed.WebUrls
import unnamed.shareText

/**
 * This runs under launchWhenResumed, so the coroutine is paused whenever the fragment drops below
 * RESUMED.
 */
fun launchShareInvite(fragment: InviteFragment, view: ImageView) =
    fragment.lifecycleScope.launchWhenResumed { ShareInviteCoroutine(view, fragment) }

internal suspend fun ShareInviteCoroutine(view: ImageView, fragment: InviteFragment) {
    if (view.isSelected) {
        delay(100)
        if (Logger.isActivated) {
            // Page 0 is the link page in InvitePageAdapter. The share button is only shown on
            // pages 0 and 1, so the else branch serves the code page.
            if (fragment.binding.mViewPager2.currentItem == 0) {
                fragment.requireContext().shareText(
                    fragment.requireContext(),
                    WebUrls.baseUrl + Logger.inviteCode,
                    fragment.getString(R.string.invite_share_content)
                )
            } else {
                fragment.requireContext().shareText(
                    fragment.requireContext(),
                    WebUrls.baseUrl + Logger.inviteCode,
                    fragment.getString(R.string.invite_share_content),
                    String.format(
                        fragment.getString(R.string.invite_share_sub_title),
                        Logger.inviteCode
                    )
                )
            }
        } else {
            // Any existing dialog under this tag is dismissed before a new one is shown, so
            // repeated taps leave a single dialog.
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
