package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.cytato.dartsmatch.ui.home.fragment.HomeFragment

/**
 * Home's exchange entry: plays the click sound, then opens the exchange list, or the unlock-invite dialog while exchange is locked once the fragment is resumed.
 */
class InviteClickListener(private val view: View, private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        SoundManager.instance.playSound()
        fragment.lifecycleScope.launchWhenResumed {
            fragment.showInviteOrExchange()
        }
    }
}
