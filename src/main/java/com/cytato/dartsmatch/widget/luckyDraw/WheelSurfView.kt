package com.cytato.dartsmatch.widget.luckyDraw

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.animation.doOnEnd
import unnamed.AnimatorCallback

/**
 * The lucky-draw wheel: one sector per item text, sector 0 under the pointer at the top.
 * rotateTo takes a 1-based position counted the other way round (1 = item 0, 2 = the last item), spins
 * a few turns and stops with that sector under the pointer, then tells the rotate listener.
 */
class WheelSurfView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var itemTexts: Array<String> = emptyArray()
    private var rotateListener: AnimatorCallback? = null
    private val sectorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = 36f
    }
    private val colors = intArrayOf(Color.parseColor("#FFC107"), Color.parseColor("#42A5F5"))
    private val bounds = RectF()

    fun setItemTexts(texts: Array<String>) {
        itemTexts = texts
        invalidate()
    }

    fun setRotateListener(listener: AnimatorCallback) {
        rotateListener = listener
    }

    fun rotateTo(index: Int) {
        val count = itemTexts.size.coerceAtLeast(1)
        val sweep = 360f / count
        val sector = (count + 1 - index) % count
        // The wheel turns clockwise, so sector i comes to the top at -i * sweep (mod 360).
        val target = 360f * 4 + (360f - sector * sweep) % 360f
        ValueAnimator.ofFloat(rotation % 360f, target).apply {
            duration = 3000L
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                rotation = it.animatedValue as Float
                rotateListener?.onAnimationUpdated(it)
            }
            doOnEnd { rotateListener?.onStatusChanged(0, itemTexts.getOrNull(sector) ?: "") }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = itemTexts.size
        if (count == 0) return
        val sweep = 360f / count
        val radius = minOf(width, height) / 2f
        bounds.set(width / 2f - radius, height / 2f - radius, width / 2f + radius, height / 2f + radius)
        itemTexts.forEachIndexed { i, text ->
            // Sector i is centred at i * sweep clockwise from the top.
            val start = -90f - sweep / 2 + i * sweep
            sectorPaint.color = colors[i % colors.size]
            canvas.drawArc(bounds, start, sweep, true, sectorPaint)
            val angle = Math.toRadians((start + sweep / 2).toDouble())
            canvas.drawText(text, (width / 2f + radius * 0.6f * Math.cos(angle)).toFloat(),
                (height / 2f + radius * 0.6f * Math.sin(angle)).toFloat(), textPaint)
        }
    }
}
