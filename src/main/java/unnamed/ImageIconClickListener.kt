package unnamed

import android.view.View
import com.cytato.dartsmatch.ui.luckydraw.dialog.LuckyDrawDialog

/** The close icon of the lucky draw. */
class ImageIconClickListener(val view: View, val dialog: LuckyDrawDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
