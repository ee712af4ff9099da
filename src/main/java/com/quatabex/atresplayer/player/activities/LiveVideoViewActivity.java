/*
 * Full-screen activity that plays a live stream in a Vitamio VideoView and coordinates preroll and
 * midroll ads around it. onCreate resets the static PlayerState, builds the player and action bar,
 * starts PrerollActivity and registers a receiver for GPI state broadcasts. That receiver restarts
 * the stream when GPI reports the live state and launches or skips a midroll on an ad state.
 * onResume sets the stream URI and resumes playback, while onPause suspends it and pauses or stops
 * AdsManager. When a cast application connects, the current position is handed to AppConfig and
 * the activity closes.
 */
package com.quatabex.atresplayer.player.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.a3.sgt.InitActivity;
import com.androidquery.AQuery;
import com.dorroria.multimedia.data.parser.model.Creative;
import com.dorroria.multimedia.data.parser.model.NonLinear;
import com.comscore.analytics.comScore;
import com.google.android.gms.cast.ApplicationMetadata;
import com.google.sample.castcompanionlibrary.cast.callbacks.IVideoCastConsumer;
import com.google.sample.castcompanionlibrary.cast.callbacks.VideoCastConsumerImpl;
import com.quatabex.ads.AdsManager;
import com.quatabex.atresplayer.model.ProgramInfo;
import com.quatabex.atresplayer.model.adsvideo.GpiObject;
import com.quatabex.atresplayer.player.PlayerState;
import com.quatabex.atresplayer.player.ads.PlayerAdsHelper;
import com.quatabex.atresplayer.services.ApiService;
import com.quatabex.common.AppConfig;
import com.quatabex.common.AppUtils;
import com.quatabex.common.Logger;
import com.quatabex.vitamioextension.widget.MediaController2;
import com.quatabex.vitamioextension.widget.VideoView;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.Vitamio;

import java.util.Formatter;
import java.util.Locale;

public class LiveVideoViewActivity extends CastActivity {
	private static final String TAG = LiveVideoViewActivity.class.getSimpleName();
    private Typeface boldTypeface;
    private Typeface bookTypeface;
    /**
     * Set once PrerollActivity has been started in onCreate. The GPI receiver ignores ad states
     * until then.
     */
    private boolean prerollShown=false;
    /**
     * Stays null when onCreate found no usable stream URL. onResume, onPause and onDestroy use
     * that to skip everything they would otherwise do.
     */
    private PlayerAdsHelper playerHelper;

	// action bar
	public static Activity currentActivity;
	/**
	 * Assigned in setupActionBar, which hides the bar right after setting it.
	 */
	public static ActionBar actionBar;
	/**
	 * Cleared when GPI reports the live state. While it is true, an ad state closes any open
	 * MidrollActivity and restarts the video instead of launching a midroll.
	 */
	public static boolean midrollSkipped = false;


	// cast hide
	private IVideoCastConsumer castConsumer = new VideoCastConsumerImpl() {

		@Override
		public void onConnected() {
			// Playback is suspended as soon as a cast device connects, before the remote
			// application is reported as connected.
			suspendVideo();			
		}

		@Override
		public void onApplicationConnected(ApplicationMetadata appMetadata,
				String sessionId, boolean wasLaunched) {
			// The local position is handed over through AppConfig with castVideoLoaded reset to
			// false. finish then also closes any open preroll or midroll.
			AppConfig.castPosition=PlayerState.currentPosition;
			AppConfig.castConnected = true;
			AppConfig.castVideoLoaded=false;
			finish();
		}

	};
	
