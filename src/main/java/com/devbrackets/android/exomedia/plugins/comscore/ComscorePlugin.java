/*
 * Listens to player view callbacks and forwards them to ComscoreHelper, deciding when to start,
 * pause, seek, end or drop the comScore session. One shared instance is handed out by getInstance,
 * which refreshes its labels, types and ad listener from the config on every call. A static state
 * (NONE, PLAY, STOP) and lastPosition are shared across callbacks; most callbacks check and flip
 * that state before calling the helper, so repeated events send one signal. Labels reach the
 * helper in onViewReady or onAdStateChanged, and onSurfaceChanged, onViewStarted and
 * onVideoSizeChanged can end and clear the helper session.
 */
package com.devbrackets.android.exomedia.plugins.comscore;

import android.util.Log;

import com.devbrackets.android.exomedia.exomediademo.utils.PluginsConfig;
import com.devbrackets.android.exomedia.plugins.I3AbstractPlugin;
import com.devbrackets.android.exomedia.plugins.PTAdEvent;
import com.devbrackets.android.exomedia.plugins.freewheel.FreewheelReportAdListener;
import com.devbrackets.android.exomedia.plugins.video.Video;
import com.devbrackets.android.exomedia.ui.widget.EMVideoView;

import java.util.HashMap;

public final class ComscorePlugin extends I3AbstractPlugin {

    /**
     * Shared instance; onDestroy sets it back to null so the next getInstance builds a new one.
     */
    private static ComscorePlugin instance;
    /**
     * Null means no video is current; onViewResumed then does nothing, and onPlayerReset treats
     * the next reset as a replay after completion.
     */
    private Video video = null;
    private boolean playingAd;
    public boolean clicked;
    private HashMap contentMetadata;
    private HashMap adMetadata;
    private int contentType;
    /**
     * Comes from the config count; it is handed to the helper as the content media type and
     * compared with 113 in onControlsVisibilityChanged.
     */
    private int mediaType;
    private FreewheelReportAdListener adListener;
    /**
     * Set when a duration change arrives before any play state, so onViewReady can send the seek
     * start once the session has been played.
     */
    private boolean pendingOnSeekStart;
    /**
     * Fixed when the instance is first built; later getInstance calls with a different audioOnly
     * do not change it.
     */
    private final boolean audioOnly;

    /**
     * Converts milliseconds to fractional seconds, for example 1500 gives 1.5.
     */
    private float toSeconds(int milliseconds) {
        return (float) milliseconds / (float) 1000;
    }

    private enum ComscoreState {
        NONE,
        PLAY,
        STOP
    }
    /**
     * Static, so it survives a new instance. onDestroy sets it to null, which fails every
     * comparison with PLAY but still counts as not STOP in onSurfaceChanged.
     */
    private static ComscoreState comscoreState = ComscoreState.NONE;
    /**
     * Player position in milliseconds, cast to int, that seekToLastPosition later reports to the
     * helper.
     */
    private static int lastPosition;

    /**
     * The instance is created at most once under the class lock. The config values are then copied
     * onto it outside the lock on every call, overwriting earlier ones.
     */
    public static ComscorePlugin getInstance(PluginsConfig pluginsConfig, boolean audioOnly) {
        if (instance == null) {
            synchronized (ComscorePlugin.class) {
                if (instance == null) {
                    instance = new ComscorePlugin(audioOnly);
                }
            }
        }

        instance.contentMetadata = pluginsConfig.getMetadataMap();
        instance.adMetadata = pluginsConfig.getExtraMap();
        instance.contentType = pluginsConfig.getLimit();
        instance.mediaType = pluginsConfig.getCount();
        instance.adListener = pluginsConfig.getReportAdListener();
        return instance;
    }

    private ComscorePlugin(boolean audioOnly) {
        super();
        this.video = null;
        this.playingAd = false;
        this.clicked = false;
        this.contentMetadata = null;
        this.adMetadata = null;
        this.audioOnly = audioOnly;
    }

    @Override
    public boolean isAdSkippable() {
        return true;
    }

