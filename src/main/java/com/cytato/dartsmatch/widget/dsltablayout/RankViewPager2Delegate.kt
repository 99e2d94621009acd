/*
 * Keeps the base delegate's handling of a, then notifies a no-argument callback.
 */
package com.cytato.dartsmatch.widget.dsltablayout

import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.delegate2.ViewPager2Delegate

class RankViewPager2Delegate(
    viewPager: ViewPager2,
    layout: DslTabLayout?,
    private val callback: () -> Unit
) : ViewPager2Delegate(viewPager, layout) {


    override fun a(oldPosition: Int, newPosition: Int) {
        // The callback runs only after super.a returns and fires even when the positions match. It
        // gets no position, so a listener must read it elsewhere.
        super.a(oldPosition, newPosition)
        callback.invoke()
    }
}
