/*
 * Extends the vertical LinearLayoutManager only in smoothScrollToPosition, which starts a
 * LinearSmoothScroller with its own distance rule for the target position.
 */
package com.cytato.dartsmatch.widget.centerlayoutmanager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * 平滑滚动时把目标项停在列表中间
 */
class CenterLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val smoothScroller = object : LinearSmoothScroller(recyclerView.context) {
            // Moves the item's midpoint onto the box's midpoint, ignoring snapPreference; for a
            // box of 0..1000 and an item at 1200..1400 this gives 500 - 1300 = -800.
            override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int) =
                (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
        }
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }
}
