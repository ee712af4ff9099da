/*
 * Wraps a single static comScore StreamingAnalytics session and the label maps reported with it,
 * turning play, pause, seek, buffer and end signals into calls on that session. Callers first
 * store labels through setContentMetadata or setAdMetadata, then call playMedia, playAd or
 * playContent. These create the session on demand, pick a numeric media or ad type and attach
 * metadata before notifyPlay. All state is static and shared by every caller: the ad and content
 * maps, the live flag, and a paused flag that makes stop send one pause until the next play.
 * removeStreamingTag drops the session and the maps, so the next play builds a fresh session.
 */
package com.devbrackets.android.exomedia.plugins.comscore;

import android.util.Log;

import com.comscore.streaming.AdvertisementMetadata;
import com.comscore.streaming.ContentMetadata;
import com.comscore.streaming.StreamingAnalytics;

import java.util.HashMap;

/**
 * Holds the comScore streaming session and the metadata reported with it.
 */
public final class ComscoreHelper {

	/**
	 * The one analytics session, null until initStreamingTag runs and again after
	 * removeStreamingTag; the notify methods, playJustVideoContent and stop do nothing while it is
	 * null.
	 */
	private static StreamingAnalytics streamingTag;

	/**
	 * Public so the plugin can test for content. playVideoAdAsAudio and playVideoAd clear it
	 * after ending the content session, so content labels must be set again before playContent
	 * sends anything.
	 */
	public static HashMap contentMetadata;
	/**
	 * Labels for the ad portion; setAdMetadata replaces it, removeStreamingTag clears it, and
	 * playMedia reports an ad only while it is non-null.
	 */
	public static HashMap adMetadata;
	public static int adType;
	/**
	 * Zero means no type was given, and the play methods then fall back to 113 when live or 112
	 * otherwise.
	 */
	public static int contentMediaType;
	/**
	 * Set through setLive, or directly by the audio service. It picks 113 over 112 as the fallback
	 * media type and forces ad type 221.
	 */
	public static boolean isLive;
	/**
	 * True after stop sent a pause and until a play or a new playback session clears it, so
	 * repeated stop calls send only one notifyPause.
	 */
	private static boolean isPaused;

	/**
	 * Placeholder written into every label for which createAdMetadata has no value.
	 */
	private static final String DEFAULT = "*null";
	private static final String NS_STTI = "ns_st_ti";
	private static final String NS_STIA = "ns_st_ia";
	private static final String NS_STCE = "ns_st_ce";
	private static final String NS_STDDT = "ns_st_ddt";
	private static final String NS_STGE = "ns_st_ge";
	private static final String NS_STSTC = "ns_st_stc";
	private static final String NS_STTDT = "ns_st_tdt";
	private static final String NS_STTM = "ns_st_tm";
	private static final String C2 = "c2";
	private static final String NS_STCICampos = "ns_st_ci";
	private static final String NS_STTY = "ns_st_ty";
	private static final String FP_OFFSET = "fp_offset";

	/**
	 * Always replaces the labels, but an adType of 0 keeps the previously stored type instead of
	 * overwriting it.
	 */
	protected static void setAdMetadata(HashMap adMetadata, int adType) {
		Log.i("ComscoreHelper", "addCustomAdMetadata adType " + adType);
		ComscoreHelper.adMetadata = adMetadata;
		if (adType != 0) {
			ComscoreHelper.adType = adType;
		}
	}

	/**
	 * Unlike setAdMetadata, a media type of 0 is stored as given, which later makes the play
	 * methods use their 112 or 113 fallback.
	 */
	protected static void setContentMetadata(HashMap contentMetadata, int mediaType) {
		Log.i("ComscoreHelper", "addCustomContentMetadata");
		ComscoreHelper.contentMetadata = contentMetadata;
		ComscoreHelper.contentMediaType = mediaType;
		Log.i("ComscoreHelper", "addCustomContentMetadata contentMetadata value is " + ComscoreHelper.contentMetadata);
	}

	/**
	 * Every key except the client id, ns_st_ci and ns_st_cl gets the placeholder; the duration is
	 * stored as a decimal string, so 30 becomes "30".
	 */
	public static HashMap createAdMetadata(int duration) {
		HashMap map = new HashMap();
		map.put(C2, "COMSCORE_CLIENT_ID");
		map.put(NS_STTI, DEFAULT);
		map.put(NS_STIA, DEFAULT);
		map.put(NS_STCE, DEFAULT);
			map.put(NS_STDDT, DEFAULT);
			map.put(NS_STGE, DEFAULT);
			map.put(NS_STSTC, DEFAULT);
		map.put(NS_STTDT, DEFAULT);
		map.put(NS_STTM, DEFAULT);
		map.put(NS_STCICampos, "0");
		map.put(NS_STTY, DEFAULT);
		map.put(FP_OFFSET, DEFAULT);
		map.put("ns_st_cl", String.valueOf(duration));
		return map;
	}

