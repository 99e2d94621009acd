package unnamed

import androidx.lifecycle.ViewModelProvider
import com.cytato.dartsmatch.app.App
import com.cytato.dartsmatch.base.viewmodel.UserAssetsViewModel

/**
 * The one UserAssetsViewModel of the app, kept in the application's ViewModelStore: the main
 * screen's top bar binds it and AssetStore updates it.
 */
object UserAssetsProvider {
    @JvmStatic
    fun getInstance(): UserAssetsViewModel = ViewModelProvider(App.getInstance())[UserAssetsViewModel::class.java]
}
