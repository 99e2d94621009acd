package unnamed

import android.view.View
import androidx.fragment.app.FragmentManager
import com.cytato.dartsmatch.ui.home.fragment.HomeFragment

/**
 * Home's pop bubble advertising reward battles: plays the click sound, then opens the
 * unlock-reward-battles dialog of the Home fragment holding the bubble.
 */
class RewardClickListener(private val view: View) : View.OnClickListener {
    override fun onClick(v: View) {
        SoundManager.instance.playSound()
        FragmentManager.findFragment<HomeFragment>(view).showUnlockBattleDialog()
    }
}
