/*
 * Runs the audio player as a media browser service that both the app and Android Auto clients use.
 * Commands arrive as intents in onStartCommand, which makes sure a media session exists, enters
 * the foreground, takes wake and Wi-Fi locks, and then dispatches on the action string to methods
 * that mostly forward to the AudioServiceBinder. Browse content arrives separately through a
 * broadcast receiver that fills several media lists. updateBrowseTreeContent copies those lists
 * into the IBrowseTree, and onGetRoot and onLoadChildren serve that tree to allowed callers,
 * turning clicks on nodes into broadcasts that ask the app for their children. The service config
 * is saved to preferences so that a sticky restart with no intent can rebuild it.
 */
package com.devbrackets.android.exomedia.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager
import android.os.Process
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaBrowserCompat.MediaItem
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import androidx.media.MediaBrowserServiceCompat
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import com.comscore.Analytics
import com.devbrackets.android.exomedia.R
import com.devbrackets.android.exomedia.data.AudioBroadcastConstants
import com.devbrackets.android.exomedia.exomediademo.manager.PluginManagerI3
import com.devbrackets.android.exomedia.exomediademo.utils.PluginsConfig
import com.devbrackets.android.exomedia.service.media.extensions.toUri
import com.devbrackets.android.exomedia.service.media.library.BrowseTreeProvider
import com.devbrackets.android.exomedia.service.media.library.IBrowseTree
import com.devbrackets.android.exomedia.service.media.library.MusicSource
import com.devbrackets.android.exomedia.service.media.library.SimpleMusicSource
import com.devbrackets.android.exomedia.util.PreferencesUtil
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Holds browse lists and a few flags, but playback state lives behind binder. Once binder is set
 * to null in a release path, every binder?.run wrapper below does nothing.
 */
class AudioService : MediaBrowserServiceCompat() {
    /**
     * Stays null until an ACTION_UPDATE_BROWSE_TREE intent or updateBrowseLists builds it. Most
     * browse methods return early while it is null, and rootMediaId falls back to a
     * package-derived id.
     */
    private var browseTree: IBrowseTree? = null
    private var browseTreeProvider: BrowseTreeProvider? = null
    /**
     * MediaBrowserServiceCompat accepts a session token only once, so this flag stops a second
     * setSessionToken call when the session is recreated.
     */
    private var sessionTokenSet = false
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    private var serviceConfig: AudioServiceConfig? = null
    private var wakeLock: PowerManager.WakeLock? = null
    private var wifiLock: WifiManager.WifiLock? = null
    private var mediaSource: MusicSource? = null
    /**
     * A SupervisorJob on the main dispatcher means a failing mediaSource.load coroutine does not
     * cancel the scope or any other load launched in it.
     */
    private val serviceJob = SupervisorJob()
    private val serviceScope = CoroutineScope(Dispatchers.Main + serviceJob)
    private var binder: AudioServiceBinder? = AudioServiceBinder(this)
    /**
     * Evaluated once when the service object is created, from the fresh binder's hasConfig. Later
     * config changes do not update it, and it decides whether start intents apply their config.
     */
    private val binderReady = binder?.hasConfig ?: false
    /**
     * The list most recently pushed to the binder as the playlist. The live tab and
     * SimpleMusicSource are built from it.
     */
    private var currentBrowseList = emptyList<MediaMetadataCompat>()
    /**
     * Non-empty only between a stations broadcast and the next updateBrowseTreeContent call. While
     * it holds items, the live tab is skipped and the stations tab is filled instead.
     */
    private var stationTabItems = emptyList<MediaMetadataCompat>()
    private var currentLiveItems = emptyList<MediaMetadataCompat>()
    private var liveMediaItems = emptyList<MediaMetadataCompat>()
    private var highlightMediaItems = emptyList<MediaMetadataCompat>()
    private var alaCarteItems = emptyList<MediaMetadataCompat>()
    private var favouriteItems = emptyList<MediaMetadataCompat>()
    private var stationItems = emptyList<MediaMetadataCompat>()
    private var highlightProgramList = emptyList<MediaMetadataCompat>()
    private var noHighlightItems = emptyList<MediaMetadataCompat>()
    /**
     * Remembers the last node whose click sent a children broadcast, so that an immediate repeat
     * load of the same node is not sent again.
     */
    private var lastClickedParentId = ""
    /**
     * Set when a media-items broadcast names a different package and cleared when it names an
     * empty one. onLoadChildren answers empty for nodes whose id overlaps it.
     */
    private var requestedPackageName = ""
    /**
     * Holds the last ANDROID_AUTO_BROADCASTED_ANDROID_AUTO_CONNECTED value; 1 is treated as
     * connected throughout this class.
     */
    private var androidAutoState = 0
    /**
     * Set to the package name plus "_MediaSessionCompat" on every start command. onLoadChildren
     * only serves children while it is null or equal to that value.
     */
    private var mediaSessionTag : String? = null
    private var lastLoadedItems : List<MediaItem>? = null
    private var lastAddedParentId = ""
    /**
     * Filled from the ALLOWED_ROOTS extra. When it is non-null, each updateBrowseTreeContent call
     * strips the children of the listed nodes.
     */
    private var nodesToBeRemovedList : java.util.ArrayList<String>? = null
    /**
     * Tab roots that have already been loaded once in the current browser connection. onGetRoot
     * resets it, so each new connection treats tab roots as unclicked.
     */
    private var clickedTabRoots = mutableSetOf<String>()
    private var lastBrowseTreeProvider: BrowseTreeProvider? = null
    /**
     * Becomes true only when the connection state changes from 1 to 0. updateMetrics reads it to
     * decide whether to restart playback.
     */
    private var playingAd = false
    /**
     * The idVideo of the program last started by updateMetrics. A different id forces a replay
     * there.
     */
    private var currentProgramId = ""
    private val audioAttributes = AudioAttributes.Builder()
        .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
        .setUsage(C.USAGE_MEDIA).build()

    /**
     * The player is not built until the lazy value is first read. It is set to handle audio focus
     * and to pause when audio becomes noisy.
     */
    private val playerLazy = lazy {
        ExoPlayer.Builder(this)
            .build().apply {
                setAudioAttributes(this.audioAttributes, true)

                setHandleAudioBecomingNoisy(true)
            }
    }

    /**
     * Simple wrapper to allow lazy retrieval of the intent for users
     */
    fun getPlayerActivityIntent(): Intent? {
        // Returns null when the binder is gone, no class name is configured, or the named class
        // cannot be loaded.
        val playerActivityClassName = binder?.playerActivityClassName
        return binder?.run { try {
            if (playerActivityClassName != null)
                Intent(this@AudioService, Class.forName(playerActivityClassName))
            else null
        } catch (e: ClassNotFoundException) {
            Log.e(TAG, "ClassNotFoundException")
            e.printStackTrace()
            null
        }}
    }

    /**
     * Removes the service config values from the SharedPreferences
     * to help avoid the service being restored in the
     * event that it was killed.
     */
    private fun clearServiceConfigPreference() {
        PreferencesUtil.removeSerializable(this, SERVICE_CONFIG_PREFERENCES_KEY)
    }

