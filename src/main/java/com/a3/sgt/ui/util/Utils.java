/*
 * Collects stateless static helpers for the UI layer. They cover a Play Services check that logs
 * an analytics event and returns a blocking error dialog, view fades in plain and RxJava
 * Completable forms, and readers that turn a content Uri into a file name, size or Base64 string.
 * The rest handle URL parsing, network and Wi-Fi checks, keyboard hiding and tab font styling. The
 * Completable fades hand off to fadeOutView and fadeInView, whose animation end actions complete
 * the emitter, and logGooglePlayServicesUpdate runs only when the availability check fails.
 */
package com.a3.sgt.ui.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.a3.sgt.BuildConfig;
import com.appsflyer.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import timber.log.Timber;

public final class Utils {

    /**
     * Returns null when the Play Services package is absent or meets the minimum version from
     * BuildConfig; otherwise it logs the analytics event and returns the platform error dialog
     * with request code 0.
     */
    public static Dialog getGooglePlayServicesErrorDialog(Activity activity) {
        Dialog googlePDialog = null;
        if (isGooglePlayServicesInstalled(activity)) {
            int googleAPI = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity, BuildConfig.GOOGLE_PLAY_SERVICES_MIN_VERSION);
            if (googleAPI != ConnectionResult.SUCCESS) {
                Utils.logGooglePlayServicesUpdate(activity);
                // getErrorDialog may return null for errors the user cannot resolve, hence the
                // null check before configuring it.
                googlePDialog = GoogleApiAvailability.getInstance().getErrorDialog(activity, googleAPI, 0);
                if (googlePDialog != null) {
                    // Not cancelable, so back or an outside tap cannot dismiss it.
                    googlePDialog.setCancelable(false);
                }
            }
        }

