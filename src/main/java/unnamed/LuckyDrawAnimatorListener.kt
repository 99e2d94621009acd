package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.cytato.dartsmatch.ui.luckydraw.dialog.LuckyDrawDialog

/** At the end of the countdown between draws the wheel's button comes back with the count. */
class LuckyDrawAnimatorListener(val dialog: LuckyDrawDialog, val current: Int, val total: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        dialog.setCountText(current, total)
        dialog.setPanelVisibility(true)
    }
}
