package com.cytato.dartsmatch.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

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
}
