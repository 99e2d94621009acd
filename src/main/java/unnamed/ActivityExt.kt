/*
 * Extension helpers on Activity and Context for window presentation, the clipboard and text
 * sharing. hideSystemBars takes one of two paths by API level: the WindowInsetsController on API
 * 30 and above, or system UI visibility flags below it. In both cases it hides the bars once and
 * installs a decor view listener that hides them again when they come back. It then sets the
 * cutout mode and the lock-screen window flags. immersiveStatusBar does a similar job through the
 * ImmersionBar library, while copyToClipboard and shareText are independent text helpers.
 */
package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

public fun Activity.hideSystemBars(): Unit {
    val it = this
    // Window features have to be requested before content is added, so this function belongs
    // before setContentView.
    it.requestWindowFeature(1)
    if (Build.VERSION.SDK_INT >= 30) {
        val window = it.getWindow()
        val decorView = if (window != null) window.getDecorView() else null
        if (decorView != null) {
            val insetsController = decorView.getWindowInsetsController()
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.systemBars())
            }
        }
        // The window and decor view are looked up again for the listener, and each lookup is
        // null-guarded, so a missing decor view only skips that step.
        val listenerWindow = it.getWindow()
        val listenerDecorView = if (listenerWindow != null) listenerWindow.getDecorView() else null
        // Hides the system bars again whenever they become visible
        val listener = object : Any(), View.OnApplyWindowInsetsListener {
            public override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
                if (insets.isVisible(WindowInsets.Type.systemBars())) {
                    val insetsController = view.getWindowInsetsController()
                    if (insetsController != null) {
                        insetsController.hide(WindowInsets.Type.systemBars())
                    }
                }
                // The insets are returned unchanged, so this listener does not consume them.
                return insets
            }
        }
        if (listenerDecorView != null) {
            listenerDecorView.setOnApplyWindowInsetsListener(listener)
        }
    } else {
        // Immersive sticky fullscreen with hidden navigation
        val flags = 5639
        val window = it.getWindow()
        val decorView = if (window != null) window.getDecorView() else null
        if (decorView != null) {
            decorView.setSystemUiVisibility(flags)
        }
        val listenerWindow = it.getWindow()
        val listenerDecorView = if (listenerWindow != null) listenerWindow.getDecorView() else null
        val listener = object : Any(), View.OnSystemUiVisibilityChangeListener {
            public override fun onSystemUiVisibilityChange(vis: Int) {
                // Fullscreen flag was cleared, so the bars came back
                if ((vis and 4) == 0) {
                    // The activity's current window is read when the callback runs, and the same
                    // flags value set above is applied again.
                    val window = it.getWindow()
                    if (window != null) {
                        val decorView = window.getDecorView()
                        if (decorView != null) {
                            decorView.setSystemUiVisibility(flags)
                        }
                    }
                }
            }
        }
        if (listenerDecorView != null) {
            listenerDecorView.setOnSystemUiVisibilityChangeListener(listener)
        }
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // Lets content extend into the short-edge cutout area, matching the hidden bars.
        it.getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
    // Keep the screen on, turn it on and show over / dismiss the lock screen
    it.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
    // From API 27 these Activity methods are called as well, since the matching window flags are
    // deprecated there.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
        it.setShowWhenLocked(true)
        it.setTurnScreenOn(true)
    }
}

// Immersive full screen with the status and navigation bars hidden
public fun Activity.immersiveStatusBar() {
    ImmersionBar.with(this)
        .fullScreen(true)
        .autoDarkModeEnable(true)
        .hideBar(BarHide.FLAG_HIDE_BAR)
        .init()
}

public fun Activity.copyToClipboard(content: String) {
    val cmb = getSystemService("clipboard") as ClipboardManager
    cmb.setPrimaryClip(ClipData.newPlainText("text", content))
    // Shows a string resource through ContentUtils.applyContentStyle after the clip is set.
    ContentUtils.applyContentStyle(this@copyToClipboard.getString(2131820640))
}

public fun Context.shareText(context: Context, url: String, title: String, subTitle: String = ""): Unit {
    val intent = Intent()
    intent.setAction("android.intent.action.SEND")
    // Title, url and subTitle go on separate lines. With the default empty subTitle, title A and
    // url B give the text "A\nB\n" with a trailing newline.
    intent.putExtra("android.intent.extra.TEXT", title + "\n" + url + "\n" + subTitle)
    intent.setType("text/plain")
    // The chooser title comes from the context argument, while the receiver starts the chooser.
    startActivity(Intent.createChooser(intent, context.getString(2131820940)))
}