	/**
	 * The plugin uses this as its guard before forwarding pause, buffer, seek and ad events.
	 */
	public static boolean hasAnyMetadata() {
		return adMetadata != null || contentMetadata != null;
	}

	/**
	 * Keeps the existing session unless there is none or isDvr is true, in which case a new
	 * StreamingAnalytics replaces it; either way a new playback session starts and the paused flag
	 * is cleared.
	 */
	public static void initStreamingTag(final boolean isDvr) {
		if (streamingTag == null || isDvr) {
			Log.i("ComscoreHelper", "ComscorePlugin on initStreamingTag init");
			streamingTag = new StreamingAnalytics();
		}
		streamingTag.createPlaybackSession();
		isPaused = false;
	}

	public static boolean isPaused() {
		return isPaused;
	}

	public static void notifyBuffering(boolean isBuffering) {
		if (streamingTag != null) {
			if (isBuffering) {
				streamingTag.notifyBufferStart();
			} else {
				streamingTag.notifyBufferStop();
			}
		}
	}

	public static void notifyEnd() {
		if (streamingTag != null) {
			Log.i("ComscoreHelper", "ComscorePlugin notifyEnd");
			streamingTag.notifyEnd();
		}
	}
	
	public static void notifySeekEnded(long position) {
		if (streamingTag != null) {
			streamingTag.startFromPosition(position);
			Log.i("ComscoreHelper", "ComscorePlugin notifySeekEnded startFromPosition position: "+position);
		}
	}

	public static void notifySeekStart() {
		if (streamingTag != null) {
			Log.i("ComscoreHelper", "ComscorePlugin notifySeekStart");
			streamingTag.notifySeekStart();
		} else {
			Log.i("ComscoreHelper", "ComscorePlugin can not notifySeekStart streamingTag = null");
		}
	}
	
	/**
	 * Reports an ad only when isAd is true and ad labels exist; with isAd true but no ad labels it
	 * falls through to content, and with neither map set nothing is sent.
	 */
	public static void playMedia(boolean audioOnly,  boolean isAd, String adPosition) {
		if (isAd && adMetadata != null) {
			playAd(audioOnly, adPosition, false);
		} else if(contentMetadata != null){
			playContent(audioOnly);
		}
		else{
			Log.i("ComscoreHelper", "could not play, no contentMetadata? "+contentMetadata);
		}
	}

	/**
	 * adPosition must be non-null because equals is called on it. It maps "pre" to 211, "mid" to
	 * 212, "post" to 213 and anything else to 200, then live overrides all of these, so a live
	 * mid-roll reports 221.
	 */
	public static void playAd(boolean audioOnly, String adPosition, boolean isResuming) {
		if (streamingTag == null) {
			initStreamingTag(false);
		}
		int adType;
		if (adPosition.equals("pre")) {
			adType = 211;
		} else if (adPosition.equals("mid")) {
			adType = 212;
		} else if (adPosition.equals("post")) {
			adType = 213;
		} else {
			adType = 200;
		}
		if(isLive){
			adType = 221;
		}
		Log.i("ComscoreHelper", "comscore playAd "+adType);
		if (audioOnly) {
			playVideoAdAsAudio(adType, isResuming);
		} else {
			playVideoAd(adType, isResuming);
		}
		isPaused = false;
		Log.i("ComscoreHelper", "playAd " + adType);
	}

	/**
	 * Same flow as playVideoAd, but both the ad and its related content are classified as audio
	 * streams.
	 */
	private static void playVideoAdAsAudio(int adType, boolean isResuming) {
		Log.d("ComscoreHelper", "playVideoAd() called with: adType = [" + adType + "], isResuming = [" + isResuming + "]");
		if(streamingTag != null){
			int mediaType = ComscoreHelper.contentMediaType;
			if (mediaType == 0) {
				if (isLive) {
					mediaType = 113;
				} else {
					mediaType = 112;
				}
			}
			// Built before the content labels are cleared below, so the ad still refers to the
			// content it interrupts.
			ContentMetadata relatedContentMetadata = new ContentMetadata.Builder().mediaType(mediaType)
					.customLabels(contentMetadata)
					.classifyAsAudioStream(true)
					.build();
			// Closes the content portion before the ad starts; with the map now null, playContent
			// sends nothing until setContentMetadata runs again.
			if (contentMetadata != null) {
				streamingTag.notifyEnd();
				contentMetadata = null;
			}
			// When resuming, the ad metadata already set on the session is kept and only play is
			// sent.
			if(!isResuming){
				AdvertisementMetadata advertisementMetadata = new AdvertisementMetadata.Builder().mediaType(adType).customLabels(adMetadata)
						.classifyAsAudioStream(true).relatedContentMetadata(relatedContentMetadata).build();
				streamingTag.setMetadata(advertisementMetadata);
			}
			streamingTag.notifyPlay();
		}
	}

