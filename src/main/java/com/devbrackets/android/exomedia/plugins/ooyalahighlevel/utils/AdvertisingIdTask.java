/*
 * Fetches the device's advertising ID from Google Play services off the main thread and hands it
 * to a listener. doInBackground queries the ID and turns a null context, or any of the three
 * checked failures, into a null result. AsyncTask then runs onPostExecute on the main thread,
 * which logs the value and passes it on. The caller builds the task with a context and a listener,
 * then starts it with execute; the listener receives either the ID or null.
 */
package com.devbrackets.android.exomedia.plugins.ooyalahighlevel.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

public class AdvertisingIdTask extends AsyncTask<Void, Void, String> {

    private static final String TAG = "AdvertisingIdTask";

    Context activity;
    OnGoogleAdvertisingIdResult listener;

    public AdvertisingIdTask(Context activity, OnGoogleAdvertisingIdResult listener)
    {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    protected String doInBackground(Void... params)
    {
        // Without a context there is nothing to query, so the listener later receives null.
        if (activity == null) return null;

        AdvertisingIdClient.Info adInfo;
        try
        {
            // This call blocks while it talks to the service, which is why it runs in the
            // background step rather than on the main thread.
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(activity);
        } catch (IOException e) {
            return null;
        } catch (GooglePlayServicesNotAvailableException e) {
            return null;
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
            return null;
        }

        final String id = adInfo.getId();
        final boolean isAdInfoLimitAdTrackingEnabled = adInfo.isLimitAdTrackingEnabled();
        return id;
    }

    protected void onPostExecute(String id) {
        super.onPostExecute(id);
        Log.i(TAG, "adInfo.getId() = " + id);
        // A null listener only skips delivery; the ID is still logged.
        if(listener!=null)
        {
           listener.onGoogleAdvertisingId(id);
        }
    }

    public interface OnGoogleAdvertisingIdResult
    {
        void onGoogleAdvertisingId(String advertisingId);
    }

}
