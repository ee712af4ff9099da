package com.a3.sgt.injector.component

import com.a3.sgt.injector.PerActivity
import com.a3.sgt.ui.deeplink.DeeplinkActivity
import com.a3.sgt.ui.deeplink.service.DeeplinkService
import com.a3.sgt.ui.home.HomeActivity
import com.a3.sgt.ui.splash.SplashActivity
import com.a3.sgt.ui.versionerror.VersionActivity
import com.a3.sgt.ui.webview.WebViewActivity

import dagger.Component

/**
 * A scope component. Represents injections to Home fragments.
 */
@PerActivity
@Component
interface HomeComponent {
    /**
     * Inject a deeplink service.
     *
     * @param service The injected instance.
     */
    fun inject(service: DeeplinkService)

    /**
     * Inject a deep link activity.
     *
     * @param activity The injected instance.
     */
    fun inject(activity: DeeplinkActivity)

    /**
     * Inject home activity.
     *
     * @param activity The injected instance.
     */
    fun inject(activity: HomeActivity)

    /**
     * Inject a splash activity.
     *
     * @param activity The injected instance.
     */
    fun inject(activity: SplashActivity)

    /**
     * Inject a version activity.
     *
     * @param activity The injected instance.
     */
    fun inject(activity: VersionActivity)

    /**
     * Inject a web view activity.
     *
     * @param activity The injected instance.
     */
    fun inject(activity: WebViewActivity)
}
