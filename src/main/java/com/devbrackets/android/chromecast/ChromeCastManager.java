/*
 * Holds one process-wide Chromecast controller that finds cast devices, tracks the cast session
 * and exchanges JSON messages with a custom receiver on one namespace. getInstance builds the
 * media route selector from the receiver id and namespace read from context strings. Callers then
 * attach a route button or menu item, start discovery and register the session listener. When a
 * session starts or resumes, a message callback is registered on it; replies from the receiver
 * update the playing, ads and playlist state exposed by the getters and are forwarded to the
 * optional listener interfaces. Commands such as play, seek or add are wrapped in an Action,
 * serialized with Gson and sent over the current connected session.
 */
package com.devbrackets.android.chromecast;

import android.content.Context;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.MenuItemCompat;
import androidx.mediarouter.app.MediaRouteActionProvider;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import com.devbrackets.android.chromecast.mediaroutedialog.CustomMediaRouteDialogFactory;
import com.devbrackets.android.chromecast.models.Action;
import com.devbrackets.android.chromecast.models.CurrentPlayList;
import com.devbrackets.android.chromecast.models.ResponseModelPlaylistFlooxer;
import com.devbrackets.android.exomedia.a_2;
import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.gson.Gson;

import java.io.IOException;

public class ChromeCastManager {
    private final String TAG = "CCManagerFlooxer";
    /**
     * Receiver application id set in getInstance and kept only for the getter; the selector is
     * built from the same string passed straight to the init method.
     */
    private String mIdChromeForReceiverapplication;
    /**
     * Namespace used both to send messages and to register the receive callback; both paths read
     * it through the static instance rather than through this object.
     */
    private String mNamespaceChromeCast;
    private Context ctx;
    //ChromeCast
    private MediaRouter mMediaRouter;
    /**
     * Limits routes to devices that can run the receiver application; the route button, the action
     * bar provider and discovery all share this one selector.
     */
    private MediaRouteSelector mMediaRouteSelector;
    private MediaRouter.Callback mMediaRouterCallback;
    /**
     * Replaced with the session manager's current session before each send, set to the started or
     * resumed session when the receive callback is registered, and cleared when the session
     * listener is removed.
     */
    private CastSession mCastSession;
    private CastContext mCastContext;
    private SessionManager mSessionManager;
    /**
     * Device taken from the selected route's extras; only the two-argument unselect callback
     * clears it.
     */
    private CastDevice mSelectedCastDevice;
    /**
     * Number of routes discovery currently reports; the route button is shown when the count rises
     * to 1 and hidden when it falls back to 0.
     */
    private int mRouteCount = 0;
    private MediaRouteButton mMediaRouteButton;
    private CustomMediaRouteDialogFactory mCustomMediaRouteDialogFactory;

    /**
     * Item at the receiver's current playlist index, set only by a status message; seekChromeCast
     * does nothing while this is null.
     */
    private Object currentVideoCast;
    /**
     * Last playlist from a status message whose current index is not -1, otherwise null.
     */
    private CurrentPlayList currentPlayList;


    private Gson gson;
    private MediaMetadata mediaMetadata;
    private MediaInfo mediaInfo;

    private Cast.MessageReceivedCallback messageReceivedCallback;
    /**
     * Copy of the namespace passed to init; the send and receive paths use mNamespaceChromeCast
     * instead.
     */
    private String nameSpace;
    /**
     * Last parsed receiver message, overwritten by every incoming message.
     */
    private ResponseModelPlaylistFlooxer responseModelPlaylistFlooxer;

    private IMessagesFromChromeCast iMessagesFromChromeCast;
    private IStatusConectionChromeCast iStatusConectionChromeCast;
    private ISessionMaganerListener iSessionMaganerListener;


    /**
     * Single shared instance, created lazily by getInstance.
     */
    private static ChromeCastManager instance = null;

    // Para saber si el ChromeCast está o no reproduciendo algún video
    private boolean chromeCastIsPlaying;
    /**
     * Set true on route selection and on session start or resume, false on route unselect and on
     * session start failure, end or resume failure.
     */
    private boolean chromeCastIsConnected;
    /**
     * Set true when any route is added; nothing here sets it back to false.
     */
    private boolean chromeCastDiscovered;
    /**
     * Follows adsStart and adsEnd messages, plus the ads flag of a status message that has a valid
     * current index.
     */
    private boolean chromeCastIsAdsTime;



