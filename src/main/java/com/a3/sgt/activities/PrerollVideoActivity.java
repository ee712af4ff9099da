/*
 * Plays a VAST preroll video ad from a URL in the intent and then finishes the activity. onCreate
 * wires the VideoView listeners. On prepare it starts playback, sends impressions guarded by a
 * shared AppConfig flag and starts an AdTimeTask that polls the position every 200 ms for progress
 * tracking. Completion, error, the close button and back all end in finishPreroll, which stops
 * polling, starts Tracker video tracking for the program and finishes. The adsPlaying flag is
 * shared between the UI thread and the polling thread, and the pause and resume methods save and
 * restore the playback position.
 */
package com.a3.sgt.activities;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.VideoView;

import com.a3.sgt.R;
import com.a3.sgt.tracking.Tracker;
import com.dorroria.multimedia.data.parser.action.VastHandler;
import com.dorroria.multimedia.data.parser.model.Creative;
import com.comscore.analytics.comScore;
import com.quatabex.atresplayer.model.ProgramInfo;
import com.quatabex.atresplayer.player.PlayerState;
import com.quatabex.atresplayer.player.activities.WebViewActivity;
import com.quatabex.common.AppConfig;
import com.quatabex.common.AppUtils;
import com.quatabex.common.Logger;

import java.util.Formatter;
import java.util.Locale;

public class PrerollVideoActivity extends BaseActivity
{
	private VideoView videoView;
	/**
	 * Position in milliseconds saved in onPause and sought to in onResume. It starts at 0, so the
	 * first onResume seeks to the beginning.
	 */
	private int resumePosition;
	/**
	 * Loop condition of AdTimeTask's background thread, set by startAdTracking and cleared by
	 * stopAdTracking; back handling also reads it to record an interrupted preroll.
	 */
	private boolean adsPlaying;
	/**
	 * Most recent polling task, replaced each time the video is prepared.
	 */
	private AdTimeTask adTask;

	private View rootView;

	/**
	 * Content that follows the ad; finishPreroll uses its video URL and page id for tracking and
	 * skips tracking when it is null.
	 */
	private ProgramInfo programInfo;

