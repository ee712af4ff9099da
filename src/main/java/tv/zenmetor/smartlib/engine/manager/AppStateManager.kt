/*
 * Watches network connectivity, media volume and process foreground/background transitions, and
 * reports changes to a JavaScript object reached through coreEngine.getSingleton by calling its
 * notify functions. initialize registers a network callback with a 5-second polling task, a
 * Settings content observer for volume and, posted to the main thread, a process lifecycle
 * observer, then sends device info through setDeviceInfo and bind; stop undoes those
 * registrations. Network callbacks, polling runs and lifecycle events all lead to
 * updateNetworkState, which maps the active connection to a numeric code through getNetworkType.
 * pollingTask is shared by the scheduler thread, network callback threads and the main thread, and
 * is assigned only inside the @Synchronized methods.
 */
package tv.zenmetor.smartlib.engine.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.database.ContentObserver
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkInfo
import android.net.NetworkRequest
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.hippo.quickjs.android.JSFunction
import com.hippo.quickjs.android.JSObject
import com.hippo.quickjs.android.JSValue
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import tv.zenmetor.smartlib.engine.CoreEngine

/**
 * One instance serves as the LifecycleObserver registered with ProcessLifecycleOwner and as a
 * BroadcastReceiver whose onReceive is called directly by the network callback.
 */
class AppStateManager(context: Context, val coreEngine: CoreEngine) : BroadcastReceiver(), LifecycleObserver {

    /**
     * Name passed to every coreEngine.getSingleton call in this class.
     */
    private val THREAD_POOL_NAME : String = "AppStateManager"
    /**
     * The given context is used only when applicationContext is null, so the manager does not hold
     * a shorter-lived context such as an Activity.
     */
    private val context: Context = context.applicationContext ?: context
    var volumeObserver: ContentObserver? = null
    var networkCallback: NetworkCallback? = null
    /**
     * Non-null exactly while polling is scheduled; onReceive reads it to decide whether to restart
     * polling after a change.
     */
    private var pollingTask: ScheduledFuture<*>? = null
    /**
     * typeName of the last connected network that was logged; set back to null after a loss, so
     * the next connection logs every interface again.
     */
    private var activeNetworkType: String? = null
    /**
     * One thread, so polling runs of updateNetworkState never overlap one another.
     */
    private val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    var initialized: Boolean = false
    /**
     * Starts at 2, above the threshold of 1, so a first reading of 0 or 1 sends a mute event while
     * a first reading above 1 sends nothing.
     */
    private var lastVolume = 2
    /**
     * Serialises volume checks. Not the manager's own lock: a check waits on the engine's executor,
     * and the lifecycle callbacks take that lock on the main thread.
     */
    private val volumeLock = Any()

