package com.a3.sgt.redesign

import androidx.multidex.MultiDexApplication
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class AndroidApplication : MultiDexApplication(), HasAndroidInjector {

    /**
     * This field must be set by member injection before androidInjector() is first called. Reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var dispatchingAndroidInjector : DispatchingAndroidInjector<Any>

    override fun onCreate() {
        super.onCreate()
        initSdks()
        initConfiguration()
        initNotifications()
        initAppState()
    }

    private fun initNotifications() {

    }

    private fun initConfiguration() {

    }

    private fun initSdks() {

    }

    private fun initAppState() {

    }

    /**
     * dagger.android calls this to find injectors for activities and fragments.
     */
    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector
}