	@TargetApi(Build.VERSION_CODES.HONEYCOMB) @Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.preroll_video);

		rootView = findViewById(android.R.id.content);
		videoView = (VideoView) this.findViewById(R.id.video);

		// Allocates new static time-formatting buffers in PlayerState, with the formatter writing
		// into that same StringBuilder.
		PlayerState.timeBuilder = new StringBuilder();
		PlayerState.timeFormatter = new Formatter(PlayerState.timeBuilder, Locale.getDefault());

		// Landscape at launch goes full screen; API levels 11 to 13 also set STATUS_BAR_HIDDEN on
		// the root view.
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			if (Build.VERSION.SDK_INT >= 11 && Build.VERSION.SDK_INT < 14) {
				rootView.setSystemUiVisibility(View.STATUS_BAR_HIDDEN);
			}
		}

		// Any exception during setup, such as missing extras, goes to handleError, which finishes
		// without playing.
		try {
			String url = getIntent().getExtras().getString("EXTRA_VAST_PREROLL_URL");
			programInfo = (ProgramInfo) getIntent().getSerializableExtra("KEY_VIDEO_INFO");
			Logger.debug("PrerollVideoActivity", "url=" + url);
			Logger.debug("PrerollVideoActivity", "urlLive=" + programInfo.getUrlVideoEs());

			videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener()
			{
				@Override public void onPrepared(MediaPlayer mp) {
					videoView.start();
					// Impressions are sent at most once while the shared flag stays set, so later
					// preparations do not send them again.
					if (!AppConfig.vastImpressionsSent) {
						AppConfig.vastImpressionsSent = true;
						VastHandler.sendVastImpressions(PrerollVideoActivity.this);
					}
					startAdTracking();
				}
			});

			videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
			{
				@Override public void onCompletion(MediaPlayer mp) {
					onVideoCompleted();
				}
			});

			videoView.setOnErrorListener(new MediaPlayer.OnErrorListener()
			{
				@Override public boolean onError(MediaPlayer mp, int what, int extra) {
					handleError(new Exception("Error capturado por el lisener del videoview"));
					// Returning true marks the error as handled, so MediaPlayer does not also call
					// the completion listener.
					return true;
				}
			});

			videoView.setOnTouchListener(new View.OnTouchListener()
			{
				@SuppressLint("ClickableViewAccessibility") @Override public boolean onTouch(final View v, final MotionEvent event) {
					openClickThrough();
					// Returning false leaves the event unconsumed by this listener.
					return false;
				}
			});

			// Setting the URI starts asynchronous preparation; playback begins in the prepared
			// listener, not here.
			Uri path = Uri.parse(url);
			videoView.setVideoURI(path);
		} catch (Exception e) {
			handleError(e);
		}
	}

	@Override public void onResume() {
		super.onResume();
		if (videoView != null) {
			try {
				// Resume, then seek to the saved position, then start; a failure is only logged
				// and the screen stays open.
				videoView.resume();
				videoView.seekTo(resumePosition);
				videoView.start();
			} catch (Exception e) {
				Logger.error("PrerollVideoActivity", "error resuming video", e);
			}
		}
		comScore.onEnterForeground();
		Logger.debug("PrerollVideoActivity", "comScore.onEnterForeground()");
	}

	@Override public void onPause() {
		super.onPause();
		videoView.pause();
		// Polling stops before the position is captured and the player is suspended.
		stopAdTracking();
		if (videoView != null) {
			try {
				resumePosition = videoView.getCurrentPosition();
				videoView.suspend();
			} catch (Exception e) {
				Logger.error("PrerollVideoActivity", "error pausing video", e);
			}
		}
		// Clears the shared tracking position string on every pause.
		AppConfig.trackingPosition = "";
		comScore.onExitForeground();
		Logger.debug("PrerollVideoActivity", "comScore.onExitForeground");
	}

	private void startAdTracking() {
		adsPlaying = true;
		adTask = new AdTimeTask();
		adTask.execute((Void) null);
	}

	private void stopAdTracking() {
		adsPlaying = false;
		if (adTask != null) {
			// cancel(false) does not interrupt the thread; the loop ends because adsPlaying is now
			// false, at most one 200 ms sleep later.
			adTask.cancel(false);
		}
	}

	/**
	 * Polls the ad position while it plays to report VAST progress.
	 */
	private class AdTimeTask extends AsyncTask<Void, Void, Void>
	{
		@Override
		protected Void doInBackground(Void... params) {
			return pollAdTime(params);
		}

		protected Void pollAdTime(Void... params) {
			// Reads the VideoView every 200 ms, which gives about five progress reports per second
			// while tracking is on. Exceptions, including an interrupted sleep, are logged, and
			// the loop goes on while adsPlaying stays true.
			while (adsPlaying) {
				try {
					int duration = videoView.getDuration();
					int currentPosition = videoView.getCurrentPosition();
					if (AppConfig.vastTrackingEnabled) {
						AppUtils.trackAdProgress(duration, currentPosition, PrerollVideoActivity.this);
					}
					Thread.sleep(200);
				} catch (Exception e) {
					Logger.error("PrerollVideoActivity", "Error checking ads time", e);
				}
			}
			return null;
		}
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB) @Override
	public void onConfigurationChanged(final Configuration newConfig) {

		// Repeats the orientation rule from onCreate and also undoes it in portrait by clearing
		// full screen and, on API 11 to 13, showing the status bar again.
		super.onConfigurationChanged(newConfig);
		Logger.info("CONTENT", "onConfigurationChanged");

		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

			if (Build.VERSION.SDK_INT >= 11 && Build.VERSION.SDK_INT < 14) {
				rootView.setSystemUiVisibility(View.STATUS_BAR_HIDDEN);
			}
		} else {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			if (Build.VERSION.SDK_INT >= 11 && Build.VERSION.SDK_INT < 14) {
				rootView.setSystemUiVisibility(View.STATUS_BAR_VISIBLE);
			}
		}
	}

	/**
	 * Errors show no message; they are logged and take the same exit as a finished ad.
	 */
	protected void handleError(Exception e) {
		Logger.error("PrerollVideoActivity", "Error en preroll! Lanzamos activity correspondiente", e);
		finishPreroll();
	}

	private void onVideoCompleted() {
		// A completed ad clears the interrupted flag that a back press may have set.
		AppConfig.prerollInterrupted = false;
		if (AppConfig.vastTrackingEnabled) {
			VastHandler.sendVastTracking("complete", this);
			Logger.debug("PrerollVideoActivity", "duration=position GlobalData.trackingPosition=" + AppConfig.trackingPosition);
		}
		finishPreroll();
	}

	/**
	 * Shared exit: polling stops first so the background loop ends, then the follow-up video is
	 * tracked if known, then the activity finishes.
	 */
	private void finishPreroll() {
		stopAdTracking();
		if (programInfo != null) {
			Tracker.startVideo(programInfo.getUrlVideoEs(), programInfo.getPageId());
		}
		finish();
	}

	private void openClickThrough() {
		try {
			// Uses the last entry of the shared VAST ad list and the first creative of its inline
			// ad, whose click-through URL opens in WebViewActivity. With no ads nothing happens,
			// and a failure anywhere in the chain is only printed.
			if (AppConfig.vastAds != null && AppConfig.vastAds.size() > 0) {
				VastHandler.sendVastClicks(this);
				String url = ((Creative) AppConfig.vastAds.get(AppConfig.vastAds.size() - 1).getAd().getInLine().getCreatives().getCreatives().get(0)).getLinear().getVideoClicks().getClickThrough();
				Intent intent = new Intent(this, WebViewActivity.class);
				intent.putExtra("KEY_WEB_URL", url);
				startActivity(intent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void onClickClose(final View view) {
		Logger.debug("PrerollVideoActivity", "onClickClose");
		finishPreroll();
	}

	@Override public void onBackPressed() {
		// Records whether the ad was still playing when the user backed out.
		AppConfig.prerollInterrupted = adsPlaying;
		finishPreroll();
	}

	/**
	 * The ad screen reports no tracking sections.
	 */
	@Override protected String[] getTrackingSections() {
		return null;
	}
}