    /**
     * Returns null until getInstance has run, so it can check for an existing manager without
     * needing a Context.
     */
    public static ChromeCastManager getCurrentInstance() {
        return instance;
    }
    /**
     * Retorna la instancia del ChromeCastManager.
     * @return ChromeCastManager que es la instancia actual del ChromeCastManager.
     * Al utilizar un patrón singlenton significa que la instancia sólo se crea una vez por aplicación
     */

    @NonNull
    public static ChromeCastManager getInstance(final Context context) {
        // Only the first call initializes; a Context passed on later calls is ignored. If the
        // first call passes null, the router, session manager and Gson are never set up for this
        // instance.
        if (instance == null) {
            instance = new ChromeCastManager();

            if (context != null) {
                instance.setIdChromeForReceiverapplication(context.getString(a_2.i.chromecast_id));
                instance.mNamespaceChromeCast = context.getString(a_2.i.chromecast_namespace);

                // The id and namespace are read again and passed to init, which builds the
                // selector and the cast context from them.
                instance.ChromeCastManagerInit(context,
                        context.getString(a_2.i.chromecast_id),
                        context.getString(a_2.i.chromecast_namespace));
            }
        }
        return instance;
    }

    /**
     * Needs a Context from which the Cast framework shared instance can be obtained; it also picks
     * up any session that is already current, so sends work before a new start event arrives.
     */
    private void ChromeCastManagerInit(Context ctx, String applicationId, String nameSpace){

        this.ctx = ctx;

        this.nameSpace = nameSpace;
        mMediaRouter = MediaRouter.getInstance(this.ctx);

        // Only routes that support the cast category for this receiver id pass the selector, so
        // discovery and the route dialogs skip other devices.
        mMediaRouteSelector = new MediaRouteSelector.Builder()
                .addControlCategory(CastMediaControlIntent.categoryForCast(applicationId))
                .build();

        mMediaRouterCallback = new MyMediaRouterCallback();
        mCastContext = CastContext.getSharedInstance(this.ctx);
        mSessionManager = CastContext.getSharedInstance(this.ctx).getSessionManager();
        // May be null when no session is active yet.
        mCastSession = mSessionManager.getCurrentCastSession();
        gson = new Gson();

    }


    /**
     * Must run before addCustomDialogFragment, which sets its dialog factory on the button stored
     * here.
     */
    public void addMediaRouteButton(MediaRouteButton mMediaRouteButton){
        this.mMediaRouteButton = mMediaRouteButton;
        this.mMediaRouteButton.setRouteSelector(mMediaRouteSelector);
    }
    /**
     * Expects the menu item's action provider to be a MediaRouteActionProvider; a null item is
     * only logged.
     */
    public void addMediaRouteButtonOnActionbar(MenuItem mMediaRouteMenuItem){
        if(mMediaRouteMenuItem != null)
           ((MediaRouteActionProvider) MenuItemCompat.getActionProvider(mMediaRouteMenuItem)).setRouteSelector(mMediaRouteSelector);
        else
            Log.e(TAG, "mediaRouteActionProvider is null");
    }
    /**
     * Uses the button stored by addMediaRouteButton, so that method has to be called first.
     */
    public void addCustomDialogFragment(CustomMediaRouteDialogFactory mCustomMediaRouteDialogFactory){
         this.mCustomMediaRouteDialogFactory = mCustomMediaRouteDialogFactory;
        mMediaRouteButton.setDialogFactory(this.mCustomMediaRouteDialogFactory);
    }
    /**
     * Sets both the selector and the dialog factory on the menu item's provider; if the item has
     * no provider, nothing changes and an error is logged.
     */
    public void addCustomDialogFragmentOnActionbar(MenuItem mMediaRouteMenuItem, CustomMediaRouteDialogFactory mCustomMediaRouteDialogFactory){
        MediaRouteActionProvider mediaRouteActionProvider = (MediaRouteActionProvider) MenuItemCompat.getActionProvider(mMediaRouteMenuItem);
        if(mediaRouteActionProvider != null){
            mediaRouteActionProvider.setRouteSelector(mMediaRouteSelector);
            mediaRouteActionProvider.setDialogFactory(mCustomMediaRouteDialogFactory);
        }else
            Log.e(TAG, "mediaRouteActionProvider is null");
    }
    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    public void addStatusConectionCallback(IStatusConectionChromeCast iStatusConectionChromeCast){
        this.iStatusConectionChromeCast = iStatusConectionChromeCast;
    }
    public void addSessionManagerCallback(ISessionMaganerListener iSessionMaganerListener){
        this.iSessionMaganerListener = iSessionMaganerListener;
    }
    /**
     * Registers the route callback with the discovery flag so routes are actively scanned;
     * stopDiscovering removes the same callback object.
     */
    public void startDiscovering(){
        if (mMediaRouter != null){
            mMediaRouter.addCallback(mMediaRouteSelector, mMediaRouterCallback, MediaRouter.CALLBACK_FLAG_REQUEST_DISCOVERY);
        }else{
            Log.e(TAG, "mMediaRouter is null");
        }
    }
    /**
     * Assumes init has run, since it uses the router directly.
     */
    public void stopDiscovering(){
        mMediaRouter.removeCallback(mMediaRouterCallback);
    }

