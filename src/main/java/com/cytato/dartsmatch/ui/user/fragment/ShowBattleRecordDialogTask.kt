/*
 * Shows the battle record dialog after a 100 ms wait. The tag lookup in the child fragment manager
 * skips showing it when a fragment tagged "battleRecord" is already added.
 */
package com.cytato.dartsmatch.ui.user.fragment

import com.cytato.dartsmatch.ui.user.dialog.BattleRecordDialog
import kotlinx.coroutines.delay

/**
 * 显示战绩对话框
 */
internal suspend fun showBattleRecordDialogTask(fragment: UserFragment) {
    delay(100)
    val battleRecorderDialogTag = "battleRecord"
    val existingDialog = fragment.childFragmentManager.findFragmentByTag(battleRecorderDialogTag)
    if (existingDialog == null || !existingDialog.isAdded) {
        BattleRecordDialog.newInstance().show(fragment.childFragmentManager, battleRecorderDialogTag)
    }
}
