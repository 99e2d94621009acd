/*
 * Stands in for DslTabLayout's ViewPager2Delegate (not served here): links a DslTabLayout and a
 * ViewPager2 both ways. a(from, to) is the library's onSetCurrentItem, c() its viewPager getter.
 */
package com.angcyo.tablayout.delegate2

import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout

open class ViewPager2Delegate(
    private val viewPager: ViewPager2,
    private val dslTabLayout: DslTabLayout?
) : ViewPager2.OnPageChangeCallback() {

    init {
        dslTabLayout?.viewPagerDelegate = this
        viewPager.registerOnPageChangeCallback(this)
    }

    fun c(): ViewPager2 = viewPager

    open fun a(oldPosition: Int, newPosition: Int) {
        viewPager.setCurrentItem(newPosition, false)
    }

    override fun onPageSelected(position: Int) {
        if (dslTabLayout != null && dslTabLayout.currentItemIndex != position) {
            dslTabLayout.setCurrentItem(position)
        }
    }
}