    /**
     * Keeps the route count and connection flags current, and relays each route event to the
     * status listener when one is set and the router is non-null.
     */
    private class MyMediaRouterCallback extends MediaRouter.Callback {


        @Override
        public void onRouteAdded(MediaRouter router, MediaRouter.RouteInfo info) {
            chromeCastDiscovered = true;
            // Pre-increment: with no routes, the first add makes the count 1 and reveals the
            // button, while a second add (count 2) leaves the button alone.
            if (++mRouteCount == 1) {
                // Show the button when a device is discovered.
                if(mMediaRouteButton != null)
                mMediaRouteButton.setVisibility(View.VISIBLE);
            }
            if(iStatusConectionChromeCast != null && router != null)
                iStatusConectionChromeCast.onRoutedAdded(router,info);
        }

        @Override
        public void onRouteRemoved(MediaRouter router, MediaRouter.RouteInfo info) {
            // Pre-decrement: removing one of two routes takes the count from 2 to 1 and keeps the
            // button; the next removal reaches 0 and hides it.
            if (--mRouteCount == 0) {
                // Hide the button if there are no devices discovered.
                if(mMediaRouteButton != null)
                mMediaRouteButton.setVisibility(View.GONE);
            }
            if(iStatusConectionChromeCast != null && router != null)
                iStatusConectionChromeCast.onRouteRemoved(router,info);
        }

        @Override
        public void onRouteSelected(MediaRouter router, MediaRouter.RouteInfo info) {
            // The cast device travels in the route's extras bundle.
            mSelectedCastDevice = CastDevice.getFromBundle(info.getExtras());
            chromeCastIsConnected = true;

            if(iStatusConectionChromeCast != null && router != null)
                iStatusConectionChromeCast.onRouteSelected(router,info);
        }

        @Override
        public void onRouteUnselected(MediaRouter router, MediaRouter.RouteInfo info) {
            mSelectedCastDevice = null;
            chromeCastIsConnected = false;
            if(iStatusConectionChromeCast != null && router != null)
                iStatusConectionChromeCast.onRouteUnselected(router,info);
        }

        @Override
        public void onRouteVolumeChanged(MediaRouter router, MediaRouter.RouteInfo info) {
            if(iStatusConectionChromeCast != null && router != null)
                iStatusConectionChromeCast.onRouteVolumeChanged(router,info);
        }
        @Override
        public void onRouteChanged(MediaRouter router, MediaRouter.RouteInfo info) {
            if(iStatusConectionChromeCast != null && router != null)
                iStatusConectionChromeCast.onRouteChanged(router,info);
        }

        @Override
        public void onRoutePresentationDisplayChanged(MediaRouter router, MediaRouter.RouteInfo info) {
            if(iStatusConectionChromeCast != null && router != null)
                iStatusConectionChromeCast.onRoutePresentationDisplayChanged(router,info);
        }
        /**
         * Clears only the connected flag; unlike the two-argument overload, this one leaves
         * mSelectedCastDevice unchanged.
         */
        @Override
        public void onRouteUnselected(MediaRouter router, MediaRouter.RouteInfo info, int reason) {
            super.onRouteUnselected(router, info, reason);
            chromeCastIsConnected = false;
            if(iStatusConectionChromeCast != null && router != null)
                iStatusConectionChromeCast.onRouteUnselected(router,info,reason);
        }
    }

