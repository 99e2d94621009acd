/*
 * Shows the about dialog after a 100 ms wait, unless a fragment tagged "about" is already added to
 * the child fragment manager.
 */
package com.cytato.dartsmatch.ui.user.fragment

import com.cytato.dartsmatch.ui.about.AboutDialog
import kotlinx.coroutines.delay

/**
 * 显示关于对话框
 */
internal suspend fun showAboutDialogTask(fragment: UserFragment) {
    delay(100)
    val aboutDialogTag = "about"
    val existingDialog = fragment.childFragmentManager.findFragmentByTag(aboutDialogTag)
    if (existingDialog == null || !existingDialog.isAdded) {
        AboutDialog.newInstance().show(fragment.childFragmentManager, aboutDialogTag)
    }
}
