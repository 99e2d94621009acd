/*
 * Configures and draws the separator between tabs of a DslTabLayout, reading its size, margins,
 * colors, stroke, corner radius, drawable and show mode from the DslTabLayout styleable.
 * initAttribute must run first so that the fields and the drawable are set. isDividerBefore and
 * isDividerAfter then decide, per tab position, whether a divider goes on each side. draw paints
 * the divider drawable into this object's own bounds. The host layout is reached through callback
 * and is null unless that callback is a DslTabLayout.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.R

/**
 * Tab之间divider
 */
open class TabLayoutDivider : BaseDivider() {

    /**间隙的统一大小*/
    var dividerWidth: Int = DimenUtil.defaultSpace() * 2
    var dividerHeight: Int = DimenUtil.defaultSpace() * 2

    var marginLeft: Int = 0
    var marginRight: Int = 0
    var marginTop: Int = 0
    var marginBottom: Int = 0

    /** 位标志: 1 开头, 2 中间, 4 结尾 */
    var showMode: Int = 2

    val tabLayout: DslTabLayout?
        get() = callback as? DslTabLayout

    /**
     * Position 0 uses the start bit 1, except when the host's i() and j() both return true, where
     * it uses bit 4 instead. Every other position uses bit 2, so with the default 2 every tab but
     * the first gets a leading divider, and 7 also adds one before the first tab. dataCount is not
     * read here.
     */
    open fun isDividerBefore(position: Int, dataCount: Int): Boolean {
        val tabLayout = tabLayout
        if (tabLayout?.i() == true && tabLayout.j()) {
            if (position == 0) {
                return (showMode and 4) != 0
            }
        } else {
            if (position == 0) {
                return (showMode and 1) != 0
            }
        }
        return (showMode and 2) != 0
    }

    /**
     * Only the last position (dataCount - 1) can get a trailing divider: bit 4 normally, or bit 1
     * when i() and j() are both true. Every other position returns false, so gaps between tabs
     * come only from isDividerBefore. Example: showMode 6 with 3 tabs gives a divider after index
     * 2 only, in the normal case.
     */
    open fun isDividerAfter(position: Int, dataCount: Int): Boolean {
        val tabLayout = tabLayout
        if (tabLayout?.i() == true && tabLayout.j()) {
            if (position == dataCount - 1) {
                return (showMode and 1) != 0
            }
        } else {
            if (position == dataCount - 1) {
                return (showMode and 4) != 0
            }
        }
        return false
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val drawable = getDividerDrawable()
        drawable?.apply {
            // The drawable is given this divider's bounds before every draw, so whatever bounds
            // the caller last set on the divider are what get painted.
            bounds = this@TabLayoutDivider.bounds
            draw(canvas)
        }
    }

    override fun initAttribute(context: Context, attributeSet: AttributeSet?) {
        super.initAttribute(context, attributeSet)
        context.obtainStyledAttributes(attributeSet, R.styleable.DslTabLayout).apply {

            dividerWidth =
                getDimensionPixelOffset(R.styleable.DslTabLayout_tab_divider_width, dividerWidth)
            dividerHeight =
                getDimensionPixelOffset(R.styleable.DslTabLayout_tab_divider_height, dividerHeight)

            marginLeft = getDimensionPixelOffset(
                R.styleable.DslTabLayout_tab_divider_margin_left,
                marginLeft
            )

            marginRight = getDimensionPixelOffset(
                R.styleable.DslTabLayout_tab_divider_margin_right,
                marginRight
            )

            marginTop = getDimensionPixelOffset(
                R.styleable.DslTabLayout_tab_divider_margin_top,
                marginTop
            )
            marginBottom = getDimensionPixelOffset(
                R.styleable.DslTabLayout_tab_divider_margin_bottom,
                marginBottom
            )

            setSolidColor(getColor(R.styleable.DslTabLayout_tab_divider_solid_color, getSolidColor()))
            setStrokeColor(getColor(R.styleable.DslTabLayout_tab_divider_stroke_color, getStrokeColor()))
            // The stroke width falls back to 0 rather than the current value, so a divider without
            // the stroke attribute ends up with no stroke.
            setStrokeWidth(
                getDimensionPixelOffset(
                    R.styleable.DslTabLayout_tab_divider_stroke_width,
                    0
                )
            )
            setCornerRadius(
                getDimensionPixelOffset(
                    R.styleable.DslTabLayout_tab_divider_radius_size,
                    DimenUtil.defaultSpace() * 2
                )
            )

            // getDrawable yields null when the attribute is absent, which leaves no drawable and
            // triggers the default one set below.
            setDividerDrawable(getDrawable(R.styleable.DslTabLayout_tab_divider_drawable))

            showMode = getInt(R.styleable.DslTabLayout_tab_divider_show_mode, showMode)

            // The TypedArray is recycled only after the last attribute has been read from it.
            recycle()
        }

        //设置一个默认drawable
        if (getDividerDrawable() == null) {
            initDefaultDrawable()
        }
    }
}