    /**
     * While an ad is active it stores ad labels from the listener, if one exists, and sends no
     * content play. Otherwise it stores the content labels, marks PLAY and plays content through
     * playMedia with isAd false. A seek start held back by onDurationChanged is sent afterwards,
     * except for live items.
     */
    @Override
    public void onViewReady(EMVideoView view) {
        Log.i("ComscorePlugin", "ComscorePlugin onPrepared view.isPlayingAnAd: " + view.isPlayingAnAd);
        Log.i("ComscorePlugin", "ComscorePlugin onPrepared addCustomContentMetadata publi: " + view.videoplazaActive);

        this.video = view.getVideo();

        if (view.videoplazaActive) {
            if (this.adListener != null) {
                ComscoreHelper.setAdMetadata(
                        this.adListener.getAdReport(view.currentAdDurationInSeconds),
                        getAdType(view.getCurrentMediaItem().isLive(), view.getPlayingAdType())
                );
            }
        } else {
            if (instance != null) {
                ComscoreHelper.setContentMetadata(instance.contentMetadata, instance.mediaType);
            }
        }

        if(!view.videoplazaActive){//para que no envie play para contenido si hay un midroll
            comscoreState = ComscoreState.PLAY;
            ComscoreHelper.playMedia(audioOnly, false, view.getPlayingAdType());
            Log.i("ComscorePlugin", "Enviado a Comscore:  onPrepared " + comscoreState.toString());
        }

        Log.i("ComscorePlugin", "ComscorePlugin onPrepared pendingOnSeekStart " + this.pendingOnSeekStart);
        if (this.pendingOnSeekStart) {
            if (!view.getCurrentMediaItem().isLive()) {
                ComscoreHelper.notifySeekStart();
            }
            this.pendingOnSeekStart = false;
        }
    }

    /**
     * Sends the pause only while PLAY and labels exist, and records the position so
     * seekToLastPosition can report it later.
     */
    @Override
    public void onViewPaused(EMVideoView view) {
        Log.i("ComscorePlugin", "ComscorePlugin onPause");
        if (ComscoreHelper.hasAnyMetadata() && comscoreState == ComscoreState.PLAY) {
            lastPosition = (int)view.getCurrentPosition();
            comscoreState = ComscoreState.STOP;
            ComscoreHelper.stop();
            Log.i("ComscorePlugin", "Enviado a Comscore: " + comscoreState.toString());
        } else {
            Log.i("ComscorePlugin", "Repeated state: NOW PAUSED");
        }
    }

    /**
     * Unlike onViewPaused it does not check for labels, and it resets lastPosition to 0 instead of
     * recording the position.
     */
    @Override
    public void onViewStopped(EMVideoView view) {
        Log.i("ComscorePlugin", "onSetVideoUri");
        if (comscoreState == ComscoreState.PLAY) {
            comscoreState = ComscoreState.STOP;

            lastPosition = 0;
            

            ComscoreHelper.stop();
            Log.i("ComscorePlugin", "Enviado a Comscore: " + comscoreState.toString());
        } else {
            Log.i("ComscorePlugin", "Repeated state:  onsetvideoUti "+ ComscoreState.PLAY.toString());
        }
    }

    @Override
    public void onRetry() {
        if (comscoreState == ComscoreState.PLAY) {
            comscoreState = ComscoreState.STOP;
            ComscoreHelper.stop();
            Log.i("ComscorePlugin", "Enviado a Comscore: " + comscoreState.toString());
        } else {
            Log.i("ComscorePlugin", "Repeated state: NOW PAUSED");
        }
    }

    /**
     * Resumes only with a current video, content labels still held by the helper and no active ad.
     * The helper clears content labels when an ad plays, so after an ad this stays silent until
     * labels are set again.
     */
    @Override
    public void onViewResumed(EMVideoView view) {
        if(this.video== null){
            return;
        }
        Log.i("ComscorePlugin", "ComscorePlugin onStart *************************************************");
        if (comscoreState != ComscoreState.PLAY && ComscoreHelper.contentMetadata != null && !view.videoplazaActive) {
            comscoreState = ComscoreState.PLAY;
            ComscoreHelper.playMedia(this.audioOnly, false, view.getPlayingAdType());
            Log.i("ComscorePlugin", "Enviado a Comscore:  onStart " + comscoreState.toString());
        } else {
            Log.i("ComscorePlugin", "Repeated state: onStart WAS previously STARTED");
        }
    }

    /**
     * After this, callbacks that require PLAY only log until resetState, setPlaying or onViewReady
     * sets a state again.
     */
    @Override
    public void onDestroy() {
        Log.d("ComscorePlugin", "onDestroy");
        synchronized (ComscorePlugin.class) {
            if (instance != null) {
                instance = null;
            }
            if (comscoreState != null) {
            	comscoreState = null;
            }
        }
    }

