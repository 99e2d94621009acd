package com.cytato.dartsmatch.helper

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import com.cytato.dartsmatch.base.bean.login.LoginBean
import com.cytato.dartsmatch.ui.common.viewmodel.AuthDeviceViewModel

import unnamed.RegionPolicy
import unnamed.LanguageUtil

/**
 * Process-wide singleton that owns its own ViewModelStore, so the view model is held here rather
 * than by any activity or fragment.
 */
class AuthDeviceManager : ViewModelStoreOwner {
    companion object {
        val instance: AuthDeviceManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AuthDeviceManager() }
    }

    private var _viewModelStore: ViewModelStore? = null
    override val viewModelStore: ViewModelStore get() {
        if (_viewModelStore == null) {
            _viewModelStore = ViewModelStore()
        }
        return _viewModelStore!!
    }

    // Looked up on each use: after the store is cleared, the next authorisation gets a new view model.
    private val viewModel get() = ViewModelProvider(this, VMFactory())[AuthDeviceViewModel::class.java]

    class VMFactory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Needs a public no-argument constructor on the view model class; newInstance throws
            // otherwise.
            return modelClass.newInstance()
        }
    }

    fun authorize(callBack: (loginBean: LoginBean?) -> Unit, maintenance: () -> Unit, vpnOpen: () -> Unit) {
        val country = LanguageUtil.getCurrentLocale().toString()
        // Authentication runs only when the locale string contains "CN" (any case), or
        // the bypass policy is on; otherwise only vpnOpen is called.
        if (country.contains("CN", true) || RegionPolicy.isBypassEnabled()) {
            viewModel.authenticate({ callBack(it) }, maintenance) {
                // Clearing the store calls onCleared on the view model held in it.
                viewModelStore.clear()
            }
        } else {
            vpnOpen()
        }
    }
}
