package com.a3.sgt.ui.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.a3.sgt.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener

/**
 * Google account sign-in through Play services: the account's ID token is what the login and
 * register screens send to the backend.
 */
class GoogleSignInUtils {

    private fun getClient(context: Context): GoogleSignInClient =
        GoogleSignIn.getClient(
            context,
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(context.getString(R.string.default_web_client_id))
                .requestEmail()
                .build()
        )

    fun signOut(context: Context, listener: OnCompleteListener<Void>?) {
        val task = getClient(context).signOut()
        listener?.let { task.addOnCompleteListener(it) }
    }

    /**
     * Signs the current account out first, so the account picker shows again; the result comes
     * back to the activity under SIGN_IN_REQUEST_CODE.
     */
    fun signOutAndSignIn(activity: Activity) {
        val client = getClient(activity)
        client.signOut().addOnCompleteListener(activity) {
            activity.startActivityForResult(client.signInIntent, SIGN_IN_REQUEST_CODE)
        }
    }

    /**
     * Signs in with the account already on the device, without any screen.
     */
    fun silentSignIn(activity: Activity, listener: OnCompleteListener<GoogleSignInAccount>) {
        getClient(activity).silentSignIn().addOnCompleteListener(activity, listener)
    }

    /**
     * Only a result under SIGN_IN_REQUEST_CODE is read; a failed sign-in reaches no listener.
     */
    fun handleSignInResult(requestCode: Int, data: Intent?, listener: OnSuccessListener<GoogleSignInAccount>) {
        if (requestCode == SIGN_IN_REQUEST_CODE) {
            GoogleSignIn.getSignedInAccountFromIntent(data).addOnSuccessListener(listener)
        }
    }

    companion object {
        const val SIGN_IN_REQUEST_CODE = 1000
    }
}
