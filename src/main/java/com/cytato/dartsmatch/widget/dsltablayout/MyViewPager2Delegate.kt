/*
 * Subclasses the tab layout's ViewPager2 delegate so that a position change jumps straight to the
 * new page without animation, then reports the new position to a caller-supplied lambda.
 */
package com.cytato.dartsmatch.widget.dsltablayout

import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.delegate2.ViewPager2Delegate

/**
 * 切换页面时不使用动画，并回调新的位置
 */
class MyViewPager2Delegate(
    viewPager: ViewPager2,
    layout: DslTabLayout?,
    private val positionCallback: (position: Int) -> Unit
) :
    ViewPager2Delegate(viewPager, layout) {


    /**
     * This override never calls super.a, so the base handling is replaced entirely. setCurrentItem
     * is called with smoothScroll false on whatever c() returns. The callback fires even when both
     * positions are equal.
     */
    override fun a(oldPosition: Int, newPosition: Int) {
        if (oldPosition != newPosition) {
            /*禁止使用带动画的setCurrentItem方法*/
            c().setCurrentItem(newPosition, false)
        }
        positionCallback.invoke(newPosition)
    }
}
