package com.cytato.dartsmatch

import android.os.Looper
import android.view.View
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/** Runs the main looper (its clock 50 ms a step) until the condition holds, or fails after 300 steps. */
fun waitUntil(condition: () -> Boolean) {
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (condition()) return
        Thread.sleep(10)
    }
    throw AssertionError("condition not met")
}

/** Taps a picture frame and picks a small picture (already cut, where the screen crops) in PictureSelector's gallery. */
fun pickPicture(frame: View) {
    // PictureSelector ignores a tap within 600 ms of its last one, which it keeps across tests, and of the device's start.
    DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    frame.performClick()
    val picture = File.createTempFile("avatar", ".png").apply { ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", this) }
    SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { realPath = picture.path; cutPath = picture.path }))
}
