package com.cytato.dartsmatch.ui.common.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.cytato.dartsmatch.base.dialog.BaseDialogFragment
import com.cytato.dartsmatch.databinding.DialogMaintenanceBinding
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import kotlin.system.exitProcess
import unnamed.FragmentViewBindingDelegate

/**
 * Dialog shown when maintenance mode is active.
 */
class MaintenanceDialog : BaseDialogFragment() {
    private val binding by FragmentViewBindingDelegate(DialogMaintenanceBinding::class.java, this)

    override fun configureWindow() {
        // The dialog can't be cancelled by back or an outside touch, so tapping the content is the
        // only way out, and that ends the process.
        requireDialog().setCancelable(false)
        requireDialog().setCanceledOnTouchOutside(false)

        requireDialog().window?.apply {
            decorView?.setPadding(0, 0, 0, 0)
            // The decor padding is cleared and the window fills the screen, so the content covers
            // the whole display.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setWindowAnimations(2131886319)
        }
    }

    override fun createContentView(): View = binding.root

    override fun initViews(savedInstanceState: Bundle?) {
        setupImmersionBar()
        bindExitListener()
    }

    private fun bindExitListener() {
        // A tap anywhere on the root view terminates the app rather than dismissing the dialog.
        binding.root.setOnClickListener { exitApp(it) }
    }

    private fun setupImmersionBar() {
        ImmersionBar.with(this)
            .fullScreen(true)
            .autoDarkModeEnable(true)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
    }

    companion object Factory {
        /**
         * Creates and returns a new instance of this class.
         */
        fun create(): MaintenanceDialog = MaintenanceDialog()

        /**
         * Exits the application.
         *
         * @param view The view that triggered the exit.
         */
        fun exitApp(view: View) {
            // This ends the whole process with status 0, so no dismiss handling runs afterwards.
            exitProcess(0)  // Using Kotlin's predefined function to exit the application
        }
    }
}
