/*
 * Collects a new account's profile: name, avatar, birthday and a 0/1/2 type label. initView fills
 * the form from Logger's stored values, falling back to the intent extras, then computes the
 * next-button state. Listener classes write into this activity's public fields (selectedPosition,
 * mViewModel, binding) and call updateNextButton or updateTypeLabel. SettingViewModel results then
 * drive the screen: errorResult loads the uploaded avatar, progressResult and avatarResult report
 * failures, and userInfoResult moves on to MainActivity. avatarBitmap is owned here and recycled
 * in onDestroy.
 */
package com.cytato.dartsmatch.ui.login.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.cytato.dartsmatch.R
import com.cytato.dartsmatch.app.App
import com.cytato.dartsmatch.base.activity.CustomActivity
import com.cytato.dartsmatch.databinding.ActivityCreateAccountBinding
import com.cytato.dartsmatch.ui.main.activity.MainActivity
import com.cytato.dartsmatch.ui.setting.viewmodel.SettingViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import unnamed.AvatarFrameClickListener
import unnamed.ContentUtils
import unnamed.DatePickerClickListener
import unnamed.CreateAccountSubmitListener
import unnamed.LabelClickListener
import unnamed.Log2
import unnamed.Logger
import unnamed.NameTextWatcher
import unnamed.ViewBindingProperty
import unnamed.hideSystemBars
import unnamed.loadAvatar
import unnamed.loadImageRes
import unnamed.loadUrlImage

class CreateAccountActivity : CustomActivity() {

    val binding by ViewBindingProperty(ActivityCreateAccountBinding::class.java, this)

    /**
     * -1 means no type chosen yet. updateNextButton accepts only 0, 1 or 2, so the button stays
     * unselected until a label is picked.
     */
    var selectedPosition = -1

    // 获取传递过来的头像 URL
    private val avatarUrl: String? by lazy {
        // Lazily read from the launch intent; null when start was given null or no extra was set.
        intent?.getStringExtra(PARAM_AVATAR_URL)
    }

    /**
     * Set only after errorResult's URL finishes loading. progressResult uses it to decide whether
     * to restore an avatar or show the placeholder.
     */
    var avatarPath: String? = null

    /**
     * A private mutable copy of the loaded avatar. It is shown directly in mUserIcon and recycled
     * in onDestroy.
     */
    private var avatarBitmap: Bitmap? = null

    // 获取传递过来的用户名
    private val userName: String? by lazy {
        intent?.getStringExtra(PARAM_USER_NAME)
    }

    // 用于处理用户名和头像上传的 ViewModel
    lateinit var mViewModel: SettingViewModel

    // 初始化 ViewModel
    override fun initPreData() {
        // 初始化 ViewModel
        mViewModel = getViewModel(SettingViewModel::class.java)
    }

    // 设置沉浸式状态栏和导航栏
    override fun initImmersionBar() {
        // 沉浸式状态栏和导航栏
        hideSystemBars()
    }