    /**
     * Attached to and detached from the session manager by addSessionManagerListener and
     * removeSessionManagerListener; removal matches because both calls use this same object.
     */
    private final SessionManagerListener<CastSession> mSessionManagerListener =
            new SessionManagerListenerImpl();

    /**
     * Forwards each session event to the optional session listener, keeps the connected flag in
     * step, and on start or resume hooks the message callback into the new session.
     */
    private class SessionManagerListenerImpl implements SessionManagerListener {

        SessionManagerListenerImpl() {

            Log.d(TAG,"LLego a SessionManagerListenerImpl........... en ChromecastManagerFlooxer...");
        }

        @Override
        public void onSessionStarting(Session session) {
            if(iSessionMaganerListener != null)
                iSessionMaganerListener.onSessionStarting(session);
        }

        @Override
        public void onSessionStarted(Session session, String sessionId) {
            chromeCastIsConnected = true;
            if(iSessionMaganerListener != null)
                iSessionMaganerListener.onSessionStarted(session, sessionId);


            // Registering here makes receiver messages get handled for each new session; without
            // it, no status or playback replies would be processed.
            addMessageReceiverCallback(session);
        }

        @Override
        public void onSessionStartFailed(Session session, int i) {
            chromeCastIsConnected = false;
            if(iSessionMaganerListener != null)
                iSessionMaganerListener.onSessionStartFailed(session, i);
        }

        @Override
        public void onSessionEnding(Session session) {
            if(iSessionMaganerListener != null)
                iSessionMaganerListener.onSessionEnding(session);
        }

        @Override
        public void onSessionEnded(Session session, int error) {
            chromeCastIsConnected = false;
            if(iSessionMaganerListener != null)
                iSessionMaganerListener.onSessionEnded(session, error);
        }

        @Override
        public void onSessionResuming(Session session, String s) {
            if(iSessionMaganerListener != null)
                iSessionMaganerListener.onSessionResuming(session, s);
        }

        @Override
        public void onSessionResumed(Session session, boolean wasSuspended) {
            chromeCastIsConnected = true;
            if(iSessionMaganerListener != null)
                iSessionMaganerListener.onSessionResumed(session, wasSuspended);



            // The callback is also registered on a resumed session, so messages keep being handled
            // after reconnecting.
            addMessageReceiverCallback(session);

        }

        @Override
        public void onSessionResumeFailed(Session session, int i) {
            chromeCastIsConnected = false;
            if(iSessionMaganerListener != null)
                iSessionMaganerListener.onSessionResumeFailed(session, i);
        }

        /**
         * Suspension leaves the connected flag unchanged.
         */
        @Override
        public void onSessionSuspended(Session session, int i) {
            if(iSessionMaganerListener != null)
                iSessionMaganerListener.onSessionSuspended(session, i);
        }
    }

    /**
     * Session events, and with them message handling, only begin after this is called.
     */
    public void addSessionManagerListener(){
        if (mSessionManager != null)
            mSessionManager.addSessionManagerListener(
                    mSessionManagerListener, CastSession.class);
        else
            Log.e(TAG, "mSessionManager is null");
    }

    /**
     * Also drops the stored session; the next send fetches the current one from the session
     * manager again.
     */
    public void removeSessionManagerListener(){
        if (mSessionManager != null)
            mSessionManager.removeSessionManagerListener(
                    mSessionManagerListener, CastSession.class);
        else
            Log.e(TAG, "mMediaRouter is null");
        mCastSession = null;
    }


    /**
     * Receives parsed status, playback and ads events from the receiver; only one listener is
     * held.
     */
    public void setiMessagesFromChromeCast(IMessagesFromChromeCast iMessagesFromChromeCast) {
        this.iMessagesFromChromeCast = iMessagesFromChromeCast;
    }


