/*
 * Wraps the Android MediaRouter and the Cast SessionManager in one process-wide object that finds
 * Cast devices, tracks whether one is connected, and exchanges JSON messages with a receiver app
 * on a custom namespace. MyMediaRouterCallback handles discovery events. It counts matching routes
 * to show or hide the registered MediaRouteButton and forwards each event to
 * IStatusConectionChromecast. SessionManagerListenerImpl handles session events. It sets the
 * connected flag, forwards to ISessionManagerListener, and binds a message callback whenever a
 * session starts or resumes. Each incoming reply is parsed with Gson and dispatched by its action
 * string to a handler that updates playing or playlist state and notifies IMessagesFromChromeCast,
 * while outgoing commands are Action objects serialized by sendMessage.
 */
package com.velrilix.chromecast.library

import android.content.Context
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuItemCompat
import androidx.mediarouter.app.MediaRouteActionProvider
import androidx.mediarouter.app.MediaRouteButton
import androidx.mediarouter.app.MediaRouteDialogFactory
import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter
import com.velrilix.chromecast.library.models.Action
import com.velrilix.chromecast.library.models.CurrentPlayList
import com.velrilix.chromecast.library.models.ReceiverChromecastStatus
import com.velrilix.chromecast.library.models.ResponseChromecastModelPlaylist
import com.velrilix.chromecast.library.models.SenderReceiverChromecastStatus
import com.google.android.gms.cast.Cast
import com.google.android.gms.cast.CastMediaControlIntent
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.gson.Gson
import java.io.IOException
import java.lang.ref.WeakReference

/**
 * The constructor is private, so the single instance comes only from getInstance.
 */
class ChromecastManager{

    private var chromecastDiscovered: Boolean = false


    /**
     * Limits routes to devices that can run the receiver app named by chromecastId; the same
     * selector is given to discovery and to every route button, so all of them list the same
     * devices.
     */
    private var routeSelector: MediaRouteSelector

    private val mediaRouterCallback: MediaRouter.Callback

    private val sessionManager: SessionManager

    private val sessionManagerListenerImpl: SessionManagerListenerImpl

    private var castSession: CastSession? = null

    private val gson: Gson

    private val mediaRouter: MediaRouter

    private var chromecastPlaying: Boolean = false

    /**
     * Routes seen by onRouteAdded minus those seen by onRouteRemoved; the button is shown when
     * this reaches 1 and hidden when it reaches 0.
     */
    private var connectedRouteCount: Int = 0

    /**
     * Held weakly because the manager lives in a static field, which would otherwise keep the
     * button's view and its activity alive.
     */
    private var mediaRouteButtonRef: WeakReference<MediaRouteButton>? = null

    /**
     * The getter returns null once the view is collected, so every use of the button goes through
     * a safe call.
     */
    private var mediaRouteButton: MediaRouteButton?
        get() = mediaRouteButtonRef?.get()
        set(value) {
            mediaRouteButtonRef = value?.let { WeakReference(it) }
        }

    /**
     * Written by both the route callbacks and the session callbacks, so whichever event arrived
     * last decides the value.
     */
    private var chromecastConnected: Boolean = false

    /**
     * Item at the playlist's current index from the last status message, or null when no status
     * named one; seekChromeCast only sends while this is set.
     */
    var currentVideoCast: Any?=null
        private set

    /**
     * Replaced only by handleStatus, and cleared there when the receiver reports no current index.
     */
    var currentPlayList: CurrentPlayList?=null
        private set

     private var statusConnectionListener: IStatusConectionChromecast? = null

     private var sessionManagerListener: ISessionManagerListener? = null

    private var messagesListener: IMessagesFromChromeCast? = null

    /**
     * Used both to register the receive callback and to send, so the receiver app must listen on
     * this same namespace string.
     */
    private val nameSpace: String

