/*
 * Delivers the stored ad to a Callback. When ad.f() returns true, onSuccess runs at once on the
 * calling thread. Otherwise the ad goes to adRequester.a with a b.a listener that passes that
 * listener's onSuccess or onFailure on to the caller's callback.
 */
package com.quatabex.atresplayer.videoplaza;

import android.util.Log;

import com.c.a.a;
import com.c.a.b;
import com.c.a.g;

/**
 * Helper class to load an ad returning the response as a callback
 */
public class AdLoader {

    private static final String TAG = "VideoPlazaAdLoader";
    private a ad;
    private b adRequester;

    public AdLoader(a ad, b adRequester) {
        this.ad = ad;
        this.adRequester = adRequester;
    }

    public void waitForLoadedAd(final Callback adLoaderCallback) {
        if (ad.f()) {
            adLoaderCallback.onSuccess(ad);
        } else {
            Log.i(TAG, "Its a lazy loaded Ad");
            adRequester.a(ad, new b.a() {
                @Override
                public void onSuccess(a ad) {
                    adLoaderCallback.onSuccess(ad);
                }

                @Override
                public void onFailure(g adError) {
                    Log.i(TAG, "Failed to receive any Ad");
                    adLoaderCallback.onFailure(adError);
                }
            });
        }
    }

    public interface Callback {
        void onFailure(g bookingError);

        void onSuccess(a ad);
    }

}
