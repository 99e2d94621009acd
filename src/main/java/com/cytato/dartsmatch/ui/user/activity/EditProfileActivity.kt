/*
 * Lets the user edit name, birthday, gender and avatar, and submits them through SettingViewModel.
 * Picking an image starts an avatar upload at once, and the returned path is kept only after Glide
 * can load it. The selected state of loadingAnimation acts as the in-progress flag that blocks
 * saving meanwhile. Saving hides the button, disables the form and sends the current field values
 * with avatarPath, which stays null unless a new upload finished. A success result closes the
 * screen, while a failure restores the form for another try. settingViewModel is lateinit, so
 * initPreData must run before initListeners or any click.
 */
package com.cytato.dartsmatch.ui.user.activity

import android.app.DatePickerDialog
import android.graphics.Bitmap
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.cytato.dartsmatch.R
import com.cytato.dartsmatch.app.App
import com.cytato.dartsmatch.base.activity.CustomActivity
import com.cytato.dartsmatch.base.bean.upload.UploadFilesBean
import com.cytato.dartsmatch.databinding.ActivityEditProfileBinding
import com.cytato.dartsmatch.ui.setting.viewmodel.SettingViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.luck.picture.lib.entity.LocalMedia
import unnamed.ActivityBindingDelegate
import unnamed.ApiException
import unnamed.LogUtil
import unnamed.Logger
import unnamed.PictureSelectorHelper
import unnamed.SelectGenderDialog
import unnamed.SoundManager
import unnamed.hide
import unnamed.immersiveStatusBar
import unnamed.loadUrlImage
import unnamed.show
import unnamed.ContentUtils

class EditProfileActivity : CustomActivity() {
    private val binding by ActivityBindingDelegate(ActivityEditProfileBinding::class.java, this)
    private lateinit var settingViewModel: SettingViewModel
    private var avatarChanged = false
    /**
     * Server path of the last upload that Glide loaded; null means save sends no new avatar.
     */
    private var avatarPath: String? = null
    private var avatarBitmap: Bitmap? = null
    /**
     * Current gender code, seeded from Logger.gender and replaced by the dialog choice;
     * setGenderText maps the codes to labels.
     */
    private var gender: Int = Logger.gender

    override fun initData(savedInstanceState: Bundle?) {
        initView()
        bindClickListeners()
    }

    override fun initImmersionBar() {
        immersiveStatusBar()
    }

    override fun initPreData() {
        settingViewModel = getViewModel(SettingViewModel::class.java)
    }

    override fun initListeners() {
        // Each observer routes one SettingViewModel LiveData to a handler: errorResult to uploaded
        // files, progressResult to upload errors, userInfoResult to a finished save and
        // avatarResult to a failed save.
        settingViewModel.errorResult.observe(this) { uploadFilesBean ->
            onAvatarUploaded(uploadFilesBean)
        }
        settingViewModel.progressResult.observe(this) { throwable ->
            onAvatarError(throwable)
        }
        settingViewModel.userInfoResult.observe(this) { user ->
            onUpdateSuccess(user)
        }
        settingViewModel.avatarResult.observe(this) { user ->
            onUpdateFailed(user)
        }
    }

    private fun initView() {
        window.decorView.background = ContextCompat.getDrawable(this, R.drawable.bg_home)
        binding.apply {
            // countdownStart becomes the top padding only when it is non-null; otherwise the
            // layout padding stays.
            App.getInstance().countdownStart?.let {
                root.setPadding(0, it, 0, 0)
            }
            val instance = Logger
            instance.getAvatarUrl()?.let { avatar: String ->
                mEditProfile.mUserIcon.loadUrlImage(avatar)
            }
            mEditProfile.mNameEt.setText(instance.getUserName())
            mEditProfile.titleText.text = instance.birthday
            setGenderText(gender)
        }
    }