    /********* Métodos para el emisor de los mensajes que va a recibir el ChromeCast   *****************/
    private void sendToChromeCastCustomObject(Object object){
        // Any object is serialized with Gson and sent as a string message; when no session is
        // current or it is not connected, the message is dropped without an error.
        String json = gson.toJson(object);
            // Fetched fresh on every send, so a session started or ended since the last send is
            // used.
            mCastSession = mSessionManager.getCurrentCastSession();
            if (mCastSession != null && mCastSession.isConnected()) {
                Log.d(TAG, "Se va a enviar una orden al Chromecast----> json= " + json);
                mCastSession.sendMessage(instance.mNamespaceChromeCast, json);
            }
    }

    /**
     * @description Método para comunicar con el ChromeCast la orden de play
     */
    public void playChromeCast(){
        Action objectForChromeCast = new Action();
        objectForChromeCast.setAction("play");
        sendToChromeCastCustomObject(objectForChromeCast);
    }

    /**
     * @description Método para comunicar con el ChromeCast la orden de pause
     */
    public void pauseChromeCast(){
        Action objectForChromeCast = new Action();
        objectForChromeCast.setAction("pause");
        sendToChromeCastCustomObject(objectForChromeCast);
    }

    /**
     * @description Método para comunicar con el ChromeCast la orden de stop
     */
    public void stopChromeCast(){
        Action objectForChromeCast = new Action();
        objectForChromeCast.setAction("stop");
        sendToChromeCastCustomObject(objectForChromeCast);
    }

    /**
     * @description Método para comunicar con el ChromeCast la orden de seek
     * @param time
     */
    public void seekChromeCast(float time){
        Action objectForChromeCast = new Action();
        // Sends only after a status message has set a current video; with none, the call does
        // nothing. The time is forwarded unchanged in the Action.
        if(currentVideoCast != null){
            objectForChromeCast.setTime(time);
            objectForChromeCast.setAction("seek");
            sendToChromeCastCustomObject(objectForChromeCast);
        }
    }

    /**
     * @description Método para comunicar con el ChromeCast la orden de next
     */
    public void nextChromeCast(){
        Action objectForChromeCast = new Action();
        objectForChromeCast.setAction("next");
        sendToChromeCastCustomObject(objectForChromeCast);
    }

    /**
     * @description Método para comunicar con el ChromeCast la orden de prev
     */
    public void prevChromeCast(){
        Action objectForChromeCast = new Action();
        objectForChromeCast.setAction("prev");
        sendToChromeCastCustomObject(objectForChromeCast);
    }

    /**
     * @description Método para comunicar con el ChromeCast la orden de delete
     */
    public void deleteVideoFromListChromeCast(String videoId){
        Action objectForChromeCast = new Action();
        objectForChromeCast.setAction("delete");
        // The video id goes into the Action as given, alongside the delete action.
        objectForChromeCast.setId(videoId);
        sendToChromeCastCustomObject(objectForChromeCast);
    }

    /**
     * @description Método para comunicar con el ChromeCast la orden de select video
     */
    public void selectVideoChromeCast(String videoId){
        Action objectForChromeCast = new Action();
        objectForChromeCast.setAction("select_video");
        // Same shape as delete: the id identifies the item and the action string differs.
        objectForChromeCast.setId(videoId);
        sendToChromeCastCustomObject(objectForChromeCast);
    }

    public void addVideoToList(Object modelToSend){
        Action objectForChromeCast = new Action();
        objectForChromeCast.setAction("add");
        // The model is carried inside the Action, so Gson serializes it as part of the same
        // message.
        objectForChromeCast.setModel(modelToSend);
        sendToChromeCastCustomObject(objectForChromeCast);
    }
    /**
     * When the last status reported a non-empty playlist, a stop is sent first and then an
     * add_play carrying the model and start time; with no known playlist, only add_play goes out.
     */
    public void addVideoToListAndPlay(Object modelToSend, int currentTime){

        /**
         * se envía un stop y un add play
         */
        if(getCurrentPlayList() != null && getCurrentPlayList().getItems() != null && getCurrentPlayList().getItems().size() > 0)
            stopChromeCast();
        Action objectForChromeCast = new Action();
        objectForChromeCast.setAction("add_play");
        objectForChromeCast.setModel(modelToSend);
        objectForChromeCast.setTime(currentTime);
        sendToChromeCastCustomObject(objectForChromeCast);
    }