    // 启动 CreateAccountActivity
    companion object {
        private const val PARAM_USER_NAME = "PARAM_USER_NAME"
        private const val PARAM_AVATAR_URL = "PARAM_AVATAR_URL"

        // 启动方法
        fun start(context: Context, userName: String?, avatarUrl: String?) {
            val intent = Intent(context, CreateAccountActivity::class.java).apply {
                putExtra(PARAM_USER_NAME, userName)
                putExtra(PARAM_AVATAR_URL, avatarUrl)
                // CLEAR_TASK together with NEW_TASK clears the existing task, so this activity
                // becomes its root and the login screen cannot be returned to.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            context.startActivity(intent)
        }
    }

    // 初始化 View 相关逻辑
    override fun initData(savedInstanceState: Bundle?) {
        initView()
        bindListeners()
    }

    fun initView() {
        window.decorView.background = ContextCompat.getDrawable(this, R.color.color_primary)

        binding.apply {
            val app = App.getInstance()
            // 为内容区域设置 padding，偏移沉浸式状态栏高度
            app.countdownStart?.toInt()?.let {
                container.setPadding(
                    0,
                    it,
                    0,
                    0
                )
            }
            // 检查本地是否有用户信息
            val userInfo = Logger.getUserName()
            // A name already stored through Logger wins over the one passed in the intent.
            if (userInfo.isNullOrEmpty().not()) {
                mEditProfile.mNameEt.setText(userInfo)
            } else {
                // 设置用户名到输入框
                userName?.let {
                    mEditProfile.mNameEt.setText(it)
                }
            }


            if (avatarUrl.isNullOrEmpty().not()) {
                avatarUrl?.let {
                    // The avatar URL is resolved to a local file first. Only an existing file is
                    // uploaded and shown. runOnUiThread posts the display to the main thread, so
                    // the callback may run on another thread.
                    mEditProfile.mUserIcon.loadAvatar(it) { file ->
                        if (file?.exists() == true) {
                            // 上传文件
                            mViewModel.uploadAvatar(file.absolutePath)
                            runOnUiThread {
                                mEditProfile.mUserIcon.loadUrlImage(file.absolutePath)
                            }
                        }
                        Log2.debug("avatar -> ${file?.absolutePath}")
                    }
                }
            } else {
                mEditProfile.mUserIcon.loadImageRes(R.drawable.no_profile_photo)
            }

            // 获取本地存储的用户信息
            val date = Logger.birthday
            // 更新 UI
            if (date.isNullOrEmpty().not()) {
                // Restores the birthday saved through Logger. An empty value leaves titleText
                // blank, which keeps the next button unselected.
                mEditProfile.titleText.setText(date)
            }

            // 更新标签
            selectedPosition = Logger.gender
            // A stored gender outside 0–2 shows an empty label and keeps the form incomplete.
            updateTypeLabel(selectedPosition)

            // 更新下一步按钮的状态
            updateNextButton()
        }
    }

    override fun onBackPressed() {
        // Back opens the home screen instead of calling super, so this root activity is neither
        // finished nor left for login.
        val launcherIntent = Intent(Intent.ACTION_MAIN).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            addCategory(Intent.CATEGORY_HOME)
        }
        startActivity(launcherIntent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The copy made in onResourceReady belongs only to this activity, so it is freed here.
        avatarBitmap?.recycle()
    }

    // 更新下一步按钮的状态
    fun updateNextButton() {
        // Requires a non-empty name, a type of 0, 1 or 2, and a non-empty date. For example, name
        // "Ann", type 1 and date "2000-01-05" give true; type -1 gives false.
        binding.backButton.isSelected =
            !(binding.mEditProfile.mNameEt.text.isNullOrEmpty() || (selectedPosition != 1 && selectedPosition != 2 && selectedPosition != 0) || binding.mEditProfile.titleText.text.isNullOrEmpty())
    }

    // 更新类型标签
    fun updateTypeLabel(type: Int) {
        binding.apply {

            // Maps the stored index to a label: 0 male, 1 female, 2 other, and anything else an
            // empty string.
            mEditProfile.labelText.text = when (type) {
                0 -> getString(R.string.home_stats_male)
                1 -> getString(R.string.home_stats_female)
                2 -> getString(R.string.home_stats_other)
                else -> ""
            }
        }
    }

    // 初始化各个组件的点击和文本变化监听
    private fun bindListeners() {
        binding.apply {
            // 点击事件
            with(mEditProfile) {
                // 设置日期选择点击事件
                titleText.setOnClickListener(DatePickerClickListener(titleText, this@CreateAccountActivity, this))

                // 设置头像框点击事件
                avatarFrame.setOnClickListener(AvatarFrameClickListener(avatarFrame, this@CreateAccountActivity, this))

                // 设置输入框的文本变化监听
                mNameEt.addTextChangedListener(NameTextWatcher(this@CreateAccountActivity))

                // 设置标签选择点击事件
                labelText.setOnClickListener(LabelClickListener(labelText, this@CreateAccountActivity))
            }

            // 设置下一步按钮点击事件
            backButton.setOnClickListener(CreateAccountSubmitListener(backButton, 1000, mEditProfile, this@CreateAccountActivity))
        }
    }

    override fun initListeners() {
        // The first path from errorResult is preloaded as a bitmap; null or empty input is
        // ignored. preload fetches the image without any view target, so display happens only
        // inside the listener.
        mViewModel.errorResult.observe(this) {
            val url = it.paths.firstOrNull()
            if (url.isNullOrEmpty()) return@observe
            Glide.with(this@CreateAccountActivity).asBitmap().load(url).listener(
                    object : RequestListener<Bitmap> {
                        override fun onResourceReady(
                            resource: Bitmap,
                            model: Any,
                            target: Target<Bitmap>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            avatarPath = url
                            if (resource != null) {
                                // The copy is mutable ARGB_8888 and separate from Glide's bitmap,
                                // so recycling it in onDestroy leaves Glide's resource untouched.
                                avatarBitmap = resource.copy(Bitmap.Config.ARGB_8888, true)
                                if (avatarBitmap != null && avatarBitmap?.isRecycled != true) {
                                    binding.mEditProfile.mUserIcon.setImageBitmap(avatarBitmap)
                                } else {
                                    binding.mEditProfile.mUserIcon.setImageResource(R.drawable.no_profile_photo)
                                }
                                binding.mEditProfile.loadingAnimation.isSelected = false
                            }
                            // Returning true tells Glide the result was handled here.
                            return true
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Bitmap>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false leaves failure handling to Glide; loadingAnimation
                            // is not cleared on this path.
                            return false
                        }
                    }
                ).preload()
        }

        mViewModel.progressResult.observe(this) {
            // Restores the last good avatar. The placeholder is shown when none was ever loaded or
            // when the held copy was recycled.
            if (avatarPath.isNullOrEmpty() && avatarBitmap == null) {
                binding.mEditProfile.mUserIcon.setImageResource(R.drawable.no_profile_photo)
            } else {
                if (avatarBitmap != null && avatarBitmap?.isRecycled != true) {
                    binding.mEditProfile.mUserIcon.setImageBitmap(avatarBitmap)
                } else {
                    binding.mEditProfile.mUserIcon.setImageResource(R.drawable.no_profile_photo)
                }
            }
            val hint = getString(R.string.create_user_avatar_error)
            // Shows the avatar error text through ContentUtils.applyContentStyle, then clears the
            // loading state.
            ContentUtils.applyContentStyle(hint)
            binding.mEditProfile.loadingAnimation.isSelected = false
        }

        // 用户信息结果
        mViewModel.userInfoResult.observe(this) {
            // 启动
            MainActivity.start(this, false)
            binding.lottieView.isSelected = false
            // The form is re-enabled before finish, so the state is consistent if the activity
            // lingers.
            setFormEnabled(true)

            finish()
        }
        // Despite its use of create_user_error, this stream signals a failed account creation
        // here. It shows the hint and unlocks the form for another try.
        mViewModel.avatarResult.observe(this) {
            val hint = getString(R.string.create_user_error)
            ContentUtils.applyContentStyle(hint)
            binding.lottieView.isSelected = false
            setFormEnabled(true)
        }
    }

    // 设置表单是否可操作
    fun setFormEnabled(isEnable: Boolean) {
        binding.apply {
            mEditProfile.avatarFrame.isClickable = isEnable
            mEditProfile.mNameEt.isEnabled = isEnable
            mEditProfile.titleText.isClickable = isEnable
            backButton.isEnabled = isEnable
            // Setting selected to isEnable overrides the value from updateNextButton, so
            // re-enabling marks the button selected whatever the fields hold.
            backButton.isSelected = isEnable
        }
    }
}
