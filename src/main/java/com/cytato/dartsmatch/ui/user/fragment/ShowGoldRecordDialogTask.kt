/*
 * Shows the gold record dialog after a 100 ms wait. It skips showing when a fragment tagged
 * "goldRecord" is already added to the child fragment manager.
 */
package com.cytato.dartsmatch.ui.user.fragment

import com.cytato.dartsmatch.ui.user.dialog.GoldRecordDialog
import kotlinx.coroutines.delay

/**
 * 显示金币记录对话框
 */
internal suspend fun showGoldRecordDialogTask(fragment: UserFragment) {
    delay(100)
    val exchangeRecordDialogTag = "goldRecord"
    val existingDialog = fragment.childFragmentManager.findFragmentByTag(exchangeRecordDialogTag)
    if (existingDialog == null || !existingDialog.isAdded) {
        GoldRecordDialog.newInstance().show(fragment.childFragmentManager, exchangeRecordDialogTag)
    }
}