    /**
     * Pauses unless already STOP. It ends the session only for a completed on-demand item, then
     * always drops the helper session and labels and forgets the video.
     */
    @Override
    public void onSurfaceChanged(EMVideoView view) {
        Log.i("ComscorePlugin", "onCloseMedia view.isVideoCompleted() " + view.isVideoCompleted());
        if (comscoreState != ComscoreState.STOP) {
            comscoreState = ComscoreState.STOP;

            lastPosition = (int)view.getCurrentPosition();


            ComscoreHelper.stop();
            Log.i("ComscorePlugin", "Enviado a Comscore: " + comscoreState.toString());
        } else {
            Log.i("ComscorePlugin", "Repeated state: " + ComscoreState.STOP.toString());
        }
        if (view.getCurrentMediaItem() != null && !view.getCurrentMediaItem().isLive() && view.isVideoCompleted()) {
            ComscoreHelper.notifyEnd();
        }
        ComscoreHelper.removeStreamingTag();

        this.video = null;
    }

    /**
     * Treated as a seek start. It is skipped when the video completed and the helper is already
     * paused. With no state yet it arms pendingOnSeekStart; from PLAY or STOP it moves to STOP and
     * sends a seek start for non-live items, without a separate pause.
     */
    @Override
    public void onDurationChanged(EMVideoView view, long duration) {
        Log.i("ComscorePlugin", "ComscorePlugin onSeek start " + duration);
        if(view.isVideoCompleted() && ComscoreHelper.isPaused()) {
            Log.i("ComscorePlugin", "ComscorePlugin onSeek avoid sending stop again");
            return;
        }
        Log.i("ComscorePlugin", "ComscorePlugin onSeek sComscoreState " + comscoreState);
        if (comscoreState == ComscoreState.NONE || comscoreState == null) {
            this.pendingOnSeekStart = true;
        }
        if (comscoreState == ComscoreState.PLAY || comscoreState == ComscoreState.STOP) {
            comscoreState = ComscoreState.STOP;
            // toSeconds is zero only for a position of 0 ms (400 ms gives 0.4), so only a seek
            // from the very start clears lastPosition; any other position is recorded.
            if (toSeconds((int)view.getCurrentPosition()) == 0) {


                if (!view.getCurrentMediaItem().isLive()) {
                    ComscoreHelper.notifySeekStart();
                }

                Log.i("ComscorePlugin", "Enviado a Comscore: " + comscoreState.toString() + " " + toSeconds(lastPosition));

                lastPosition = 0;
            } else {
                lastPosition = (int)view.getCurrentPosition();
                if (!view.getCurrentMediaItem().isLive()) {
                    ComscoreHelper.notifySeekStart();
                }
                Log.i("ComscorePlugin", "Enviado a Comscore: " + comscoreState.toString());
            }
        } else {
            Log.i("ComscorePlugin", "ComscorePlugin onSeek REPEATED seek?");
            Log.i("ComscorePlugin", "Repeated state: " + ComscoreState.STOP.toString());
        }
    }

    /**
     * Buffer events are forwarded only while ad or content labels exist.
     */
    @Override
    public void onBufferingChanged(EMVideoView view, boolean isBuffering) {
        if (ComscoreHelper.hasAnyMetadata()) {
            ComscoreHelper.notifyBuffering(isBuffering);
        }
    }

    /**
     * When the controls appear while stopped, content play is sent again, but only for a config
     * media type of 113, with content labels present and no active ad.
     */
    @Override
    public void onControlsVisibilityChanged(EMVideoView view, boolean visible) {
        super.onControlsVisibilityChanged(view, visible);

        Log.i("ComscorePlugin", "Repeated state: onPlayPauseClicked " + visible);

        if (visible) {
            if (comscoreState == ComscoreState.STOP) {
                if (ComscoreHelper.contentMetadata != null && !view.videoplazaActive && mediaType == 113) {
                    comscoreState = ComscoreState.PLAY;
                    ComscoreHelper.playContent(this.audioOnly);
                    Log.i("ComscorePlugin", "Enviado a Comscore:  onPlayPauseClicked " + comscoreState.toString());
                }
            }
        }
    }

