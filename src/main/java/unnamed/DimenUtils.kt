package unnamed

import androidx.annotation.DimenRes
import com.cytato.dartsmatch.app.App

/**
 * Dimension resources in pixels, for spacing set in code.
 */
object DimenUtils {
    fun getDimensionPixelSize(@DimenRes id: Int): Int = App.instance.resources.getDimensionPixelSize(id)
}
