package com.cytato.dartsmatch.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cytato.dartsmatch.app.App
import com.cytato.dartsmatch.ui.common.dialog.VirtualErrorDialog
import unnamed.AdHolder
import unnamed.LogUtil

/**
 * The activity base. onCreate runs the hooks in order: bars (before any content view is set),
 * view models, the screen itself, then its listeners.
 */
abstract class CustomActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initImmersionBar()
        initImmersionBarAllowCutout()
        initPreData()
        initData(savedInstanceState)
        initListeners()
    }

    open fun initImmersionBar() {}

    open fun initImmersionBarAllowCutout() {}

    open fun initPreData() {}

    abstract fun initData(savedInstanceState: Bundle?)

    open fun initListeners() {}

    /** Activity-scoped, so the activity's fragments can share the same instance. */
    fun <T : ViewModel> getViewModel(clazz: Class<T>): T = ViewModelProvider(this)[clazz]

    /**
     * Shows the risk-environment error (code: 1 Xposed, 2 virtual environment, 3 region,
     * 4 virtual app) over the foreground screen once this one is resumed, and starts its countdown.
     */
    fun showVirtualError(code: Int) {
        LogUtil.log("DetectExceptionTypes --> $code")
        lifecycleScope.launchWhenResumed {
            val fm = (AdHolder.getInstance().currentActivity as? FragmentActivity)?.supportFragmentManager
            VirtualErrorDialog.create(code).show(fm ?: supportFragmentManager, "virtual")
            App.getInstance().startCountdownThread()
        }
    }
}