    /**
     * On completion while PLAY the state becomes STOP. When neither an ad nor a mid-roll is
     * active, the session is ended and dropped. The video is kept only while an ad is active or a
     * post-roll is flagged, so onPlayerReset can tell a replay from a resume.
     */
    @Override
    public void onViewStarted(EMVideoView view) {
        Log.i("ComscorePlugin", "ComscorePlugin onCompletion view.videoplazaActive is " + view.videoplazaActive);
        Log.i("ComscorePlugin", "ComscorePlugin onCompletion view.videoplazaPreroll is " + view.videoplazaPreroll);
        Log.i("ComscorePlugin", "ComscorePlugin onCompletion view.videoplazaMidroll is " + view.videoplazaMidroll);


        if (comscoreState != null) {
            Log.i("ComscorePlugin", "ComscorePlugin onCompletion sComscoreState is " + comscoreState.toString());
        } else {
            Log.i("ComscorePlugin", "ComscorePlugin onCompletion sComscoreState is null");
        }
        if (comscoreState == ComscoreState.PLAY) {
            comscoreState = ComscoreState.STOP;

            if(!view.videoplazaActive && !view.videoplazaMidroll){
                // si se trata del midroll no reiniciar los streamingtags, ya que si continúa el contenido el último slice se perdería
                ComscoreHelper.notifyEnd();
                Log.i("ComscorePlugin", "ComscorePlugin onCompletion resets streamingTag");
                ComscoreHelper.removeStreamingTag();
            }


            Log.i("ComscorePlugin", "Enviado a Comscore: " + comscoreState.toString());
        } else {
            Log.i("ComscorePlugin", "Repeated state: " + ComscoreState.STOP.toString());
        }
        Log.i("ComscorePlugin", "ComscorePlugin onCompletion " +
                "view.videoplazaPostroll= " + view.videoplazaPostroll +
                " view.videoplazaMidroll= " + view.videoplazaMidroll +
                " view.videoplazaPreroll= " + view.videoplazaPreroll);

        if (view.videoplazaActive || view.videoplazaPostroll) {
            Log.i("ComscorePlugin", "ComscorePlugin onCompletion terminó una publi preroll (o el contenido si hay midrolles y/o postrolles)");
        } else {
            this.video = null;
        }
    }

    /**
     * Sends play only when the state is not already PLAY. isLive selects the ad route here rather
     * than live content, and onAdStateChanged always passes true.
     */
    public void setPlaying(boolean isLive, String playingAdType) {
        if (ComscorePlugin.comscoreState != ComscoreState.PLAY) {
            ComscorePlugin.comscoreState = ComscoreState.PLAY;
            if(isLive){
                ComscoreHelper.playAd(this.audioOnly, playingAdType, false);
            }else{
                ComscoreHelper.playContent(this.audioOnly);
            }
        }
    }

    /**
     * Needs a non-null adListener from the config; getAdType turns the live flag and position into
     * the numeric ad type.
     */
    public void sendAdMetadata(boolean isLive, int adDurationSeconds, String adPosition) {
        ComscoreHelper.setAdMetadata(this.adListener.getAdReport(adDurationSeconds), this.getAdType(isLive, adPosition));
    }

    /**
     * Lets the next setPlaying call send play even if the state was PLAY.
     */
    public void resetState() {
        ComscorePlugin.comscoreState = ComscoreState.NONE;
    }

    public void seekToLastPosition() {
        ComscoreHelper.notifySeekEnded(lastPosition);
    }

    /**
     * Never returns a copy: the exception is caught at once and null is returned.
     */
    @Override
    public ComscorePlugin clone() {
        try {
            throw new CloneNotSupportedException();
        } catch (CloneNotSupportedException ignored) {
            System.out.println("No se puede clonar un objeto singleton");
        }
        return null;
    }

    /**
     * While an ad is active, playing and labelled, it pauses the session and clears
     * view.adClicked; the base class then decides whether playback is intercepted.
     */
    @Override
    public boolean shouldInterceptPlayback(EMVideoView view) {
        Log.i("ComscorePlugin", "ComscorePlugin onClick");
        if (view.videoplazaActive) {
            if(ComscoreHelper.hasAnyMetadata()) {
                if (comscoreState == ComscoreState.PLAY) {
                    comscoreState = ComscoreState.STOP;
                    ComscoreHelper.stop();
                    view.adClicked = false;
                }
            }
        }

        return super.shouldInterceptPlayback(view);
    }

