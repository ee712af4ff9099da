/*
 * Host contract that lets the personal-data fragment launch the edit screen and report snackbar
 * dismissal.
 */
package com.a3.sgt.ui.usersections.myaccount.personaldata.showuserdata

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

interface ShowUserDataInterface {
    fun getResultLauncher(): ActivityResultLauncher<Intent>
    fun onSnackbarDismissed()
}