    private fun bindClickListeners() {
        binding.apply {
            // A click on avatarImage closes the screen without saving.
            avatarImage.setOnClickListener {
                finish()
            }
            mEditProfile.apply {
                titleText.setOnClickListener {
                    val date: String? = Logger.birthday
                    // Reads the stored birthday by position: 1995-07-23 gives year 1995, month 07
                    // becomes 6 because DatePickerDialog months start at 0, and day 23. Any
                    // missing or non-numeric part falls back to 2000, January (0) or day 1.
                    val year = date?.take(4)?.toIntOrNull() ?: 2000
                    val month = date?.drop(5)?.take(2)?.toIntOrNull()?.let { it - 1 } ?: 0
                    val day = date?.drop(8)?.take(2)?.toIntOrNull() ?: 1
                    DatePickerDialog(
                        this@EditProfileActivity,
                        { _, selectedYear, selectedMonth, selectedDay ->
                            titleText.text = String.format(
                                "%04d-%02d-%02d",
                                selectedYear,
                                selectedMonth + 1,
                                selectedDay
                            )
                        },
                        year,
                        month,
                        day
                    ).show()
                }

                avatarFrame.setOnClickListener {
                    PictureSelectorHelper.openAvatarSelector(this@EditProfileActivity) { it: List<LocalMedia> ->
                        if (it.isNotEmpty()) {
                            mUserIcon.loadUrlImage(it[0].cutPath)
                            avatarChanged = true
                            // Cleared so that only this new upload's path can be sent; if the
                            // upload fails, save sends null.
                            avatarPath = null
                            // selected while the avatar upload is in progress
                            loadingAnimation.isSelected = true
                            settingViewModel.uploadAvatar(it[0].cutPath)
                        }
                    }
                }

                labelText.setOnClickListener {
                    // The callback plays a sound, relabels the row and stores the new code, which
                    // save sends.
                    SelectGenderDialog.newInstance(this@EditProfileActivity, gender) {
                        SoundManager.instance.playSound()
                        setGenderText(it)
                        gender = it
                    }.showPopup()
                }
            }
            mSaveTv.setOnClickListener {
                //save profile
                if (mEditProfile.loadingAnimation.isSelected) {
                    ContentUtils.applyContentStyle(getString(R.string.wait_loading))
                    return@setOnClickListener
                }
                // Hiding the button and disabling the form prevent a second submit and further
                // edits until a save result arrives.
                mSaveTv.hide()
                mLottieLoadingView.show()
                setFormEnabled(false)
                settingViewModel.updateUserInfo(
                    mEditProfile.mNameEt.text.toString(),
                    mEditProfile.titleText.text.toString(),
                    gender,
                    avatarPath
                )
            }
        }
    }

    private fun setGenderText(gender: Int) {
        // Codes 0, 1 and 2 map to male, female and others; any other value, such as an unset code,
        // shows --.
        val text = when (gender) {
            0 -> {
                getString(R.string.gender_male)
            }

            1 -> {
                getString(R.string.gender_female)
            }

            2 -> {
                getString(R.string.gender_others)
            }

            else -> {
                "--"
            }
        }
        binding.mEditProfile.labelText.text = text
    }

    /**
     * Only the avatar, gender and birthday rows and the name field are toggled; the save button is
     * blocked by hiding it instead.
     */
    private fun setFormEnabled(enable: Boolean) {
        binding.mEditProfile.apply {
            avatarFrame.isClickable = enable
            mNameEt.isEnabled = enable
            labelText.isClickable = enable
            titleText.isClickable = enable
        }
    }

    private fun onAvatarUploaded(uploadFilesBean: UploadFilesBean) {
        // Only the first uploaded path is used. An empty list or empty path counts as a failed
        // upload.
        val path = uploadFilesBean.paths.firstOrNull()
        if (!path.isNullOrEmpty()) {
            // preload fetches the uploaded image as a Bitmap without a view target, so the
            // listener below is the only place the result is used.
            Glide.with(this).asBitmap().load(path)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // An uploaded image that does not load counts as a failed upload.
                        onAvatarError(ApiException())
                        // Returning false lets Glide carry on with its own failure handling.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The path is accepted only after the image has loaded, so a failed load
                        // leaves avatarPath null.
                        avatarPath = path
                        if (resource != null) {
                            // A mutable ARGB_8888 copy is kept and shown rather than the
                            // Glide-owned resource.
                            avatarBitmap = resource.copy(Bitmap.Config.ARGB_8888, true)
                            avatarBitmap?.let { bitmap ->
                                if (!bitmap.isRecycled) {
                                    binding.mEditProfile.mUserIcon.setImageBitmap(bitmap)
                                }
                            }
                            // Clears the in-progress flag so saving is allowed again.
                            binding.mEditProfile.loadingAnimation.isSelected = false
                        }
                        // Returning true tells Glide this listener has handled the resource.
                        return true
                    }

                }).preload()
        } else onAvatarError(ApiException())
    }

    private fun onAvatarError(throwable: ApiException) {
        // Any upload failure shows one message and clears the flag, so the user can pick again or
        // save without a new avatar.
        ContentUtils.applyContentStyle(getString(R.string.create_user_avatar_error))
        binding.mEditProfile.loadingAnimation.isSelected = false
    }

    /**
     * A finished save resets the avatar flag, brings back the button and form, and then closes the
     * screen.
     */
    private fun onUpdateSuccess(user: Unit) {
        avatarChanged = false
        LogUtil.e("updateSuccess")
        binding.mLottieLoadingView.hide()
        binding.mSaveTv.show()
        setFormEnabled(true)
        finish()
    }

    /**
     * A failed save restores the form but keeps the screen open; avatarPath is kept, so saving
     * again resends the same upload.
     */
    private fun onUpdateFailed(user: ApiException) {
        avatarChanged = false
        setFormEnabled(true)
        binding.mLottieLoadingView.hide()
        binding.mSaveTv.show()

    }
}
