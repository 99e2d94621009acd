/*
 * Splash screen that makes the window full screen and able to show over the lock screen, starts
 * device authentication, and then chooses the next screen. A logged-in user goes straight to
 * MainActivity. Otherwise AuthDeviceManager.authorize gets three callbacks: a login result, a
 * maintenance notice and a device error. Screen changes are posted to the decor view, and dialogs
 * wait until the activity is resumed so that their fragment transactions have a live host.
 */
package com.cytato.dartsmatch.ui.splash.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.cytato.dartsmatch.app.App
import com.cytato.dartsmatch.base.bean.login.LoginBean
import com.cytato.dartsmatch.helper.AuthDeviceManager
import com.cytato.dartsmatch.ui.common.dialog.MaintenanceDialog
import com.cytato.dartsmatch.ui.common.dialog.UpdateDialog
import com.cytato.dartsmatch.ui.common.dialog.VirtualErrorDialog
import com.cytato.dartsmatch.ui.login.activity.CreateAccountActivity
import com.cytato.dartsmatch.ui.login.activity.LoginActivity
import com.cytato.dartsmatch.ui.main.activity.MainActivity
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

import unnamed.AdHolder
import unnamed.DeviceAuth
import unnamed.LogUtil
import unnamed.Logger
import unnamed.NotchHelper
import unnamed.SplashLoginAction

@SuppressLint("CustomSplashScreen")
class SplashActivity : AppCompatActivity() {

    private fun setupImmersiveWindow() {
        val sdkInt = Build.VERSION.SDK_INT
        // From P, content may draw into the short-edge display cutout.
        if (sdkInt >= Build.VERSION_CODES.P) {
            window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        window.addFlags(
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        // From O_MR1 the activity methods are set as well as the older window flags.
        if (sdkInt >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        }
        ImmersionBar.with(this)
            .autoDarkModeEnable(true)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .fullScreen(true)
            .init()
    }

    private fun initDeviceAuth() {
        DeviceAuth.bind(this)
        DeviceAuth.start()
    }

    /**
     * Waits until resumed, then shows the dialog on AdHolder's current activity if it is a
     * FragmentActivity. Otherwise it uses this activity's fragment manager. The countdown thread
     * is started in every case.
     */
    private fun showVirtualError(code: Int) {
        LogUtil.log("DetectExceptionTypes --> $code")
        lifecycleScope.launchWhenResumed {
            runOnUiThread {
                val currentActivity = AdHolder.getInstance().getCurrentActivity()
                if (currentActivity != null) {
                    val updateDialog = VirtualErrorDialog.create(code)
                    val fm = (currentActivity as? FragmentActivity)?.supportFragmentManager
                    updateDialog.show(fm ?: supportFragmentManager, "virtual")
                }else{
                    VirtualErrorDialog.create(code).show(supportFragmentManager, "virtual")
                }

                App.getInstance().startCountdownThread()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Below S no splash screen is installed here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            installSplashScreen()
        }
        setupImmersiveWindow()
        AdHolder.getInstance().register(this)
        initDeviceAuth()
        // Authorization is skipped only when the status is not -1 and the user is logged in.
        if (Logger.status != -1 && Logger.isLoggedIn) {
            // Posting defers routing until onCreate has returned and the view queue runs.
            window.decorView.post { routeToMain() }
        } else {
            AuthDeviceManager.instance.authorize({ login ->
                if (login?.needUpdate == true) login.let {
                    lifecycleScope.launchWhenResumed {
                        val updateDialog = UpdateDialog.create(it.updateForce, it.updateUrl)
                        updateDialog.setCallback(SplashLoginAction(this@SplashActivity, it))
                        updateDialog.show(supportFragmentManager, "updateApp")
                    }
                }else{
                    // A null login also lands here and later falls through to
                    // CreateAccountActivity with a null name and a null avatar.
                    notifyLoginResult(login)
                }
            }, {
                lifecycleScope.launchWhenResumed {
                    val maintenanceDialog = MaintenanceDialog.create()
                    maintenanceDialog.show(supportFragmentManager, "Maintenance")
                }
            }) {
                showVirtualError(3)
            }
        }
    }

    fun notifyLoginResult(bean: LoginBean?) {
        window.decorView.post {
            routeAfterLogin(bean)
        }
    }

    private fun routeAfterLogin(bean: LoginBean?) {
        // The notch height is handed to App before leaving the splash.
        if (NotchHelper.getInstance().hasNotch(window)) {
            val notchHeight = NotchHelper.getInstance().getNotchHeight(window)
            App.getInstance().setStartCountdown(notchHeight)
        }
        when {
            bean?.needLogin == true -> openActivityAndFinish(LoginActivity::class.java)
            bean?.basicValid == true -> {
                MainActivity.start(this@SplashActivity, false)
                finish()
            }
            else -> {
                CreateAccountActivity.start(this@SplashActivity, bean?.userName, bean?.avatar)
                finish()
            }
        }
    }

    private fun openActivityAndFinish(activity: Class<out Any>) {
        val intent = Intent(this, activity)
        // CLEAR_TOP removes activities above an existing LoginActivity in the stack rather than
        // stacking a new copy on top.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    private fun routeToMain() {
        if (NotchHelper.getInstance().hasNotch(window)) {
            val notchHeight = NotchHelper.getInstance().getNotchHeight(window)
            App.getInstance().setStartCountdown(notchHeight)
        }
        // Passes true here, while routeAfterLogin passes false.
        MainActivity.start(this, true)
        finish()
    }
}
