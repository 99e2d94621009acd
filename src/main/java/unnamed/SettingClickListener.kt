package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.cytato.dartsmatch.ui.home.fragment.HomeFragment

/**
 * Home's settings icon: plays the click sound, then opens the settings screen once the fragment is resumed.
 */
class SettingClickListener(private val view: View, private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        SoundManager.instance.playSound()
        fragment.lifecycleScope.launchWhenResumed {
            fragment.showSettingActivity()
        }
    }
}