    /********* Métodos del listener que va recibir los mensajes que envíe el ChromeCast   *****************/
    private void addMessageReceiverCallback(Session session){

        // Builds the receive callback and registers it on the given session under the custom
        // namespace; with a null session, the callback is built but not registered.
        messageReceivedCallback = new Cast.MessageReceivedCallback() {
            @Override
            public void onMessageReceived(CastDevice castDevice, String namespace, String message) {
                    // Each message is parsed into the response model and dispatched on its action
                    // string; actions not listed are ignored.
                    responseModelPlaylistFlooxer = gson.fromJson(message,ResponseModelPlaylistFlooxer.class);
                    switch (responseModelPlaylistFlooxer.getAction()){


                        case ("status") : {

                            CurrentPlayList currentPlayListTempo = responseModelPlaylistFlooxer.getList();
                            if(currentPlayListTempo != null){

                                if(currentPlayListTempo.getCurrent() != null){
                                    // The current index arrives as a string. For example, "2"
                                    // selects the third item, while "-1" means nothing is selected
                                    // and clears both the video and the playlist.
                                    int pos = Integer.valueOf(currentPlayListTempo.getCurrent());
                                    if(pos != -1){
                                        currentVideoCast = currentPlayListTempo.getItems().get(pos);
                                        currentPlayList = currentPlayListTempo;
                                        // The ads flag from status is applied only when a current
                                        // item exists.
                                        chromeCastIsAdsTime = responseModelPlaylistFlooxer.isAdsTime();
                                    }else{
                                        currentVideoCast = null;
                                        currentPlayList = null;
                                    }
                                }else{
                                    currentVideoCast = null;
                                    currentPlayList = null;
                                }

                                // The listener gets the list and video from the message even when
                                // the index was -1 or missing, as long as the list is present.
                                if(iMessagesFromChromeCast != null)
                                    if(responseModelPlaylistFlooxer.getList() != null)
                                        iMessagesFromChromeCast.onStatusReceived(responseModelPlaylistFlooxer.getList(),responseModelPlaylistFlooxer.getVideo());
                            }
                            break;
                        }

                        case ("play"): {
                            // Each playback event copies the receiver's playing flag first, then
                            // forwards the id, current time, playing flag and ads flag only when
                            // the message carries an id.
                            chromeCastIsPlaying = responseModelPlaylistFlooxer.isPlaying();
                            if(iMessagesFromChromeCast != null && responseModelPlaylistFlooxer != null && responseModelPlaylistFlooxer.getId() != null)
                                iMessagesFromChromeCast.onPlayReceived(responseModelPlaylistFlooxer.getId(),responseModelPlaylistFlooxer.getCurrentTime(),responseModelPlaylistFlooxer.isPlaying(),responseModelPlaylistFlooxer.isAdsTime());
                            break;
                        }
                        case ("pause"): {
                            chromeCastIsPlaying = responseModelPlaylistFlooxer.isPlaying();
                            if(iMessagesFromChromeCast != null && responseModelPlaylistFlooxer != null && responseModelPlaylistFlooxer.getId() != null)
                                iMessagesFromChromeCast.onPauseReceived(responseModelPlaylistFlooxer.getId(),responseModelPlaylistFlooxer.getCurrentTime(),responseModelPlaylistFlooxer.isPlaying(),responseModelPlaylistFlooxer.isAdsTime());
                            break;
                       }
                        case ("seeked"): {
                            chromeCastIsPlaying = responseModelPlaylistFlooxer.isPlaying();
                            if(iMessagesFromChromeCast != null && responseModelPlaylistFlooxer != null && responseModelPlaylistFlooxer.getId() != null)
                                iMessagesFromChromeCast.onSeekedReceived(responseModelPlaylistFlooxer.getId(),responseModelPlaylistFlooxer.getCurrentTime(),responseModelPlaylistFlooxer.isPlaying(),responseModelPlaylistFlooxer.isAdsTime());
                            break;
                       }
                        case ("ended"): {
                            chromeCastIsPlaying = responseModelPlaylistFlooxer.isPlaying();
                            if(iMessagesFromChromeCast != null && responseModelPlaylistFlooxer != null && responseModelPlaylistFlooxer.getId() != null)
                                iMessagesFromChromeCast.onEndedReceived(responseModelPlaylistFlooxer.getId(),responseModelPlaylistFlooxer.getCurrentTime(),responseModelPlaylistFlooxer.isPlaying(),responseModelPlaylistFlooxer.isAdsTime());

                            break;
                        }
                        case ("progress"): {
                            chromeCastIsPlaying = responseModelPlaylistFlooxer.isPlaying();
                            if(iMessagesFromChromeCast != null && responseModelPlaylistFlooxer != null && responseModelPlaylistFlooxer.getId() != null)
                                iMessagesFromChromeCast.onProgressReceived(responseModelPlaylistFlooxer.getId(),responseModelPlaylistFlooxer.getCurrentTime(),responseModelPlaylistFlooxer.isPlaying(),responseModelPlaylistFlooxer.isAdsTime());

                            break;
                        }
                        case ("waiting"): {
                            chromeCastIsPlaying = responseModelPlaylistFlooxer.isPlaying();
                            if(iMessagesFromChromeCast != null && responseModelPlaylistFlooxer != null && responseModelPlaylistFlooxer.getId() != null)
                                iMessagesFromChromeCast.onWaitingReceived(responseModelPlaylistFlooxer.getId(),responseModelPlaylistFlooxer.getCurrentTime(),responseModelPlaylistFlooxer.isPlaying(),responseModelPlaylistFlooxer.isAdsTime());

                            break;
                        }
                        case ("playing"): {
                            chromeCastIsPlaying = responseModelPlaylistFlooxer.isPlaying();
                            if(iMessagesFromChromeCast != null && responseModelPlaylistFlooxer != null && responseModelPlaylistFlooxer.getId() != null)
                                iMessagesFromChromeCast.onPlayingReceived(responseModelPlaylistFlooxer.getId(),responseModelPlaylistFlooxer.getCurrentTime(),responseModelPlaylistFlooxer.isPlaying(),responseModelPlaylistFlooxer.isAdsTime());
                            break;
                        }
                        case ("adsStart"): {
                            // The ads flag changes even when no id is present; only the listener
                            // call needs one.
                            chromeCastIsAdsTime = true;
                            if(iMessagesFromChromeCast != null && responseModelPlaylistFlooxer != null && responseModelPlaylistFlooxer.getId() != null)
                                iMessagesFromChromeCast.onAdsStart(responseModelPlaylistFlooxer.getId());
                            break;
                        }
                        case ("adsEnd"): {
                            chromeCastIsAdsTime = false;
                            if(iMessagesFromChromeCast != null && responseModelPlaylistFlooxer != null && responseModelPlaylistFlooxer.getId() != null)
                                iMessagesFromChromeCast.onAdsEnd(responseModelPlaylistFlooxer.getId());
                            break;
                        }

                    }


            }
        };
        // The cast is needed because message callbacks are set on CastSession; a registration
        // failure is only printed.
        if(session != null){
                mCastSession = (CastSession) session;
                try {
                    mCastSession.setMessageReceivedCallbacks(instance.mNamespaceChromeCast, messageReceivedCallback);
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
    }




    public boolean isChromeCastPlaying() {
        return chromeCastIsPlaying;
    }
    public boolean isChromeCastConnected() {
        return chromeCastIsConnected;
    }
    public boolean isChromeCastDiscovered() {
        return chromeCastDiscovered;
    }

    /**
     * Logs an error every time it is called while no current video is known, then returns null.
     */
    public Object getCurrentVideoCast() {
        if(currentVideoCast != null)
            return currentVideoCast;
        else {
            Log.e(TAG, "error al obtener un null getCurrentVideoCast.............................");
            return null;
        }
    }
    /**
     * Null until a status message with a valid current index arrives, and reset to null when one
     * reports no current item.
     */
    public CurrentPlayList getCurrentPlayList(){
        return currentPlayList;
    }

    /**
     * Reflects the latest ads state from status, adsStart or adsEnd messages.
     */
    public boolean isChromeCastIsAdsTime() {
        return chromeCastIsAdsTime;
    }

    public String getIdChromeForReceiverapplication() {
        return mIdChromeForReceiverapplication;
    }

    public void setIdChromeForReceiverapplication(String mIdChromeForReceiverapplication) {
        this.mIdChromeForReceiverapplication = mIdChromeForReceiverapplication;
    }
}
