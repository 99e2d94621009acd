package unnamed

import androidx.fragment.app.FragmentActivity
import com.cytato.dartsmatch.ui.login.dialog.SexChooseDialog

/**
 * The gender choice of the profile screen: the app's SexChooseDialog on the current gender,
 * handing the picked code to onPick.
 */
class SelectGenderDialog(
    private val activity: FragmentActivity,
    private val gender: Int,
    private val onPick: (Int) -> Unit
) {

    fun showPopup() {
        SexChooseDialog.newInstance(gender).apply { setListener(onPick) }
            .show(activity.supportFragmentManager, "selectGender")
    }

    companion object {
        fun newInstance(activity: FragmentActivity, gender: Int, onPick: (Int) -> Unit) =
            SelectGenderDialog(activity, gender, onPick)
    }
}
