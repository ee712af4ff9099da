package com.a3.sgt.ui.usersections

import android.Manifest
import android.app.Activity
import android.app.Service
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.R
import com.a3.sgt.ui.navigation.Navigator
import com.a3.sgt.ui.splash.SplashActivity
import com.a3.sgt.ui.usersections.login.LoginActivity
import com.a3.sgt.utils.Constants
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import java.time.Duration

/** The steps the account tests share, taken as a user takes them. */

val AppDriver.navigator: Navigator get() = (app as AndroidApplication).getApplicationComponent().navigator!!

/**
 * Starts the app, opens log-in from the screen it settles on, and returns the log-in screen. The
 * user has allowed notices: the permission controller's request has no activity here.
 */
fun AppDriver.openLogin(): Activity {
    shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    val first = start()!!
    navigator.openLogin(first, false, Constants.LoginNavigationOrigin.HOME)
    return follow(until = { it is LoginActivity })!!
}

/** Types the email and password into the log-in screen and submits; returns the screen the app opens after it. */
fun AppDriver.logIn(email: String, password: String, login: Activity = openLogin()): Activity? {
    type(login, R.id.emailTextField, email)
    type(login, R.id.passwordTextField, password)
    login.findViewById<View>(R.id.emailSubmitButton)!!.performClick()
    return follow(until = { it != null && it !is LoginActivity && it !is SplashActivity })
}

fun type(activity: Activity, id: Int, text: String) {
    activity.findViewById<EditText>(id)!!.setText(text)
}

private val services = java.util.WeakHashMap<AppDriver, MutableMap<String, ServiceController<out Service>>>()

/**
 * The driver's settle, save that a service started again gets the new start command in the
 * instance that runs, as Android does (the driver makes a second instance, which media3's
 * DownloadService refuses).
 */
fun AppDriver.follow(timeoutMs: Long = 30_000, quietMs: Long = 2_000, until: (Activity?) -> Boolean = { false }): Activity? {
    val running = services.getOrPut(this) { mutableMapOf() }
    val end = System.currentTimeMillis() + timeoutMs
    var lastStart = System.currentTimeMillis()
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val service = shadowOf(app).nextStartedService
        if (service != null) {
            val name = service.component!!.className
            val controller = running[name]?.withIntent(service)
                ?: Robolectric.buildService(Class.forName(name).asSubclass(Service::class.java), service).create().also { running[name] = it }
            controller.startCommand(0, 1)
            lastStart = System.currentTimeMillis()
        }
        if (shadowOf(app).peekNextStartedActivity() != null) {
            settle(timeoutMs = 1, quietMs = 0)
            lastStart = System.currentTimeMillis()
        }
        if (until(current)) return current
        if (System.currentTimeMillis() - lastStart > quietMs) return current
        Thread.sleep(25)
    }
    return current
}

/** Ends the test's run: the services [follow] started are destroyed (media3 keeps the running one process-wide), then the driver closes. */
fun AppDriver.finish() {
    services.remove(this)?.values?.forEach { it.destroy() }
    close()
}
