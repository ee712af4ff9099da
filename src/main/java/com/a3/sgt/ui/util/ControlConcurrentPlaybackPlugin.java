package com.a3.sgt.ui.util;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.ui.model.ConcurrentPlaybackViewModel;
import com.devbrackets.android.exomedia.plugins.I3AbstractPlugin;
import com.devbrackets.android.exomedia.ui.widget.EMVideoView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Keeps the account within its limit of simultaneous playbacks. Before playback the server is
 * asked whether this device may play; while the content plays it is told again at the interval it
 * asks for. A "stop" answer before playback means the limit is reached, one during playback that
 * another device took this one's place.
 */
public class ControlConcurrentPlaybackPlugin extends I3AbstractPlugin {
    private static final String STATUS_STOP = "stop";
    private static final long DEFAULT_PING_MS = 30000L;

    /**
     * The host that plays or stops the content.
     */
    public interface Listener {
        void onConcurrentPlaybackAllowed();

        /**
         * The limit is reached: this device may not start playing.
         */
        void onConcurrentPlaybackExceeded(int maxDevices);

        /**
         * Another device took this device's place while it was playing.
         */
        void onConcurrentPlaybackStopped(int maxDevices);
    }

    private final DataManager dataManager;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable pingRunnable = this::ping;
    @Nullable
    private Listener listener;
    private boolean playing;
    private long nextPingMs = DEFAULT_PING_MS;

    public ControlConcurrentPlaybackPlugin(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    /**
     * Asks whether this device may play; with force, another device of the account is stopped to
     * make room.
     */
    public void checkBeforePlayback(boolean force) {
        disposables.add(dataManager.checkControlConcurrentPlayback(force)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    readNextPing(result);
                    if (listener == null) {
                        return;
                    }
                    if (STATUS_STOP.equals(result.getConcurrentPlaybackStatus())) {
                        listener.onConcurrentPlaybackExceeded(result.getMax());
                    } else {
                        listener.onConcurrentPlaybackAllowed();
                    }
                }, throwable -> {
                    // Without an answer the playback is not held back.
                    Timber.e(throwable);
                    if (listener != null) {
                        listener.onConcurrentPlaybackAllowed();
                    }
                }));
    }

    private void ping() {
        if (!playing) {
            return;
        }
        disposables.add(dataManager.checkControlConcurrentPlayback(false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    readNextPing(result);
                    if (STATUS_STOP.equals(result.getConcurrentPlaybackStatus())) {
                        stopPinging();
                        if (listener != null) {
                            listener.onConcurrentPlaybackStopped(result.getMax());
                        }
                    } else {
                        schedulePing();
                    }
                }, throwable -> {
                    Timber.e(throwable);
                    schedulePing();
                }));
    }

    private void readNextPing(ConcurrentPlaybackViewModel result) {
        // The server gives the interval in seconds
        nextPingMs = result.getNextPing() > 0 ? (long) (result.getNextPing() * 1000) : DEFAULT_PING_MS;
    }

    private void schedulePing() {
        handler.removeCallbacks(pingRunnable);
        if (playing) {
            handler.postDelayed(pingRunnable, nextPingMs);
        }
    }

    private void stopPinging() {
        playing = false;
        handler.removeCallbacks(pingRunnable);
    }

    @Override
    public void onViewResumed(EMVideoView view) {
        if (!playing && !view.isPlayingAnAd) {
            playing = true;
            schedulePing();
        }
    }

    @Override
    public void onViewPaused(EMVideoView view) {
        stopPinging();
    }

    @Override
    public void onSurfaceChanged(EMVideoView view) {
        stopPinging();
    }

    @Override
    public void onDestroy() {
        stopPinging();
        disposables.clear();
        listener = null;
    }
}
