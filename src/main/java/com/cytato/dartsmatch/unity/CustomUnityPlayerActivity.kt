package com.cytato.dartsmatch.unity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.cytato.dartsmatch.app.App
import com.unity3d.player.IUnityPlayerLifecycleEvents
import unnamed.AdHolder
import unnamed.AppPrefs
import unnamed.DisplayUtils
import unnamed.LogUtil
import unnamed.ServiceLocator
import unnamed.SharedViewModelProvider
import unnamed.ViewActions
import unnamed.hide
import unnamed.show

class CustomUnityPlayerActivity : Activity(), IUnityPlayerLifecycleEvents, SurfaceHolder.Callback {
    private var initFinishObserver: Observer<Boolean>? = null
    private var canBackObserver: Observer<Boolean>? = null
    private var sessionObserver: Observer<Unit>? = null
    private var unitySurface: SurfaceView? = null
    private var overlayLayout: LinearLayout? = null
    private var canBack = false

    /**
     * Nothing is shown while in review mode. The overlay is created once, 60dp high at the bottom
     * of the surface's parent, and stays hidden until ViewActions reports it should appear.
     */
    private fun updateOverlay(show: Boolean) {
        if (show && !AppPrefs.instance.isReviewMode) {
            if (overlayLayout == null) {
                overlayLayout = LinearLayout(this).apply {
                    gravity = Gravity.BOTTOM
                }
                (unitySurface?.parent as? ViewGroup)?.addView(
                    overlayLayout,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        DisplayUtils.dpToPx(60f)
                    ).apply {
                        gravity = Gravity.BOTTOM
                    })
                overlayLayout?.hide()
            }
            overlayLayout?.let {
                ViewActions.getInstance().bindVisibility(this, it, 0) { show ->
                    if (show) {
                        overlayLayout?.show()
                    }
                }
            }
        } else {
            // Hiding empties the overlay and detaches it from the window.
            overlayLayout?.run {
                removeAllViews()
                hide()
            }
            (window?.decorView as? ViewGroup)?.removeView(overlayLayout)
        }
    }

    /**
     * Returns the input unchanged. Null stays null.
     */
    fun normalizeArgs(input: String?): String? {
        if (input == null) return null
        return input
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Only ACTION_MULTIPLE events go straight to the player. All others take normal dispatch
        // and arrive in onKeyDown or onKeyUp.
        return if (event.action == KeyEvent.ACTION_MULTIPLE) App.getInstance().getUnityPlayer(this)
            .injectEvent(event) else super.dispatchKeyEvent(event)
    }

    override fun finish() {
        // Unloads and detaches the player once. A finish after destruction skips this, and the
        // lock keeps concurrent calls from interleaving.
        if (!isDestroyed) {
            synchronized(this) {
                LogUtil.log("unityActivity -> Unload")
                App.getInstance().getUnityPlayer(this).unload()
                App.getInstance().getUnityPlayer(this).setCurrentActivity(null)
            }
        }
        super.finish()
    }

    override fun onBackPressed() {
        // Back does nothing until the canBack stream has delivered true.
        if (canBack) super.onBackPressed()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LogUtil.log("unityActivity -> onConfigurationChanged")
        App.getInstance().getUnityPlayer(this).configurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate and setContentView, since window features cannot be
        // requested once content exists.
        this.requestWindowFeature(1)
        super.onCreate(savedInstanceState)
        Runtime.getRuntime().gc()
        System.gc()
        AdHolder.getInstance().register(this)

        // These observers use observeForever and are held in fields so onDestroy can remove them.
        // Otherwise they would outlive the activity.
        initFinishObserver = Observer(::updateOverlay).also {
            ServiceLocator.getServiceByClass("initFinish", Boolean::class.java)
                .observeForever(it)
        }
        canBackObserver = Observer { canBack = it }.also {
            ServiceLocator.getServiceByClass("canBack", Boolean::class.java)
                .observeForever(it)
        }
        // Any session emission re-evaluates the overlay against review mode.
        sessionObserver = Observer {
            updateOverlay(!AppPrefs.instance.isReviewMode)
        }.also {
            SharedViewModelProvider.getInstance().reviewMode.observeForever(it)
        }

        // The "unity" extra is written back so the player reads the normalized value.
        val unityArgs = normalizeArgs(getIntent().getStringExtra("unity"))
        intent.putExtra("unity", unityArgs)

        unitySurface = SurfaceView(this)
        unitySurface?.id =
            unitySurface?.resources?.getIdentifier("unitySurfaceView", "id", this.packageName)!!
        unitySurface?.isFocusable = true
        unitySurface?.isFocusableInTouchMode = true
        unitySurface?.holder?.addCallback(this)

        // From API 30 the rate comes from the activity's display, earlier from the default
        // display. 60 is used when neither is available.
        val defaultRefreshRate: Float
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            defaultRefreshRate = this.display?.refreshRate ?: 60f
        } else {
            val windowManager = this.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
            defaultRefreshRate = windowManager?.defaultDisplay?.refreshRate ?: 60f
        }

        GameMessageManager.mRefreshRate = defaultRefreshRate
        // The player must be bound to this activity before the surface becomes its content.
        App.getInstance().getUnityPlayer(this).setCurrentActivity(this)
        window?.decorView?.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN)
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Posted so the flags are applied after the surface is attached.
        unitySurface?.post { this.window?.setFlags(1024, 1024) }
        unitySurface?.holder?.setFormat(-3)
        unitySurface?.setZOrderMediaOverlay(true)
        setContentView(unitySurface)
        App.getInstance().getUnityPlayer(this).requestFocus()
    }

    override fun onDestroy() {
        initFinishObserver?.also {
            ServiceLocator.getServiceByClass("initFinish", Boolean::class.java)
                .removeObserver(it)
        }
        initFinishObserver = null

        canBackObserver?.also {
            ServiceLocator.getServiceByClass("canBack", Boolean::class.java)
                .removeObserver(it)
        }
        canBackObserver = null

        sessionObserver?.also {
            SharedViewModelProvider.getInstance().reviewMode.removeObserver(it)
        }
        sessionObserver = null

        overlayLayout?.removeAllViews()
        (window?.decorView as? ViewGroup)?.removeAllViews()
        overlayLayout = null

        unitySurface?.destroyDrawingCache()
        unitySurface = null

        // Observers are removed and views are cleared first. The player is then paused without a
        // surface after the ad holder lets go of this activity.
        super.onDestroy()
        AdHolder.getInstance().unregister(this)

        App.getInstance().getUnityPlayer(this).displayChanged(0, null)
        App.getInstance().getUnityPlayer(this).pause()
        ViewActions.getInstance().release()
    }

    override fun onGenericMotionEvent(motionEvent: MotionEvent): Boolean {
        return App.getInstance().getUnityPlayer(this).injectEvent(motionEvent)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // For key code 4 the player sees the event only while canBack is true. Otherwise false is
        // returned and the key goes unhandled here.
        return if (keyCode == 4) {
            if (canBack) App.getInstance().getUnityPlayer(this).injectEvent(event)
            else false
        } else App.getInstance().getUnityPlayer(this).injectEvent(event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == 4) {
            if (canBack) App.getInstance().getUnityPlayer(this).injectEvent(event)
            else false
        } else App.getInstance().getUnityPlayer(this).injectEvent(event)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        App.getInstance().getUnityPlayer(this).lowMemory()
    }

    override fun onNewIntent(intent: Intent) {
        LogUtil.log("unityActivity -> onNewIntent")
        setIntent(intent)
        App.getInstance().getUnityPlayer(this).newIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        // When finishing, finish() has already unloaded the player, so no pause is sent here.
        if (!this.isFinishing) {
            App.getInstance().getUnityPlayer(this).displayChanged(0, null)
            App.getInstance().getUnityPlayer(this).pause()
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtil.log("unityActivity -> onResume")
        // Resumes only with a valid surface. Otherwise surfaceChanged attaches the surface and
        // resumes later.
        if (unitySurface?.holder?.surface?.isValid == true) {
            App.getInstance().getUnityPlayer(this)
                .displayChanged(0, unitySurface?.holder?.surface)
            App.getInstance().getUnityPlayer(this).resume()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        LogUtil.log("unityActivity -> onStop")
    }

    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        return App.getInstance().getUnityPlayer(this).injectEvent(motionEvent)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Only this trim level is passed on as low memory.
        if (level == 15) {
            App.getInstance().getUnityPlayer(this).lowMemory()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        LogUtil.log("unityActivity -> onWindowFocusChanged")
        App.getInstance().getUnityPlayer(this).windowFocusChanged(hasFocus)
    }

    override fun onUnityPlayerQuitted() {

    }

    override fun onUnityPlayerUnloaded() {

    }

    override fun surfaceChanged(surfaceHolder: SurfaceHolder, i: Int, i2: Int, i3: Int) {
        // Every surface change re-attaches the surface and resumes the player. The flag logs are
        // diagnostic only.
        App.getInstance().getUnityPlayer(this).displayChanged(0, surfaceHolder.surface)
        App.getInstance().getUnityPlayer(this).resume()
        val flags = window?.attributes?.flags
        LogUtil.log("unityActivity -> flags -> $flags")
        val systemUiVisibility = window?.decorView?.systemUiVisibility
        LogUtil.log("unityActivity -> systemUiVisibility -> $systemUiVisibility")
        LogUtil.log("unityActivity -> systemUiVisibility -> ${unitySurface?.systemUiVisibility}")
    }

    override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
        App.getInstance().getUnityPlayer(this).displayChanged(0, surfaceHolder.surface)
    }

    override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
        LogUtil.log("unityActivity -> surfaceDestroyed")
        // Clears the player's surface as soon as the holder reports it destroyed.
        App.getInstance().getUnityPlayer(this).displayChanged(0, null)
    }
}
