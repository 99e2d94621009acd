/*
 * Sends the user to this app's Play listing after a 100 ms wait. It first tries the market URI
 * restricted to the Play Store package, then the https listing for any handler. When neither
 * resolves, the error string goes to ContentUtils.applyContentStyle.
 */
package com.cytato.dartsmatch.ui.user.fragment

import android.content.Intent
import androidx.core.net.toUri
import com.cytato.dartsmatch.R
import kotlinx.coroutines.delay
import unnamed.ContentUtils

/**
 * 打开应用商店评分页面
 */
internal suspend fun openStoreRatingTask(fragment: UserFragment) {
    delay(100)
    // 尝试打开 Google Play 商店
    val intent = Intent(Intent.ACTION_VIEW).apply {
        data = "market://details?id=${fragment.requireContext().packageName}".toUri()
        setPackage("com.android.vending")
    }
    // resolveActivity returns null when no installed activity matches the package-restricted
    // intent, which selects the web fallback; clearing the package there lets any app, such as a
    // browser, take the https link.
    if (intent.resolveActivity(fragment.requireActivity().packageManager) != null) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        fragment.startActivity(intent)
    } else {
        // 如果 Google Play 商店未安装，则尝试用网页链接打开
        intent.data =
            "https://play.google.com/store/apps/details?id=${fragment.requireContext().packageName}".toUri()
        intent.setPackage(null)
        if (intent.resolveActivity(fragment.requireActivity().packageManager) != null) {
            fragment.startActivity(intent)
        } else {
            // 没有可处理的应用时提示用户
            ContentUtils.applyContentStyle(fragment.getString(R.string.go_google_play_error_toast))
        }
    }
}
