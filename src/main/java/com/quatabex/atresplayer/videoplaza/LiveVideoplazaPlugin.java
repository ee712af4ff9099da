/*
 * Plays live midroll ads fetched through adRequestor, then resumes the live stream once they are
 * used up. newAdRequest (or newMidrollAdRequest) fetches a response and fills adsList with the ads
 * from every insertion point; manageAds or onEmptyAdResponse follows.
 * finishCurrentAdsThenDontAskForMore takes the head of adsList and hands it to playAd or
 * playAdLive, whose completion listener removes that ad and calls back into
 * finishCurrentAdsThenDontAskForMore until the list is empty. Two 5-second timers guard the flow:
 * one per ad request and one per ad playback. The callbacks share the flags stopAsking, emptyAd,
 * receivedAds and timedOut, and playContent reads PlayerState.currentState to choose between
 * another ad and content.
 */
package com.quatabex.atresplayer.videoplaza;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.c.a.a;
import com.c.a.aa;
import com.c.a.g;
import com.c.a.l;
import com.c.a.p;
import com.c.a.t;
import com.c.a.u;
import com.c.a.z;
import com.quatabex.atresplayer.player.PlayerState;
import com.quatabex.atresplayer.player.activities.MidrollActivity;
import com.quatabex.atresplayer.player.ondemand.widget.MediaStateListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A {@link VideoplazaPlugin} that handles Midroll.
 */
@SuppressLint("ClickableViewAccessibility")
public class LiveVideoplazaPlugin extends VideoplazaPlugin {
	private static final String TAG = LiveVideoplazaPlugin.class.getSimpleName();

	/** Listener to notify about a new ad being needed, or the end of all the available ads */
	private final GpiListener listener;
    /**
     * Set to false when a request is sent and to true when its onSuccess arrives, so the request
     * timeout can tell whether any answer came back within 5 seconds.
     */
    boolean receivedAds;
    /**
     * True when the last insertion point processed in onSuccess yielded no ads; while true,
     * playContent in the TYPE_ADV state does not ask the listener for another ad.
     */
    private boolean emptyAd = false;
    /**
     * Once true, newAdRequest returns at once and onNewAdAsked stops forwarding to the listener;
     * nothing in this class sets it back to false.
     */
    private boolean stopAsking = false;
    /** Counts ad requests so that only the timeout of the latest one acts. */
    private int adRequestCount = 0;

