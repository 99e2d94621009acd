/*
 * Adds a loading flag to the Lottie view and carries it through saved instance state. On save, the
 * parent's state is wrapped in MyState together with the flag. On restore, the inner state is
 * unwrapped for the parent and the flag is read back.
 */
package com.cytato.dartsmatch.widget.lottieAnimationView

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import androidx.lifecycle.LifecycleObserver
import com.airbnb.lottie.LottieAnimationView
import com.cytato.dartsmatch.base.bean.state.MyState

class MyLottieAnimationView : LottieAnimationView, LifecycleObserver {

    /**是否正在加载中，true:加载中，false:加载完成*/
    var loading: Boolean = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onRestoreInstanceState(state: Parcelable?) {
        // If the incoming state is not a MyState, the raw state goes to super and loading falls
        // back to false.
        val myState = (state as? MyState)
        try {
            // Any exception from the parent's restore is caught and ignored, so the flag is still
            // restored afterwards.
            super.onRestoreInstanceState(myState?.superSavedState ?: state)
        } catch (e: Exception) {
        }
        loading = myState?.loading ?: false
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        return MyState(superState, loading)
    }

    /** Stops the animation back on its first frame. */
    fun resetAnimation() {
        cancelAnimation()
        progress = 0f
    }
}
