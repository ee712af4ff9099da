package com.a3.sgt.ui.usersections

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.R
import com.a3.sgt.ui.navigation.Navigator
import com.a3.sgt.ui.usersections.login.LoginActivity
import com.a3.sgt.utils.Constants
import org.robolectric.Shadows.shadowOf

/** The steps the account tests share, taken as a user takes them. */

val AppDriver.navigator: Navigator get() = (app as AndroidApplication).getApplicationComponent().navigator!!

/** Starts the app, opens log-in from the screen it settles on, and returns the log-in screen. */
fun AppDriver.openLogin(): Activity {
    val first = start()!!
    navigator.openLogin(first, false, Constants.LoginNavigationOrigin.HOME)
    return settle(until = { it is LoginActivity })!!
}

/** Types the email and password into the log-in screen and submits; returns the screen the app goes to. */
fun AppDriver.logIn(email: String, password: String, login: Activity = openLogin()): Activity? {
    type(login, R.id.emailTextField, email)
    type(login, R.id.passwordTextField, password)
    login.findViewById<View>(R.id.emailSubmitButton)!!.performClick()
    val next = settle(until = { it !is LoginActivity })
    dropPermissionRequest()
    return next
}

fun type(activity: Activity, id: Int, text: String) {
    activity.findViewById<EditText>(id)!!.setText(text)
}

/**
 * The screens ask for the notification permission as they open; the permission controller's
 * implicit intent has no activity here, so it is taken off the queue before the driver goes on.
 */
fun AppDriver.dropPermissionRequest() {
    val next = shadowOf(app).peekNextStartedActivity()
    if (next != null && next.component == null) shadowOf(app).nextStartedActivity
}
