/*
 * Plays audio as a started foreground service. Each start command reads the stream addresses and
 * the preroll flag from AppConfig, chooses either the preroll ad or the live radio address,
 * prepares the player asynchronously and posts an ongoing notification. Playback begins only in
 * the prepared callback, and only if AppConfig.playRequested is set; otherwise the service stops
 * itself. While playing, a one-thread scheduler polls the player every second, saving ad progress
 * during a preroll or sending a one-time audience pixel during live radio. Loading, error and play
 * state are shared with the app through static AppConfig fields.
 */
package com.a3.sgt.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.wifi.WifiManager;
import android.os.IBinder;
import android.os.PowerManager;

import com.a3.sgt.R;
import com.a3.sgt.activities.RadioPlayerActivity;
import com.a3.sgt.app.I3App;
import com.a3.sgt.tracking.Tracker;
import com.a3.sgt.fragments.DetailFragment;
import com.dorroria.multimedia.data.parser.action.VastHandler;
import com.quatabex.common.AppConfig;
import com.quatabex.common.AppUtils;
import com.quatabex.common.Logger;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class MediaPlayerService extends Service {

	private MediaPlayer mediaPlayer = null;
	private WifiManager.WifiLock wifiLock;
	private String radioUrl;
	private String prerollUrl;
	/**
	 * The app-name string resource id doubles as the notification id, so startForeground and the
	 * cancel in onDestroy address the same notification.
	 */
	private int notificationId = R.string.app_name;
	private NotificationManager notificationManager;
	private String pageId;
	private String notificationText;

	/**
	 * Cleared only in onCreate, so each service instance sends the audience pixel at most once.
	 */
	private boolean pixelAudienceSent;
	/**
	 * Advanced by 1000 per live tick and wrapped after reaching 900000 milliseconds.
	 */
	private int trackingPosition;
	private ScheduledExecutorService scheduler;

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means clients can only start this service, not bind to it.
		return null;
	}

	@Override
	public void onCreate() {
		Logger.debug("MediaPlayerService", "onCreate");

		pixelAudienceSent = false;

		initPlayer();
		notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE); // notificacion barra reproductor		
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		try {
			if (intent != null) {
				pageId = intent.getStringExtra("EXTRA_PAGE_ID");

				radioUrl = AppConfig.radioUrl;
				prerollUrl = AppConfig.prerollUrl;

				Logger.debug("MediaPlayerService", "onStartCommand I3Config.preroll=" + AppConfig.preroll);
				Logger.debug("MediaPlayerService", "onStartCommand urlRadio=" + radioUrl);
				Logger.debug("MediaPlayerService", "onStartCommand urlPreroll=" + prerollUrl);

				// The preroll flag picks both the address and the text; e.g. with radioName set
				// and preroll true, the text is the radio name, a space, then the playing-ads
				// string.
				if (AppConfig.preroll) //prerollMode
				{
					if (AppConfig.radioName != null) 
						notificationText = AppConfig.radioName + " " + getString(R.string.playing_ads);
					else
						notificationText = getString(R.string.playing_ads);
					setPlayerUrl(prerollUrl);
				} else {
					if (AppConfig.radioName != null)  
						notificationText = AppConfig.radioName + " " + getString(R.string.playing_live);
					else
						notificationText = getString(R.string.playing_live);					
					setPlayerUrl(radioUrl);
				}

				// Runs after notificationText is set, so the notification shows the chosen mode;
				// startForeground inside keeps the service foreground while preparing.
				showNotification();
			}
		} catch (Exception e) {
			Logger.error("MediaPlayerService", "Error starting MediaPlayer Service", e);
		}
		// START_STICKY asks the system to recreate the service after it is killed, and the restart
		// intent can then be null, which the check above skips.
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		Logger.debug("MediaPlayerService", "onDestroy");

		try {
			// cancel notification
			if (notificationManager != null)
				notificationManager.cancel(notificationId);

			stopForeground(true);

			if (mediaPlayer != null) {
				try {
					// stop throws IllegalStateException if the player never reached a stoppable
					// state, e.g. destroyed while still preparing; release still runs afterwards.
					mediaPlayer.stop();
				} catch (IllegalStateException e) {
					Logger.warning("MediaPlayerService", "mediaplayer not in a stoppable state");
				}
				mediaPlayer.release();
			}

			if (wifiLock != null)
				wifiLock.release();

			// Shutting down the poller stops it from reading the released player.
			stopScheduleTime();

		} catch (Exception e) {
			Logger.error("MediaPlayerService", "error releasing mediaplayer", e);
		}
	}

	public void initPlayer() {
		try {
			// Can be called again from setPlayerUrl after completion clears the field; the Wi-Fi
			// lock below is created only when none exists yet.
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setLooping(false);

			mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
				@Override
				public void onPrepared(MediaPlayer _mediaPlayer) {
					Logger.debug("MediaPlayerService", "onPrepared");
					
					// Tracking events fire only when the emission shown in DetailFragment is the
					// one currently set as playing.
					if (AppConfig.currentEmissionId == DetailFragment.emission.getId())
						Tracker.trackPrepared();

					AppConfig.loading = false;

					// Tracker
					if (AppConfig.currentEmissionId == DetailFragment.emission.getId())
						Tracker.trackPlaybackStart();

					// Preparation finishes even if playback was cancelled meanwhile; in that case
					// the service stops instead of starting.
					if (AppConfig.playRequested) {
						startScheduleTime(I3App.getInstance().getApplicationContext());
						mediaPlayer.start();

						if (AppConfig.preroll) {
							// vastImpressionsSent is shared static state, so impressions go out
							// once until other code clears the flag.
							if (!AppConfig.vastImpressionsSent) {
								AppConfig.vastImpressionsSent = true;
								// VAST Impressions
								VastHandler.sendVastImpressions(I3App.getInstance().getApplicationContext());
							}
						}
					} else
						stopSelf();
				}
			});

			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer _mediaPlayer) {
					Logger.debug("MediaPlayerService", "onCompletion");

					if (AppConfig.preroll) {
						VastHandler.sendVastTracking("complete", I3App.getInstance().getApplicationContext());
						Logger.debug("MediaPlayerService", "duration=position GlobalData.trackingPosition=" + AppConfig.trackingPosition);
					}
					// The finished player is released, and the field is cleared only if it still
					// points to it, so the next setPlayerUrl builds a new player.
					if (_mediaPlayer != null) {
						_mediaPlayer.stop();
						_mediaPlayer.release();
						if (mediaPlayer == _mediaPlayer)
							mediaPlayer = null;
					}

					// send event tracking end
					Tracker.trackEnd(radioUrl, pageId);
				}
			});
			mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
				@Override
				public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
					Logger.warning("MediaPlayerService", "onError");
					AppConfig.loading = false;
					AppConfig.playbackError = true;
					Tracker.trackEnd(radioUrl, pageId);
					
					// Returning true marks the error as handled, so the completion listener is not
					// called after it.
					return true;
				}
			});

			// The partial wake lock keeps the CPU running with the screen off, and the Wi-Fi lock
			// keeps the network up while streaming.
			mediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
			WifiManager wm = (WifiManager) getSystemService(Context.WIFI_SERVICE);
			if (wifiLock == null) {
				wifiLock = wm.createWifiLock(WifiManager.WIFI_MODE_FULL, "mylock");
				wifiLock.acquire();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setPlayerUrl(String url) {
		Logger.debug("MediaPlayerService", "setPlayerUrl url=" + url);
		
		// Flags move to loading with no error before trackState, so the state reported here is
		// loading.
		AppConfig.playbackError = false;
		AppConfig.loading = true;
		Tracker.trackState();

		try {
			if (mediaPlayer == null)
				initPlayer();
			// reset returns a reused player to the idle state that setDataSource requires.
			mediaPlayer.reset();
			mediaPlayer.setDataSource(url);
			mediaPlayer.prepareAsync();

		} catch (Exception e) {
			// Any failure, such as a bad address, clears loading and the play request, flags an
			// error and stops the service.
			AppConfig.loading = false;
			AppConfig.playRequested = false;
			AppConfig.playbackError = true;
			Tracker.trackState();
			stopSelf();
			e.printStackTrace();
		}
	}

	/**
	 * Show a notification while this service is running.
	 */
	private void showNotification() {
		
		Intent notificationIntent = new Intent(MediaPlayerService.this, RadioPlayerActivity.class);		
		// Tapping the notification reopens the player activity with the current emission;
		// FLAG_UPDATE_CURRENT replaces the extras of an existing pending intent with request code
		// 0.
		notificationIntent.putExtra("EXTRA_EMISSION", DetailFragment.emission);
		notificationIntent.putExtra("EXTRA_EMISSION_TYPE", "RADIO_LIVE_NOW");	
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		
		PendingIntent contentIntent = PendingIntent.getActivity(MediaPlayerService.this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		String text = this.getText(R.string.app_name) + " " + notificationText;

		Notification notification = new Notification.Builder(this)
				.setTicker(text)
				.setSmallIcon(R.drawable.ic_notification)
				.setOngoing(true)
				.setContentTitle(getString(R.string.app_name))
				.setContentText(notificationText)
				.setContentIntent(contentIntent)
				.build();
		startForeground(notificationId, notification);
		
	}
	
	private void stopScheduleTime() {
		Logger.debug("MediaPlayerService", "scheduleTimeStop");
		if (scheduler != null) {
			Logger.debug("MediaPlayerService", "scheduledExecutorServiceTime stopped");
			scheduler.shutdown();
			scheduler = null;
		}
	}

	private void startScheduleTime(final Context context) {
		Logger.debug("MediaPlayerService", "scheduleTimeInit");
		Logger.debug("MediaPlayerService", "scheduleTimeInit I3Config.preroll=" + AppConfig.preroll);

		// Shutting down any earlier scheduler first keeps a single polling task running.
		stopScheduleTime();
		scheduler = Executors.newScheduledThreadPool(1);
		// The first run happens immediately, and each later run starts one second after the
		// previous one ends.
		scheduler.scheduleWithFixedDelay(new Runnable() {
			@Override
			public void run() {

				try {

					if (mediaPlayer != null) {
						int maxTime = mediaPlayer.getDuration();
						int mediaPosition = mediaPlayer.getCurrentPosition();

						// During a preroll, duration and position are saved for ad progress
						// tracking; during live radio, the pixel check and tracking position
						// advance instead.
						if (AppConfig.preroll)
							// guardamos la duracion del vast y la posicion del video
							AppUtils.saveTrackingPosition(maxTime, mediaPosition, I3App.getInstance().getApplicationContext());
						else {
							checkPixelAudience(mediaPosition, context);
							advanceTrackingPosition();
						}
					}
				} catch (Exception e) {
					Logger.error("MediaPlayerService", "Error handling live radio", e);
				}
			}
		}, 0, 1000, TimeUnit.MILLISECONDS);
	}

	private void checkPixelAudience(int mediaPosition, Context context) {
		Logger.debug("MediaPlayerService", "checkPixelAudience pixelAudienceSent=" + pixelAudienceSent + " mediaPosition="	+ mediaPosition);
		
		// Sends once, after at least 1000 ms have played; e.g. a tick at position 0 skips, and a
		// later tick at 1200 sends and sets the flag.
		if (!pixelAudienceSent && mediaPosition >= 1000) {
			// The pixel id depends on the production flag, and the request URL combines it with
			// the page id and the current timestamp.
			int idPixel = AppConfig.production ? 49878 : 49877;
			long timestamp = AppUtils.currentTimestamp();
			String now = String.format("http://www.smartadserver.com/call/pubx/%s/%s/21022/S/%s/atresplayer?", idPixel, pageId, timestamp);
			VastHandler.sendVastPixelAudience(now, context);
			
			pixelAudienceSent = true;
		}
	}

	private void advanceTrackingPosition() {
		// The wrap check runs before adding, so values go 1000, 2000 … 900000, then the next call
		// resets to 0 and adds 1000 again.
		if (trackingPosition >= 900000)
			trackingPosition = 0;

		trackingPosition = trackingPosition + 1000;
	}

}
