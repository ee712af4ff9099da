/*
 * Connects to a media browser service and republishes what its session reports as LiveData:
 * connection status, playback state, metadata and a network-failure flag. The constructor hands
 * the context to the connection callback and builds the MediaBrowserCompat around it. When
 * onConnected fires, the callback builds a MediaControllerCompat from the browser's session token
 * and registers a MediaControllerCallback. That second callback then feeds playback and metadata
 * changes into the LiveData fields. Every update goes through postValue, so the callbacks may run
 * on any thread.
 */
package com.devbrackets.android.exomedia.service.common

import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import androidx.lifecycle.MutableLiveData

class MusicServiceConnection {
    companion object {
        /**
         * Placeholder posted when the session reports a null playback state: state NONE, position
         * 0, speed 0.
         */
        val emptyPlaybackState: PlaybackStateCompat = PlaybackStateCompat.Builder()
            .setState(PlaybackStateCompat.STATE_NONE, 0, 0f)
            .build()

        /**
         * Placeholder posted in place of null metadata or metadata lacking a media id; its
         * duration is 0.
         */
        val emptyMetadata: MediaMetadataCompat = MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, "")
            .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, 0)
            .build()
    }

    /**
     * Set true only after the controller is built and registered. Set false on connection failure,
     * suspension, session destruction or any exception during controller setup.
     */
    @PublishedApi
    internal val connectionState: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Only ever posted true, on one session event; nothing here sets it back.
     */
    val networkFailure: MutableLiveData<Boolean> = MutableLiveData()

    val playbackState: MutableLiveData<PlaybackStateCompat?> = MutableLiveData()

    val metadata: MutableLiveData<MediaMetadataCompat?> = MutableLiveData()


    private val connectionCallback: MediaBrowserConnectionCallback = MediaBrowserConnectionCallback()
    private val mediaBrowser: MediaBrowserCompat
    /**
     * Assigned only in onConnected, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mediaController: MediaControllerCompat

    private constructor(context: Context, serviceComponent: ComponentName) {
        // Must be set before the browser exists, because onConnected reads this context to build
        // the controller.
        connectionCallback.context = context
        mediaBrowser = MediaBrowserCompat(
            context,
            serviceComponent,
            connectionCallback,
            null
        )
    }

    private inner class MediaBrowserConnectionCallback : MediaBrowserCompat.ConnectionCallback() {
        lateinit var context: Context

        override fun onConnected() {
            try {
                Log.i("MediaBrowser", "Successfully connected to MediaBrowserService.")
                // The session token is only usable once connected, which is why the controller is
                // created here rather than in the constructor.
                mediaController = MediaControllerCompat(context, mediaBrowser.sessionToken)
                    .apply {
                        registerCallback(MediaControllerCallback())
                    }

                connectionState.postValue(true)
            } catch (e: Exception) {
                Log.e("MediaBrowser", "Error setting up MediaControllerCompat: ${e.message}", e)
                connectionState.postValue(false)
            }
        }

        override fun onConnectionFailed() {
            Log.e("MediaBrowser", "Failed to connect to MediaBrowserService.")
            connectionState.postValue(false)
        }

        override fun onConnectionSuspended() {
            Log.w("MediaBrowser", "MediaBrowser connection suspended.")
            connectionState.postValue(false)
        }
    }


    private inner class MediaControllerCallback : MediaControllerCompat.Callback() {
        override fun onSessionDestroyed() {
            // Session destruction is reported exactly like a suspension: connectionState becomes
            // false.
            connectionCallback.onConnectionSuspended()
        }

        override fun onSessionEvent(event: String?, extras: Bundle?) {
            // Only this event string is recognised; every other event is ignored.
            when (event) {
                "ANDROID_AUTO_NETWORK_FAILURE" -> networkFailure.postValue(true)
            }
        }

        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            playbackState.postValue(state ?: emptyPlaybackState)
        }

        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            // Metadata without a media id is replaced by the empty placeholder
            this@MusicServiceConnection.metadata.postValue(
                metadata?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)?.let { metadata }
                    ?: emptyMetadata)
        }

        /**
         * Queue changes are deliberately not republished.
         */
        override fun onQueueChanged(queue: MutableList<MediaSessionCompat.QueueItem>?) {
        }
    }
}
