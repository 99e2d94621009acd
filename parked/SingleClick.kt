package com.cytato.dartsmatch.util

import android.app.Activity
import android.view.View
import unnamed.AdUtils
import unnamed.SoundManager

/**
 * A click that takes effect at most once per interval and runs its action after a rewarded ad:
 * onLoadingStart when the ad is asked for, onLoadingDone once it is shown or found missing, the
 * action when the reward is earned, onClose when the ad closes.
 */
abstract class SingleClick(private val intervalMs: Int, private val action: () -> Unit) : View.OnClickListener {

    private var lastClickTime = 0L

    open fun onLoadingStart() {}

    open fun onLoadingDone() {}

    open fun onClose() {}

    override fun onClick(view: View) {
        SoundManager.instance.playSound()
        val now = System.currentTimeMillis()
        if (now - lastClickTime <= intervalMs) {
            return
        }
        lastClickTime = now
        // Disabled until the reward result or the ad's end enables it again.
        view.isEnabled = false
        onLoadingStart()
        AdUtils.showInterstitialAd(view.context as Activity, { onLoadingDone() }, { action() }, { onClose() })
    }
}