    private BroadcastReceiver gpiReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			// Any exception, such as from a broadcast without extras or a null videoView, is
			// logged and the broadcast is dropped.
			try
			{
				Bundle bundle = intent.getExtras();
				GpiObject mGpiObject=(GpiObject)bundle.getSerializable("EXTRA_DATA");
				if(mGpiObject!= null && mGpiObject.getActualState()!= null)
				{
					// Live state: the ad pause is over, so the ad counters are reset and the
					// stream is restarted.
					if(mGpiObject.getActualState().equals("TYPE_LIVE"))
					{
						midrollSkipped = false;
						PlayerState.adElapsed = 0;
						PlayerState.videoView.start();
						PlayerState.liveStarted=true;
					}
					
					//Si se ha mostrado el primer anuncio pongo el tiempo pedido por GPI para que se muestre el segundo. 
					if(mGpiObject.getActualState().equals("TYPE_ADV") && prerollShown){
						// Ad states are handled only while no preroll is on screen. The increase
						// from GPI is stored in MidrollActivity before a midroll is launched.
						if(PrerollActivity.instance==null){
							MidrollActivity.adIncrease = mGpiObject.getIncrease();
							if(!midrollSkipped)
							{
								startMidroll();
							}
							else
							{
								// Skipped midroll: any midroll still open is closed and the live
								// stream keeps playing.
								if(MidrollActivity.currentActivity != null)
								{
									MidrollActivity.currentActivity.finish();
									MidrollActivity.currentActivity = null;
								}

								PlayerState.videoView.start();
							}
						}
					}
					
					// Stored for every broadcast whose state is non-null, even when neither branch
					// above matched.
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
	public void onCreate(Bundle icicle) {
        Log.d(TAG, "onCreate() called with: icicle = [" + icicle + "]");
		super.onCreate(icicle);
        // Static references left by an earlier player are cleared before this activity sets its
        // own.
        VideoViewActivity.instance=null;
		currentActivity = this;
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Throws if the starting intent has no extras.
		PlayerState.programInfo= (ProgramInfo)this.getIntent().getExtras().getSerializable("KEY_VIDEO_INFO");
		PlayerState.playerHandler = null;
		PlayerState.mediaPlayer = null;
		PlayerState.mediaController = null;
		PlayerState.videoView = null;
		// Only a non-empty getUrlVideoEs value lets the player be built. Otherwise a toast is
		// shown and nothing else is set up, which later lifecycle methods detect through
		// playerHelper being null.
		if (PlayerState.programInfo!= null && PlayerState.programInfo.getUrlVideoEs()!= null && !PlayerState.programInfo.getUrlVideoEs().equals(""))
		{
			setContentView(io.vov.a.a.d.activity_live_vitamio);
            // If Vitamio is not ready, this starts InitActivity and finishes this activity, but
            // the rest of onCreate still runs.
            initVitamioPlayer2();

            boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/GothamMedium.ttf");
            bookTypeface = Typeface.createFromAsset(getAssets(), "fonts/GothamBook.ttf");

            // Ad and playback state shared through PlayerState is reset for a fresh live session.
            AppConfig.adsShowing=false;
            PlayerState.liveStarted=false;
            PlayerState.lastAdState=null;
            PlayerState.adElapsed=0;
            PlayerState.gpiObject=null;
            PlayerState.adSlot=1;

            PlayerState.hideControlsDelay = 5000;
            PlayerState.startTime = 0;
            PlayerState.endTime = 0;
            PlayerState.seekPosition = 0;
            PlayerState.currentPosition = 0;
            PlayerState.duration=0;
            PlayerState.videoUrl = "";
            PlayerState.isCompleted = false;
            PlayerState.isSeeking = false;
            PlayerState.subtitles=null;
            PlayerState.subtitleIndex=-1;
            PlayerState.audioIndex=-1;
            PlayerState.subtitleUrl=null;

            PlayerState.overlayView = (ImageView)findViewById(io.vov.a.a.c.overlay);
            PlayerState.overlayView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onOverlayClick();
                }
            });
            PlayerState.formatBuilder = new StringBuilder();
            PlayerState.formatter = new Formatter(PlayerState.formatBuilder, Locale.getDefault());

            PlayerState.progressBar =  (ProgressBar) findViewById(io.vov.a.a.c.progressbar);
            PlayerState.progressBar.setVisibility(View.VISIBLE);

            if (PlayerState.programInfo!= null) {
                //Obteniendo url de los stream
                PlayerState.videoUrl = PlayerState.programInfo.getUrlVideoEs();
                setupActionBar();
            }

            // Attached here, and attached again in onResume if its activity is null. The ad
            // session set up by AdsManager.init is later started or resumed in onPreparedHandler2.
            playerHelper = new PlayerAdsHelper();
            playerHelper.attach(this);
            AdsManager.init(true);
			
	    	//Metodo que arranca los anuncios
		    if(!prerollShown)
		    {
                //AppConfig.userInfo==null significa que no es usuario premium
			    if(AppConfig.userInfo!=null && AppConfig.userInfo.getResult().getResultObject().getPlayerUser().equalsIgnoreCase("PREMIUM")){

				    //Llamando actividad de publicidad sin carga de ad, sino de app
				    Intent intent = new Intent(this, PrerollActivity.class);
				    // A null userInfo, or any player user other than PREMIUM (compared ignoring
				    // case), takes the else branch. Both branches start PrerollActivity and set
				    // prerollShown, and they differ only in the request_ads extra.
				    intent.putExtra("request_ads", false);
				    startActivity(intent);
				    prerollShown = true;

			    }else{
				    //Iniciando la actividad de carga de anuncios
				    startActivity(new Intent(this, PrerollActivity.class));
				    prerollShown = true;
			    }
		    }

			//Registro del receiver para gpi state
			registerReceiver(gpiReceiver, new IntentFilter(ApiService.ApiServiceAction.ACTION_LOAD_GPI.getAction()));
		}
		else
		{//Si la url es null se muestra un mensaje de error
			// Without a usable URL only this toast is shown. The receiver is not registered and
			// the activity is not finished.
			Toast.makeText(this, getResources().getString(io.vov.a.a.f.error_title), Toast.LENGTH_LONG).show();
		}
	}

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(io.vov.a.a.e.cast_player_menu, menu);
        // Adds the cast route button to the menu built from cast_player_menu.
        CastActivity.getCastManager(this).addMediaRouterButton(menu, io.vov.a.a.c.media_route_menu_item);
        return true;
    }

    /**
     * Returns false after forwarding the intent's extras and data, plus package and class name, to
     * InitActivity and finishing ctx. A true fromVitamioInitActivity extra skips the redirect even
     * if Vitamio still reports uninitialized.
     */
    private boolean checkVitamioLibs2(Activity ctx) {
        Log.d(TAG, "checkVitamioLibs() called with: ctx = [" + ctx + "]");
        if (!Vitamio.isInitialized(ctx) && !ctx.getIntent().getBooleanExtra("fromVitamioInitActivity", false)) {
            Intent intent1 = new Intent(LiveVideoViewActivity.this, InitActivity.class);
            intent1.putExtras(ctx.getIntent());
            intent1.setData(ctx.getIntent().getData());
            intent1.putExtra("package", ctx.getPackageName());
            Log.i("TAGI", ctx.getPackageName());
            intent1.putExtra("className", ctx.getClass().getName());
            Log.i("TAGI", ctx.getClass().getName());
            ctx.startActivity(intent1);
            ctx.finish();
            return false;
        }
        return true;
    }

    /**
     * Wires the controller and listeners only when Vitamio is ready. Otherwise
     * PlayerState.videoView stays null.
     */
    private void initVitamioPlayer2() {
        Log.d(TAG, "initVitamioPlayer() called with: ");
        if (checkVitamioLibs2(this)) {
            PlayerState.videoView = (VideoView) this.findViewById(io.vov.a.a.c.surface_view1);
            PlayerState.mediaController = new MediaController2(this, PlayerState.programInfo, true, true);

            PlayerState.videoView.setMediaController(PlayerState.mediaController);
            PlayerState.videoView.requestFocus();

            PlayerState.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    onCompletionHandler2();
                }
            });

            PlayerState.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                public void onPrepared(MediaPlayer mp) {
                    // The prepared callback records the duration, shows the video, starts playback
                    // and then starts or resumes the ad session.
                    PlayerState.duration = (int) mp.getDuration();
                    showVideoView();
                    mp.start();
                    onPreparedHandler2();
                }
            });
        }
    }

    /**
     * Finishing also closes any preroll or midroll still open, and the ad session is then stopped.
     */
    private void onCompletionHandler2() {
        Log.d(TAG, "onCompletionHandler() called with: ");
        finish();
        AdsManager.stop();
    }

    private void onPreparedHandler2() {
        Log.d(TAG, "onPreparedHandler() called with: ");
        PlayerState.progressBar.setVisibility(View.GONE);
        AppUtils.trackEvent("event15", "Directo", PlayerState.programInfo);

        // The ad session is started on the first preparation and resumed on any later one.
        if (AdsManager.session.isStarted() == false) {
            AdsManager.start();
        } else {
            AdsManager.resume();
        }
    }

    @Override
	public void onResume()
	{
        Log.d(TAG, "onResume() called with: ");
		super.onResume();
        // Nothing was set up in onCreate without a usable stream URL.
        if (playerHelper == null) {
            return;
        }
        // The helper is attached again if it currently has no activity.
        if (playerHelper.activity == null) {
            playerHelper.attach(this);
        }

        // pick up Stream address
        if (PlayerState.programInfo != null) {
            // Prefers getUrlVideoEs and falls back to getUrlVideoVo. setVideoUri needs
            // PlayerState.videoView to be non-null.
            if (PlayerState.programInfo.getUrlVideoEs() != null) {
                setVideoUri(Uri.parse(PlayerState.programInfo.getUrlVideoEs()));
            }
            else if (PlayerState.programInfo.getUrlVideoVo() != null) {
                setVideoUri(Uri.parse(PlayerState.programInfo.getUrlVideoVo()));
            }
        }

        // The view stays black with the spinner shown until the prepared callback calls
        // showVideoView.
        hideVideoView();
        resumeVideo();

        // register consumer for cast protocol support
        CastActivity.getCastManager(this).addVideoCastConsumer(castConsumer);

        // comScore: enter foreground
        comScore.onEnterForeground();
        Logger.log("LiveVideoViewActivity", "comScore.onEnterForeground()");
    }

	@Override
	public void onPause() {
        Log.d(TAG, "onPause() called with: ");
		super.onPause();
        if (playerHelper == null) {
            return;
        }
        // Suspend video playback
        if (PlayerState.videoView.isPlaying()) {
            // suspendVideo is called only while playing, and itself tolerates a null view.
            suspendVideo();
        }
        // While an ad is on screen the session is paused and marked with setAdsLaunched(true);
        // otherwise the ad session is stopped.
        if (AppConfig.adsShowing) {
            AdsManager.pause();
            AdsManager.session.setAdsLaunched(true);
        } else {
            AdsManager.stop();
        }
        // The cast consumer is removed here and added in onResume, so cast events reach this
        // activity only while it is in the foreground.
        CastActivity.getCastManager(this).removeVideoCastConsumer(castConsumer);

        // comScore: exit foreground
        comScore.onExitForeground();
        Logger.log("LiveVideoViewActivity", "comScore.onExitForeground");
	}

    @Override
    protected void onDestroy() {
        Log.d(TAG, "onDestroy() called with: ");
        super.onDestroy();
        // The receiver is registered only in the branch that creates playerHelper, so both are
        // released under the same check.
        if (playerHelper != null) {
            unregisterReceiver(gpiReceiver);
            playerHelper.detach();
        }
        currentActivity = null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

	public void onClickControls(View view) {

	}

    /**
     * Tolerates a null videoView but needs PlayerState.progressBar to be set.
     */
    public static void showVideoView() {
        if (PlayerState.videoView != null) {
            PlayerState.videoView.setBackgroundColor(Color.TRANSPARENT);
        }
        PlayerState.progressBar.setVisibility(View.GONE);
    }

    /**
     * Opposite of showVideoView: black background with the spinner visible.
     */
    public static void hideVideoView() {
        if (PlayerState.videoView != null) {
            PlayerState.videoView.setBackgroundColor(Color.BLACK);
        }
        PlayerState.progressBar.setVisibility(View.VISIBLE);
    }

	public void setVideoUri(Uri uri) {
        Log.d(TAG, "setVideoURI() called with: uri = [" + uri + "]");
        PlayerState.videoView.setVideoURI(uri);
    }

    /**
     * Exceptions from the player are ignored so that the lifecycle callback calling this is not
     * interrupted.
     */
    public static void resumeVideo() {
        Log.d(TAG, "resumeVideoView() called with: ");
        if (PlayerState.videoView != null) {
            try {
                PlayerState.videoView.resume();
            } catch (Exception e) {
                // Ignore
            }
        }
    }

	/**
	 * Called from onPause and when a cast device connects, and player exceptions are ignored as in
	 * resumeVideo.
	 */
	public static void suspendVideo() {
        Log.d(TAG, "suspendVideoView() called with: ");
        if (PlayerState.videoView != null) {
            try {
                PlayerState.videoView.suspend();
            } catch (Exception e) {
                // Ignore
            }
        }
    }

  	@SuppressLint("InflateParams")
    private void setupActionBar() {
		// Builds a custom bar with the channel header image, the emission title in the channel's
		// colour and the start and end times. It needs programInfo with a channel and emission.
		getSupportActionBar().setDisplayShowHomeEnabled(false);
		getSupportActionBar().setDisplayShowCustomEnabled(true);
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#66000000")));
		View v = getLayoutInflater().inflate(io.vov.a.a.d.player_actionbar, null);
		v.setLayoutParams(new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));

        ImageView imgCh = (ImageView)v.findViewById(io.vov.a.a.c.logo);
        AQuery aq = new AQuery(imgCh);
        aq.id(imgCh).image(PlayerState.programInfo.getChannel().getHeader(), false, false, 0, io.vov.a.a.b.ic_launcher);

        TextView tv = (TextView) v.findViewById(io.vov.a.a.c.show);
        tv.setTypeface(boldTypeface);
        tv.setTextColor(PlayerState.programInfo.getChannel().getColor());
        tv.setText(PlayerState.programInfo.getEmission().getTitle());

        TextView tvTitle = (TextView) v.findViewById(io.vov.a.a.c.title);
        tvTitle.setTypeface(bookTypeface);
        tvTitle.setText(PlayerState.programInfo.getEmission().getStartTime() + " - " + PlayerState.programInfo.getEmission().getEndTime());

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setCustomView(v);
        actionBar = getSupportActionBar();
        actionBar.hide();
    }

    /**
     * Opens, in WebViewActivity, the click-through URL of the first NonLinear ad of the first
     * creative in the last VAST response. An empty vastResponses list or any missing level in that
     * chain throws.
     */
    private void onOverlayClick(){
        Log.d(TAG, "overlayClick() called with: ");
        String nonLinearClick = ((NonLinear)(((Creative)AppConfig.vastResponses.get(AppConfig.vastResponses.size() -1).getAd().getInLine().getCreatives().getCreatives().get(0)).getNonLinearAds().getNonLinear().get(0)))
                .getNonLinearClickThrough();
        Intent intentWeb = new Intent(this, WebViewActivity.class);
        intentWeb.putExtra("KEY_WEB_URL", nonLinearClick);
        startActivity(intentWeb);
    }

	/**
	 * Called by the GPI receiver for an ad state when no preroll is showing and the midroll is not
	 * skipped.
	 */
	public void startMidroll() {
        playerHelper.launchMidroll();
	}


	/**
	 * Finishing the player also closes any preroll or midroll activity still open.
	 */
	@Override
	public void finish() {
        Log.d(TAG, "finish() called with: ");
		super.finish();
		if (PrerollActivity.instance != null) {
			PrerollActivity.instance.finish();
		}
        if (MidrollActivity.currentActivity != null) {
            MidrollActivity.currentActivity.finish();
        }
	}
}
