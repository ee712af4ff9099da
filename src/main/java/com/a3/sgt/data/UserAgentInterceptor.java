/*
 * Sets a fixed User-Agent header on each OkHttp request passing through it, and when the rest of
 * the chain throws, logs that request's URL to Crashlytics before rethrowing.
 */
package com.a3.sgt.data;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class UserAgentInterceptor implements Interceptor {

    private final String userAgent;

    public UserAgentInterceptor(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        // header() replaces any User-Agent already on the request instead of adding a second
        // value.
        final Request newRequest = chain.request().newBuilder()
                .header("User-Agent", userAgent)
                .build();
        try {
            return chain.proceed(newRequest);
        } catch (Exception throwable) {
            // A failure while logging is swallowed, so the caller sees the original exception
            // rather than one from Crashlytics.
            try {
                FirebaseCrashlytics.getInstance().log(chain.request().url().toString());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            throw throwable;
        }
    }
}
