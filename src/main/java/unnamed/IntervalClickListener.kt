package unnamed

import android.view.View

/** Passes a click on only when intervalMillis have gone by since the last one passed on. */
abstract class IntervalClickListener(val view: View, val intervalMillis: Long) : View.OnClickListener {
    private var lastClickTime = 0L

    abstract fun onDebouncedClick(view: View)

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime < intervalMillis) return
        lastClickTime = now
        onDebouncedClick(v)
    }
}
