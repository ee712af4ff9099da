/*
 * Hides the soft keyboard for this view's window; if the activity is null or yields no input
 * method manager, nothing happens.
 */
package com.a3.sgt.utils

import android.app.Activity
import android.content.Context.INPUT_METHOD_SERVICE
import android.view.View
import android.view.inputmethod.InputMethodManager

fun View.hideKeyboard(activity: Activity?) {
    val inputManager = activity?.getSystemService(INPUT_METHOD_SERVICE)
    if (inputManager is InputMethodManager) {
        inputManager.hideSoftInputFromWindow(windowToken, 0)
    }
}
