/*
 * Handles a picker result for CreateAccountActivity. It refreshes the next button first, then for
 * a non-empty list shows the first item's cutPath, selects loadingAnimation and uploads that same
 * path.
 */
package com.cytato.dartsmatch.ui.login.activity

import com.cytato.dartsmatch.databinding.IncludeEditProfileBinding
import com.luck.picture.lib.entity.LocalMedia
import unnamed.loadUrlImage

// 头像选择监听器
class AvatarPickListener(
    private val activity: CreateAccountActivity,
    private val binding: IncludeEditProfileBinding
) : (List<LocalMedia>) -> Unit {
    override fun invoke(result: List<LocalMedia>) {
        activity.updateNextButton()
        if (result.isNotEmpty()) {
            binding.mUserIcon.loadUrlImage(result[0].cutPath)
            binding.loadingAnimation.isSelected = true
            activity.mViewModel.uploadAvatar(result[0].cutPath)
        }


    }
}
