package com.a3.sgt.ui.usersections

import android.Manifest
import android.app.Activity
import android.widget.EditText
import com.a3.sgt.AppDriver
import com.a3.sgt.R
import com.a3.sgt.ui.splash.SplashActivity
import com.a3.sgt.ui.usersections.login.LoginActivity
import org.robolectric.Shadows.shadowOf

/** The steps the account tests share, taken as a user takes them. */

/**
 * Starts the app to home, taps the bar's user item (a signed-out user's way to log-in), and returns the
 * log-in screen. The user has allowed notices: the permission controller's request has no activity here.
 */
fun AppDriver.openLogin(): Activity {
    shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    startHome()
    return tapBar(app.getString(R.string.myaccount_cta)) { it is LoginActivity }!!
}

/**
 * Types the email and password into the log-in screen and submits; returns the screen the app opens after it. A log-in
 * that is to be refused waits for [until] instead, or, without one, until the app is quiet.
 */
fun AppDriver.logIn(email: String, password: String, login: Activity = openLogin(),
                    until: ((Activity?) -> Boolean)? = { it != null && it !is LoginActivity && it !is SplashActivity }): Activity? {
    type(login, R.id.emailTextField, email)
    type(login, R.id.passwordTextField, password)
    click("Log in")
    return settle(until = until)
}

fun type(activity: Activity, id: Int, text: String) {
    activity.findViewById<EditText>(id)!!.setText(text)
}