    // Network type
    fun getNetworkType(): Int {
        // Returns 99 when there is no active network or it is in a state other than CONNECTED or
        // DISCONNECTED (e.g. CONNECTING), 0 when it is DISCONNECTED, and for a connected network
        // 10 to 12 for Wi-Fi, 20 to 24 for mobile, 30 for Ethernet and 1 for any other transport.
        val cm: ConnectivityManager? =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val netInfo: NetworkInfo? = cm?.activeNetworkInfo
        if (netInfo != null && netInfo.state == NetworkInfo.State.DISCONNECTED) return 0
        if (netInfo != null && netInfo.state == NetworkInfo.State.CONNECTED) {
            if (netInfo.type == ConnectivityManager.TYPE_WIFI) {
                try {
                    // The frequency is read by reflection through WifiManager.getConnectionInfo
                    // and WifiInfo.getFrequency; any exception, a null manager or a null info ends
                    // at the fallback 10.
                    val wifiManagerClass = Class.forName("android.net.wifi.WifiManager")
                    val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE)
                    if (wifiManager != null) {
                        val getConnectionInfoMethod = wifiManagerClass.getMethod("getConnectionInfo")
                        val wifiInfoObj = getConnectionInfoMethod.invoke(wifiManager)
                        if (wifiInfoObj != null) {
                            val wifiInfoClass = Class.forName("android.net.wifi.WifiInfo")
                            val getFreqMethod = wifiInfoClass.getMethod("getFrequency")
                            val freq = getFreqMethod.invoke(wifiInfoObj) as Int
                            // getFrequency is in MHz: 2437 gives 11, 5180 gives 12, while exactly
                            // 5000 or a value of 0 or below matches neither branch and returns 10.
                            if (freq >= 1 && freq < 5000) {
                                return 11
                            } else if (freq > 5000) {
                                return 12
                            }
                        }
                    }
                } catch (e: Exception) {
                }
                return 10
            } else {
                if (netInfo.type == ConnectivityManager.TYPE_MOBILE) {
                    // Groups the mobile subtype into 21, 22, 23 or 24; any subtype not listed,
                    // such as NETWORK_TYPE_UNKNOWN, gives 20.
                    return when (netInfo.subtype) {
                        TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_GSM, TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_IDEN -> 21
                        TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_TD_SCDMA -> 22
                        TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN, 19 -> 23
                        TelephonyManager.NETWORK_TYPE_NR -> 24
                        else -> 20
                    }
                } else {
                    if (netInfo.type == ConnectivityManager.TYPE_ETHERNET) {
                        return 30
                    }
                }
            }
            // Reached only for a connected network that is neither Wi-Fi, mobile nor Ethernet.
            return 1 // Unknown
        }
        return 99
    }

    /**
     * Once initialized is true a call only logs. The network observer is registered first, so the
     * current state is sent at once, then the volume observer; the lifecycle observer is posted to
     * the main thread, so addObserver runs there rather than on the caller's thread.
     */
    fun initialize() {
        LoggerManager.getInstance().printDebugLogs("BpkAppStateMgr", "Initializing target app state manager...")
        if (!initialized) {
            networkCallback = null
            registerNetworkObserver()
            registerVolumeObserver()

            // Because this is posted, the observer can be added after initialize returns; a stop
            // soon afterwards posts its removal to the same main looper, so the two run in that
            // order.
            Handler(Looper.getMainLooper()).post({ addLifecycleObserver(this) })

            // Dump all network interfaces
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            if (connectivityManager != null) {
                // Logs each interface's typeName and state once at start; null entries are
                // skipped.
                val allNetworkInformation = connectivityManager.allNetworkInfo
                for (networkInfo in allNetworkInformation) {
                    if (networkInfo != null) {
                        LoggerManager.getInstance().printDebugLogs("BpkAppStateMgr", "Network:" + networkInfo.typeName + "=" + networkInfo.state)
                    }
                }
            }

            initialized = true

            // Get device type
            var deviceType: String = "smartphone"

            // Device type uses CoreEngine.getInstance().context rather than this.context: a TV
            // system feature gives "tv", otherwise the screen diagonal decides, and "smartphone"
            // stays when no window manager is available.
            val ctx = CoreEngine.getInstance().context
            if (ctx != null
                    && ctx.packageManager != null
                    && (ctx.packageManager.hasSystemFeature("com.google.android.tv")
                            || ctx.packageManager.hasSystemFeature("android.software.leanback"))
            ) {
                deviceType = "tv"
            } else {
                val context = CoreEngine.getInstance().context
                val metrics = DisplayMetrics()
                val windowManager = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
                if (windowManager != null) {
                    windowManager.defaultDisplay.getMetrics(metrics)
                    // Each axis is pixels over dpi: 1080 by 2400 px at 400 dpi gives 2.7 and 6.0
                    // in, a diagonal of about 6.58 in and so "tablet"; at 440 dpi it is about 5.98
                    // in and "smartphone".
                    val yInches = metrics.heightPixels / metrics.ydpi
                    val xInches = metrics.widthPixels / metrics.xdpi
                    val diagonalInches = Math.sqrt((xInches * xInches + yInches * yInches).toDouble())
                    deviceType = if (diagonalInches >= 6.5) {
                        "tablet"
                    } else {
                        "smartphone"
                    }
                }
            }

            // Bind device info
            coreEngine.getSingleton(THREAD_POOL_NAME,
                    { jsObject: JSObject -> bindDeviceInfo(this, deviceType, jsObject) })
        }
    }

    /**
     * Lifecycle removal is posted to the main thread, then the network callback and polling are
     * dropped and the volume observer unregistered. The scheduler is not shut down, so initialize
     * can register everything again later.
     */
    fun stop() {
        Handler(Looper.getMainLooper()).post({ removeLifecycleObserver(this) })
        unregisterNetworkObserver()
        unregisterVolumeObserver()
        initialized = false
    }

    /**
     * Repeat calls do nothing more for the callback, as networkCallback is nulled, and
     * cancelPolling with no task only writes null again.
     */
    fun unregisterNetworkObserver() {
        if (networkCallback != null) {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            cm?.unregisterNetworkCallback(networkCallback!!)
        }
        networkCallback = null
        cancelPolling()
    }

    /**
     * updateNetworkState runs on the caller's thread first and startPolling then schedules another
     * run with no delay, so the current state is reported twice at start; once registered, the
     * callback's onAvailable also fires for networks that are already up.
     */
    fun registerNetworkObserver() {
        updateNetworkState()
        startPolling()

        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (cm != null) {
            // No transport is set on the builder, so the request is not limited to Wi-Fi or
            // mobile.
            val builder: NetworkRequest.Builder = NetworkRequest.Builder()
            networkCallback = object : NetworkCallback() {
                // Both callbacks ignore the Network and go through onReceive, which re-reads the
                // active network itself.
                override fun onAvailable(network: Network) {
                    this@AppStateManager.onReceive(this@AppStateManager.context, null)
                }

                override fun onLost(network: Network) {
                    this@AppStateManager.onReceive(this@AppStateManager.context, null)
                }
            }

            val networkRequest = builder.build()
            cm.registerNetworkCallback(networkRequest, networkCallback!!)
        }
    }

    /**
     * Reads the volume once, then rechecks on every change under Settings.System, observed with
     * descendants; any system setting change starts a check, and checkVolume sends events only on
     * threshold crossings.
     */
    fun registerVolumeObserver() {
        // Check volume starting state
        startVolumeMonitor()

        // Creating observers handler
        val handler = Handler(Looper.getMainLooper())

        // Create observer
        volumeObserver = object : ContentObserver(handler) {
            // Called on the main thread through the handler above; startVolumeMonitor moves the
            // check onto a new thread.
            override fun onChange(selfChange: Boolean) {
                super.onChange(selfChange)
                this@AppStateManager.startVolumeMonitor()
            }
        }

        // Registering observer
        val contentResolver = context.contentResolver
        if (contentResolver != null) {
            contentResolver.registerContentObserver(Settings.System.CONTENT_URI, true, volumeObserver!!)
        }
    }

    /**
     * volumeObserver keeps its reference after unregistering; the next registerVolumeObserver
     * replaces it with a new observer.
     */
    fun unregisterVolumeObserver() {
        val observer = volumeObserver
        if (observer != null) {
            val contentResolver = this@AppStateManager.context.contentResolver
            contentResolver?.unregisterContentObserver(observer)
        }
    }

    /**
     * Each call starts a new thread; volumeLock lets these threads run checkVolume one at a time,
     * so lastVolume is read and written by one thread at once, though waiting threads take the
     * lock in no fixed order.
     */
    fun startVolumeMonitor() {
        val th: Thread = object : Thread() {
            override fun run() {
                synchronized(volumeLock) { this@AppStateManager.checkVolume() }
            }
        }

        th.start()
    }

    private fun checkVolume() {
        val myAudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (myAudioManager != null) {
            // Only crossings of 1 send events: with lastVolume 3, a reading of 1 sends mute, then
            // 0 sends nothing, then 4 sends unmute, then 7 sends nothing.
            val currentVolume = myAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

            // Check actual state
            if (currentVolume <= 1 && lastVolume > 1) {

                // Check volume mute status
                coreEngine.getSingleton(THREAD_POOL_NAME, { jsObject: JSObject -> sendMuteEvent(jsObject) })

            } else if (currentVolume > 1 && lastVolume <= 1) {

                // Check volume mute status
                coreEngine.getSingleton(THREAD_POOL_NAME, { jsObject: JSObject -> sendUnmuteEvent(jsObject) })
            }
            // Updated after every reading, including those that send nothing, so the next
            // comparison uses the latest level.
            lastVolume = currentVolume
        }
    }

    /**
     * Cancelling first keeps at most one polling task; the first run is immediate, then one every
     * 5 seconds on the scheduler thread.
     */
    @Synchronized
    fun startPolling() {
        cancelPolling()
        this@AppStateManager.pollingTask = scheduler.scheduleAtFixedRate(Runnable { this@AppStateManager.updateNetworkState() }, 0, 5, TimeUnit.SECONDS)
    }

    @Synchronized
    fun cancelPolling() {
        // cancel(true) interrupts a run of updateNetworkState that is in progress on the scheduler
        // thread.
        this@AppStateManager.pollingTask?.cancel(true)
        this@AppStateManager.pollingTask = null
    }

    /**
     * Fires on ON_START of the whole process: polling resumes with an immediate check and
     * notifyForeground is sent.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        this@AppStateManager.startPolling()

        coreEngine.getSingleton(THREAD_POOL_NAME, { jsObject: JSObject -> sendForegroundEvent(jsObject) })
    }

    /**
     * Polling stops in the background, but the network callback stays registered, so changes still
     * reach onReceive, which then leaves polling off because pollingTask is null.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        this@AppStateManager.cancelPolling()

        coreEngine.getSingleton(THREAD_POOL_NAME, { jsObject: JSObject -> sendBackgroundEvent(jsObject) })
    }

    /**
     * The intent is unused and is null when called from the network callback. When polling is
     * running, restarting it makes the 5-second schedule begin from the change.
     */
    @Synchronized
    override fun onReceive(context: Context, intent: Intent?) {
        // A network change has been detected
        val wasPolling = this@AppStateManager.pollingTask != null
        this@AppStateManager.cancelPolling()

        this@AppStateManager.updateNetworkState()
        // startPolling's zero delay runs updateNetworkState once more on the scheduler thread
        // right after the run above.
        if (wasPolling) this@AppStateManager.startPolling()
    }

    /**
     * Logs interfaces only when a connected network's typeName differs from activeNetworkType. It
     * then sends notifyNetworkAvailable with getNetworkType's code when connected, and
     * notifyNetworkLost when disconnected or when there is no active network; other states send
     * nothing. Each 5-second poll therefore repeats the event even without a change.
     */
    fun updateNetworkState() {
        val cm: ConnectivityManager? = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (cm != null) {
            // Log active network
            val networkInfo = cm.activeNetworkInfo
            if (networkInfo != null && networkInfo.state == NetworkInfo.State.CONNECTED) {
                // Moving from WIFI to MOBILE logs again; staying on WIFI logs nothing.
                if (activeNetworkType == null || activeNetworkType != networkInfo.typeName) {
                    val allNetworkInformation = cm.allNetworkInfo
                    for (networkInfo in allNetworkInformation) {
                        if (networkInfo != null) {
                            LoggerManager.getInstance().printDebugLogs("BpkAppStateMgr", "Network:" + networkInfo.typeName + "=" + networkInfo.state)
                        }
                    }
                    LoggerManager.getInstance().printDebugLogs("BpkAppStateMgr", "Network:Active interface: " + networkInfo.typeName + "=" + networkInfo.state)
                    activeNetworkType = networkInfo.typeName
                }
            }

            // Send network event
            if (networkInfo != null) {
                if (networkInfo.state == NetworkInfo.State.CONNECTED) {
                    // getNetworkType reads activeNetworkInfo again, so the code sent can reflect a
                    // newer state than networkInfo here.
                    val networkType = getNetworkType()
                    // A new thread per event keeps the caller from waiting on
                    // coreEngine.getSingleton; events from separate calls can therefore arrive out
                    // of order.
                    val t: Thread = object : Thread() {
                        override fun run() {
                            coreEngine.getSingleton(THREAD_POOL_NAME, { jsObject: JSObject -> sendNetworkAvailable(this@AppStateManager, networkType, jsObject) })
                        }
                    }
                    t.start()
                } else if (networkInfo.state == NetworkInfo.State.DISCONNECTED) {
                    if (activeNetworkType != null) {
                        val allNetworkInformation = cm.allNetworkInfo
                        for (networkInfo1 in allNetworkInformation) {
                            if (networkInfo1 != null) {
                                LoggerManager.getInstance().printDebugLogs("BpkAppStateMgr", "Network:" + networkInfo1.typeName + "=" + networkInfo1.state)
                            }
                        }
                        // Cleared so the next connection, even of the same type, logs every
                        // interface again.
                        activeNetworkType = null
                    }
                    val t: Thread = object : Thread() {
                        override fun run() {
                            coreEngine.getSingleton(THREAD_POOL_NAME, { jsObject: JSObject -> sendNetworkLost(jsObject) })
                        }
                    }
                    t.start()
                }
            } else {
                // No active network at all is handled the same way as DISCONNECTED.
                if (activeNetworkType != null) {
                    val allNetworkInformation = cm.allNetworkInfo
                    for (networkInfo1 in allNetworkInformation) {
                        if (networkInfo1 != null) {
                            LoggerManager.getInstance().printDebugLogs("BpkAppStateMgr", "Network:" + networkInfo1.typeName + "=" + networkInfo1.state)
                        }
                    }
                    activeNetworkType = null
                }
                val t: Thread = object : Thread() {
                    override fun run() {
                        coreEngine.getSingleton(THREAD_POOL_NAME, { jsObject: JSObject -> sendNetworkLost(jsObject) })
                    }
                }
                t.start()
            }
        }
    }

    /**
     * Each send helper looks up a function on the JS object by name, casts it to JSFunction and
     * calls it with the object as receiver.
     */
    companion object {
        private fun sendMuteEvent(jsObject: JSObject) {
            val notifyMuteMethod = jsObject.getProperty("notifyMute").cast(JSFunction::class.java)
            notifyMuteMethod.invoke(jsObject, arrayOf<JSValue>())
        }

        private fun sendUnmuteEvent(jsObject: JSObject) {
            val notifyUnmuteMethod = jsObject.getProperty("notifyUnmute").cast(JSFunction::class.java)
            notifyUnmuteMethod.invoke(jsObject, arrayOf<JSValue>())
        }

        private fun sendNetworkLost(jsObject: JSObject) {
            val notifyNetworkLostMethod = jsObject.getProperty("notifyNetworkLost").cast(JSFunction::class.java)
            notifyNetworkLostMethod.invoke(jsObject, arrayOf<JSValue>())
        }

        private fun sendNetworkAvailable(manager: AppStateManager, networkType: Int, jsObject: JSObject) {
            val notifyNetworkAvailableMethod = jsObject.getProperty("notifyNetworkAvailable").cast(JSFunction::class.java)
            // The network code is passed as a JS number created from the engine's JSContext.
            notifyNetworkAvailableMethod.invoke(jsObject, arrayOf<JSValue>(manager.coreEngine.getJSContext().createJSNumber(networkType)))
        }

        private fun sendForegroundEvent(jsObject: JSObject) {
            val notifyForegroundMethod = jsObject.getProperty("notifyForeground").cast(JSFunction::class.java)
            notifyForegroundMethod.invoke(jsObject, arrayOf<JSValue>())
        }

        private fun sendBackgroundEvent(jsObject: JSObject) {
            val notifyBackgroundMethod = jsObject.getProperty("notifyBackground").cast(JSFunction::class.java)
            notifyBackgroundMethod.invoke(jsObject, arrayOf<JSValue>())
        }

        /**
         * Posted to the main thread by stop, matching the way initialize posts
         * addLifecycleObserver.
         */
        private fun removeLifecycleObserver(manager: AppStateManager) {
            ProcessLifecycleOwner.get().lifecycle.removeObserver(manager)
        }

        /**
         * setDeviceInfo gets three strings, "Android", Build.VERSION.RELEASE and the type worked
         * out in initialize; bind is then called with no arguments, after the device info is set.
         */
        private fun bindDeviceInfo(manager: AppStateManager, deviceType: String, jsObject: JSObject) {

            // Create a JS String to represent the string from the host
            val context = manager.coreEngine.getJSContext()
            // arrayOfNulls gives an Array<JSValue?>; all three slots are filled before invoke.
            val combinedGlobalDataJs = arrayOfNulls<JSValue>(3)
            combinedGlobalDataJs[0] = context.createJSString("Android")
            combinedGlobalDataJs[1] = context.createJSString(Build.VERSION.RELEASE)
            combinedGlobalDataJs[2] = context.createJSString(deviceType)

            // Bind application state manager to device info
            jsObject.getProperty("setDeviceInfo").cast(JSFunction::class.java).invoke(jsObject, combinedGlobalDataJs)
            jsObject.getProperty("bind").cast(JSFunction::class.java).invoke(jsObject, arrayOf<JSValue>())
        }

        private fun addLifecycleObserver(manager: AppStateManager) {
            ProcessLifecycleOwner.get().lifecycle.addObserver(manager)
        }
    }

}