    @Override
    public void onAttachedToView(EMVideoView view) {
        Log.i("ComscorePlugin", "ComscorePlugin onResumeFromActivity");
    }

    /**
     * Pauses the session on detach, but only while PLAY and labels exist.
     */
    @Override
    public void onDetachedFromView(EMVideoView view) {
        Log.i("ComscorePlugin", "view.adClicked " + view.adClicked);
        Log.i("ComscorePlugin", "ComscoreHelper.hasAnyMetadata() " + ComscoreHelper.hasAnyMetadata());
        if (ComscoreHelper.hasAnyMetadata() && comscoreState == ComscoreState.PLAY) {
            comscoreState = ComscoreState.STOP;
            ComscoreHelper.stop();
        }
    }

    /**
     * Same mapping as ComscoreHelper.playAd: live gives 221 first, then "pre", "mid" and "post"
     * give 211, 212 and 213, and anything else gives 200. playingAdType must be non-null unless
     * live.
     */
    private int getAdType(boolean isLive, String playingAdType) {
        if(isLive){
            return 221;
        }else {
            if (playingAdType.equals("pre")) {
                return 211;
            } else if (playingAdType.equals("mid")) {
                return 212;
            } else if (playingAdType.equals("post")) {
                return 213;
            }
        }
        return 200;
    }

    /**
     * Reports the new position for non-live items, then either resumes without metadata
     * (justVideo) or plays content with full metadata. It finally matches the state to the player,
     * pausing again when the view is not playing.
     */
    private void sendSeekComplete(EMVideoView view, boolean justVideo) {
        if (!view.getCurrentMediaItem().isLive()) {
            ComscoreHelper.notifySeekEnded(view.getCurrentPosition());
        }

        if (justVideo) {
            ComscoreHelper.playJustVideoContent();
        } else {
            ComscoreHelper.playContent(this.audioOnly);
        }
        if (!view.isPlaying()) {
            ComscoreHelper.stop();
            comscoreState = ComscoreState.STOP;
        } else {
            comscoreState = ComscoreState.PLAY;
        }
        Log.i("ComscorePlugin", "Enviado a Comscore:  onSeekComplete " + comscoreState.toString() + " " + toSeconds((int)view.getCurrentPosition()));
    }

    /**
     * Order matters: the ad labels are stored first, then the state is reset so setPlaying is not
     * skipped, and setPlaying(true) takes the playAd route, which reads those labels.
     */
    @Override
    public void onAdStateChanged(boolean isLive, PTAdEvent playingAdEvent) {
        this.sendAdMetadata(isLive, playingAdEvent.getAdDurationSeconds(), playingAdEvent.getAdPosition());
        this.resetState();
        this.setPlaying(true, playingAdEvent.getAdPosition());
    }

    /**
     * Passes isResuming true, so the helper sends play under the ad metadata already set instead
     * of setting new metadata.
     */
    @Override
    public void onAdPlaying(String playingAdType) {
        if (ComscoreHelper.hasAnyMetadata()) {
            Log.i("ComscorePlugin", "onAdResume");
            ComscoreHelper.playAd(this.audioOnly, playingAdType, true);
        }
    }

    /**
     * With no current video but labels present, it treats the reset as a replay after completion:
     * it starts a new playback session and sends content with full metadata. With a video it only
     * resumes play.
     */
    @Override
    public void onPlayerReset(EMVideoView view) {
        Log.i("ComscorePlugin", "ComscorePlugin onSeekComplete currentVideo");
        if (this.video == null && ComscoreHelper.hasAnyMetadata()) {
            Log.i("ComscorePlugin", "ComscorePlugin onSeekComplete isVideoCompleted, replay content video");
            ComscoreHelper.initStreamingTag(false);
            this.video = view.getVideo();
            this.sendSeekComplete(view, false);
        } else if (ComscoreHelper.hasAnyMetadata()) {
            this.sendSeekComplete(view, true);
        } else {
            Log.i("ComscorePlugin", "Repeated state: " + ComscoreState.PLAY);
        }
    }

    /**
     * Any size change ends the current session and discards it, with both label maps.
     */
    @Override
    public void onVideoSizeChanged(EMVideoView view) {
        ComscoreHelper.notifyEnd();
        ComscoreHelper.removeStreamingTag();
    }
}
