/*
 * Shows an integer that counts from its previous value to a new one using an eased ValueAnimator.
 * It draws the text twice to give it an outline. setNumText chooses between animating and setting
 * the text at once, and the lazily built animator writes each intermediate value back into the
 * text. onDraw paints an outline pass and then a fill pass. The flag named animating is set only
 * during onDraw, and it blocks invalidate while the colours are swapped.
 */
package com.cytato.dartsmatch.widget.textview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.abs
import unnamed.Easing
import unnamed.resetAnimatorDurationScale

class NumberRunningTextView : AppCompatTextView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Private and never reassigned in this class, so the outline branch in onDraw always runs.
     */
    private var strokeWidth = 8f
    private var strokeColor = Color.parseColor("#3b2016")
    /**
     * True only while onDraw runs its two passes. Because of it, the setTextColor calls inside
     * onDraw do not schedule another draw through invalidate.
     */
    private var animating = false
    /**
     * Created on the first setNumText call.
     */
    private val animator by lazy { AnimatorFactory(this)() }
    /**
     * Null until the first setNumText, which therefore sets the text directly without animating.
     */
    private var currentNumber: Int? = null

    override fun invalidate() {
        if (animating) {
            return
        }
        super.invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (strokeWidth > 0) {
            animating = true
            val textPaint = paint
            // Captured before setTextColor overwrites it, so the fill pass can restore the
            // original colour.
            val currentTextColor = currentTextColor
            // The first pass draws only the outline in strokeColor. The fill pass then paints the
            // glyphs on top and covers the stroke's inner half.
            textPaint.style = Paint.Style.STROKE
            textPaint.strokeJoin = Paint.Join.ROUND
            textPaint.strokeCap = Paint.Cap.ROUND
            textPaint.strokeWidth = strokeWidth

            textPaint.isFakeBoldText = true
            setTextColor(strokeColor)
            super.onDraw(canvas)

            textPaint.style = Paint.Style.FILL
            textPaint.strokeWidth = 0f
            textPaint.isFakeBoldText = false
            setTextColor(currentTextColor)

            super.onDraw(canvas)
            animating = false
        } else {
            super.onDraw(canvas)
        }
    }

    private class AnimatorFactory(
        private val textView: NumberRunningTextView,
    ) : () -> ValueAnimator {

        companion object {
            private fun updateText(receiver: NumberRunningTextView, animation: ValueAnimator) {
                // The as? cast means a non-Int value would be shown as "null ". The trailing space
                // matches the format setNumText uses when it sets text directly.
                val v = (animation.animatedValue as? Int)
                receiver.text = "$v "
            }
        }

        override fun invoke(): ValueAnimator {
            // Created with no values; setNumText supplies the start and end values before each
            // start.
            return ValueAnimator.ofInt().apply {
                val contentResolver = (textView.context.contentResolver)
                resetAnimatorDurationScale(contentResolver)
                interpolator = Easing.EASE_OUT_QUAD.toInterpolator()
                addUpdateListener {
                    updateText(textView, it)
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setNumText(number: Int) {
        // Cancelling stops a running count. The new run then starts from the previous target held
        // in currentNumber, not from the value on screen when it was cancelled.
        animator.cancel()
        val lastNumber = currentNumber
        // Animates only when there is an earlier value, it differs from the new one, and the view
        // is shown. Otherwise the text is set immediately.
        if (lastNumber != null && number != lastNumber && isShown) {
            animator.setIntValues(lastNumber, number)
            val diff = abs(lastNumber - number)
            // Examples: 3 to 15 is a diff of 12, giving 1500 ms; 3 to 9 is a diff of 6, giving 800
            // ms; 3 to 5 gives 350 ms.
            val duration = when {
                diff >= 10 -> 1500L
                diff >= 5 -> 800L
                else -> 350L
            }
            animator.duration = duration
            // Updated when the animation starts, not when it ends.
            currentNumber = number
            animator.start()
        } else {
            currentNumber = number
            text = "$number "
        }
    }

}
