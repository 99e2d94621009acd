/*
 * Drives the account login screen. initData styles the window, pads the content and attaches the
 * click and text listeners; most are given this activity or the binding. initListeners observes
 * two LiveData streams from LoginViewModel and either routes the user or clears the busy state.
 * mViewModel is lateinit, so initPreData must assign it before initListeners runs.
 */
package com.cytato.dartsmatch.ui.login.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.cytato.dartsmatch.R
import com.cytato.dartsmatch.app.App
import com.cytato.dartsmatch.base.activity.CustomActivity
import com.cytato.dartsmatch.databinding.ActivityAccountLoginBinding
import com.cytato.dartsmatch.ui.login.viewmodel.LoginViewModel
import com.cytato.dartsmatch.ui.main.activity.MainActivity
import unnamed.AccountLoginBackListener
import unnamed.AccountLoginCloseListener
import unnamed.AccountLoginSubmitListener
import unnamed.EmailTextWatcher
import unnamed.PasswordTextWatcher
import unnamed.PasswordToggleListener
import unnamed.ViewBindingProperty
import unnamed.hideSystemBars

class AccountLoginActivity : CustomActivity() {

    private val binding by ViewBindingProperty(ActivityAccountLoginBinding::class.java, this)

    // 用于处理用户登录的 ViewModel
    lateinit var mViewModel: LoginViewModel

    // 初始化 ViewModel
    override fun initPreData() {
        // 初始化 ViewModel
        mViewModel = getViewModel(LoginViewModel::class.java)
    }

    // 设置沉浸式状态栏和导航栏
    override fun initImmersionBar() {
        // 沉浸式状态栏和导航栏
        hideSystemBars()
    }

    // 初始化 View 相关逻辑
    override fun initData(savedInstanceState: Bundle?) {
        initView()
        bindListeners()
    }

    // 更新下一步按钮的状态
    fun updateButtonState(){
        binding.clearEmailIcon.isSelected =
            !(binding.mAccountEt.text.isNullOrEmpty() || binding.passwordInput.text.isNullOrEmpty())
    }
    fun initView() {
        // Paints the window root with the primary colour, so areas outside the content layout
        // match the screen.
        window.decorView.background = ContextCompat.getDrawable(this, R.color.color_primary)

        binding.apply {
            val app = App.getInstance()
            // 为内容区域设置 padding，偏移沉浸式状态栏高度
            app.countdownStart?.toInt()?.let {
                contentLayout.setPadding(
                    0,
                    it,
                    0,
                    0
                )
            }
        }
    }

    // 初始化各个组件的点击和文本变化监听
    private fun bindListeners() {
        binding.apply {
            // 点击事件
            // 登录
            clearEmailIcon.setOnClickListener(AccountLoginSubmitListener(clearEmailIcon, this, this@AccountLoginActivity))
            mAccountEt.addTextChangedListener(EmailTextWatcher(this@AccountLoginActivity))
            passwordInput.addTextChangedListener(PasswordTextWatcher(this@AccountLoginActivity))
            passwordIcon.setOnClickListener(AccountLoginCloseListener(passwordIcon, this@AccountLoginActivity))
            // 返回
            passwordIcon.setOnClickListener(AccountLoginBackListener(passwordIcon, this@AccountLoginActivity))
            // 密码显示
            visibilityIcon.setOnClickListener(PasswordToggleListener(visibilityIcon, this))
        }
    }

    override fun initListeners() {
        // Every login result first clears lottieView's selected state, then finishes this screen
        // after starting the next one.
        mViewModel.loginResult.observe(this) {
            binding.lottieView.isSelected = false
            // 接口结果处理
            if (!it.basicValid) {
                CreateAccountActivity.start(this, it.userName, it.avatar)
                finish()
            } else {
                MainActivity.start(this, false)
                finish()
            }
        }

        // Any emission on liveData only clears lottieView's selected state and leaves the user on
        // this screen.
        mViewModel.liveData.observe(this){
            binding.lottieView.isSelected = false
        }
    }
}