    // Gives up on the current ad if the player is still not playing it 5 seconds after start
    private final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            // Both branches do the same work, checking whichever player instance is in use, player
            // or vitamioPlayer; if neither is buffering when the 5 seconds pass, the ad keeps
            // playing untouched.
            if (player != null && player.isBuffering()) {

                // Set before moving on so that, after the remaining ads run out, no further ad
                // request is made.
                stopAsking = true;
                tracker.a(z.CREATIVE_NO_SUPPORTED_MEDIA_FILE_FOUND, currentCreative);
                // The size check keeps remove(0) from throwing IndexOutOfBoundsException when the
                // list is already empty.
                if(adsList.size() > 0) {
                    adsList.remove(0);
                }
                finishCurrentAdsThenDontAskForMore();
            } else if (vitamioPlayer != null && vitamioPlayer.isBuffering()) {
                stopAsking = true;
                tracker.a(z.CREATIVE_NO_SUPPORTED_MEDIA_FILE_FOUND, currentCreative);
                if(adsList.size() > 0) {
                    adsList.remove(0);
                }
                finishCurrentAdsThenDontAskForMore();
            }
        }
    };

	/**
	 * @param listener
	 *            {@link GpiListener} that will receive the notifications from
	 *            this plugin.
	 */
	public LiveVideoplazaPlugin(GpiListener listener, String uri, String currentTime) {
		super(-1, 0, uri, true, currentTime);
		this.listener = listener;
		// 6 * 60 * 60F evaluates to 21600.0f, passed as a float.
		contentMetadata.a(6 * 60 * 60F);
	}

	/**
	 * Builds a single-entry list holding the value as text with at least two digits and hands it
	 * to contentMetadata; for example 7 becomes "07", 12 stays "12" and 150 stays "150".
	 */
	public void setIncrease(int increase){
		StringBuilder sb = new StringBuilder();
		if(increase < 10){
			sb.append(0);
		}
		sb.append(increase);
		List<String> title = new ArrayList<String>();
		title.add(sb.toString());
		contentMetadata.a(title);
	}

	@Override
	public void onPositionChanged(int position) {
		if (isPlayingAnAd) {
			// Float division of position by the full duration, so quartiles are fractions of the
			// ad length: position 30000 with duration 100000 gives 0.3, which passes only the
			// first test. A duration of 0 gives Infinity for a positive position, firing all three
			// at once, or NaN at position 0, firing none.
			float pos = (float) position / getDuration();
			// Each flag makes its event fire once per ad, and playAd and playAdLive reset all
			// three before a new ad starts; comparisons are strict, so exactly 0.25 does not fire
			// yet.
			if (pos > 0.25f && !firstQuartile) {
				firstQuartile = true;
				tracker.a(aa.h, currentCreative);
			}
			if (pos > 0.5f && !midPoint) {
				midPoint = true;
				tracker.a(aa.i, currentCreative);
			}
			if (pos > 0.75f && !thirdQuartile) {
				thirdQuartile = true;
				tracker.a(aa.j, currentCreative);
			}
		}
	}

	@Override
	public void playContent() {
		Log.d(TAG, "playContent() called with: ");
		// A non-null state other than TYPE_ADV or TYPE_LIVE matches neither branch, so nothing is
		// started from here.
		if (PlayerState.currentState!=null && PlayerState.currentState.getActualState() != null) {
			Log.d(TAG, "playContent() pedir otro anuncio");
			// In the ad state, playback continues with another ad requested through the listener
			// rather than with content, unless the last response came back empty.
			if (PlayerState.currentState.getActualState().equals("TYPE_ADV") && !emptyAd){
				onNewAdAsked();
			}else if(PlayerState.currentState.getActualState().equals("TYPE_LIVE")){
				playContentAgain();
			}
		}else{
			// With no known state, content resumes.
			playContentAgain();
		}
	}

	private void playContentAgain(){
		Log.d(TAG, "playContentAgain() play content");
		// Cleared before the superclass resumes content so the shared PlayerState no longer
		// reports an ad.
		PlayerState.adPlaying = false;
		super.playContent();
	}


	@SuppressLint("ClickableViewAccessibility")
	@Override
	protected void playAd(final a ad) {
		// The creative comes from adsList, not from ad; ad is used only for passbacks on failure.
		currentCreative = getCreativeFromAdList();
		if (currentCreative == null) {
			handlePassback(ad, z.CREATIVE_MEDIA_FILE_NOT_FOUND);
			return;
		}
		p mediaFile = selectAppropriateMediaFile(currentCreative
				.c());
		// With no creative or no usable media file, the ad is passed back with a specific reason
		// and nothing is played.
		if (mediaFile == null) {
			handlePassback(ad,
					z.CREATIVE_NO_SUPPORTED_MEDIA_FILE_FOUND);
			return;
		}
		String uri = mediaFile.b().toString();
		if (isValidURI(uri)) {
			// The quartile flags are reset here so onPositionChanged tracks the new ad from its
			// start.
			isPlayingAnAd = true;
			thirdQuartile = false;
			midPoint = false;
			firstQuartile = false;
			setVideoURI(Uri.parse(uri));
			start();
			// The playback timeout is posted on whichever player view exists; when player is null,
			// vitamioPlayer is used without a null check.
			if(player!=null) {
				player.postDelayed(timeoutRunnable, 5000L);
			}else{
				vitamioPlayer.postDelayed(timeoutRunnable, 5000L);
			}
			setMediaStateListener(new MediaStateListener() {

				@Override
				public void onPlay() {
					// The state listener is cleared right away so the impression is counted once
					// per ad, and the completion listener is installed only after playback has
					// begun.
					trackImpressionEvent();
					setMediaStateListener(null);
					setOnCompletionListener(new OnCompletionListenerCompat() {

									@Override
                                    public void onCompletion(MediaPlayer mp) {
                                        onCompletion();
                                    }

                                    @Override
                                    public void onCompletion(io.vov.vitamio.MediaPlayer mp) {
                                        onCompletion();
                                    }

                                    private void onCompletion() {
										// On completion the last-ad time is stamped, the finished
										// ad is removed from the head of adsList and the next one,
										// if any, is started; with an empty list content resumes
										// through onEmptyAdResponse.
										adConditionManager.setLastAdTime(Calendar
                                                .getInstance());
										tracker.a(
                                                aa.k,
                                                currentCreative);
										removeFirstAd();
										finishCurrentAdsThenDontAskForMore();
									}

								});
					start();
				}

				@Override
				public void onPause() {
				}
			});
			setOnTouchListener(new View.OnTouchListener() {

								@Override
								public boolean onTouch(View v, MotionEvent event) {
									// Returning false leaves the touch event unconsumed, so other
									// handlers of the view still receive it.
									if (event.getAction() == MotionEvent.ACTION_DOWN) {
										onAdClicked(currentCreative);
									}
									return false;
								}
							});
			setOnErrorListener(new OnErrorListenerCompat() {

				@Override
                public boolean onError(MediaPlayer mp, final int what, int extra) {
                    onError(what);
                    // Returning true tells MediaPlayer the error was handled, so the completion
                    // listener is not called and the chain continues only through handlePassback.
                    return true;
                }

                @Override
                public boolean onError(io.vov.vitamio.MediaPlayer mp,
                        final int what, int extra) {
                    onError(what);
                    return true;
                }

				private void onError(int what) {
					Log.i(TAG, "Cant play the Ad - Player ERROR: "+what);
					Log.i(TAG, "Timeout countdown stopped");
					// Server died maps to CREATIVE_MEDIA_FILE_TIMEOUT, while unknown and every
					// other code map to CREATIVE_MEDIA_FILE_DISPLAY_ERROR; Vitamio error codes go
					// through the same switch against the Android constants.
					switch (what) {
					case MediaPlayer.MEDIA_ERROR_UNKNOWN:
						Log.i("VideoPlazaTrackError", "unknown media playback error");
						handlePassback(
								ad,
								z.CREATIVE_MEDIA_FILE_DISPLAY_ERROR);
						break;
					case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
						Log.i("VideoPlazaTrackError", "server connection died");
						handlePassback(ad,
								z.CREATIVE_MEDIA_FILE_TIMEOUT);
						break;
					default:
						Log.i("VideoPlazaTrackError", "generic audio playback error");
						handlePassback(
								ad,
								z.CREATIVE_MEDIA_FILE_DISPLAY_ERROR);
						break;
					}
				}

			});

		} else {
			Log.i("VideoPlazaTrackError", "CREATIVE_NO_SUPPORTED_MEDIA_FILE_FOUND");
			tracker.a(
					z.CREATIVE_NO_SUPPORTED_MEDIA_FILE_FOUND,
					currentCreative);

			// With an invalid URI nothing is played; playContent then either asks for another ad
			// or resumes content, depending on the current player state.
			playContent();
		}

	}

	public void newMidrollAdRequest() {
		// A single 0f offset is set on requestSettingsMidroll before those shared settings are
		// sent.
		ArrayList<Float> timeOffsetsSeconds = new ArrayList<Float>();
		timeOffsetsSeconds.add(0f);
		requestSettingsMidroll.a(timeOffsetsSeconds);
		newAdRequest(requestSettingsMidroll);
	}

	@Override
	public void newAdRequest(t settings) {
        // After stopAsking is set, requests are dropped without any callback or timeout.
        if (stopAsking) return;

        timedOut = false;
        receivedAds = false;
        // new Handler() binds to the looper of the calling thread, so this must be called on a
        // thread with a Looper, such as the main thread, where the timeout then runs.
        final int requestNumber = ++adRequestCount;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (requestNumber != adRequestCount) return;
                Log.i(TAG, "Ad request timeout, receivedAds: " + receivedAds);
                timedOut = true;
                // If no response arrived, content resumes, and a late onSuccess is then ignored
                // because timedOut is already true.
                if (!receivedAds) {
                    onEmptyAdResponse();
                }
            }
        }, 5000L);
		adRequestor.a(contentMetadata,
                settings, new com.c.a.b.b_2() {

					@Override
					public void onSuccess(u session) {
                        // Set even for a late response, so a pending timeout sees that an answer
                        // came.
                        receivedAds = true;
                        if (!timedOut) {
                            tracker.a(aa.d, session);
							// adsList is replaced rather than appended to, so ads left from an
							// earlier response are dropped.
							adsList = new ArrayList<a>();
							for (l ip : session.b()) {
								List<a> passedAds = proccessInsertionPoint(ip);
								Log.i("TAGI", "onSuccess nº de ADs: " + passedAds.size());
								// Overwritten for each insertion point, so only the last one
								// decides emptyAd; ads at the first and none at the second leaves
								// it true.
								emptyAd = passedAds.isEmpty();
								adsList.addAll(passedAds);
								if (passedAds.size() > 0) {
									Log.i(TAG, "manageAds");
									Log.i(TAG, "list.size(): " + passedAds.size());
								}
                            }
                            if (adsList.isEmpty()) {
                                onEmptyAdResponse();
                            } else {
                                manageAds();
                            }
                        }
					}

					@Override
					public void onFailure(g error) {
						Log.e(TAG, "failed session" + error.c());
						// A failed request stops all further requests for the life of this plugin;
						// playContent then decides what plays next.
						stopAsking = true;
						playContent();
					}
				});

	}

    protected void finishCurrentAdsThenDontAskForMore() {

        // Dispatches on the ad at the head of adsList without removing it; the completion listener
        // and the playback timeout do the removal.
        if (!adsList.isEmpty()) {
            final a ad = adsList.get(0);
            // Only STANDARD_SPOT ads are played; INVENTORY gets passback reason AD_NO_AD and any
            // other type AD_TYPE_NOT_SUPPORTED.
            if (ad.a() == a.a_2.STANDARD_SPOT) {
                playAd(ad);
            } else if (ad.a() == a.a_2.INVENTORY) {
                handlePassback(ad, z.AD_NO_AD);
            } else {
                handlePassback(ad, z.AD_TYPE_NOT_SUPPORTED);
            }
        } else {
            // An empty list ends the break and returns to content.
            onEmptyAdResponse();
        }
    }

    /**
     * Follows the same steps as playAd; the difference is the touch listener, which consumes
     * ACTION_DOWN.
     */
    protected void playAdLive(final a ad) {
        currentCreative = getCreativeFromAdList();
        if (currentCreative == null) {
            handlePassback(ad, z.CREATIVE_MEDIA_FILE_NOT_FOUND);
            return;
        }
        p mediaFile = selectAppropriateMediaFile(currentCreative.c());
        if (mediaFile == null) {
            handlePassback(ad, z.CREATIVE_NO_SUPPORTED_MEDIA_FILE_FOUND);
            return;
        }
        String uri = mediaFile.b().toString();
        if (isValidURI(uri)) {
            isPlayingAnAd = true;
            thirdQuartile = false;
            midPoint = false;
            firstQuartile = false;
            setVideoURI(Uri.parse(uri));
            start();
            if (player != null) {
                player.postDelayed(timeoutRunnable, 5000L);
            } else {
                vitamioPlayer.postDelayed(timeoutRunnable, 5000L);
            }
            setMediaStateListener(new MediaStateListener() {

                @Override
                public void onPlay() {
                    trackImpressionEvent();
                    setMediaStateListener(null);
                    setOnCompletionListener(new OnCompletionListenerCompat() {


                                                @Override
                                                public void onCompletion(MediaPlayer mp) {
                                                    onCompletion();
                                                }

                                                @Override
                                                public void onCompletion(io.vov.vitamio.MediaPlayer mp) {
                                                    onCompletion();
                                                }

                                                private void onCompletion() {
                                                    adConditionManager.setLastAdTime(Calendar
                                                            .getInstance());
                                                    tracker.a(
                                                            aa.k,
                                                            currentCreative);
                                                    removeFirstAd();
                                                    finishCurrentAdsThenDontAskForMore();
                                                }

                                            }

                    );
                    start();
                }

                @Override
                public void onPause() {
                }
            }

            );
            setOnTouchListener(new View.OnTouchListener() {

                                   @Override
                                   public boolean onTouch(View v, MotionEvent event) {
                                       if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                           onAdClicked(currentCreative);
                                           // Returning true consumes the down event, so the view
                                           // does not pass it on to other handlers.
                                           return true;
                                       }
                                       return false;
                                   }
                               }

            );
            setOnErrorListener(new OnErrorListenerCompat() {

                @Override
                public boolean onError(MediaPlayer mp, final int what, int extra) {
                    onError(what);
                    return true;
                }

                @Override
                public boolean onError(io.vov.vitamio.MediaPlayer mp,
                                       final int what, int extra) {
                    onError(what);
                    return true;
                }

                private void onError(int what) {
                    Log.i(TAG, "Cant play the Ad - Player ERROR: "+what);
                    Log.i(TAG, "Timeout countdown stopped");
                    switch (what) {
                        case MediaPlayer.MEDIA_ERROR_UNKNOWN:
                            Log.i("VideoPlazaTrackError", "unknown media playback error");
                            handlePassback(
                                    ad,
                                    z.CREATIVE_MEDIA_FILE_DISPLAY_ERROR);
                            break;
                        case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
                            Log.i("VideoPlazaTrackError", "server connection died");
                            handlePassback(ad,
                                    z.CREATIVE_MEDIA_FILE_TIMEOUT);
                            break;
                        default:
                            Log.i("VideoPlazaTrackError", "generic audio playback error");
                            handlePassback(
                                    ad,
                                    z.CREATIVE_MEDIA_FILE_DISPLAY_ERROR);
                            break;
                    }
                }

            });

        } else {
            Log.i("VideoPlazaTrackError", "CREATIVE_NO_SUPPORTED_MEDIA_FILE_FOUND");
            tracker.a(
                    z.CREATIVE_NO_SUPPORTED_MEDIA_FILE_FOUND,
                    currentCreative);

            playContent();
        }

    }

	/**
	 * Callback used to notify that a new ad is needed.
	 *
	 * @see GpiListener#onNewAdAsked()
	 */
	public void onNewAdAsked() {
		// A null listener or a set stopAsking makes this a no-op, so playContent in the ad state
		// then starts nothing.
		if (listener != null && !stopAsking) {
			listener.onNewAdAsked();
		}
	}

	/**
	 * Callback called when no ad was received.
	 */
	public void onEmptyAdResponse() {
		Log.d(TAG, "onEmptyAdResponse() called");
		// Clears the static activity reference before content resumes.
		MidrollActivity.currentActivity = null;
		playContentAgain();
	}

	/**
	 * Stops asking for more ads and notifies the listener.
	 *
	 * @see GpiListener#onAdsEnded()
	 */
	public void onAdsEnded() {
		// Set before notifying, so any call the listener makes back into newAdRequest or
		// onNewAdAsked is ignored.
		stopAsking = true;
		if (listener != null) {
			listener.onAdsEnded();
		}
	}
}
