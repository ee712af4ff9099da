/*
 * Fires VAST tracking pixels. Each intent gives a pixel type, used only in log messages, and a URL
 * that is fetched with one HTTP GET on the IntentService worker thread, one intent at a time. The
 * response body is ignored and a status other than 200 is logged as a warning. Every exception is
 * caught and logged, so nothing reaches the caller.
 */
package com.quatabex.atresplayer.services;

import android.app.IntentService;
import android.content.Intent;

import com.quatabex.common.Logger;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * VAST pixels service
 */
public class VastPixelService extends IntentService {

    public VastPixelService() {
        super("VAST_PIXEL_SERVICE");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            String type = intent.getStringExtra("EXTRA_VAST_PIXEL_TYPE");
            String urlPixel = intent.getStringExtra("EXTRA_VAST_PIXEL_URL");
            Logger.d("VastPixelService", "vast " + type + " urlPixel=" + urlPixel);

            // A null or empty URL skips the request and is only logged.
            if (urlPixel != null && !urlPixel.equals("")) {
                HttpClient httpClient = new DefaultHttpClient();
                try {
                    HttpGet request = new HttpGet(urlPixel);
                    HttpResponse response = httpClient.execute(request);
                    // Any status other than 200, for example 204, counts as an error here and is
                    // logged with its code.
                    if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
                        Logger.w("VastPixelService", "vast pixel " + type + " error code=" + response.getStatusLine().getStatusCode());
                    }
                } finally {
                    // A new client is created for each pixel. Its connection manager is shut down
                    // whether execute succeeds or throws, releasing that client's connections.
                    httpClient.getConnectionManager().shutdown();
                }
            } else {
                Logger.i("VastPixelService", "missing urlPixel");
            }

        } catch (Exception exception) {
            Logger.e("VastPixelService", "VAST PIXEL ERROR", exception);
        }
    }
}
