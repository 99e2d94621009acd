package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.cytato.dartsmatch.ui.home.fragment.HomeFragment
import com.cytato.dartsmatch.ui.main.activity.MainActivity
import com.cytato.dartsmatch.widget.lottieAnimationView.MyLottieAnimationView

/**
 * The invite entries, under one name for both callers: on the main screen it selects tab 1 (invite) for the clicked
 * MyLottieAnimationView; on Home it opens the exchange list, or the unlock-invite dialog while exchange is locked,
 * once the fragment is resumed. Both play the click sound first.
 */
class InviteClickListener private constructor(
    private val view: View,
    private val activity: MainActivity?,
    private val fragment: HomeFragment?
) : View.OnClickListener {
    constructor(view: View, activity: MainActivity) : this(view, activity, null)
    constructor(view: View, fragment: HomeFragment) : this(view, null, fragment)

    override fun onClick(v: View) {
        SoundManager.instance.playSound()
        activity?.selectTab(view as MyLottieAnimationView, 1)
        fragment?.lifecycleScope?.launchWhenResumed { fragment.showInviteOrExchange() }
    }
}
