/*
 * Full-screen midroll ad screen shown over the live player, playing ads from LiveVideoplazaPlugin
 * in an I3VideoView. onCreate builds the plugin with the emission's category and the device's
 * ANDROID_ID, applies the static adIncrease set by the live player, registers a GPI receiver and
 * requests an ad. The receiver closes the screen when the stream returns to TYPE_LIVE and
 * otherwise feeds new increases to the plugin. Plugin callbacks start playback when prepared,
 * close on errors or when ads end, and record the completion time. currentActivity is set in
 * onCreate and cleared in finish so the live player can close this screen.
 */
package com.quatabex.atresplayer.player.activities;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.provider.Settings;

import com.a3.sgt.model.Emision;
import com.quatabex.atresplayer.model.adsvideo.GpiObject;
import com.quatabex.atresplayer.player.PlayerState;
import com.quatabex.atresplayer.player.ondemand.widget.I3VideoView;
import com.quatabex.atresplayer.services.ApiService;
import com.quatabex.atresplayer.videoplaza.GpiListener;
import com.quatabex.atresplayer.videoplaza.LiveVideoplazaPlugin;
import com.quatabex.atresplayer.videoplaza.OnCompletionListenerCompat;
import com.quatabex.atresplayer.videoplaza.OnErrorListenerCompat;
import com.quatabex.atresplayer.videoplaza.OnPreparedListenerCompat;
import com.quatabex.atresplayer.videoplaza.VideoplazaPlugin;
import com.quatabex.common.AppConfig;

import io.vov.vitamio.MediaPlayer;

import java.util.Calendar;

public class MidrollActivity     extends Activity implements GpiListener   {
    public static Activity currentActivity = null;
	private I3VideoView videoView;
	private LiveVideoplazaPlugin videoplazaPlugin;
	/**
	 * Written by LiveVideoViewActivity before launching a midroll and by this screen's receiver;
	 * read when the plugin is created.
	 */
	static int adIncrease;

	private BroadcastReceiver gpiReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			try
			{
				Bundle bundle = intent.getExtras();
				GpiObject mGpiObject=(GpiObject)bundle.getSerializable("EXTRA_DATA");
				if(mGpiObject!= null && mGpiObject.getActualState()!= null)
				{
					//Si el nuevo estado recibido es TYPE_LIVE se cierra el midroll
					if(mGpiObject.getActualState().equals("TYPE_LIVE"))
					{
						finish();
					}
					//Si no, se actualiza el incremento del midroll
					else{
						adIncrease = mGpiObject.getIncrease();
						if(videoplazaPlugin!=null) videoplazaPlugin.setIncrease(adIncrease);
					}

					// Both branches record the state as the latest shared GPI state, matching the
					// live player's receiver.
					PlayerState.gpiObject = mGpiObject;
				}
			}
			catch(Exception ex)
			{
				android.util.Log.e("GPI", "GPI error: " + ex.getMessage());
			}
		}
	};


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate so the live player can find and finish this screen from the
		// start.
		currentActivity = this;
		super.onCreate(savedInstanceState);
		setContentView(io.vov.a.a.d.preroll_video);

		videoView = (I3VideoView) findViewById(io.vov.a.a.c.video);

		Emision emision = PlayerState.programInfo.getEmission();
        videoplazaPlugin = new LiveVideoplazaPlugin(this, emision.getVpCategory(), Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID));
        videoplazaPlugin.initI3(this, videoView);
        videoplazaPlugin.setIncrease(adIncrease);

		registerReceiver(gpiReceiver, new IntentFilter(ApiService.ApiServiceAction.ACTION_LOAD_GPI.getAction()));
		requestMidrollAd();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		// Matches the registration in onCreate.
		unregisterReceiver(gpiReceiver);
	}
	
	/**
	 * Installs the listeners and then asks the plugin for a midroll; onNewAdAsked reruns this,
	 * installing the listeners again each time.
	 */
	private void requestMidrollAd(){
        ((LiveVideoplazaPlugin)videoplazaPlugin).setOnPreparedListener(new OnPreparedListenerCompat() {

			@Override
			public void onPrepared(MediaPlayer mp) {
				// Vitamio's and Android's MediaPlayer variants are handled identically in each
				// listener.
				videoplazaPlugin.start();

			}

			@Override
			public void onPrepared(android.media.MediaPlayer mp) {
				videoplazaPlugin.start();
				
			}
			
		});

		((LiveVideoplazaPlugin)videoplazaPlugin).setOnErrorListener(new OnErrorListenerCompat() {
			
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				// Any playback error closes the screen; returning false reports the error as not
				// handled.
				finish();

				
				
				return false;
			}
			
			@Override
			public boolean onError(android.media.MediaPlayer mp, int what,
					int extra) {
				finish();
				
				return false;
			}
		});

        ((LiveVideoplazaPlugin)videoplazaPlugin).setOnCompletionListener(new OnCompletionListenerCompat() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                 // Completion only records the current time as the last ad time; closing is left
                 // to onAdsEnded.
                 VideoplazaPlugin.adConditionManager.setLastAdTime(Calendar.getInstance());
            }

            @Override
            public void onCompletion(android.media.MediaPlayer mp) {
                VideoplazaPlugin.adConditionManager.setLastAdTime(Calendar.getInstance());

            }
        });



        videoplazaPlugin.newMidrollAdRequest();
	}
	@Override
	public void onNewAdAsked() {
		requestMidrollAd();
	}

	@Override
	public void onEmptyAdResponse() {

		// Cardboard emissions keep the screen open with a no-ads image for tablet or phone.
		// Otherwise the midroll is marked skipped, so the live player resumes on later advert
		// states, and the screen closes.
		if (PlayerState.programInfo.getEmission().isCardboard()) {
			videoView.stopAndRelease();
			if (AppConfig.isTablet) 
				videoView.setBackgroundResource(io.vov.a.a.b.no_ads_ipad);
			else
				videoView.setBackgroundResource(io.vov.a.a.b.no_ads_iphone);
    	}
		else{
			LiveVideoViewActivity.midrollSkipped = true;	
			finish();
		}	
	}

	@Override
	public void onAdsEnded() {
        finish();		
	}

    @Override
    public void onBackPressed() {
        // Back leaves both the ad screen and the live player.
        if (LiveVideoViewActivity.currentActivity != null){
            LiveVideoViewActivity.currentActivity.finish();
        }
         finish();
    }

    @Override
    public void finish() {
        // Clearing the handle lets the live player's receiver and finish skip a screen that is
        // already closed.
        currentActivity = null;
        super.finish();
    }
}
