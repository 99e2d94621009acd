package unnamed

import android.view.View

/** Runs listener on each click of view. */
open class ClickListener(val view: View, val listener: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        listener()
    }
}
