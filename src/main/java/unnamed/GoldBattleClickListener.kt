package unnamed

import android.view.View
import com.cytato.dartsmatch.databinding.FragmentHomeBinding
import com.cytato.dartsmatch.ui.home.fragment.HomeFragment

/**
 * Home's gold battle: like the ticket battle, but while reward battles are locked it opens the
 * unlock dialog instead of matching.
 */
class GoldBattleClickListener(
    private val view: View,
    private val fragment: HomeFragment,
    private val binding: FragmentHomeBinding
) : View.OnClickListener {
    override fun onClick(v: View) {
        SoundManager.instance.playSound()
        if (!Logger.isActivateBattle()) {
            fragment.showUnlockBattleDialog()
        } else if (HomeFragment.isLoadingFinishedOf(fragment)) {
            ContentUtils.applyContentStyle(fragment.getString(2131820730))
        } else {
            binding.mGoldBattleLoading.visibility = View.VISIBLE
            SharedViewModelProvider.getInstance().loadingState.postValue(true)
            HomeFragment.getViewModelOf(fragment).matchGame(1, AppPrefs.instance.getGameResourceVersion())
        }
    }
}
