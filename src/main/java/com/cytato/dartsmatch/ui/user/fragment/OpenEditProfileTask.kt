/*
 * Opens the profile editing screen after a 100 ms wait.
 */
package com.cytato.dartsmatch.ui.user.fragment

import android.content.Intent
import com.cytato.dartsmatch.ui.user.activity.EditProfileActivity
import kotlinx.coroutines.delay

/**
 * 打开个人信息页面
 */
internal suspend fun openEditProfileTask(fragment: UserFragment) {
    delay(100)
    val context = fragment.requireContext()
    val intent = Intent(context, EditProfileActivity::class.java).apply {
        // CLEAR_TOP reuses an EditProfileActivity already in the task, finishing the activities
        // above it, instead of stacking a second copy.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
    }
    context.startActivity(intent)
}
