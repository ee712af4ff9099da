/*
 * Runs JmDNS service discovery for one service type on its own thread and relays results to a
 * DiscoveryListener. startDiscovery creates an InternalMdnsRunner, which holds a Wi-Fi multicast
 * lock, creates a JmDNS instance in up to 20 attempts, passes a ServiceListener with the service
 * type to jmdns.a and then sleeps in one-second steps until its running flag is cleared.
 * stopDiscovery clears that flag and interrupts the thread, which then releases JmDNS and the lock
 * and reports onDiscoveryStopped.
 */
package tv.zenmetor.smartlib.engine.manager

import android.content.Context
import android.net.wifi.WifiManager
import java.io.IOException
import java.net.InetAddress
import javax.jmdns.JmDNS
import javax.jmdns.ServiceEvent
import javax.jmdns.ServiceInfo
import javax.jmdns.ServiceListener

/**
 * A small JmDNS-based discovery helper that starts a discovery runner for the given
 * DNS Service Discovery service type.
 */
class InternalMdnsManager(private val context: Context, private val serviceType: String) {

    interface DiscoveryListener {
        fun onDiscoveryStarted(serviceType: String)
        fun onDiscoveryStopped(serviceType: String)
        fun onServiceFound(info: ServiceInfo)
        fun onServiceLost(info: ServiceInfo)
        fun onStartDiscoveryFailed(serviceType: String, errorCode: Int)
        fun onStopDiscoveryFailed(serviceType: String, errorCode: Int)
    }

    private var runner: InternalMdnsRunner? = null
    private var listener: DiscoveryListener? = null

    /**
     * Acts only while no listener is stored or the earlier runner has ended. Any earlier runner is
     * asked to stop before the new one starts.
     */
    fun startDiscovery(listener: DiscoveryListener) {
        // A second call while a runner is alive is ignored, even with a different listener; after
        // a runner has ended, e.g. from a failed start, a new one replaces it.
        if (this.listener == null || runner?.isAlive == false) {
            this.listener = listener
            runner?.requestStop()
            runner = InternalMdnsRunner(context, serviceType, listener)
            runner?.startRunner()
        }
    }

    /**
     * The listener argument is not compared with the stored one, so any call stops the current
     * runner; interrupt wakes the one-second sleep so the loop sees running as false without
     * waiting.
     */
    fun stopDiscovery(listener: DiscoveryListener) {
        this.listener = null
        runner?.requestStop()
        runner?.interrupt()
    }

    class InternalMdnsRunner(
        private val context: Context,
        private val serviceType: String,
        private val listener: DiscoveryListener
    ) : Thread() {

        private var multicastLock: WifiManager.MulticastLock? = null
        private var jmdns: JmDNS? = null
        private var running = true
        private var serviceListener: ServiceListener? = null

        fun startRunner() {
            start()
        }

        fun requestStop() {
            running = false
        }

        override fun run() {
            val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            multicastLock = wifi.createMulticastLock("SmartLib.DNSLock")
            // Reference-counted lock acquired here; each path inside the try ends in
            // releaseResources, which releases it.
            multicastLock?.setReferenceCounted(true)
            multicastLock?.acquire()

            try {
                LoggerManager.getInstance().printDebugLogs("BpkInternalMdnsManager", "Discovery runner started " + this.hashCode())

                var localJmdns: JmDNS? = null
                for (i in 0..19) {
                    var created = false
                    try {
                        localJmdns = JmDNS.create(InetAddress.getByName("0.0.0.0"), "")
                        created = true
                    } catch (e: IOException) {
                    }
                    if (!created) {
                        try {
                            sleep(50)
                        } catch (e: Exception) {
                        }
                    } else {
                        break
                    }
                }

                this.jmdns = localJmdns

                // After 20 failures the listener gets onStartDiscoveryFailed with code 0 and the
                // thread ends, so isAlive becomes false and startDiscovery accepts a new request.
                if (this.jmdns == null) {
                    LoggerManager.getInstance().printDebugLogs("BpkInternalMdnsManager", "Discovery runner start failed " + this.hashCode())
                    releaseResources()
                    requestStop()
                    listener.onStartDiscoveryFailed(serviceType, 0)
                    return
                }

                // A stop requested while JmDNS was being created ends the runner without
                // onDiscoveryStarted or onDiscoveryStopped.
                if (!running) {
                    releaseResources()
                    return
                }

                listener.onDiscoveryStarted(serviceType)

                // Callbacks b and f pass event.c() to onServiceLost and onServiceFound; c ignores
                // its event.
                serviceListener = object : ServiceListener {
                    override fun b(event: ServiceEvent) {
                        listener.onServiceLost(event.c())
                    }

                    override fun c(event: ServiceEvent) {
                        // Intentionally empty
                    }

                    override fun f(event: ServiceEvent) {
                        listener.onServiceFound(event.c())
                    }
                }

                // Start discovery for the service type passed by the caller
                jmdns?.a(serviceType, serviceListener)

                // Sleep interruptions are swallowed, so only the running flag ends the loop;
                // stopDiscovery clears it before interrupting.
                while (running) {
                    try {
                        sleep(1000)
                    } catch (e: Exception) {
                    }
                }

                releaseResources()
                LoggerManager.getInstance().printDebugLogs("BpkInternalMdnsManager", "Discovery runner stopped " + this.hashCode())
                listener.onDiscoveryStopped(serviceType)
            } catch (e: Exception) {
                releaseResources()
            }
        }

        /**
         * Also called on the failed-start path, where jmdns is null and only the lock release has
         * an effect; an IOException from close is reported as onStopDiscoveryFailed with code 0.
         */
        fun releaseResources() {
            jmdns?.m0()
            if (serviceListener != null) {
                jmdns?.j0(serviceType, serviceListener)
            }
            try {
                jmdns?.close()
            } catch (e: IOException) {
                listener.onStopDiscoveryFailed(serviceType, 0)
            }
            multicastLock?.release()
        }
    }
}