   /**
    * Audio and locks are shut down while binder still exists. Then binder is released and nulled,
    * the foreground notification is removed and the service stops itself.
    */
   private fun stopServiceAndRelease() {
        stopAndCloseAudio()
        binder?.release()
        binder = null

        // stopForeground(Boolean) is deprecated from TIRAMISU; both branches remove the
        // notification.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            @Suppress("DEPRECATION")
            stopForeground(true)
        } else {
            stopForeground(STOP_FOREGROUND_REMOVE)
        }
        stopSelf()
    }

    private fun removeNotAllowedRoots() {
        if (browseTree == null) {
            return
        }
        Log.d(TAG, "onReceive NOT_ALLOWED_ROOTS maybe some nodes to remove")
        // Only called after updateBrowseTreeContent has checked that the list is non-null. Each
        // listed node loses its children and its clients are told on the main thread, then the
        // root is refreshed last.
        for (notAllowedParent in nodesToBeRemovedList!!) {
            Log.d(TAG, "onReceive NOT_ALLOWED_ROOTS remove $notAllowedParent")
            browseTree!!.removeChildren(notAllowedParent)
            Handler(Looper.getMainLooper()).post {
                notifyChildrenChanged(notAllowedParent)
            }
        }
        Handler(Looper.getMainLooper()).post {
            notifyChildrenChanged(rootMediaId())
        }
    }

    /**
     * Attempts to load the [serviceConfig] save via the SharedPreferences
     * to perform the normal service initialization, such as starting a notification
     * options. This does not play any content.
     */
    private fun loadServiceConfig() {
        // Throws if the stored value is missing or has another type; handleStartCommandRestart
        // catches both outcomes. On success it re-sends an ACTION_START intent carrying the config
        // to this service.
        val config = PreferencesUtil.getSerializable(this, SERVICE_CONFIG_PREFERENCES_KEY) as AudioServiceConfig
        startWithConfig(this, config)
    }

    /**
    * Poner actualización estado para android auto play
    **/
    private fun postPlaybackStateUpdate() {
        // Posted to the main looper so the session update runs on the main thread whatever thread
        // called it.
        Handler(Looper.getMainLooper()).post {
            updatePlaybackStateForAuto(this@AudioService)
        }
    }

    private fun resumeAudio() {
        binder?.run {
            Log.d(AudioService.Companion.tag, "${AudioService.Companion.tag} resumeAudio")
            playAudio()
        }
    }

    /**
    * Poner actualización estado para android auto play
    **/
    private fun updatePlaybackStateForAuto(service: AudioService) {
        Log.w(TAG, "androidAutoButtonStop update playback state")
        val playbackState = PlaybackStateCompat.Builder()
        // Always reports STATE_PLAYING with an unknown position, and offers only the stop action.
        playbackState.setState(PlaybackStateCompat.STATE_PLAYING, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1.0f)
            .setActions(PlaybackStateCompat.ACTION_STOP)
        playbackState.build()          // Obtener el MediaSession de manera segura
        // The session comes from the binder, so nothing is published before onStartCommand has
        // created one or after binder is released.
        val mediaSession = service.binder?.mediaSessionValue
        if (mediaSession != null) {
            mediaSession.setPlaybackState(playbackState.build())
        } else {
            Log.w(TAG, "MediaSession is null, cannot update playback state")
        }
    }

    /**
     * Maneja cuando se hace click en un elemento del browse , parámetros:
     * @param parentMediaId: id del elemento clickado
     * @param kindOfContent: tipo de contenido del elemento
     * Gestiona los eventos en función del id del árbol y los
     * kindOfContent, para saber si hay que enviar el broadcast o ignorar el click
     */
    private fun onParentMediaIdClicked(parentMediaId: String, kindOfContent: String) {

        val providerIfType = browseTree

        // The root node itself never triggers a children request.
        if (providerIfType == null || parentMediaId == rootMediaId()) {
            return
        }

        // The first load of a tab root in a connection is recorded and processed. Any later load
        // of the same tab root is dropped until onGetRoot clears the set.
        if (parentMediaId in providerIfType.configProvider.getTabRoots()) {
            if (parentMediaId in clickedTabRoots) {
                Log.d(TAG, "AUTO clicado parentMediaId evitando fake click en TABROOT: $parentMediaId")
                return
            } else {
                clickedTabRoots.add(parentMediaId)
                Log.d(TAG, "AUTO clicado parentMediaId primer click en TABROOT registrado: $parentMediaId")
                Log.d(TAG, "AUTO clicado parentMediaId primer click en TABROOT registrado currentBrowselistLiveItems: ${liveMediaItems.size}")
            }
        }

        // A node is sent to the app when it differs from the last clicked node, or when it has
        // been flagged as having pending children. For example, clicking A sends a broadcast, and
        // loading A again right after is suppressed unless the flag was set in the meantime.
        if (parentMediaId != lastClickedParentId || providerIfType.hasChildren(parentMediaId)) {
            Log.d(TAG, "AUTO clicado parentMediaId: $parentMediaId")
            sendChildrenBroadcast("$parentMediaId,$kindOfContent")
            // The flag is cleared once the request is sent, so the same pending-children state
            // triggers only one broadcast.
            providerIfType.setHasChildren(parentMediaId, false)
            lastClickedParentId = parentMediaId
        } else {
            Log.d(TAG, "AUTO clicado parentMediaId: $parentMediaId avoid fake click")
            // For 24-hex-digit ids the suppressed repeat also clears lastClickedParentId, so the
            // following load of that node broadcasts again.
            if(isObjectId(parentMediaId)){
                lastClickedParentId = ""
            }
        }

        // Notifica los cambios
        notifyChildrenChanged(rootMediaId())
    }

    /**
     * Attempts to [saveServiceConfig] the [serviceConfig] to the
     * SharedPreferences to allow reloading of the service on application
     * kill.
     */
    private fun saveServiceConfig() {
        PreferencesUtil.putSerializable(this, serviceConfig, SERVICE_CONFIG_PREFERENCES_KEY)
    }

    /**
     * Elimina el callback de red registrado
     */
    private fun unregisterNetworkCallback() {
        try {
            // Does nothing when no callback was registered. Any failure from the connectivity
            // manager is logged and ignored.
            networkCallback?.let { cb ->
                val connectivityManager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                connectivityManager.unregisterNetworkCallback(cb)
            }
        } catch (e: Exception) {
            Log.d(TAG, "Network callback not registered(lower API) or already unregistered")
        }
    }

    /**
     * Construye y envía un broadcast con los hijos de un elemento específico.
     *
     * @param parentMediaIdAnd El identificador del medio (radio) cuyos hijos se enviarán.
     */
    private fun sendChildrenBroadcast(parentMediaIdAnd: String) {
        // The payload joins id and kind with a comma; for example, parent "abc" of kind "news" is
        // sent as "abc,news". The service's own package name goes with it.
        Intent("android.auto.ACTION_SEND_STRING").also { intent ->
            intent.putExtra("android.auto.EXTRA_STRING_CHILDS", parentMediaIdAnd)
            intent.putExtra("EXTRA_PACKAGE_NAME", this.packageName) // Pasa el package name
            sendBroadcast(intent)
        }

    }

    private fun releaseAllLocks() {
        // Called on close, on audio shutdown and on destroy. Each release step catches its own
        // failures, so a later step still runs.
        releaseWakeLock()
        unregisterNetworkCallback()
        releaseWifiLock()
    }

    private fun broadcastPlaybackStatus() {
        Intent(AudioBroadcastConstants.listeningAudioAction).also {
            // The action given to the constructor is replaced here, so receivers must filter on
            // playingStateAction. The status string comes from getPlayingStatus.
            it.action = AudioBroadcastConstants.playingStateAction
            it.putExtra("AudioBroadcastConstants.EXTRA_DATA_STATUS", getPlayingStatus())
            sendBroadcast(it)
        }
    }

    private fun releaseWakeLock() {
        try {
            // Releasing a lock that is not held would throw, so the held check comes first. Other
            // failures are logged.
            if (wakeLock != null && wakeLock!!.isHeld) {
                wakeLock?.release()
            }
        } catch (e: Exception) {
            Log.e(AudioService.TAG, "Cannot release Wakelock")
        }
    }

    // Sends the media items to the binder through its service config
    private fun setMediaConfig(mediaItems: List<MediaMetadataCompat>) {
        // currentBrowseList is updated even when binder or its config is missing. In that case
        // nothing reaches the player.
        currentBrowseList = mediaItems
        binder?.getConfigValue()?.run {
            setCurrentPlaylistItems(mediaItems)
            binder?.setAudioConfig(this)
        }
    }
    private fun withBrowsableHint(
        item: MediaItem,
        showDetailTabInAuto: Boolean,
        groupTitle: String?
    ): MediaItem {
        // 1) Extras base (copiamos los existentes, si los hay)
        val baseExtras = item.description.extras?.let { Bundle(it) } ?: Bundle()

        // 2) Hint de navegación (solo expandibles si showDetailTabInAuto == true)
        val browsableHint = if (showDetailTabInAuto)
            // Highlight items get browsable hint 2 and all other items get 1. This overrides the
            // root-level value of 1 set in onGetRoot.
            2
        else
            1

        baseExtras.putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", browsableHint)
        // The group title doubles as the kind of content, which onLoadChildren reads back from the
        // first child when the parent is not a tab root.
        baseExtras.putString("CUSTOM_METADATA_KIND_OF_CONTENT", groupTitle)

        // 3) Agrupación visual; pon el mismo título para ambos items
         baseExtras.putString("android.media.browse.CONTENT_STYLE_GROUP_TITLE_HINT", groupTitle)

        // 4) Reconstruimos un MediaDescription con los extras actualizados
        val newDesc = MediaDescriptionCompat.Builder()
            .setMediaId(item.mediaId)                      // usa el del item
            .setTitle(item.description.title)
            .setSubtitle(item.description.subtitle)
            .setDescription(item.description.description)
            .setIconUri(item.description.iconUri)
            .setExtras(baseExtras)
            .build()

        // 5) Conservamos flags originales
        return MediaBrowserCompat.MediaItem(newDesc, item.flags)
    }

    private fun acquireWakeLock() {
        // Releases any earlier lock before taking a new one, so repeated start commands never hold
        // two. The 30000 ms timeout lets the lock lapse after 30 seconds even if it is never
        // released.
        releaseWakeLock()
        try {
            val powerManager = applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG).apply {
                acquire(30000)
            }
        } catch (e: Exception) {
            Log.e(AudioService.TAG, "Cannot acquire Wakelock")
        }
    }

    private fun hasSameKeyword(requestedPackageName: String, parentMediaId: String): Boolean {
        // Slashes are removed and a match in either direction counts. For example, "/radio/" and
        // "/radio/live" become "radio" and "radiolive", which match. A parent of "/" becomes empty
        // and matches any request.
        val requested = requestedPackageName.replace("/","")
        val parent = parentMediaId.replace("/","")
        return (requested.contains(parent) || parent.contains(requested))
    }

    /**
     * Registers to be notified when the Wifi state changes.  This allows
     * for the [wifiLock] to be acquired/released as needed.  This will
     * be [releaseAllLocks] on [onDestroy]
     */
    private fun registerNetworkCallback() {
        // Any earlier callback is dropped first, so repeated start commands do not stack several
        // registrations.
        unregisterNetworkCallback()
        try {
            val connectivityManager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val request = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
            // Only Wi-Fi networks with internet match the request. When one appears the Wi-Fi lock
            // is taken, and when it is lost the lock is released.
            networkCallback = object : ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        acquireWifiLock()
                    }

                    override fun onLost(network: Network) {
                        releaseWifiLock()
                    }
                }

            connectivityManager.registerNetworkCallback(request, networkCallback!!)
        } catch (e: Exception) {
            Log.e(TAG, "Cannot register NetworkCallback")
        }
    }

    private fun buildForegroundNotification(): Notification {
        // With a stored service config, the notification uses its icon and titles. Without one,
        // the resource defaults below are used.
        serviceConfig?.let { config ->
            return NotificationCompat.Builder(this@AudioService, "ReproductorChannelV3").apply {
                setChannelId("ReproductorChannelV3")
                setSmallIcon(config.getSmallIcon())
                setContentTitle(config.getMainSuperTitle())
                setContentText(config.getSubTitle())
                setPriority(NotificationCompat.PRIORITY_LOW)
                setOnlyAlertOnce(true)
                setDefaults(0)
                setOngoing(true)
            }.build()
        }

        return NotificationCompat.Builder(this@AudioService, "ReproductorChannelV3").apply {
            setChannelId("ReproductorChannelV3")
            setSmallIcon(R.drawable.j)
            setContentTitle(getString(R.string.c))
            setPriority(NotificationCompat.PRIORITY_LOW)
            setOnlyAlertOnce(true)
            setDefaults(0)
            setOngoing(true)
        }.build()
    }

    private fun startForegroundNotification() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Q, the foreground type must be given. The binder's own notification is
                // preferred, and the built one is used only when the binder has none.
                ServiceCompat.startForeground(
                    this,
                    3425, binder?.notificationValue ?: buildForegroundNotification(),
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
                )
            } else {
                startForeground(
                    3425,
                    binder?.notificationValue ?: buildForegroundNotification()
                )
            }
        } catch (e: Exception) {
            Log.d(AudioService.TAG, "Couldn't start service in foreground mode.")
        }

        // The launcher is told the service started even when startForeground threw and only a log
        // line was written.
        launcher.onServiceStarted(this)
    }

    private fun getLiveMediaItems(intent: Intent) : ArrayList<MediaMetadataCompat>? {
        // Returns null when the intent carries no liveMediaItems extra.
        return intent.getParcelableArrayListExtra("liveMediaItems")
    }

    /**
     * Carga los Bitmaps de las imágenes de la lista stationItems
     * a partir de `android.media.metadata.ALBUM_ART_URI`
     *
     * @param context El contexto necesario para cargar las imágenes.
     */
    private fun loadAlbumArtBitmaps(context: Context){
        // Reads each album art URI through the content resolver on the calling thread. Items
        // without a URI are kept unchanged, and items whose image fails to load are rebuilt
        // without a bitmap, so the list keeps its size and order.
        val newItems = ArrayList<MediaMetadataCompat>(stationItems.size)

        for (item in stationItems) {
            val albumArtUri = item.getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI)
            if (albumArtUri == null) {
                newItems.add(item)
                continue
            }
            val albumArtUriParsed = Uri.parse(albumArtUri)

            // Carga la imagen desde el URI
            val bitmap = try {
                // A null stream from the resolver also leaves the bitmap null.
                context.contentResolver.openInputStream(albumArtUriParsed)?.use { inputStream ->
                    BitmapFactory.decodeStream(inputStream)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null // Si hay un error al cargar la imagen, se sigue sin ella
            }

            // Usa `MediaMetadataCompat.Builder` para crear una nueva instancia
            val builder = MediaMetadataCompat.Builder(item)

            // Solo añade la imagen si se ha cargado correctamente
            if (bitmap != null) {
                builder.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, bitmap)
            }

            // Añadimos el objeto `MediaMetadataCompat` modificado a la lista
            newItems.add(builder.build())
        }
        // The whole list is replaced at once, so readers see either the old items or the fully
        // rebuilt ones.
        stationItems = newItems
    }

    /**
     * Does nothing and returns null once binder is gone. Otherwise it releases all locks before
     * closing the audio.
     */
    private fun stopAndCloseAudio() = binder?.run {
        Log.d(AudioService.Companion.tag, "${AudioService.Companion.tag} stopAndCloseAudio")
        releaseAllLocks()
        stopAndCloseAudio()
    }

    private fun getPlayingStatus(): String {
        binder?.run {
            // Checks run in a fixed order: buffering, paused, playing, stopped, then closed. A
            // binder that is both buffering and playing therefore reports buffering.
            return if (isBuffering)
                AudioBroadcastConstants.bufferingState
            else if (isPaused)
                AudioBroadcastConstants.pausedState
            else {
                if (isPlaying)
                    AudioBroadcastConstants.playingState
                else if (isStopped)
                    AudioBroadcastConstants.stoppedState
                else
                    AudioBroadcastConstants.closedState
            }
        }
        // With no binder the service always reports closed.
        return AudioBroadcastConstants.closedState
    }

    private fun stopAudio() = binder?.run {
        Log.d(AudioService.Companion.tag, "${AudioService.Companion.tag} stopAudio")
        stopAudio()
    }

    private fun rootMediaId(): String {
        // Without a tree, the root is the last package segment wrapped in slashes; for example,
        // "a.b.radio" gives "/radio/". With a tree, the provider's root id is used.
        return if (browseTree == null) {
            "/${packageName.substringAfterLast(".")}/"
        } else {
            browseTree!!.configProvider.getRootId()
        }
    }

    /**
     * Devuelve el título(en Minúculas y sin espacios) del elemento con mediaId especificado o una cadena vacía si no se encuentra ninguno.
    */
    private fun getNormalizedTitle(mediaId: String): String {
        // Only highlightProgramList is searched. For example, the title "Morning Show" becomes
        // "morningshow", and an unknown id gives "".
        return highlightProgramList.find {
            mediaId == it.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
        }?.getString(MediaMetadataCompat.METADATA_KEY_TITLE)
            ?.lowercase(Locale.ROOT)
            ?.replace(" ", "") // Elimina espacios
            .orEmpty()
    }

    private fun applyConfigWithBrowseList(config: AudioServiceConfig) {
        // Used while the connection state is 1, so the config pushed to the player carries the
        // current browse list as its playlist.
        config.setCurrentPlaylistItems(currentBrowseList)
        binder?.setAudioConfig(config)
    }

    // Decide, según el contenido del intent, qué parte del árbol de navegación se actualiza
    private fun handleIntentMediaItems(
        intent: Intent,
        items: List<MediaMetadataCompat>
    ) {
        // The first matching case wins. A non-empty program list with no live items updates
        // highlight children. Otherwise, stored stations with no live items become the playlist.
        // Otherwise, the live and highlight extras rebuild the browse lists.
        when {
            items.isNotEmpty() && getLiveMediaItems(intent).isNullOrEmpty() -> addHighlightToBrowseTree(items)
            // The comparison with false is true both when the live extra is missing and when it is
            // empty.
            stationItems.isNotEmpty() && getLiveMediaItems(intent)?.isEmpty() != false -> {
                Log.i(TAG, "AUTO1 setMediaConfig ${stationItems[0].getString(MediaMetadataCompat.METADATA_KEY_TITLE)} URI ${stationItems[0].getString(
                    MediaMetadataCompat.METADATA_KEY_MEDIA_URI).toUri()}")
                setMediaConfig(stationItems)
            }
            else -> {
                val liveItems = intent.getParcelableArrayListExtra<MediaMetadataCompat>("liveMediaItems") ?: arrayListOf()
                val highlightItems = intent.getParcelableArrayListExtra<MediaMetadataCompat>("highlightMediaItems") ?: arrayListOf()
                when {
                    // When neither extra has items, the tree is still refreshed from the lists
                    // already held.
                    liveItems.isNotEmpty() || highlightItems.isNotEmpty() -> updateBrowseLists(liveItems, highlightItems)
                    else -> updateBrowseTreeContent()
                }
            }
        }
    }

    /**
     * Crea el BrowseTree a partir del proveedor recibido en el intent
     */
    private fun updateBrowseTree(intent: Intent) {
        // A missing extra leaves the tree as it was. An extra that is not a BrowseTreeProvider
        // throws IllegalStateException.
        intent.getSerializableExtra("BROWSE_TREE_EXTRA")?.let { serializableBrowseTree ->
            browseTreeProvider = (serializableBrowseTree as? BrowseTreeProvider)
                ?: throw IllegalStateException("BrowseTree is required but was not provided")

            Log.i(TAG, "AUTO - browseTree with currentBrowselistItems = ${currentBrowseList.size}")
            // The provider is remembered so that updateBrowseLists can rebuild a tree later.
            lastBrowseTreeProvider = browseTreeProvider
            // The tree is built over currentBrowseList as it stands now.
            browseTree = browseTreeProvider!!.createBrowseTree(applicationContext, SimpleMusicSource(currentBrowseList))
        }
        // The root is refreshed even when no provider arrived.
        notifyChildrenChanged(rootMediaId())
    }

    /**
     * Adds the highlight media items as children of their parent node in the browse tree
     *
     * @param mediaItems The list of media items to load
     */
    private fun addHighlightToBrowseTree(mediaItems: List<MediaMetadataCompat>) {

        if (browseTree == null) {
            return
        }

        Log.d(TAG, "onReceive highlightProgramDetailAddToBrowseTree")
        // The parent id is read from the first item, so the list must be non-empty;
        // handleIntentMediaItems only calls this with items.
        val parentMediaId = mediaItems[0].getString("METADATA_KEY_ALBUM_PARENT_MEDIA")

        // Validate parentMediaId
        if (parentMediaId == null) {
            Log.d(TAG, "onReceive highlight parentMediaId is null, childs cannot be created")
            return
        }

        Log.d(TAG, "onReceive parentMediaId was $parentMediaId")

        // The previous id is captured before lastAddedParentId is overwritten below, because the
        // posted block runs after that assignment.
        val previousAddedParentId = lastAddedParentId
        Handler(Looper.getMainLooper()).post {
            browseTree!!.run {
                setHasChildren(parentMediaId, true)
                setChildren(parentMediaId, mediaItems)
                // Notify that children have changed
                notifyChildrenChanged(parentMediaId)
                // Moving highlights to a different parent also refreshes the root, so the old
                // parent's entry is redrawn.
                if (previousAddedParentId.isNotEmpty() && previousAddedParentId != parentMediaId) {
                    Log.d(TAG, "onReceive lastAddedToBrowse != parentMediaId $previousAddedParentId")
                    notifyChildrenChanged(rootMediaId())
                }
            }
        }
        lastAddedParentId = parentMediaId
    }

    /**
     * Actualiza las listas de ítems de navegación (vivos y destacados) y reconstruye el árbol de navegación si es necesario.
     */
    private fun updateBrowseLists(liveItems: List<MediaMetadataCompat>, highlightItems: List<MediaMetadataCompat>) {
        // An empty list keeps the previous items of that kind rather than clearing them.
        if (liveItems.isNotEmpty()) {
            liveMediaItems = liveItems
            currentLiveItems = liveItems
        }
        if (highlightItems.isNotEmpty()) {
            highlightMediaItems = highlightItems
        }
        // Reconstruye la lista completa, eliminando duplicados
        currentBrowseList = (liveMediaItems + highlightMediaItems).distinct()

        // Si el árbol de navegación no existe y tenemos un proveedor previo, lo reconstruye
        if (browseTree == null && lastBrowseTreeProvider != null) {
            Log.d(TAG, "onReceive create new browseTree with ${currentBrowseList.size}")
            browseTree = browseTreeProvider!!.createBrowseTree(applicationContext, SimpleMusicSource(currentBrowseList))
        }

        // Actualiza el contenido del árbol de navegación
        updateBrowseTreeContent()

        // Notifica los cambios en los hijos del árbol
        notifyChildrenChanged(rootMediaId())
    }

    private fun setBinderConfig(config: AudioServiceConfig) {
        // Hands the config to the binder to build its notification.
        binder?.configureNotification(config, this)
    }

    private fun isAllowedCaller(clientPackageName: String, clientUid: Int): Boolean {
        // The check is an exact match against the package list in the companion object. The uid is
        // only logged.
        val allowed = allowedCallerPackages.contains(clientPackageName)
        if (!allowed) {
            Log.w(TAG, "Unknown caller: $clientPackageName, UID: $clientUid")
        }
        return allowed
    }

    /**
     * Updates the contents of the browse tree, ensuring that station metadata and live/highlight programs are up to date.
     */
    private fun updateBrowseTreeContent() {

        // The local value is non-null, but the steps below still read browseTree directly.
        val tree = browseTree ?: return

        // 1. Copy each item's metadata bundle into its description extras
        currentBrowseList.forEach { item ->
            item.description.extras?.putAll(item.bundle)
        }

        // The source is replaced and the tree cleared before it is refilled, so every tab is
        // rebuilt from the stored lists on each call.
        mediaSource = SimpleMusicSource(currentBrowseList)
        tree.clear()

        // 2. Load the live tab with currentBrowseList (the fresh tab)

        when {
            // The live tab is filled only when no stations update is pending, and the live list
            // then becomes the playlist.
            currentBrowseList.isNotEmpty() && stationTabItems.isEmpty() -> {
                // Set the fresh tab in browse selection
                browseTree!!.setChildren(browseTree!!.configProvider.getLiveId(), currentBrowseList)
                Handler(Looper.getMainLooper()).post {
                    notifyChildrenChanged(browseTree!!.configProvider.getLiveId())
                }

                browseTree!!.setHasChildren(browseTree!!.configProvider.getLiveId(), true)
                setMediaConfig(currentBrowseList)
            }
        }
        // 3. Add the alacarta items to browse tree

        when {
            // The tab only changes when there are items, so an empty list leaves it as the clear
            // left it.
            alaCarteItems.isNotEmpty() -> {
                browseTree!!.setChildren(browseTree!!.configProvider.getAlacartaId(), alaCarteItems)
                Handler(Looper.getMainLooper()).post {
                    notifyChildrenChanged(browseTree!!.configProvider.getAlacartaId())
                }

                browseTree!!.setHasChildren(browseTree!!.configProvider.getAlacartaId(), true)
            }
        }

        when {
            // After a stations broadcast, the stations tab gets the stations. The browse list
            // captured before that broadcast becomes the playlist, and the pending marker is
            // cleared so the next call fills the live tab again.
            stationItems.isNotEmpty() && stationTabItems.isNotEmpty() -> {
                browseTree!!.setChildren(browseTree!!.configProvider.getStationsId(), stationItems)
                Handler(Looper.getMainLooper()).post {
                    Log.d(TAG, "onReceive onStationList emisoras")
                    notifyChildrenChanged(browseTree!!.configProvider.getStationsId())
                }

                browseTree!!.setHasChildren(browseTree!!.configProvider.getStationsId(), true)
                setMediaConfig(stationTabItems)

                stationTabItems = emptyList()
            }
        }

        // 4. Load favorites into browse tree
        when {
            // Favourites are published whenever any are held.
            favouriteItems.isNotEmpty() -> {
                browseTree!!.setChildren(browseTree!!.configProvider.getFavouritesId(), favouriteItems)
                Handler(Looper.getMainLooper()).post {
                    notifyChildrenChanged(browseTree!!.configProvider.getFavouritesId())
                }

                browseTree!!.setHasChildren(browseTree!!.configProvider.getFavouritesId(), true)
            }
        }

        // The load runs later as a main-dispatcher coroutine, after this method has returned and
        // the tree has been filled.
        serviceScope.launch {
            mediaSource!!.load()
        }

        // Remove not allowed roots if needed
        if (nodesToBeRemovedList != null) {
            removeNotAllowedRoots()
        }
    }

    /**
     * Función auxiliar para comprobar si un `parentMediaId` corresponde al formato de un ObjectId.
     * Utiliza una expresión regular para verificar si el ID tiene 24 caracteres hexadecimales.
    */
    private fun isObjectId(id: String): Boolean {
        // Exactly 24 hex digits match, either case, with nothing before or after. A 23-character
        // or 25-character id does not match.
        return id.matches("^[a-fA-F0-9]{24}\$".toRegex())
    }

    /**
     * Mata el proceso actual de la aplicación utilizando el PID (Process ID).
     */
    private fun killProcess() {
        // Ends the whole app process, not just this service.
        Process.killProcess(Process.myPid())
    }

    /**
     * Intenta lanzar la actividad principal de la aplicación desde el servicio de audio.
     */
    private fun startMainActivity() {
        try {
            // Obtener el nombre del paquete de la aplicación actual
            val packageName = this.packageName
            Log.i(TAG, "AUTO packageName $packageName")

            // Crear el Intent para lanzar la actividad principal
            Intent().apply {
                // Crear el ComponentName correctamente
                component = ComponentName(packageName, "$packageName.ui.main.MainActivity")
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }.also { intent ->
                startActivity(intent)
            }
        } catch (e: Exception) {
            // Registrar el error en caso de que no se pueda lanzar la actividad
            Log.e(TAG, "AUTO Error al intentar lanzar MainActivity desde el AudioService: ", e)
        }
    }

    private fun getPendingIntentFlags(): Int {
        // FLAG_IMMUTABLE is added from S onward, where a PendingIntent must state its mutability.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // Android 12 es API 31
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
    }

    private fun closeAudio() {
        // After the locks are released, the service is started again through the companion
        // launcher rather than stopped.
        releaseAllLocks()
        launch(this)
    }

    private fun delayPlayback(intent: Intent) {
        binder?.run {
            // A missing extra gives a delay of 5000.
            setAudioDelay(intent.getLongExtra("ARG_SERVICE_DELAY_KEY", 5000L))
            applyAudioDelay()
        }
    }

    private fun forceAdvance(){
        // Forwarded to the binder as-is; nothing happens once binder is gone.
        binder?.sendAdvGpi()
    }

    private fun forceChangeProgram(){
        binder?.sendChangeProgramGpi()
    }

    private fun forceLive(){
        binder?.sendLiveGpi()
    }
    private fun handlePlayAction() {
        // Playback starts first, so the broadcast status and the session state published
        // afterwards reflect it.
        playAudio()
        broadcastPlaybackStatus()
        Analytics.notifyUxActive()
        postPlaybackStateUpdate()
    }

    private fun setPlaybackSpeed(intent: Intent) {
        binder?.run {
            // A missing extra gives normal speed, 1f.
            setPlaybackSpeed(intent.getFloatExtra("ARG_SERVICE_PLAYBACK_SPEED_KEY", 1f))
            applyPlaybackSpeed()
        }
    }

    private fun seekAndPlay(intent: Intent) {
        binder?.run {
            // The position defaults to 0, so an intent without it seeks to the start before
            // playback begins.
            setSeekPosition(intent.getLongExtra("ARG_SERVICE_SEEK_TO_POSITION", 0L))
            seekToPosition()
            Log.v(TAG, "desiredPositionInMilisSeconds ${intent.getLongExtra("ARG_SERVICE_SEEK_TO_POSITION", 0L)}")
            playAudio()
            refreshAudioState()
            broadcastPlaybackStatus()
        }

        Analytics.notifyUxActive()
    }

    private fun seekTo(intent: Intent) {
        binder?.run {
            setSeekPosition(intent.getLongExtra("ARG_SERVICE_SEEK_TO_POSITION", 0L))
            seekToPosition()
            // Unlike seekAndPlay, this only repositions and refreshes state; playback is not
            // started.
            Log.v(TAG, "desiredPositionInMilisSeconds ${playbackPosition}")
            refreshAudioState()
        }
    }

    private fun handleServiceConfig(config: AudioServiceConfig) {
        // The config is stored and persisted before it reaches the binder, so a restart after this
        // point reloads the same config.
        serviceConfig = config
        saveServiceConfig()
        setBinderConfig(config)
        // While connected, the current browse list is attached as the playlist; otherwise the
        // config goes to the binder unchanged.
        if (androidAutoState == 1) {
            applyConfigWithBrowseList(config)
        } else {
            binder?.setAudioConfig(config)
        }
        Analytics.notifyUxActive()
    }

    private fun startPlayFromIntent(intent: Intent) {
        // Only when the binder had no config at construction is the saved preference cleared and
        // the intent's config applied.
        if (!binderReady) {
            clearServiceConfigPreference()
            val config = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent.getParcelableExtra("ARG_SERVICE_CONFIG", AudioServiceConfig::class.java)
            else
                @Suppress("DEPRECATION")
                intent.getParcelableExtra("ARG_SERVICE_CONFIG") as? AudioServiceConfig
            config?.let { handleServiceConfig(it) }
        }
        val audioPlayConfig = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getParcelableExtra("ARG_AUDIO_PLAY_CONFIG", AudioPlayConfig::class.java)
        else
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("ARG_AUDIO_PLAY_CONFIG") as? AudioPlayConfig
        audioPlayConfig?.let { config ->
            if (getPlayingStatus() == AudioBroadcastConstants.playingState || getPlayingStatus() == AudioBroadcastConstants.bufferingState) {
                seekTo(Intent().putExtra("ARG_SERVICE_SEEK_TO_POSITION", config.positionToSeek))
            } else {
                seekAndPlay(Intent().putExtra("ARG_SERVICE_SEEK_TO_POSITION", config.positionToSeek))
            }
            // Delay and speed are optional and are applied after the seek, through the same
            // intent-based helpers the action handlers use.
            config.audioDelay?.let { delayPlayback(Intent().putExtra("ARG_SERVICE_DELAY_KEY", it.toLong())) }
            config.audioSpeed?.let { setPlaybackSpeed(Intent().putExtra("ARG_SERVICE_PLAYBACK_SPEED_KEY", it.toFloat())) }
        }
    }

    private fun stopPlayback() {
        // The stop goes to the binder first, so the broadcast reports the state after stopping.
        stopAudio()
        broadcastPlaybackStatus()
        Analytics.notifyUxInactive()
    }
    private fun unmuteFromAudioFocus() {
        binder?.run {
            Log.d(AudioService.Companion.tag, "${AudioService.Companion.tag} unmuteFromAudioFocus")
            refreshAudioState()
        }
    }

    private fun updateMetrics(config: AudioServiceConfig){
        // updateMetrics always stores, persists and applies the config. Playback is rebuilt only
        // while content or an ad is actually playing.
        Log.w(TAG, "onActionUpdateMetrics last programID $currentProgramId , new ID is ${config.getMediaItemBasic().idVideo}")
         with(config) {
            serviceConfig = this
            saveServiceConfig() // Guarda las preferencias
            setBinderConfig(this)

            binder?.run {
                // Verifica las condiciones para detener y actualizar el binder
                val shouldStopAndUpdate = isPlayingContent() || (playingAd && videoViewValue?.isPlayingAnAd == true)
                // This return leaves updateMetrics itself, because run is inline, so an idle
                // player only gets the new config.
                if (!shouldStopAndUpdate) return

                // Detener la reproducción y cerrar el reproductor
                stopPlayback()
                stopAndCloseAudio()

                // Actualizamos plugins
                PluginsConfig.reset()
                PluginManagerI3.releaseInstance()
                handleServiceConfig(config)
                Log.w(TAG, "onActionUpdateMetrics getPlayingStatus ${getPlayingStatus()}")
                // Comprobar si el estado de reproducción debe actualizarse
                if (currentProgramId != getMediaItemBasic().idVideo || (androidAutoState == 0 && !playingAd) || (androidAutoState == 1 && getPlayingStatus() != AudioBroadcastConstants.pausedState && getPlayingStatus() != AudioBroadcastConstants.closedState)) {
                    Log.w(TAG, "onActionUpdateMetrics onActionPlay androidAutoConnected $androidAutoState ${getPlayingStatus()}")
                    handlePlayAction()
                    // The id is recorded only when a replay happened.
                    currentProgramId = getMediaItemBasic().idVideo
                }
            }
        }
    }

    /**
     * Reached when the system restarts the sticky service with no intent, or when an intent has no
     * action.
     */
    private fun handleStartCommandRestart(): Int{
        Log.i(TAG, "onStartCommand - service restart!")
        return try {
            // A successful reload keeps the service sticky.
            loadServiceConfig()
            START_STICKY
        } catch (e: ClassCastException) {
            Log.i(TAG, "onStartCommand - ClassCastException - service stopSelf!")
            clearServiceConfigPreference()
            stopServiceAndRelease()
            START_NOT_STICKY
        } catch (e: NullPointerException) {
            Log.i(TAG, "onStartCommand - NullPointerException - service stopSelf!")
            clearServiceConfigPreference()
            stopServiceAndRelease()
            START_NOT_STICKY
        }
    }

    /**
     * Simple wrapper to log and pause the audio
     */
    private fun pauseAudio() {
        binder?.run {
            Log.d(AudioService.Companion.tag, "${AudioService.Companion.tag} pauseAudio")
            pauseAudio()
        }
    }

    /**
     * Simple wrapper to log and play the audio
     */
    private fun playAudio() {
        binder?.run {
            Log.d(TAG, "$TAG playAudio :: ${if(binder != null) isPlaying.toString() else "binder null"}")
            // startAudio is skipped while already playing, so repeated play commands do not
            // restart the stream.
            if(!isPlaying) {
                startAudio()
            }
        }
    }

    /**
     * Releases the WifiLock if it is held
     */
    fun releaseWifiLock() {
        Log.d(TAG, "Wifi disconnected - clear WifiLock")
        try {
            // Releasing an unheld lock would throw, so the held check comes first. Errors are
            // logged with their message when there is one.
            if (wifiLock != null && wifiLock!!.isHeld) {
                wifiLock?.release()
            }
        } catch (e: Exception){
            Log.e(TAG, e.message ?: "Cannot release Wifilock")
        }
    }

    /**
     * Enables the WifiLock to allow the music to continue playing
     * when the screen turns off
     */
    fun acquireWifiLock(){
        // The old lock is released first, so each onAvailable call leaves exactly one
        // high-performance lock held when acquisition succeeds.
        releaseWifiLock()
        Log.d(TAG, "Wifi connected - acquire WifiLock")
        try {
            val wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, TAG).apply {
                    acquire()
                }
        } catch (e: Exception) {
            Log.e(TAG, "Cannot acquire Wifilock")
        }
    }

    /**
     * Same sequence as the ACTION_PAUSE handler, and public so it can be called directly.
     */
    fun pauseFromAuto() {
        pauseAudio()
        broadcastPlaybackStatus()
        Analytics.notifyUxInactive()
    }

    /**
     * Mirrors pauseFromAuto: resume, broadcast the new status, then mark the user experience
     * active.
     */
    fun resume() {
        resumeAudio()
        broadcastPlaybackStatus()
        Analytics.notifyUxActive()
    }

    override fun onBind(intent: Intent): IBinder? =
        if (MediaBrowserServiceCompat.SERVICE_INTERFACE == intent.action) {
            Log.i(TAG, "onBind: ${MediaBrowserServiceCompat.SERVICE_INTERFACE}")
            super.onBind(intent)
        } else {
            binder
        }

    override fun onCreate() {
        super.onCreate()

        // The receiver is registered for the media-items action. From TIRAMISU the export flag is
        // passed explicitly, so other packages can reach it.
        IntentFilter("com.radios.ACTION_UPDATE_MEDIA_ITEMS").also{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(
                    mediaItemsReceiver,
                    it, RECEIVER_EXPORTED
                )
            } else {
                registerReceiver(
                    mediaItemsReceiver,
                    it
                )
            }
        }
        // Create the notification channel for the player
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id must match the one the notification builders use. The same channel is
            // created again when the session is set up.
            NotificationManagerCompat.from(this@AudioService).createNotificationChannel(
                NotificationChannel(
                    "ReproductorChannelV3",
                    "Notificaci\u00f3n del reproductor",
                    NotificationManager.IMPORTANCE_LOW
                )
            )
        }
    }

    /**
     * Locks and the saved config go first, then audio is closed while binder still exists. The
     * binder is nulled before the receiver registered in onCreate is removed.
     */
    override fun onDestroy() {
        // Llama al método de la superclase para asegurarte de que se realicen las operaciones necesarias.
        super.onDestroy()

        Log.i(TAG, "onDestroy - service is destroyed!")

        // Libera todos los bloqueos (ej. bloqueos de CPU o red) para evitar recursos colgados.
        releaseAllLocks()

        // Elimina la configuración guardada en las preferencias para evitar restauraciones innecesarias.
        clearServiceConfigPreference()

        // Detiene la transmisión de audio y cierra los recursos relacionados.
        stopAndCloseAudio()

        // Envía un broadcast con el estado de reproducción.
        broadcastPlaybackStatus()

        // Notifica a Analytics que la experiencia de usuario se ha desactivado.
        Analytics.notifyUxInactive()

        // Libera el binder, eliminando la referencia al servicio.
        binder?.release()
        binder = null

        //Desregistra el mediaItemsReceiver
        unregisterReceiver(mediaItemsReceiver)
    }

    override fun onGetRoot(
        clientPackageName: String,
        clientUid: Int,
        rootHints: Bundle?
    ): BrowserRoot {

        Log.i(TAG, "AUTO onGetRoot - clientPackageName: $clientPackageName, clientUid: $clientUid")

        // A new set per connection makes every tab root count as unclicked for this client.
        clickedTabRoots = mutableSetOf<String>()

        // Validación del cliente
        val isAllowed = isAllowedCaller(clientPackageName, clientUid)

        // Configuración de metadatos
        val extras = Bundle().apply {
            putBoolean("android.media.browse.SEARCH_SUPPORTED", false)
            putBoolean("android.media.browse.CONTENT_STYLE_SUPPORTED", true)
            putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", 1)
            putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", 1)
            putBoolean("BROWSE_TREE_EXTRA", false)
            putBoolean("android.service.media.extra.RECENT", false)
            putBoolean("android.service.media.extra.SUGGESTED", false)
            putBoolean("android.service.media.extra.OFFLINE", false) // Indica que el contenido no está disponible offline
        }

        return if (isAllowed) {
            // With the recent hint and a tree present, the recent node's id is appended to the
            // root; for example, "/radio/" becomes "/radio//" followed by that id.
            val isRecent = rootHints?.getBoolean("android.service.media.extra.RECENT") ?: false
            var rootNode = rootMediaId()
            // Manejo de contenido reciente
            if (isRecent && browseTree != null) {
                rootNode += "/${browseTree!!.configProvider.getRecentId()}"
            }

            // Inicia el servicio en primer plano y lanza la actividad principal
            startForegroundNotification()
            startMainActivity()

            Log.i(TAG, "AUTO onGetRoot Asignando raíz de navegación: $rootNode")

            // Devuelve la raíz de navegación válida
            BrowserRoot(rootNode, extras)
        } else {
            Log.w(TAG, "AUTO onGetRoot Unknown caller: $clientPackageName, UID: $clientUid")
            // Unknown callers still get a root with the same extras, but its id is "@empty@".
            BrowserRoot("@empty@", extras) // Raíz vacía para clientes desconocidos
        }
    }


    override fun onLoadChildren(
        parentMediaId: String,
        result: Result<List<MediaBrowserCompat.MediaItem>>
    ) {
        Log.d(TAG, "AUTO parentMediaId: $parentMediaId")

        // Sin árbol de navegación todavía no hay hijos que devolver
        if (browseTree == null) {
            // Without a tree the client gets a null result rather than an empty list.
            result.sendResult(null)
            return
        }
        // Children are only served while the session tag is unset or matches this package's
        // session. Any other tag detaches the result.
        if (mediaSessionTag == null || mediaSessionTag == this.applicationContext.packageName + "_MediaSessionCompat") {
            // Nodes that overlap a package requested by another app are answered with an empty
            // list.
            if (requestedPackageName.isNotEmpty() && hasSameKeyword(requestedPackageName, parentMediaId)) {
                Log.d(TAG, "AUTO parentMediaId containsSameKeyword: $parentMediaId")
                result.sendResult(emptyList())
                return
            }
            var convertedToMetadataCompat: List<MediaItem>? = null
            // Items whose icon URI contains "android" keep their plain description. Highlight
            // items get hint 2 and the rest hint 1, each grouped under the item's album.
            browseTree!![parentMediaId]?.let { tree ->
                convertedToMetadataCompat = tree.map {  metadataCompat ->
                    when {
                        // URI contiene "android"
                        metadataCompat.description.iconUri.toString().contains("android") ->
                            MediaItem(metadataCompat.description, metadataCompat.getLong("com.velrilix.media.METADATA_KEY_FLAGS").toInt())
                        metadataCompat.getString("CUSTOM_METADATA_KEY_IS_HIGHLIGHT_MEDIA") == "true" ->
                            withBrowsableHint(MediaItem(metadataCompat.description, metadataCompat.getLong("com.velrilix.media.METADATA_KEY_FLAGS").toInt()), true, metadataCompat.getString(MediaMetadataCompat.METADATA_KEY_ALBUM))
                        else ->
                            withBrowsableHint(MediaItem(metadataCompat.description, metadataCompat.getLong("com.velrilix.media.METADATA_KEY_FLAGS").toInt()), false, metadataCompat.getString(MediaMetadataCompat.METADATA_KEY_ALBUM))
                    }
                }
            }


            // A tab root is its own kind of content. Otherwise the first child's kind extra is
            // used, and otherwise the normalized highlight title.
            var kindOfContent: String = browseTree!!.configProvider.getTabRoots().find {
                it == parentMediaId
            } ?: ""

            if (convertedToMetadataCompat != null && convertedToMetadataCompat!!.isNotEmpty() && kindOfContent.isEmpty()) {
                 kindOfContent = convertedToMetadataCompat!!.get(0).description.extras?.getString("CUSTOM_METADATA_KIND_OF_CONTENT") ?: kindOfContent
            }

            if(kindOfContent.isEmpty() ) {
                kindOfContent = getNormalizedTitle(parentMediaId)
            }
            Log.i(TAG, "updatedKindOfContent $kindOfContent")
            // The click is handled before the result is sent, so the children request goes out
            // while the client waits for this answer.
            onParentMediaIdClicked(parentMediaId, kindOfContent)

            // Envía la lista traducida
            if(convertedToMetadataCompat != null) {
                // Only non-null results are remembered as the last loaded items; an unknown node
                // gets null.
                lastLoadedItems = convertedToMetadataCompat
                result.sendResult(convertedToMetadataCompat)
            } else
                result.sendResult(null)
        } else {
            Log.d(TAG, "AUTO parentMediaId detach mediaSessionTag: $mediaSessionTag is not " + "\"" + this.applicationContext.packageName + "_MediaSessionCompat" + "\"")
            // Detaching without a later sendResult leaves the client waiting.
            result.detach()
        }
    }

    override fun onSearch(query: String, extras: Bundle?, result: Result<List<MediaBrowserCompat.MediaItem>>
    ) {
        Log.i(TAG, "AUTO onSearch")
        // Search is not supported here, matching the SEARCH_SUPPORTED extra in onGetRoot; every
        // query gets an empty list.
        result.sendResult(emptyList())
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        Log.i(TAG, "AUTO onStartCommand")

        // Set on every start command, so onLoadChildren's tag check passes from then on.
        mediaSessionTag = this.applicationContext.packageName + "_MediaSessionCompat"

        // Configuración inicial del binder y el media session
        if (binder?.mediaSessionValue == null) {
            Log.i(TAG, "AUTO onStartCommand mediaSessionTag $mediaSessionTag")
            binder?.setMediaSession(MediaSessionCompat(this, mediaSessionTag!!).apply {
                // Verificar si la actividad principal está disponible y obtenerla
                val sessionIntent = packageManager?.getLaunchIntentForPackage(packageName)
                // The session activity is the app's launch intent when there is one, and null
                // otherwise.
                setSessionActivity(sessionIntent?.let {
                    PendingIntent.getActivity(
                        this@AudioService, 0, it, getPendingIntentFlags()
                    )
                })
                isActive = true
                // From TIRAMISU these flags are no longer set here.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    // Gestiona los botones multimedia y los controles de transporte
                    setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS)
                }

                // Establecer el token de sesión en el servicio
                try {
                    // The flag plus the catch ensure a second session after a restart does not
                    // fail on an already-set token.
                    if (!sessionTokenSet) {
                        this@AudioService.setSessionToken(sessionToken)
                        sessionTokenSet = true
                    }
                } catch (e: IllegalStateException) {
                    Log.e(TAG, "Session token ya fue establecido anteriormente: ${e.message}")
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationManagerCompat.from(this@AudioService)
                        .createNotificationChannel(
                            NotificationChannel(
                                "ReproductorChannelV3", "Notificaci\u00f3n del reproductor", NotificationManager.IMPORTANCE_LOW
                            )
                        )
                }
            })
        }

        // Every non-null intent enters the foreground within the call, which meets the obligation
        // of the startForegroundService calls in the companion. It also re-takes the wake lock and
        // re-registers the network callback.
        intent?.let { it ->
            // Manejo de acciones específicas según el tipo de intent
            startForegroundNotification()
            acquireWakeLock()
            registerNetworkCallback()
            it.action?.let { action ->

                Log.i(TAG, "onStartCommand: $action")
                // Quita el servicio del primer plano según el estado de reproducción
                if (getPlayingStatus() == AudioBroadcastConstants.pausedState) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        @Suppress("DEPRECATION") // Se necesita soporte para versiones anteriores
                        stopForeground(true)
                    } else {
                        stopForeground(STOP_FOREGROUND_DETACH)
                    }
                }
                // Unrecognised actions fall through with no effect but still return START_STICKY.
                when (action) {
                    "AudioService.ACTION_START" -> {
                        clearServiceConfigPreference()
                        // Only a binder that had no config at construction accepts a config here.
                        // The saved preference is cleared either way.
                        if (!binderReady) {
                            val config = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                                it.getParcelableExtra("ARG_SERVICE_CONFIG", AudioServiceConfig::class.java)
                            else
                                @Suppress("DEPRECATION") // Soporte para versiones anteriores
                                it.getParcelableExtra("ARG_SERVICE_CONFIG") as? AudioServiceConfig
                            config?.let { handleServiceConfig(it) }
                        }
                    }
                    "AudioService.ACTION_CLOSE" -> closeAudio()
                    "AudioService.ACTION_PAUSE" -> pauseFromAuto()
                    "AudioService.ACTION_PLAY" -> handlePlayAction()
                    "AudioService.ACTION_SEEK_TO" -> seekTo(it)
                    "AudioService.ACTION_SEEK_AND_PLAY" -> seekAndPlay(it)
                    "AudioService.ACTION_PLAYBACK_SPEED" -> setPlaybackSpeed(it)
                    "AudioService.ACTION_RESUME" -> resume()
                    "AudioService.ACTION_FORCE_CHANGE_PROGRAM" -> forceChangeProgram()
                    "AudioService.ACTION_FORCE_LIVE" -> forceLive()
                    "AudioService.ACTION_FORCE_ADV" -> forceAdvance()
                    "AudioService.ACTION_UNMUTE_FROM_AUDIO_FOCUS" -> unmuteFromAudioFocus()
                    "AudioService.ACTION_STOP" -> stopPlayback()
                    "AudioService.ACTION_UPDATE_METRICS" -> {
                        val config = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                            it.getParcelableExtra("ARG_SERVICE_CONFIG", AudioServiceConfig::class.java)
                        else
                            @Suppress("DEPRECATION") // Soporte para versiones anteriores
                            it.getParcelableExtra("ARG_SERVICE_CONFIG") as? AudioServiceConfig
                        config?.let { config -> updateMetrics(config) }
                    }
                    "AudioService.ACTION_DELAY" -> delayPlayback(it)
                    "AudioService.ACTION_RETRY_AUDIO" -> retryAudio()
                    "AudioService.ACTION_UPDATE_BROWSE_TREE" -> updateBrowseTree(it)
                    "AudioService.ACTION_START_PLAY" -> startPlayFromIntent(it)
                    "AudioService.CHECK_PLAYING_STATUS" -> broadcastPlaybackStatus()
                }
                Log.i(TAG, "onStartCommand - START_STICKY")
                return START_STICKY
            }
        }
        // An intent without an action, or no intent at all, is treated as a restart.
        return handleStartCommandRestart()
    }

    private fun retryAudio() {
        binder?.run {
            // Forwarded to the binder; nothing happens once binder is gone.
            retryWithoutAd()
        }
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        Log.i(TAG, "onTaskRemoved - service will destroy!")

        // Same teardown as onDestroy, except that the process is killed right after stopSelf.
        clearServiceConfigPreference()
        stopAndCloseAudio()
        broadcastPlaybackStatus()
        Analytics.notifyUxInactive()

        // Elimino completamente esta instancia
        binder?.release()
        binder = null

        // Mata el servicio
        stopSelf()
        killProcess()
        super.onTaskRemoved(rootIntent)
    }

    companion object {
        /**
         * The canonical name can be null for local or anonymous classes; the fallback keeps the
         * tag non-null.
         */
        private val TAG = AudioService::class.java.canonicalName ?: "AudioService TAG null"
        /**
         * One launcher is shared by launch, closeAudio and startForegroundNotification.
         */
        private val launcher = AudioServiceLauncher(AudioService::class.java)

        val tag: String
            get() = TAG

        @JvmStatic
        fun launch(context: Context) = launcher.launch(context)

        @JvmStatic
        fun pause(context: Context) {
            val intent = Intent(context, AudioService::class.java).also {
                it.action = "AudioService.ACTION_PAUSE"
            }
            // startForegroundService requires the service to call startForeground soon after;
            // onStartCommand does so for every intent.
            ContextCompat.startForegroundService(context, intent)
        }

        @JvmStatic
        fun play(context: Context) {
            val intent = Intent(context, AudioService::class.java).also {
                it.action = "AudioService.ACTION_PLAY"
            }
            ContextCompat.startForegroundService(context, intent)
        }

        @JvmStatic
        fun resume(context: Context) {
            val intent = Intent(context, AudioService::class.java).also {
                it.action = "AudioService.ACTION_RESUME"
            }
            ContextCompat.startForegroundService(context, intent)
        }

        /**
         * Starts the AudioService with the given [config] to use.
         */
        fun startWithConfig(context: Context, config: AudioServiceConfig) {
            // The config travels as a parcelable and is read back by the ACTION_START branch of
            // onStartCommand.
            val intent = Intent(context, AudioService::class.java).also {
                it.action = "AudioService.ACTION_START"

                val bundle = Bundle().apply {
                    putParcelable("ARG_SERVICE_CONFIG", config)
                }
                it.putExtras(bundle)
            }

            ContextCompat.startForegroundService(context, intent)
        }

        /**
         * Stops the AudioService
         */
        fun stop(context: Context) {
            val intent = Intent(context, AudioService::class.java).also {
                it.action = "AudioService.ACTION_STOP"
            }
            ContextCompat.startForegroundService(context, intent)
        }

        /**
         * Unmutes the AudioService in the case
         * where the user selects the option to retry after an audio
         * focus loss
         *
         * @param requiresForeground True if the service should be
         *                           started as a foreground service
         */
        @JvmStatic
        fun unmuteFromAudioFocus(context: Context, requiresForeground: Boolean) {
            val intent = Intent(context, AudioService::class.java).also {
                it.action = "AudioService.ACTION_UNMUTE_FROM_AUDIO_FOCUS"
            }
            // A foreground start is only requested when the caller asks for it; otherwise a plain
            // startService is used.
            if (requiresForeground) {
                ContextCompat.startForegroundService(context, intent)
                return
            }
            context.startService(intent)
        }

        // List of package names allowed
        private val allowedCallerPackages = setOf(
            "com.google.android.gms",                  // Google Play Services (Android Auto)
            "com.google.android.projection.gearhead",  // Android Auto
            "com.dorroria.ondaceroradio",
            "com.dorroria.europafmradio",
            "com.dorroria.melodiafm"
        )

        /**
         * Used for saving, loading and clearing the serialized config.
         */
        const val SERVICE_CONFIG_PREFERENCES_KEY = "SERVICE_CONFIG_PREFERENCES_KEY"
    }

    /**
     * Register to listen for any updates from the main activity
     * when the items in the Android Auto browser are/need to be updated.  This will
     * be unregistered on [onDestroy]
     */
    private val mediaItemsReceiver = object : BroadcastReceiver() {
        // A connection-state extra is handled alone. Any other message must carry the media-items
        // action.
        override fun onReceive(context: Context, intent: Intent) {
            val androidAutoConnected = intent.getIntExtra("ANDROID_AUTO_BROADCASTED_ANDROID_AUTO_CONNECTED", -1)
            if(androidAutoConnected != -1) {
                Log.d(TAG, "onReceive androidAutoConnected : $androidAutoState")
                // The flag is set only on a change from 1 to 0. For example, 1 followed by 0 sets
                // it true, and 0 followed by 1 clears it.
                playingAd = androidAutoConnected == 0 && androidAutoState == 1
                androidAutoState = androidAutoConnected
                // On connect, every tab root and the root are refreshed so the client reloads
                // them.
                if(browseTree != null && androidAutoState == 1){
                    val forceTabsSelection = browseTree!!.configProvider.getTabRoots()
                    forceTabsSelection.forEach{ rootTab ->
                        notifyChildrenChanged(rootTab)
                        Log.d(TAG, "onReceive force notifyChildrenChanged rootTab $rootTab")
                    }
                    notifyChildrenChanged(rootMediaId())
                }
            } else {
                Log.d(TAG, "onReceive intent.action : ${intent.action}")
                when (intent.action) {
                    "com.radios.ACTION_UPDATE_MEDIA_ITEMS" -> {
                        intent.getStringExtra("EXTRA_PACKAGE_NAME")?.let {
                            // A message naming another package only records that name and skips
                            // all list updates.
                            if (it.isNotEmpty() && it != packageName) {
                                requestedPackageName = it
                                Log.d(TAG, "AudioService AUTO Received EXTRA_PACKAGE_NAME $it not same ${context.packageName}... return")
                                return
                            }
                        }
                        val packageName : String? = intent.getStringExtra("EXTRA_PACKAGE_NAME")
                        // An empty package name clears the earlier request; a missing one leaves
                        // it.
                        if (packageName != null && packageName.isEmpty()) {
                            requestedPackageName = ""
                        }
                        intent.getStringArrayListExtra("ALLOWED_ROOTS")
                            ?.let {
                                Log.d(TAG, "onReceive NOT_ALLOWED_ROOTS ENTRA")
                                // A non-empty allowed-roots list is stored and ends handling of
                                // this message, so any lists sent with it are ignored.
                                if (it.isNotEmpty()) {
                                    Log.d(TAG, "onReceive NOT_ALLOWED_ROOTS maybe some nodes to remove")
                                    nodesToBeRemovedList = it
                                    return
                                }
                            }
                        // Si llegan pestañas destacadas, limpia las no destacadas previas
                        intent.getParcelableArrayListExtra<MediaMetadataCompat>("ANDROID_AUTO_BROADCASTED_BROWSABLE_HIGHLIGHT_DETAIL_TABS")?.let {
                            // An incoming highlight list drops stored non-highlight items only
                            // when both stored lists hold items.
                            if (highlightProgramList.isNotEmpty() && noHighlightItems.isNotEmpty()) {
                                noHighlightItems = emptyList()
                            }
                        }

                        // Intenta obtener las listas de medios destacados y sin destacar
                        intent.getParcelableArrayListExtra<MediaMetadataCompat>("ANDROID_AUTO_BROADCASTED_BROWSABLE_HIGHLIGHT_DETAIL_TABS")
                            ?.takeIf { it.isNotEmpty() }
                            ?.also {
                                // Empty incoming lists are ignored, so the stored highlight and
                                // non-highlight lists keep their earlier values.
                                this@AudioService.highlightProgramList = it
                                Log.d(TAG, "AUTO comeback service programList : ${this@AudioService.highlightProgramList}")
                            }

                        intent.getParcelableArrayListExtra<MediaMetadataCompat>("ANDROID_AUTO_BROADCASTED_BROWSABLE_NO_HIGHLIGHT_DETAIL_TABS")
                            ?.takeIf { it.isNotEmpty() }
                            ?.also {
                                this@AudioService.noHighlightItems = it
                            }

                        // Combina las listas de medios
                        var programList: List<MediaMetadataCompat> = highlightProgramList + noHighlightItems

                        // Si hay una estación pendiente de refrescar, se usa esa lista
                        intent.getParcelableArrayListExtra<MediaMetadataCompat>("ANDROID_AUTO_BROADCASTED_CLICKED_PENDING_REEFRESH_LOCAL_STATION")
                            ?.takeIf { it.isNotEmpty() }
                            ?.also {
                                // A pending station refresh replaces the program list and clears
                                // both stored highlight lists.
                                this@AudioService.highlightProgramList = emptyList()
                                Log.d(TAG, "AUTO comeback service programList : emptyList by station read")
                                this@AudioService.noHighlightItems = emptyList()
                                programList = it
                            }


                        // Actualiza la lista de transmisiones si es necesario
                        intent.getParcelableArrayListExtra<MediaMetadataCompat>("ANDROID_AUTO_BROADCASTED_STATIONS")
                            ?.takeIf { it.isNotEmpty() }
                            ?.let {
                                // The browse list held before this update becomes the pending
                                // stations marker, which updateBrowseTreeContent consumes on this
                                // call.
                                this@AudioService.stationItems = it
                                this@AudioService.stationTabItems = this@AudioService.currentBrowseList
                                loadAlbumArtBitmaps(context)
                                updateBrowseTreeContent() // Refresca el TreeBrowse con nueva información
                                Log.d(TAG, "AUTO onStationList size ${this@AudioService.stationItems.size}")
                            }

                            // Actualiza los ítems de "alaCarte"
                            intent.getParcelableArrayListExtra<MediaMetadataCompat>("ANDROID_AUTO_BROADCASTED_ALACARTA")
                                ?.takeIf { it.isNotEmpty() }
                                ?.let { alaCarteItems = it }

                            // Actualiza los ítems de "favourites"
                            intent.getParcelableArrayListExtra<MediaMetadataCompat>("ANDROID_AUTO_BROADCASTED_FAVOURITES")
                                ?.takeIf { it.isNotEmpty() }
                                ?.let {
                                    // Favourites trigger their own refresh. Carte items stored
                                    // just above also show up in this refresh, or otherwise on the
                                    // next one.
                                    favouriteItems = it
                                    updateBrowseTreeContent() // Actualiza el TreeBrowse con los nuevos favoritos
                                }

                        // Maneja la lógica cuando hay cambios en los medios del Intent
                        handleIntentMediaItems(intent, programList)
                    }
                }
            }
        }
    }
}
