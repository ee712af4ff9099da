/*
 * Static helpers for cast playback: one loads a VideoCast from a bundled JSON asset, and the
 * others slide the mini cast controller and the video controller in or out. showCastControl reads
 * the connection, playlist and ad state of ChromeCastManager's current instance and chooses, for
 * each of the two views, whether to animate it shown or hidden, calling animateChromeCastView once
 * per view on each branch.
 */
package com.devbrackets.android.chromecast;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.devbrackets.android.models.VideoCast;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.InputStream;
import java.io.InputStreamReader;

public class ChromeCastUtils {
	private static final String TAG = "ChromeCastUtils";
    private static final long ANIMATION_TIME = 800;
	private int storedSoftButtonsHeight;
	private boolean firstInstanceVideo;

	/**
	 * Returns null when the asset is missing or Gson fails, since any exception is logged and
	 * swallowed here.
	 */
	public static VideoCast openJsonFromAssets(Activity activity){
		VideoCast videoCast = null;
		try {
			InputStream inputStream = activity.getAssets().open("itemflooxeer.json");
			try {
				InputStreamReader inputStreamReader = new InputStreamReader(inputStream);

				Gson gson = new GsonBuilder().create();
				videoCast = new VideoCast();
				videoCast = gson.fromJson(inputStreamReader, VideoCast.class);
			} finally {
				// Closing in finally releases the asset stream even when parsing throws.
				inputStream.close();
			}
		} catch (Exception e) {
			Log.e(TAG, "Failed to parse JSON due to: " + e);
		}

		return videoCast;
	}

	/**
	 * Each call starts a fresh BottomViewHideShowAnimation on the view with duration
	 * ANIMATION_TIME (800), passing the showing flag through to it.
	 */
	public static void animateChromeCastView(View view, boolean showing) {
		BottomViewHideShowAnimation bottomViewHideShowAnimation =
				new BottomViewHideShowAnimation(null, view,  showing, ANIMATION_TIME, view.VISIBLE);
		view.startAnimation(bottomViewHideShowAnimation);
    }

	/**
	 * Does nothing when there is no current ChromeCastManager instance; when disconnected both
	 * views are hidden. With showController, the mini controller is shown and the video controller
	 * hidden if a playlist exists and either bottom is true or no ad is playing; otherwise both
	 * are hidden. Without showController, the video controller alone is shown when a playlist
	 * exists. For example, connected, showController true, bottom false, ad playing: the ads check
	 * fails and both views are hidden.
	 */
	public static void showCastControl(View miniControllerFragment, View videoControllerView, boolean bottom,  boolean showController){
        if (ChromeCastManager.getCurrentInstance()!=null){
            if (ChromeCastManager.getCurrentInstance().isChromeCastConnected()){
                //Muestro el chromeCast controller
                if (showController){
                    if (ChromeCastManager.getCurrentInstance().getCurrentPlayList() != null && bottom) {
                        //Muestro el chromeCast controller en la parte de abajo
                        Log.i(TAG, "showCastControl Muestro controles chromecast at bottom");
                        animateChromeCastView(miniControllerFragment, true);
                        animateChromeCastView(videoControllerView, false);
                    } else{
                        //Player
                        Log.i(TAG, "ChromeCastManager.getCurrentInstance().isChromeCastIsAdsTime() = " + ChromeCastManager.getCurrentInstance().isChromeCastIsAdsTime());
                        if (!ChromeCastManager.getCurrentInstance().isChromeCastIsAdsTime() && ChromeCastManager.getCurrentInstance().getCurrentPlayList()!=null){
                            //Si no vemos una publi y tenemos playlist
                            Log.i(TAG, "showCastControl chromecast con playlist y con publi reproduci\u00e9ndose");
                            animateChromeCastView(miniControllerFragment, true);
                            animateChromeCastView(videoControllerView, false);
                        } else{
                            //Si vemos una publi o no tenemos playlist
                            Log.i(TAG, "showCastControl chromecast playlist vac\u00eda");
                            animateChromeCastView(miniControllerFragment, false);
                            animateChromeCastView(videoControllerView, false);
                        }
                    }
                } else {
                    if (ChromeCastManager.getCurrentInstance().getCurrentPlayList()==null){
                        //El ChromeCast no tiene video actual
                        Log.i(TAG, "showCastControl El player sin playlist de chromecast");
                        animateChromeCastView(miniControllerFragment, false);
                        animateChromeCastView(videoControllerView, false);
                    } else{
                        Log.i(TAG, "showCastControl El player con playlist de chromecast");
                        animateChromeCastView(miniControllerFragment, false);
                        animateChromeCastView(videoControllerView, true);
                    }
                }
            } else{
                Log.i(TAG, "showCastControl chromecast no est\u00e1 connected");
                animateChromeCastView(miniControllerFragment, false);
                animateChromeCastView(videoControllerView, false);
            }
        } 
    }
}
