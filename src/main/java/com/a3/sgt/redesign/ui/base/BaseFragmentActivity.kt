/*
 * Base activity that injects itself with Dagger, exposes the application component and locks
 * screen orientation, all inside onCreate before super.onCreate. Subclasses choose the orientation
 * through landscape and can receive the component through onApplicationComponent.
 */
package com.a3.sgt.redesign.ui.base

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.a3.sgt.AndroidApplication
import com.a3.sgt.injector.component.ApplicationComponent
import com.a3.sgt.ui.base.AppComponentDisplayer
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import timber.log.Timber

abstract class BaseFragmentActivity : AppCompatActivity(), HasAndroidInjector, AppComponentDisplayer {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    /**
     * Read once by applyOrientation during onCreate, so set it before then, for example in a field
     * initializer. Changes made later have no effect unless applyOrientation is called again.
     */
    @JvmField
    var landscape = false
    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    /**
     * Hook called from onCreate. Its argument is null when the application is not an
     * AndroidApplication.
     */
    open fun onApplicationComponent(component: ApplicationComponent?) {}

    protected open fun applyOrientation() {
        requestedOrientation = if (landscape) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun getApplicationComponent(): ApplicationComponent? = (application as? AndroidApplication)?.getApplicationComponent()
    /**
     * Orientation is requested before super.onCreate, so the window starts in the chosen
     * orientation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        onApplicationComponent(getApplicationComponent())
        applyOrientation()
        super.onCreate(savedInstanceState)
        Timber.tag(simpleClassName).i("onCreate")
    }
}
