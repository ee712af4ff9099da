/*
 * Calls ApiClient.send on the region endpoint for each intent and ignores the intent's contents.
 * Whatever send does with the reply stays inside ApiClient; here any exception is logged and
 * AppConfig.isGeolocked is set to false.
 */
package com.quatabex.atresplayer.services;

import android.app.IntentService;
import android.content.Intent;

import com.quatabex.atresplayer.network.ApiClient;
import com.quatabex.common.AppConfig;
import com.quatabex.common.Logger;

/**
 * Geolocked service
 */
public class GeolockedService extends IntentService {

    public GeolockedService() {
        super("GEOLOCKED_SERVICE");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {

            String url = "https://services.streamingapp.example/episode/getRegionMobile";
            String contentType = "application/x-www-form-urlencoded";
            ApiClient.send(url, contentType);

        } catch (Exception exc) {
            Logger.e("GeolockedService", "GEOLOCKED ERROR", exc);
            AppConfig.isGeolocked = false;
        }
    }
}
