/*
 * Shows the exchange record dialog after a 100 ms wait. It skips showing when a fragment tagged
 * "exchangeRecord" is already added to the child fragment manager, so repeated taps don't stack
 * copies.
 */
package com.cytato.dartsmatch.ui.user.fragment

import com.cytato.dartsmatch.ui.exchange.dialog.ExchangeRecordDialog
import kotlinx.coroutines.delay

/**
 * 显示兑换记录对话框
 */
internal suspend fun showExchangeRecordDialogTask(fragment: UserFragment) {
    delay(100)
    val exchangeRecordDialogTag = "exchangeRecord"
    val existingDialog = fragment.childFragmentManager.findFragmentByTag(exchangeRecordDialogTag)
    if (existingDialog == null || !existingDialog.isAdded) {
        ExchangeRecordDialog.newInstance().show(fragment.childFragmentManager, exchangeRecordDialogTag)
    }
}
