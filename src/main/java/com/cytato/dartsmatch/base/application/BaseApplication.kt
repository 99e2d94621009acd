package com.cytato.dartsmatch.base.application

import android.app.Application

/**
 * The application base: keeps the running instance for code that has no context at hand.
 */
open class BaseApplication : Application() {

    companion object {
        lateinit var instance: BaseApplication
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
    }
}
