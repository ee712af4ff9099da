/*
 * Sends the app's funnel metrics to AppsFlyer. initialize must run first: it starts the SDK and
 * opens resolved deep links through the Navigator. reportEvent logs one event per call.
 * reportPurchase adds the details from the last setTrack call to the purchase event. Both turn the
 * untyped metrics map into AppsFlyer event values with toEventValues.
 */
package com.a3.sgt.ui.util.sdkmetrics

import android.app.Application
import android.content.Context
import com.a3.sgt.R
import com.a3.sgt.ui.navigation.Navigator
import com.a3.sgt.ui.util.metrics.FunnelConstants
import com.a3.sgt.ui.util.metrics.entities.AdditionalParametersSDKTrack
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult

/**
 * AppsFlyer implementation: events are logged under the funnel's process name with the metrics
 * map as their values; a resolved deep link is opened through the deeplink screen.
 */
class SDKMetricsManagerImpl(
    private val context: Context,
    private val navigator: Navigator,
) : SDKMetricsManager {

    /**
     * Not cleared after a purchase is reported, so it applies to every later reportPurchase until
     * setTrack replaces it or sets it to null.
     */
    private var track: AdditionalParametersSDKTrack? = null

    override fun initialize(application: Application) {
        val appsFlyer = AppsFlyerLib.getInstance()
        appsFlyer.init(application.getString(R.string.appsflyer_dev_key), null, application)
        // The deep-link listener is registered before start, so it is already in place when the
        // SDK begins resolving links.
        appsFlyer.subscribeForDeepLink { result ->
            if (result.status == DeepLinkResult.Status.FOUND) {
                // Only a link the SDK found and that carries a deep-link value is opened. Other
                // statuses, and a null value, are ignored.
                result.deepLink?.deepLinkValue?.let { navigator.openDeeplink(context, it) }
            }
        }
        appsFlyer.start(application)
    }

    override fun setTrack(track: AdditionalParametersSDKTrack?) {
        this.track = track
    }

    override fun reportEvent(name: String, processType: FunnelConstants.ProcessTypeValue?, metrics: Map<*, *>?) {
        // The process type, when given, names the event in place of name. With a null process type
        // and the name "login", the event is logged as "login".
        AppsFlyerLib.getInstance().logEvent(context, processType?.toString() ?: name, toEventValues(metrics))
    }

    override fun reportPurchase(metrics: Map<*, *>?) {
        val values = toEventValues(metrics)
        // The track fields are written after the metrics, so they overwrite metrics entries with
        // the same AppsFlyer keys. A null field leaves its key as the metrics set it.
        track?.let { purchase ->
            purchase.price?.let {
                values[AFInAppEventParameterName.REVENUE] = it.priceAppliedWithDecimals
                values[AFInAppEventParameterName.CURRENCY] = it.currency
            }
            purchase.periodType?.let { values[AFInAppEventParameterName.CONTENT_TYPE] = it }
            purchase.subscriptionId?.let { values[AFInAppEventParameterName.CONTENT_ID] = it }
        }
        AppsFlyerLib.getInstance().logEvent(context, AFInAppEventType.PURCHASE, values)
    }

    private fun toEventValues(metrics: Map<*, *>?): MutableMap<String, Any> {
        val values = mutableMapOf<String, Any>()
        // Entries with a null key or value are dropped and keys are converted to strings. For
        // example, {1: "a", "b": null} becomes {"1": "a"}. The map is new and mutable, so
        // reportPurchase can add to it.
        metrics?.forEach { (key, value) ->
            if (key != null && value != null) {
                values[key.toString()] = value
            }
        }
        return values
    }
}
