package com.a3.sgt.ui.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.core.util.Consumer;

import com.a3.sgt.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Google sign-in of the login and register screens: the account picker and its result, a silent
 * sign-in and sign-out. The account carries the id token the presenters send to the backend.
 */
public class GoogleSignInUtils {

    /**
     * The request code the login and register screens check in onActivityResult.
     */
    private static final int SIGN_IN_REQUEST_CODE = 1000;

    @Inject
    public GoogleSignInUtils() {
    }

    private GoogleSignInClient getClient(Context context) {
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(context.getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        return GoogleSignIn.getClient(context, options);
    }

    /**
     * Signs out first so the account picker always shows, then opens it.
     */
    public void signOutAndSignIn(Activity activity) {
        GoogleSignInClient client = getClient(activity);
        client.signOut().addOnCompleteListener(task ->
                activity.startActivityForResult(client.getSignInIntent(), SIGN_IN_REQUEST_CODE));
    }

    public void silentSignIn2(Activity activity, Consumer<Task<GoogleSignInAccount>> callback) {
        getClient(activity).silentSignIn().addOnCompleteListener(callback::accept);
    }

    /**
     * Hands the chosen account on; a cancelled or failed pick is only logged.
     */
    public void handleSignInResult(int requestCode, Intent data, Consumer<GoogleSignInAccount> callback) {
        if (requestCode == SIGN_IN_REQUEST_CODE) {
            try {
                callback.accept(GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class));
            } catch (ApiException e) {
                Timber.e(e);
            }
        }
    }

    public void signOut(Context context, Runnable onSignedOut) {
        getClient(context).signOut().addOnCompleteListener(task -> {
            if (onSignedOut != null) {
                onSignedOut.run();
            }
        });
    }
}