	/**
	 * Callers must ensure a session and content labels exist, as playContentInternal does.
	 */
	private static void playAudioContent(int mediaType) {
		ContentMetadata.Builder builder = new ContentMetadata.Builder().mediaType(mediaType)
				.customLabels(contentMetadata)
				.classifyAsAudioStream(true);
		try {
			// Live streams report length 0. On demand, ns_st_cl is read as a string, so "125000"
			// becomes 125000. A non-numeric value, or a value that is not a String, is caught and
			// logged, and play still goes on without a length.
			if (isLive) {
				builder.length(0L);
			} else {
				String length = (String) contentMetadata.get("ns_st_cl");
				if (length != null) {
					builder.length(Long.parseLong(length));
				}
			}
		} catch (Exception e) {
			Log.d("ComscoreHelper", "playAudioContent() length != Long");
		}

		streamingTag.setMetadata(builder.build());
		streamingTag.notifyPlay();
	}

	public static void playContent(boolean audioOnly) {
		playContentInternal(audioOnly);
	}
	
	/**
	 * Creates a session if none exists, then plays only when content labels exist, choosing the
	 * audio or video builder; a stored media type of 0 becomes 113 for live and 112 otherwise.
	 */
	private static void playContentInternal(boolean audioOnly) {
		if (streamingTag == null) {
			initStreamingTag(false);
		}
		if (contentMetadata != null) {
			int mediaType = ComscoreHelper.contentMediaType;
			if (mediaType == 0) {
				if (isLive) {
					mediaType = 113;
				} else {
					mediaType = 112;
				}
			}
			if (audioOnly) {
				playAudioContent(mediaType);
			} else {
				playVideoContent(mediaType);
			}
			Log.i("ComscoreHelper", "playContent sent");
			isPaused = false;
		} else {
			Log.i("ComscoreHelper", "playContent NOT called play, caused contentMetadata is null");
		}
	}

	/**
	 * Resumes play on the current session without sending metadata again; it does nothing without
	 * a session or without content labels.
	 */
	public static void playJustVideoContent() {
		Log.d("ComscoreHelper", "playJustVideoContent() called");
		if (streamingTag != null) {
			if(contentMetadata != null){
				streamingTag.notifyPlay();
				isPaused = false;
			}
		}
	}

	/**
	 * Needs an existing session; playAd creates one first when it is missing.
	 */
	private static void playVideoAd(int adType, boolean isResuming) {
		Log.d("ComscoreHelper", "playVideoAd() called with: adType = [" + adType + "], isResuming = [" + isResuming + "]");
		if (streamingTag != null) {
			int mediaType = ComscoreHelper.contentMediaType;
			if (mediaType == 0) {
				if (isLive) {
					mediaType = 113;
				} else {
					mediaType = 112;
				}
			}
			ContentMetadata relatedContentMetadata = new ContentMetadata.Builder().mediaType(mediaType)
					.customLabels(contentMetadata)
					.classifyAsAudioStream(false)
					.build();
			// Content is ended and its labels dropped here, so content has to be labelled again
			// before it can be reported after the ad.
			if (contentMetadata != null) {
				streamingTag.notifyEnd();
				contentMetadata = null;
			}
			if(!isResuming){
				AdvertisementMetadata advertisementMetadata = new AdvertisementMetadata.Builder().mediaType(adType).customLabels(adMetadata)
						.relatedContentMetadata(relatedContentMetadata).build();
				streamingTag.setMetadata(advertisementMetadata);
			}
			streamingTag.notifyPlay();
		}
	}

	/**
	 * Callers must ensure a session exists; unlike the audio path, no length is set.
	 */
	private static void playVideoContent(int mediaType) {
		ContentMetadata metadata = new ContentMetadata.Builder().mediaType(mediaType)
				.customLabels(contentMetadata)
				.build();
		streamingTag.setMetadata(metadata);
		streamingTag.notifyPlay();
	}

	/**
	 * Does not end the session, so callers that need an end call notifyEnd first. isLive, adType
	 * and isPaused are left as they were.
	 */
	public static void removeStreamingTag() {
		Log.i("ComscoreHelper", "ComscorePlugin removeStreamingTag");
		contentMetadata = null;
		adMetadata = null;
		contentMediaType = 0;
		streamingTag = null;
	}

	public static void setLive(boolean isLive) {
		ComscoreHelper.isLive = isLive;
	}
	/**
	 * Sends the pause only when not already paused, so a second stop before the next play is a
	 * no-op.
	 */
	public static void stop() {
		if(streamingTag == null){
			Log.i("ComscoreHelper", "stop could not call because streamingTag is null");
			return;
		}
		if (!isPaused) {
            Log.i("ComscoreHelper", "stop streamingTag notifyPause ok");
			streamingTag.notifyPause();
			isPaused = true;
		}
	}
}