        return googlePDialog;
    }

    /**
     * Truncates rather than rounds: with density 2.75, 10 dp gives 27.5 and returns 27.
     */
    public static int dpToPx(Context context, int dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int px = (int) (dp * (displayMetrics.density));
        return px;
    }

    /**
     * Touches only views in the wrong state; the visibility change applies at once and the
     * attached fade animation plays over it.
     */
    public static void crossFadeViews(View viewToHide, View viewToShow) {
        if (viewToHide != null) {
            if (viewToHide.getVisibility() == View.VISIBLE) {
                viewToHide.setAnimation(
                        AnimationUtils.loadAnimation(viewToHide.getContext(), android.R.anim.fade_out));
                viewToHide.setVisibility(View.GONE);
            }
        }

        if (viewToShow != null) {
            if (viewToShow.getVisibility() != View.VISIBLE) {
                viewToShow.setAnimation(
                        AnimationUtils.loadAnimation(viewToShow.getContext(), android.R.anim.fade_in));
                viewToShow.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Animates at most one view per call. If viewToHide is visible, only it fades out; otherwise a
     * hidden viewToShow fades in; if neither applies the result is null, which callers must check.
     * The animation starts on subscription, not on this call.
     */
    public static @Nullable Completable crossFadeViewsCompletable(View viewToHide, View viewToShow) {

        if (viewToHide != null && viewToHide.getVisibility() == View.VISIBLE) {
            return Completable.create(emitter -> Utils.fadeOutView(viewToHide, emitter));
        } else if (viewToShow != null && viewToShow.getVisibility() != View.VISIBLE) {
            // Made visible at call time, before subscription, so the alpha fade that follows is
            // visible.
            viewToShow.setVisibility(View.VISIBLE);
            return Completable.create(emitter -> Utils.fadeInView(viewToShow, emitter));
        }
        return null;
    }

    /**
     * Prefers the provider's DISPLAY_NAME for content Uris; if that is missing or the lookup
     * throws, it falls back to the last segment of the Uri path, e.g. "/docs/report.pdf" gives
     * "report.pdf".
     */
    public static String getFileName(Uri uri, Context context) {
        String result = null;
        if (uri.getScheme().equals("content")) {
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    int idx = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME);
                    if (idx >= 0) {
                        result = cursor.getString(idx);
                    }
                }
            } catch (IllegalArgumentException error) {
                Timber.e(error);
            } finally {
                // Closed in finally so the cursor is released even after the exception.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        if (result == null) {
            result = uri.getPath();
            int cut = result.lastIndexOf('/');
            // With no slash the whole path is returned unchanged.
            if (cut != -1) {
                result = result.substring(cut + 1);
            }
        }
        return result;
    }

    /**
     * Reads the SIZE column of the first row the content provider returns for this Uri.
     */
    public static long getFileSize(Uri uri, Context context) {
        long fileSize;
        Cursor returnCursor = context.getContentResolver().query(uri, null, null, null, null);
        int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
        returnCursor.moveToFirst();
        fileSize = returnCursor.getLong(sizeIndex);
        returnCursor.close();
        return fileSize;
    }

    /**
     * Decodes to a Bitmap and re-encodes it as JPEG at quality 100, so the Base64 holds
     * recompressed JPEG bytes rather than the original file bytes, unlike getFileBase64. Returns
     * "" when opening or reading fails.
     */
    public static String getImageBase64(Uri uri, Context context) {
        String encoded = "";
        try (InputStream imageStream = context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(imageStream);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            // Base64.DEFAULT wraps the output lines with newlines.
            encoded = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return encoded;
    }

    /**
     * Returns the text after the final slash, ignoring one trailing slash: "a/b/c/" and "a/b/c"
     * both give "c".
     */
    public static String getLastPathSegment(String url) {

        /*Se eliminará el ultimo caracter '/' si este hubiera*/
        if (url.substring(url.length() - 1).equals("/")) {
            url = url.substring(0, url.length() - 1);
        }

        String[] urlCounter = url.split("/");
        return urlCounter[urlCounter.length - 1];
    }

    public static String getUrlQuery(String url) {
        String query = null;
        if (url != null && !url.isEmpty())  {
            try {
                URL mUrl = new URL(url);
                query = mUrl.getQuery();
            } catch (MalformedURLException e) {
                Timber.e(e);
            }
        }
        return query;
    }

    /**
     * If the package lookup fails, version stays empty and the result ends in the trailing hyphen.
     */
    public static String getUserAgent(Context context) {
        String version = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return "atresplayer-native-android-" + version;
    }

    /**
     * Copies the raw bytes unchanged, 1024 at a time, then encodes them. A null stream from
     * openInputStream ends in the NullPointerException catch, and both failures return "".
     */
    public static String getFileBase64(Uri uri, Context context) {
        String encoded = "";
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

            int bufferSize = 1024;
            byte[] buffer = new byte[bufferSize];

            int len = 0;
            while ((len = inputStream.read(buffer)) != -1) {
                byteBuffer.write(buffer, 0, len);
            }

            encoded = Base64.encodeToString(byteBuffer.toByteArray(), Base64.DEFAULT);
        } catch (IOException | NullPointerException e) {
            e.printStackTrace();
        }

        return encoded;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A network that is still connecting also counts as available.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Needs a focused view for its window token; with nothing focused the call does nothing.
     */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    public static void applyTabFont(Context context, TabLayout tabLayout) {
        if (tabLayout != null) {
            // Assumes the TabLayout's first child is a ViewGroup of tab views, each itself a
            // ViewGroup. Each TextView directly inside a tab gets the font; text nested deeper is
            // not reached.
            ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
            int tabsCount = vg.getChildCount();
            for (int j = 0; j < tabsCount; j++) {
                ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
                int tabChildsCount = vgTab.getChildCount();
                for (int i = 0; i < tabChildsCount; i++) {
                    View tabViewChild = vgTab.getChildAt(i);
                    if (tabViewChild instanceof TextView) {
                        // The font is resolved again for each TextView found.
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.gothampro);
                        ((TextView) tabViewChild).setTypeface(typeface);
                    }
                }
            }
        }
    }

    /**
     * Checks presence by package name only, with no version check. A lookup failure is logged and
     * yields false.
     */
    public static boolean isGooglePlayServicesInstalled(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            if (info != null) {
                return true;
            }
            return false;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return false;
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connManager != null ? connManager.getActiveNetworkInfo() : null;
        // Compares only the active network's type, so Wi-Fi that is not the active network gives
        // false.
        return networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * Set GONE before completion so subscribers see the view already hidden; its alpha stays 0
     * afterwards.
     */
    private static void hideViewOnComplete(View viewToHide, CompletableEmitter emitter) {
        viewToHide.setVisibility(View.GONE);
        emitter.onComplete();
    }

    /**
     * A 400 ms fade to alpha 0. The end action runs only if the animation ends without being
     * cancelled, so the emitter completes only then.
     */
    private static void fadeOutView(View view, CompletableEmitter emitter) {
        view.animate()
                .setDuration(400)
                .alpha(0)
                .withEndAction(() -> Utils.hideViewOnComplete(view, emitter));
    }

    /**
     * Fades from the current alpha to 1 over 400 ms, then completes the emitter.
     */
    private static void fadeInView(View viewToShow, CompletableEmitter emitter) {
        viewToShow.animate()
                .setDuration(400)
                .alpha(1)
                .withEndAction(emitter::onComplete);
    }

    /**
     * Sends an analytics event carrying, as strings, the installed Play Services versionCode (0 if
     * the lookup fails) and the version from the integer resource.
     */
    private static void logGooglePlayServicesUpdate(Context context) {
        int minPlayServicesVersion = context.getResources().getInteger(R.integer.google_play_services_version);
        int appPlayServicesVersion = 0;
        boolean googlePlayServicesApiRequiredIsHigher = false;
        try {
            appPlayServicesVersion = context.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        Timber.d("checkGooglePlayServices " + appPlayServicesVersion + " Atresplayer GPS version: " + minPlayServicesVersion);
        Timber.d("checkGooglePlayServices: Google Play Services need update");
        Bundle bundle = new Bundle();
        bundle.putString("Play_Services_app_version", String.valueOf(appPlayServicesVersion));
        bundle.putString("Play_Services_dependency_version", String.valueOf(minPlayServicesVersion));
        if (appPlayServicesVersion > minPlayServicesVersion) {
            googlePlayServicesApiRequiredIsHigher = true;
        }
        // "true" only when the installed version is strictly greater than the resource version:
        // installed 5 against resource 3 gives "true", and equal values give "false".
        bundle.putString("Need_hardcoded_version_to_show_dialog", String.valueOf(googlePlayServicesApiRequiredIsHigher));
        FirebaseAnalytics.getInstance(context).logEvent("Google_Play_Services_need_update", bundle);
    }
}
