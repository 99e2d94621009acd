package com.cytato.dartsmatch

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import backend.BackendServer
import java.io.File

/**
 * The start command (./start): starts the app from its launcher activity as Android would, with
 * the backend stand-in on loopback, follows each activity it starts, prints which one is shown
 * and saves a PNG of each screen under target/start/. Not part of `mvn -q test` (no Test suffix).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xxhdpi")
class AppStart {

    @Test
    fun start() {
        BackendServer.start()
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val out = File("target/start").apply { mkdirs() }
        var screen = 0
        while (intent != null && screen < 8) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            intent = waitForNextActivity(activity)
            screen++
            val png = File(out, "%02d-%s.png".format(screen, type.simpleName))
            save(activity, png)
            println("Shown: ${type.name} -> ${png.path}")
        }
    }

    /** Runs the main looper until the activity starts another one, or a few seconds pass. */
    private fun waitForNextActivity(activity: Activity): Intent? {
        val deadline = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    private fun save(activity: Activity, png: File) {
        val view = activity.window.decorView
        val width = view.width.takeIf { it > 0 } ?: 1080
        val height = view.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
