/*
 * Shows a live radio emission with its channel header image and a play button. The button hands
 * the emission to PlayerLauncher under the RADIO_LIVE_NOW section. onCreate reads the emission
 * from the intent, loads the header through AQuery and binds tracking to the content view. The
 * lifecycle methods report foreground changes to comScore, and the volume keys drive the music
 * stream.
 */
package com.a3.sgt.activities;

import android.app.Activity;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;

import com.a3.sgt.R;
import com.a3.sgt.PlayerLauncher;
import com.a3.sgt.app.I3App;
import com.a3.sgt.tracking.Tracker;
import com.a3.sgt.model.Emision;
import com.androidquery.AQuery;
import com.comscore.analytics.comScore;
import com.quatabex.common.ChannelLookup;
import com.quatabex.common.Logger;

public class RadioPlayerActivity extends Activity
{
	private Emision emission;
	/**
	 * Kept so the click listener can pass this activity to PlayerLauncher.
	 */
	private Activity activity;

	@Override public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.debug("RadioPlayerActivity", "onCreate");
		setContentView(R.layout.activity_radio_player);

		activity = this;

		emission = (Emision) getIntent().getSerializableExtra("EXTRA_EMISSION");
		// Without an emission no header is loaded, and the tracking binding and the play button
		// still receive the null emission.
		if (emission != null) {
			String channelHeaderUrl = "";
			try {
				// If the lookup throws, an empty URL is passed to the image load, which is given
				// R.drawable.episode_channel as its fallback resource.
				channelHeaderUrl = ChannelLookup.getChannel(emission.getChannelId()).getHeader();
			} catch (Exception e) {
				Logger.error("RadioPlayerActivity", "error getting color and logo for episode", e);
			}
			(new AQuery(this)).id(R.id.live_site_image).image(channelHeaderUrl, false, true, 0, R.drawable.episode_channel);
		}

		Tracker.bindEmission(this, getWindow().getDecorView().findViewById(android.R.id.content), emission);

		final ImageButton btnPlayRadio = (ImageButton) findViewById(R.id.btn_play_radio);
		btnPlayRadio.setOnClickListener(new View.OnClickListener()
		{
			@Override public void onClick(View v) {
				// Reads the emission field at click time, so it plays whatever onCreate stored.
				PlayerLauncher.play(emission, "RADIO_LIVE_NOW", activity);
			}
		});
	}

	@Override public void onResume() {
		super.onResume();
		comScore.onEnterForeground();
		Logger.debug("RadioPlayerActivity", "comScore.onEnterForeground()");
	}

	@Override public void onPause() {
		super.onPause();
		comScore.onExitForeground();
		Logger.debug("RadioPlayerActivity", "comScore.onExitForeground");
	}

	/**
	 * Volume keys adjust the music stream with the system UI shown and always return true; other
	 * keys return the superclass result.
	 */
	@Override public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		boolean b = true;
		switch (keyCode) {
			case KeyEvent.KEYCODE_VOLUME_DOWN://Volume down
				Logger.debug("RadioPlayerActivity", "onKeyDown KEYCODE_VOLUME_DOWN");
				I3App.getInstance().getAudioManager().adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
				break;
			case KeyEvent.KEYCODE_VOLUME_UP://Volume up
				Logger.debug("RadioPlayerActivity", "onKeyDown KEYCODE_VOLUME_UP");
				I3App.getInstance().getAudioManager().adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
				break;
			default:
				Logger.debug("RadioPlayerActivity", "onKeyDown default");
				b = super.onKeyDown(keyCode, event);
				break;
		}
		return b;
	}
}