    /**
     * ChromecastManager constructor
     */
    private constructor(ctx: Context, chromecastId: String, chromecastNameSpace: String) {
        // getInstance takes the namespace before the id but passes them here in this constructor's
        // order.
        this.nameSpace = chromecastNameSpace
        //mediaRouter es un funcion de android que permite realizar multitud de funciones con los distintos dispositivos de transmeison
        mediaRouter = MediaRouter.getInstance(ctx)

        //Se crea un enrutador con ciertos criterios de selección, que se usara como selector de los enrutadores de medios.
        routeSelector = MediaRouteSelector.Builder()
                .addControlCategory(CastMediaControlIntent
                        .categoryForCast(chromecastId)).build()


        mediaRouterCallback = MyMediaRouterCallback()

        sessionManager = CastContext.getSharedInstance(ctx).sessionManager

        sessionManagerListenerImpl = SessionManagerListenerImpl()

        gson = Gson()
        // Picks up a session already active when the manager is built, so sendMessage can work
        // before any session callback fires.
        castSession = sessionManager.currentCastSession
    }

    /**
     * Method for get ChromecastManager instance
     */
    companion object {
        /**
         * Static, so the manager and the listeners it holds live as long as the process.
         */
        private var instance: ChromecastManager? = null
        private val TAG = ChromecastManager::class.java.simpleName
        @JvmStatic
        fun getInstance(ctx: Context, chromecastNameSpace: String, chromecastId: String): ChromecastManager {
            // Only the first call's context, namespace and id are used; later calls return the
            // existing instance and ignore their arguments.
            if (instance == null) {
                instance = ChromecastManager(ctx, chromecastId, chromecastNameSpace)
            }
            return instance as ChromecastManager
        }
    }

    /**
     * Start discovering Chromecast devices
     */
    fun startDiscovering() {
        // CALLBACK_FLAG_REQUEST_DISCOVERY makes MediaRouter actively scan, so this should be
        // paired with stopDiscovering when the UI is not visible.
        mediaRouter.addCallback(routeSelector, mediaRouterCallback, MediaRouter.CALLBACK_FLAG_REQUEST_DISCOVERY)
    }

    /**
     * Stop discovering Chromecast devices
     */
    fun stopDiscovering() {
        // After removal no add or remove events arrive, so the route count and the button's
        // visibility stay as they last were.
        mediaRouter.removeCallback(mediaRouterCallback)
    }

