package unnamed

import android.view.View
import androidx.fragment.app.FragmentManager
import com.cytato.dartsmatch.ui.home.fragment.HomeFragment
import com.cytato.dartsmatch.ui.invite.dialog.UnlockInviteDialog

/**
 * Two reward entries under one name. Home's pop bubble advertising reward battles opens the unlock-reward-battles
 * dialog of the Home fragment holding the bubble; "Go" of the trophy row in the unlock-invite dialog closes that
 * dialog, back to the matches that win trophies. Both play the click sound first.
 */
class RewardClickListener(private val view: View, private val dialog: UnlockInviteDialog?) : View.OnClickListener {
    constructor(view: View) : this(view, null)

    override fun onClick(v: View) {
        SoundManager.instance.playSound()
        if (dialog != null) dialog.dismiss() else FragmentManager.findFragment<HomeFragment>(view).showUnlockBattleDialog()
    }
}
