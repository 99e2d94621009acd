/*
 * Draws outlined text by painting it twice: first a thick fill-and-stroke pass in strokeColor,
 * then a plain fill in the view's own text colour. When attributes are given, stroke width and
 * colour come from the StrokedTextView styleable. The defaults are 8 and text_view_stroke_color.
 * The drawing flag suppresses invalidate while onDraw swaps colours, and onMeasure enlarges the
 * view to leave room for the outline.
 */
package com.cytato.dartsmatch.widget.textview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.cytato.dartsmatch.R

class StrokedTextView : AppCompatTextView {
    /**
     * Plain properties with no custom setter, so assigning them does not request a redraw or
     * relayout. A value of 0 or less turns off the outline pass.
     */
    var strokeWidth = 8f
    var strokeColor = ContextCompat.getColor(context, R.color.text_view_stroke_color)
    private var drawing = false

    /**
     * This is the only constructor that skips applyAttributes, so it keeps the field defaults.
     */
    constructor(ctx: Context) : super(ctx, null)
    constructor(ctx: Context, attrs: AttributeSet?) : super(ctx, attrs) {
        applyAttributes(attrs)
    }

    constructor(ctx: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        ctx,
        attrs,
        defStyleAttr
    ) {
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.StrokedTextView
        )
        // getDimensionPixelSize converts dimension values such as dp to whole pixels. The fallback
        // of 8 is already in pixels.
        strokeWidth = typedArray.getDimensionPixelSize(
            R.styleable.StrokedTextView_strokeWidth,
            8
        ).toFloat()
        strokeColor = typedArray.getColor(
            R.styleable.StrokedTextView_strokeColor,
            ContextCompat.getColor(context, R.color.text_view_stroke_color)
        )
        // Returns the TypedArray for reuse; it must not be read after this.
        typedArray.recycle()
    }

    override fun invalidate() {
        if (drawing) {
            return
        }
        super.invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (strokeWidth > 0) {
            drawing = true
            val textPaint = paint
            // Captured before setTextColor overwrites it, so the second pass can restore it.
            val currentTextColor = currentTextColor
            // This pass fills as well as strokes. The centred stroke extends strokeWidth/2 beyond
            // each glyph edge. The later plain fill covers the inside, leaving a visible band of
            // that width.
            textPaint.style = Paint.Style.FILL_AND_STROKE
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

            // The drawing flag is cleared only after both passes, so invalidate stays blocked
            // across both setTextColor calls.
            super.onDraw(canvas)
            drawing = false
        } else {
            super.onDraw(canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Adds half the stroke once to each dimension and truncates the result. Example: a 100x40
        // view with stroke 5 becomes 102x42, because 102.5 and 42.5 are cut to integers.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        //设置view尺寸
        setMeasuredDimension(
            (measuredWidth + strokeWidth / 2).toInt(),
            (measuredHeight + strokeWidth / 2).toInt()
        )
    }
}
