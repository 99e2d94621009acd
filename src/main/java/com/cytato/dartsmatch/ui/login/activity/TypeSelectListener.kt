/*
 * Plays a sound, then shows the label, stores the position and rechecks the button. That order
 * matters because updateNextButton reads selectedPosition.
 */
package com.cytato.dartsmatch.ui.login.activity

import unnamed.SoundManager

// 类型选择监听器
class TypeSelectListener(private val activity: CreateAccountActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        SoundManager.instance.playSound()
        activity.updateTypeLabel(position)
        activity.selectedPosition = position
        activity.updateNextButton()
    }
}
