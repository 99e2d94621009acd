/*
 * Stands in for DslTabLayout (com.github.angcyo:DslTablayout, JitPack, not served here): a row of tab
 * views; tapping a tab selects it and tells the ViewPager2Delegate, a page change selects its tab.
 */
package com.angcyo.tablayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.angcyo.tablayout.delegate2.ViewPager2Delegate

open class DslTabLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    LinearLayout(context, attributeSet) {

    var currentItemIndex = -1

    var viewPagerDelegate: ViewPager2Delegate? = null

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { setCurrentItem(indexOfChild(it)) }
    }

    fun setCurrentItem(index: Int) {
        val oldIndex = currentItemIndex
        currentItemIndex = index
        for (i in 0 until childCount) {
            getChildAt(i).isSelected = i == index
        }
        viewPagerDelegate?.a(oldIndex, index)
    }
}