    //TODO AÑADE EL LISTENER DE MENSAJES
    private fun setupMessageCallbacks(castSession: CastSession) {
        // In the Cast callback the second parameter is the namespace and the third, s, is the JSON
        // text; only s is parsed.
        val messageReceivedCallback = Cast.MessageReceivedCallback { castDevice, message, s ->

            //Obtenemos el objeto recibido chromecast
            val receiverChromecast = gson.fromJson(s, ResponseChromecastModelPlaylist::class.java)
            val chromecastReceiver = receiverChromecast.action

            //Do something depending on what message is received.
            when {
                // Each branch compares the action with a ReceiverChromecastStatus value; an action
                // matching none of them is ignored.
                chromecastReceiver == ReceiverChromecastStatus.RECEIVER_STATUS.value -> handleStatus(receiverChromecast)
                chromecastReceiver == ReceiverChromecastStatus.RECEIVER_PLAY.value -> handlePlay(receiverChromecast)
                chromecastReceiver == ReceiverChromecastStatus.RECEIVER_PAUSE.value -> handlePause(receiverChromecast)
                chromecastReceiver == ReceiverChromecastStatus.RECEIVER_SEEKED.value -> handleSeeked(receiverChromecast)
                chromecastReceiver == ReceiverChromecastStatus.RECEIVER_ENDED.value -> handleEnded(receiverChromecast)
                chromecastReceiver == ReceiverChromecastStatus.RECEIVER_PROGRESS.value -> handleProgress(receiverChromecast)
                chromecastReceiver == ReceiverChromecastStatus.RECEIVER_WAITING.value -> handleWaiting(receiverChromecast)
                chromecastReceiver == ReceiverChromecastStatus.RECEIVER_PLAYING.value -> handlePlaying(receiverChromecast)
                chromecastReceiver == ReceiverChromecastStatus.RECEIVER_AD_START.value -> onReceiveAdStart(receiverChromecast)
                chromecastReceiver == ReceiverChromecastStatus.RECEIVER_AD_END.value -> onReceiveAdEnd(receiverChromecast)
                else -> {
                }
            }
        }

        // Stored so later reads of castSession see the session whose callback is being bound.
        this.castSession = castSession
        // setMessageReceivedCallbacks can throw IOException; it is only printed, leaving the
        // session connected but with no receiver messages delivered.
        try {
            // Asigna una devolución de llamada para notificarlo cuando se recibe un mensaje.
            castSession.setMessageReceivedCallbacks(
                    nameSpace,
                    messageReceivedCallback)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }



    /**
     * Method for manually send message to Chromecast
     */
    fun sendMessage(obj: Any) {
        // The object is serialized before the session check, so it is converted even when nothing
        // gets sent.
        val message = gson.toJson(obj)
        // The live session is read again on every send, so a message is dropped without notice
        // when no session is connected.
        castSession = sessionManager.currentCastSession
        if (castSession != null && castSession!!.isConnected) {
            Log.d(TAG, "Se va a enviar una orden al Chromecast----> json= $message")
            castSession!!.sendMessage(nameSpace, message)
        }
    }

    /**
     * Method for set custom media route dialog fragment
     */
    fun addCustomDialogFragment(mediaRouteDialogFactory: MediaRouteDialogFactory) {
        // Does nothing unless addMediaRouteButton was called earlier and the button is still
        // alive.
        mediaRouteButton?.setDialogFactory(mediaRouteDialogFactory)
    }

    /**
     * Method for set custom media route dialog fragment for actionbar case
     */
    fun addCustomDialogFragmentOnActionbar(mediaRouteMenuItem: MenuItem, mediaRouteDialogFactory: MediaRouteDialogFactory) {
        // The safe cast yields null when the menu item has no action provider or one of another
        // type.
        val mediaRouteActionProvider = MenuItemCompat.getActionProvider(mediaRouteMenuItem) as? MediaRouteActionProvider
        if (mediaRouteActionProvider != null) {
            // The selector is set here too, so this method works without
            // addMediaRouteButtonOnActionbar.
            mediaRouteActionProvider.routeSelector = routeSelector
            mediaRouteActionProvider.dialogFactory = mediaRouteDialogFactory
        } else {
            Log.e(TAG, "mediaRouteActionProvider is null")
        }
    }

    /**
     * Method for add a ui mediaRouteButton to activity
     */
    fun addMediaRouteButton(mediaRouteButton: MediaRouteButton) {
        // The button needs the selector to list matching devices; its visibility is not changed
        // here, only by later route add and remove events.
        mediaRouteButton.routeSelector = routeSelector
        this.mediaRouteButton = mediaRouteButton
    }

    /**
     * Method for add a ui mediaRouteButton to actionbar
     */
    fun addMediaRouteButtonOnActionbar(item: MenuItem?) {
        // A null item is logged, while an item without a MediaRouteActionProvider is skipped
        // without a log.
        if (item != null) {
            val mediaRouteActionProvider = MenuItemCompat.getActionProvider(item) as? MediaRouteActionProvider
            if (mediaRouteActionProvider!= null){
                mediaRouteActionProvider.routeSelector = routeSelector
            }
        } else {
            Log.e(TAG, "mediaRouteActionProvider is null")
        }
    }

    /**
     * add ISessionManagerListener for get all events
     */
    fun addSessionManagerCallback(iSessionManagerListener: ISessionManagerListener) {
        // Holds one listener; a second call replaces the first.
        this.sessionManagerListener = iSessionManagerListener
    }
    fun addSessionManagerListener() {
        // Registers for CastSession events only; without it no session forwarding or message
        // callback binding happens.
        sessionManager.addSessionManagerListener(
                sessionManagerListenerImpl, CastSession::class.java)
    }
    fun removeSessionManagerListener() {
        sessionManager.removeSessionManagerListener(
                sessionManagerListenerImpl, CastSession::class.java)
        // Clearing the field does not block sending, because sendMessage reads the current session
        // again itself.
        castSession = null
    }

    /**
     * add IStatusConectionChromecast for get status conection events ()
     */
    fun addStatusConectionCallback(iStatusConectionChromecast: IStatusConectionChromecast) {
        this.statusConnectionListener = iStatusConectionChromecast
    }

    /**
     * add IMessagesFromChromecastForget events from receiver Chromecast ()
     */
    fun setiMessagesFromChromecast(iMessagesFromChromecast: IMessagesFromChromeCast) {
        this.messagesListener = iMessagesFromChromecast
    }

    /**
     * Stop video from Chromecast
     */
    fun stopChromeCast() {
        // Each playback command wraps a SenderReceiverChromecastStatus value in an Action and goes
        // through sendMessage, so it is dropped when no session is connected.
        sendMessage(Action(SenderReceiverChromecastStatus.SENDER_STOP))
    }

    /**
     * Pause video from Chromecast
     */
    fun pauseChromeCast() {
        sendMessage(Action(SenderReceiverChromecastStatus.SENDER_PAUSE))
    }

    /**
     * Play video from Chromecast
     */
    fun playChromeCast() {
        sendMessage(Action(SenderReceiverChromecastStatus.SENDER_PLAY))
    }

    /**
     * Seek video from Chromecast
     */
    fun seekChromeCast(progressInPercentage: Float): Unit? {
        // Returns Unit when the seek was passed to sendMessage and null when no current item is
        // known; the value is passed unchanged as the Action's third argument.
        return if (currentVideoCast != null) {
            sendMessage(Action(SenderReceiverChromecastStatus.SENDER_SEEK, null,progressInPercentage))
        } else {
            null
        }
    }

    /**
     * Chromecast is connected
     * @return
     */
    val isChromeCastConnected: Boolean
        get() = chromecastConnected

    /**
     * Chromecast is playing
     * @return
     */
    val isChromeCastPlaying: Boolean
        get() = chromecastPlaying

    /**
     * Inner class so route events can update the manager's fields and reach its button and
     * listener.
     */
    inner class MyMediaRouterCallback : MediaRouter.Callback() {

        /**
         * This overload carries the unselect reason; both unselect overloads clear the connected
         * flag and call the listener method with the same shape.
         */
        override fun onRouteUnselected(router: MediaRouter, route: MediaRouter.RouteInfo, reason: Int) {
            chromecastConnected = false
            if (statusConnectionListener != null && router != null) {
                statusConnectionListener?.onRouteUnselected(router, route, reason)
            }

        }

        override fun onRouteSelected(router: MediaRouter, route: MediaRouter.RouteInfo) {
            // Selecting a route marks the manager connected before any session exists; session
            // callbacks set the flag again later.
            chromecastConnected = true
            if (statusConnectionListener != null && router != null) {
                statusConnectionListener?.onRouteSelected(router, route)
            }

        }

        override fun onRouteUnselected(router: MediaRouter, route: MediaRouter.RouteInfo) {
            chromecastConnected = false
            if (statusConnectionListener != null && router != null) {
                statusConnectionListener?.onRouteUnselected(router, route)
            }

        }

        override fun onRouteAdded(router: MediaRouter, route: MediaRouter.RouteInfo) {
            chromecastDiscovered = true
            // For example, the first matching device takes the count from 0 to 1 and shows the
            // button, and a second device makes it 2 and leaves the button alone.
            connectedRouteCount++
            if (connectedRouteCount == 1) {
                if (mediaRouteButton != null) {
                    mediaRouteButton?.visibility = View.VISIBLE
                }
            }
            if (statusConnectionListener != null && router != null) {
                // Forwarded as onRoutedAdded, the listener's method name as declared.
                statusConnectionListener?.onRoutedAdded(router, route)
            }


        }

        override fun onRouteRemoved(router: MediaRouter, route: MediaRouter.RouteInfo) {
            // When the last known route goes, taking the count from 1 to 0, the button is set to
            // GONE so it takes no layout space.
            connectedRouteCount--
            if (connectedRouteCount == 0) {
                if (mediaRouteButton != null) {
                    mediaRouteButton?.visibility = View.GONE
                }
            }
            if (statusConnectionListener != null && router != null) {
                statusConnectionListener?.onRouteRemoved(router, route)
            }
        }

        override fun onRouteChanged(router: MediaRouter, route: MediaRouter.RouteInfo) {
            if (statusConnectionListener != null && router != null) {
                statusConnectionListener?.onRouteChanged(router, route)
            }
        }

        override fun onRouteVolumeChanged(router: MediaRouter, route: MediaRouter.RouteInfo) {
            if (statusConnectionListener != null && router != null) {
                statusConnectionListener?.onRouteVolumeChanged(router, route)
            }
        }

        override fun onRoutePresentationDisplayChanged(router: MediaRouter, route: MediaRouter.RouteInfo) {
            if (statusConnectionListener != null && router != null && route != null) {
                statusConnectionListener?.onRoutePresentationDisplayChanged(router, route)
            }
        }
    }

    /**
     * Registered with SessionManager by addSessionManagerListener and removed by
     * removeSessionManagerListener.
     */
    inner class SessionManagerListenerImpl : SessionManagerListener<CastSession> {

        init {
            // Logged once, since the single instance is built in the manager's constructor.
            Log.d(TAG, "Llego a SessionManagerListenerImpl en ChromecastManager")
        }

        override fun onSessionResuming(castSession: CastSession, s: String) {
            sessionManagerListener?.onSessionResuming(castSession, s)
        }

        override fun onSessionStarted(castSession: CastSession, s: String) {
            // The listener is notified before the message callback is bound below.
            chromecastConnected = true
            if (sessionManagerListener != null) {
                sessionManagerListener?.onSessionStarted(castSession, s)

            }
            // Start and resume both bind the callback, so replies arrive however the session
            // became active.
            setupMessageCallbacks(castSession)
        }

        override fun onSessionStartFailed(castSession: CastSession, error: Int) {
            // A failed start, failed resume, or ended session each clear the connected flag.
            chromecastConnected = false
            if (sessionManagerListener != null) {
                sessionManagerListener?.onSessionStartFailed(castSession, error)
            }
        }

        override fun onSessionEnding(castSession: CastSession) {
            if (sessionManagerListener != null) {
                sessionManagerListener?.onSessionEnding(castSession)
            }
        }

        override fun onSessionEnded(castSession: CastSession, error: Int) {
            chromecastConnected = false
            if (sessionManagerListener != null) {
                sessionManagerListener?.onSessionEnded(castSession, error)

            }
        }

        override fun onSessionResumed(castSession: CastSession, wasSuspended: Boolean) {
            chromecastConnected = true
            if (sessionManagerListener != null) {
                sessionManagerListener?.onSessionResumed(castSession, wasSuspended)

            }
            setupMessageCallbacks(castSession)
        }

        override fun onSessionResumeFailed(castSession: CastSession, error: Int) {
            chromecastConnected = false
            if (sessionManagerListener != null) {
                sessionManagerListener?.onSessionResumeFailed(castSession, error)
            }
        }

        /**
         * Suspension and ending leave chromecastConnected as it was; only end or failure clears
         * it.
         */
        override fun onSessionSuspended(castSession: CastSession, reason: Int) {
            if (sessionManagerListener != null) {
                sessionManagerListener?.onSessionSuspended(castSession, reason)
            }
        }

        override fun onSessionStarting(castSession: CastSession) {
            if (sessionManagerListener != null) {
                sessionManagerListener?.onSessionStarting(castSession)
            }
        }
    }


    /**
     * Method for manual add a video to cast
     */
    fun addVideoToListAndPlay(model: Any, timesSeekedSeconds: Int) {
        // When the last status showed a non-empty playlist, a stop is sent first; stop and add
        // then go out as two separate messages in that order.
        if (currentPlayList != null && currentPlayList?.chromecastMediaItems!= null && currentPlayList?.chromecastMediaItems?.isNotEmpty()!!) {
            stopChromeCast()
        }
        // The start offset in seconds becomes a float, so 90 is sent as 90.0, and the model is
        // carried as the Action's payload.
        sendMessage(Action(SenderReceiverChromecastStatus.SENDER_ADD_PLAY, null, timesSeekedSeconds.toFloat(), model))
    }


    /*TODO HANDLER MESSAGES CHROMECAST*/

    private fun handleStatus(receiverStatusModel: ResponseChromecastModelPlaylist) {

        // Only status messages set currentVideoCast and currentPlayList; a status without a list
        // changes nothing and notifies no one.
        val playList = receiverStatusModel.list
        if (playList != null) {
            // A current of 2 selects the third media item, while -1 or a missing value means
            // nothing is loaded and clears both fields.
            val current = playList.current?.toInt()
            if (current != null) {
                if (current != -1) {
                    currentVideoCast = playList.chromecastMediaItems[current]
                    currentPlayList = playList
                } else {
                    currentVideoCast = null
                    currentPlayList = null
                }
            } else {
                currentVideoCast = null
                currentPlayList = null
            }


            // The listener is notified even when both fields were just cleared, with the list and
            // the status message's video field.
            if (messagesListener != null) messagesListener!!.onStatusReceived(playList, receiverStatusModel.video)
        }

    }

    private fun handlePlay(receiverStatusModel: ResponseChromecastModelPlaylist) {
       // Each playback handler copies the receiver's playing flag and then forwards id, current
       // time, playing flag and ad time to its listener method, but only when the message carries
       // an id.
       chromecastPlaying = receiverStatusModel.playing
       if (messagesListener != null) {receiverStatusModel.id?.let { messagesListener?.onPlayReceived(it, receiverStatusModel.currentTime,receiverStatusModel.playing,receiverStatusModel.adsTime) }}

   }
    private fun handlePause(receiverStatusModel: ResponseChromecastModelPlaylist){
        chromecastPlaying = receiverStatusModel.playing
        if (messagesListener != null) {receiverStatusModel.id?.let { messagesListener?.onPauseReceived(it, receiverStatusModel.currentTime,receiverStatusModel.playing,receiverStatusModel.adsTime) }}
    }

    private fun handleSeeked(receiverStatusModel: ResponseChromecastModelPlaylist) {
                                chromecastPlaying = receiverStatusModel.playing
                                if (messagesListener != null) {receiverStatusModel.id?.let { messagesListener?.onSeekedReceived(it, receiverStatusModel.currentTime,receiverStatusModel.playing,receiverStatusModel.adsTime) }}
    }


    private fun handleEnded(receiverStatusModel: ResponseChromecastModelPlaylist) {
        chromecastPlaying = receiverStatusModel.playing
        if (messagesListener != null) {receiverStatusModel.id?.let { messagesListener?.onEndedReceived(it, receiverStatusModel.currentTime,receiverStatusModel.playing,receiverStatusModel.adsTime) }}
    }
    private fun handleProgress(receiverStatusModel: ResponseChromecastModelPlaylist){
        chromecastPlaying = receiverStatusModel.playing
        if (messagesListener != null) {receiverStatusModel.id?.let { messagesListener?.onProgressReceived(it, receiverStatusModel.currentTime,receiverStatusModel.playing,receiverStatusModel.adsTime) }}
    }

    private fun handlePlaying(receiverStatusModel: ResponseChromecastModelPlaylist){
        chromecastPlaying = receiverStatusModel.playing
        if (messagesListener != null) {receiverStatusModel.id?.let { messagesListener?.onPlayingReceived(it, receiverStatusModel.currentTime,receiverStatusModel.playing,receiverStatusModel.adsTime) }}
    }
    private fun handleWaiting(receiverStatusModel: ResponseChromecastModelPlaylist){
        chromecastPlaying = receiverStatusModel.playing
        if (messagesListener != null) {receiverStatusModel.id?.let { messagesListener?.onWaitingReceived(it, receiverStatusModel.currentTime,receiverStatusModel.playing,receiverStatusModel.adsTime) }}
    }

    /**
     * The ad start and ad end handlers leave chromecastPlaying unchanged and forward only the id.
     */
    private fun onReceiveAdStart(receiverStatusModel: ResponseChromecastModelPlaylist) {
        if (messagesListener != null) { receiverStatusModel.id?.let { messagesListener?.onAdsStart(it) } }
    }

    private fun onReceiveAdEnd(receiverStatusModel: ResponseChromecastModelPlaylist) {
        if (messagesListener != null) { receiverStatusModel.id?.let { messagesListener?.onAdsEnd(it) } }
    }
}
