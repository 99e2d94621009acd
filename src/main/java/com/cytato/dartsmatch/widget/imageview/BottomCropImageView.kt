/*
 * Scales an image to cover the view's content area without changing its aspect ratio. If the width
 * fills, the image is anchored to the bottom edge; if the height fills, it is centred
 * horizontally. The matrix is rebuilt on each onMeasure pass and assigned to imageMatrix. Every
 * constructor forces MATRIX scale type, because that pass only applies under it.
 */
package com.cytato.dartsmatch.widget.imageview

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

/**
 * 底部对齐
 */
class BottomCropImageView : AppCompatImageView {

    /**
     * Reused across measure passes and reset before each rebuild.
     */
    private val matrix = Matrix()

    constructor(context: Context) : super(context) {
        scaleType = ImageView.ScaleType.MATRIX
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        scaleType = ImageView.ScaleType.MATRIX
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        scaleType = ImageView.ScaleType.MATRIX
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val d = drawable

        // Returns early when there is no drawable or when the scale type has since been changed
        // away from MATRIX.
        if (d == null || scaleType != ImageView.ScaleType.MATRIX) return

        val dwidth = d.intrinsicWidth
        val dheight = d.intrinsicHeight

        val viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        val viewHeight = MeasureSpec.getSize(heightMeasureSpec)

        if (dwidth <= 0 || dheight <= 0) return

        matrix.reset()

        val drawableWidth = viewWidth - paddingLeft - paddingRight
        val drawableHeight = viewHeight - paddingTop - paddingBottom

        var dx = 0f
        val scale: Float
        val dy: Float

        // Compares aspect ratios by cross-multiplying instead of dividing. Example: a 100x200
        // image in a 300x300 area gives 30000 < 60000, so scale is 3 and the image height is 600.
        // Then dy = 300 - 600 = -300, which lifts the image until its bottom meets the area's
        // bottom.
        if (dwidth * drawableHeight < drawableWidth * dheight) {
            // 宽度铺满，底部对齐
            scale = drawableWidth.toFloat() / dwidth
            dy = drawableHeight - dheight * scale
        } else {
            // 高度铺满，水平居中
            scale = drawableHeight.toFloat() / dheight
            // Example: a 400x200 image in a 300x300 area takes this branch. Scale is 1.5 and the
            // width is 600, so dx = (300 - 600) * 0.5 = -150.
            dx = (drawableWidth - dwidth * scale) * 0.5f
            dy = 0f
        }

        // The scale is applied before the translation, so dx and dy are in view pixels, not
        // drawable pixels.
        matrix.postScale(scale, scale)
        matrix.postTranslate(dx, dy)
        imageMatrix = matrix
    }
}
