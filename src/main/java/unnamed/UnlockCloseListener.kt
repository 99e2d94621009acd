package unnamed

import com.cytato.dartsmatch.ui.home.dialog.UnlockRewardBattlesDialog
import com.cytato.dartsmatch.ui.home.fragment.HomeFragment

/**
 * The unlock dialog's star: trophies come from ticket battles, so it starts matching one.
 */
class UnlockCloseListener(
    private val dialog: UnlockRewardBattlesDialog,
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        if (!HomeFragment.isLoadingFinishedOf(fragment)) {
            SharedViewModelProvider.getInstance().loadingState.postValue(true)
            HomeFragment.getViewModelOf(fragment).matchGame(0, AppPrefs.instance.getGameResourceVersion())
        }
    }
}
