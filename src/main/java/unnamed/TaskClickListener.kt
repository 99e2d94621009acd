package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.cytato.dartsmatch.ui.home.fragment.HomeFragment

/**
 * Home's medal-reward panel: plays the click sound, then opens the medal-reward screen once the fragment is resumed.
 */
class TaskClickListener(private val view: View, private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        SoundManager.instance.playSound()
        fragment.lifecycleScope.launchWhenResumed {
            fragment.showRewardActivity()
        }
    }
}
