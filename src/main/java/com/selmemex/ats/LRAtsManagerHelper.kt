/*
 * Coordinates the SDK's lifecycle: initialize builds every provider on an IO coroutine, loads the
 * SDK, and answers all queued completion callbacks together, with success when markSdkReady runs
 * or with an error after setting sdkStatus to ERROR. sdkStatus gates the public entry points:
 * getEnvelope and syncFilters refuse to work unless it is READY, and isDisabled moves it to
 * DISABLED and cancels the running jobs. Concurrent requests for the same envelope, deal ID, ecst
 * identifier or bloom filter sync are collected in on-hold maps and lists, where the first caller
 * starts the work and the matching notify method later empties the entry and answers every waiter.
 * Consent strings in the default SharedPreferences are watched, and a change to an IAB key resets
 * and reinitializes with the stored configuration. Errors and events reach atsManagerCallback on
 * the main thread.
 */
package com.selmemex.ats

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import androidx.preference.PreferenceManager
import com.selmemex.ats.bloomfilters.BloomFilterCache
import com.selmemex.ats.bloomfilters.BloomFilterNetworkProvider
import com.selmemex.ats.bloomfilters.BloomFilterProvider
import com.selmemex.ats.callbacks.LRAtsManagerCallback
import com.selmemex.ats.callbacks.LRBloomFilterSyncCallback
import com.selmemex.ats.callbacks.LRCompletionHandlerCallback
import com.selmemex.ats.callbacks.LRDealIDCallback
import com.selmemex.ats.callbacks.LRECSTCallback
import com.selmemex.ats.callbacks.LREnvelopeCallback
import com.selmemex.ats.communication.RetrofitClient
import com.selmemex.ats.database.DatabaseManager
import com.selmemex.ats.deal.DealIDProvider
import com.selmemex.ats.ecst.ECSTProvider
import com.selmemex.ats.envelopes.EnvelopeNetworkProvider
import com.selmemex.ats.envelopes.EnvelopeProvider
import com.selmemex.ats.geolocation.GeolocationProvider
import com.selmemex.ats.model.BloomFilterSyncStatus
import com.selmemex.ats.model.DealIDResult
import com.selmemex.ats.model.DealIDStatus
import com.selmemex.ats.model.Envelope
import com.selmemex.ats.model.LRAtsConfiguration
import com.selmemex.ats.model.LREvent
import com.selmemex.ats.model.LRIdentifierData
import com.selmemex.ats.model.LReCSTData
import com.selmemex.ats.model.LegalRule
import com.selmemex.ats.model.SdkStatus
import com.selmemex.ats.persistance.SharedPreferencesStorage
import com.selmemex.ats.storage.ConfigurationStorage
import com.selmemex.ats.testmode.TestModeBloomFilterProvider
import com.selmemex.ats.testmode.TestModeConfigurationProvider
import com.selmemex.ats.testmode.TestModeConfigurationStorage
import com.selmemex.ats.testmode.TestModeDealIDProvider
import com.selmemex.ats.testmode.TestModeEnvelopeNetworkProvider
import com.selmemex.ats.testmode.TestModeGeolocationProvider
import com.selmemex.ats.util.ConsentHandler
import com.selmemex.ats.util.ConsentTypeProvider
import com.selmemex.ats.util.Constants
import com.selmemex.ats.util.SelmeMexLoggingHandler
import com.selmemex.ats.util.NetworkHandler
import com.selmemex.ats.util.logDebug
import com.selmemex.ats.util.logError
import com.selmemex.ats.util.logErrorWithCause
import com.selmemex.ats.util.logInfo
import com.selmemex.ats.util.logWarning
import com.selmemex.ats.addLifecycleListener as addProcessLifecycleListener
import com.selmemex.ats.deleteAllIdentifiers as deleteStoredIdentifiers
import java.io.File
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A single process-wide object holds every provider, status and pending-callback queue; the
 * annotation silences the lint warning about keeping a Context, appContext, in a static field.
 */
@SuppressLint("StaticFieldLeak")
internal object LRAtsManagerHelper {

    /**
     * The helper itself, for the code that reaches it as LRAtsManagerHelper.instance.
     */
    val instance: LRAtsManagerHelper get() = this

    /**
     * Flipping to true marks the SDK DISABLED, emits the DISABLED event and cancels running jobs;
     * flipping back only returns the status to NOT_INITIALIZED, so initialize must be called
     * again. Setting the same value twice does nothing because old and new values are compared
     * first.
     */
    internal var isDisabled by Delegates.observable(false) { _, old, new ->
        if (old != new) {
            if (new) {
                sdkStatus = SdkStatus.DISABLED
                dispatchEvent(LREvent.DISABLED)
                cancelAllJobs()
                logWarning("SDK has been disabled")
            } else {
                sdkStatus = SdkStatus.NOT_INITIALIZED
                logWarning("SDK has been enabled. Please initialize it in order to start using it again.")
            }
        }
    }

    /**
     * Handles for the background coroutines; cancelAllJobs cancels all of them except resetJob,
     * which initialize joins before building providers.
     */
    private var loadSdkJob: Job? = null
    private var bloomFilterSyncJob: Job? = null
    private var identifierEnvelopeJob: Job? = null
    private var ecstJob: Job? = null
    private var dealIdJob: Job? = null
    private var envelopeJob: Job? = null
    private var resetJob: Job? = null
    /**
     * Must be set before initialize; when it is null initializeProviders reports an error and
     * clears every provider, and deleteSDKData returns without deleting anything.
     */
    var appContext: Context? = null
    /**
     * Replaced only inside initialize's coroutine; initialize compares a new configuration with
     * this one by equality to decide whether a READY or LOADING SDK accepts the call.
     */
    var configuration: LRAtsConfiguration? = null
    var envelopeProvider: EnvelopeProvider? = null
        private set
    var preferencesStorage: SharedPreferencesStorage? = null
        private set
    var geolocationProvider: GeolocationProvider? = null
        private set
    var bloomFilterProvider: BloomFilterProvider? = null
        private set
    var configurationProvider: ConfigurationProvider? = null
        private set
    var ecstProvider: ECSTProvider? = null
        private set
    internal var configurationStorage: ConfigurationStorage? = null
    private var consentHandler: ConsentHandler? = null
    private var consentTypeProvider: ConsentTypeProvider? = null
    internal var databaseManager: DatabaseManager? = null
    internal var dealIdProvider: DealIDProvider? = null
    internal var networkHandler: NetworkHandler? = null
    private var preferenceChangeListener: SharedPreferences.OnSharedPreferenceChangeListener? =
        null
    /**
     * Written as a side effect of isUsp1ConsentGranted, which sets it to USP1 each time USP1 is
     * checked, including the GPP fallback in checkConsent.
     */
    var legalRule: LegalRule? = null
    var noLegislation = false // This indicate No GDPR/USP1/GPP is needed
    var userOptedOut = false
    internal var atsManagerCallback: LRAtsManagerCallback? = null
    /**
     * Last known sync state; set by needToRefreshBloomFilters, checkIfDealIdStatusChanged and
     * reportBloomFilterSyncError.
     */
    internal var bloomFilterSyncStatus: BloomFilterSyncStatus? = null
    internal var dealIdStatus: DealIDStatus? = null
    var sdkStatus = SdkStatus.NOT_INITIALIZED
    internal val backgroundObserver = LRBackgroundObserver()
    /**
     * Non-empty while a bloom filter sync is running: the first syncFilters call adds its callback
     * and starts the work, later calls only append, and notifyBloomFilterSyncCallbacks empties the
     * list. Null callbacks are stored too, so they still mark a sync as in progress.
     */
    private val bloomFilterSyncCallbacks = mutableListOf<LRBloomFilterSyncCallback?>()
    /**
     * Presence of a key means a request for that identifier is in flight; every callback waiting
     * on it stays in the list until notifyEnvelopeCallbacks removes the key and answers them all.
     * Both access paths synchronize on the map itself.
     */
    private val envelopeRequestsOnHold = ConcurrentHashMap<LRIdentifierData, ArrayList<LREnvelopeCallback>>()
    /**
     * Keyed by the hashed value of the ecst identifier, matching the key notifyEcstCallbacks
     * removes.
     */
    private val ecstRequestsOnHold = ConcurrentHashMap<String, ArrayList<LRECSTCallback>>()
    /**
     * Plain HashMap from deal IDs in progress to their waiting callbacks; queueDealIdCallback
     * fills it and notifyDealIdCallbacks drains one entry at a time.
     */
    private val dealIDRequestsOnHold = hashMapOf<String, ArrayList<LRDealIDCallback>>()
    /**
     * Filled by initialize while LOADING and emptied in one pass by notifyCompletionCallbacks,
     * either with success from markSdkReady or with failure from initialize's catch block.
     */
    private val completionCallbacks = mutableListOf<LRCompletionHandlerCallback>()

    /**
     * In test mode every rule is granted. NONE is granted only when noLegislation is set. GPP uses
     * the GPP answer from ConsentHandler and, when that is null, falls back to the USP1 check,
     * which also sets legalRule to USP1.
     */
    internal fun checkConsent(consent: LegalRule): Boolean {
        logDebug("Checking consent for ${consent.logMessage}...")
        configuration?.let {
            if (it.isTestMode) return true
        }
        return when (consent) {
            LegalRule.NONE -> noLegislation
            LegalRule.GDPR -> isGdprConsentGranted()
            LegalRule.USP1 -> isUsp1ConsentGranted()
            LegalRule.GPP -> getGppConsent() ?: isUsp1ConsentGranted()
        }
    }

    /**
     * Dispatches on sdkStatus: DISABLED fails at once; READY succeeds only for an equal
     * configuration; LOADING queues the callback for an equal configuration and rejects a
     * different one; NOT_INITIALIZED and ERROR start a new load. Queued callbacks get their
     * success answer when markSdkReady runs, and an exception during setup moves the status to
     * ERROR. For example, a second call with the same configuration while loading is answered
     * together with the first.
     */
    fun initialize(
        lrConfiguration: LRAtsConfiguration,
        lrCompletionHandlerCallback: LRCompletionHandlerCallback,
    ) {
        when (sdkStatus) {
            SdkStatus.DISABLED -> {
                lrCompletionHandlerCallback.onComplete(
                    false,
                    LRError("Initialization is not possible, because SDK is disabled.")
                )
                logError("Initialization is not possible, because SDK is disabled.")
                cancelAllJobs()
            }

            SdkStatus.READY -> {
                if (lrConfiguration == configuration) {
                    logInfo("SDK is already initialized.")
                    lrCompletionHandlerCallback.onComplete(true, null)
                } else {
                    dispatchError(
                        LRError(
                            "Initialization is not possible because SDK is already initialized with a different configuration. Please reset SDK and initialize it again."
                        )
                    )
                    lrCompletionHandlerCallback.onComplete(
                        false,
                        LRError(
                            "Initialization is not possible because SDK is already initialized with a different configuration. Please reset SDK and initialize it again."
                        )
                    )
                }
            }

            SdkStatus.LOADING -> {
                if (lrConfiguration == configuration) {
                    logWarning("SDK is already loading...")
                    completionCallbacks.add(lrCompletionHandlerCallback)
                } else {
                    logError(
                        "Initialization is not possible because SDK is already loading with a different configuration."
                    )
                    lrCompletionHandlerCallback.onComplete(
                        false,
                        LRError(
                            "Initialization is not possible because SDK is already loading with a different configuration."
                        )
                    )
                }
            }

            SdkStatus.NOT_INITIALIZED, SdkStatus.ERROR -> {
                // The status changes before the coroutine starts, so a second call arriving
                // meanwhile takes the LOADING branch instead of starting another load.
                sdkStatus = SdkStatus.LOADING
                completionCallbacks.add(lrCompletionHandlerCallback)
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        // Waits for a reset launched by resetSdk, as onConsentChanged does just
                        // before calling initialize, so the reset job finishes before the
                        // configuration and providers are replaced.
                        resetJob?.join()
                        // Stored first because setupLoggingToFile and the other helpers read this
                        // field rather than the argument.
                        configuration = lrConfiguration
                        initializeProviders(configuration = lrConfiguration)
                        SelmeMexLoggingHandler.install()
                        setupLoggingToFile()
                        registerPreferenceListener()
                        deleteAllIdentifiers()
                        LRAtsManagerHelper.loadSdk()
                        addLifecycleListener()
                    } catch (e: Exception) {
                        logErrorWithCause(
                            "Unable to initialize ats library. Unknown error occurred.",
                            e.fillInStackTrace()
                        )
                        // Every queued completion callback is told about the failure, and it is
                        // told on the main thread.
                        withContext(Dispatchers.Main) {
                            sdkStatus = SdkStatus.ERROR
                            notifyCompletionCallbacks(
                                false,
                                LRError("Unable to initialize ats library. Unknown error occurred.")
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds every provider from the configuration, picking the test-mode class for each one where
     * isTestMode is set. Outside test mode EnvelopeProvider gets no network provider until
     * updateEnvelopeProvider supplies one, and initializeBloomFilterProvider supplies the bloom
     * filter and deal ID providers. Without an application context it reports an error, nulls all
     * providers and returns.
     */
    private fun initializeProviders(
        configuration: LRAtsConfiguration,
    ) {
        val context = appContext

        if (context == null) {
            dispatchError(LRError("Application context is not available"))
            resetProviders()
            return
        }
        val isTestMode = configuration.isTestMode

        // The configuration service URL embeds configID as a path segment, so each configuration
        // ID gets its own base URL.
        val retrofitClient =
            RetrofitClient(
                baseUrl = "https://configuration.example/${configuration.configID}/"
            )

        val defaultPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        // The same file name is opened in deleteSDKData, so both work on the same private
        // preferences.
        val privatePreferences =
            (context.applicationContext?.getSharedPreferences(
                "com.selmemex.ats.preferences",
                Context.MODE_PRIVATE
            ))

        preferencesStorage = SharedPreferencesStorage(
            defaultSharedPreferences = defaultPreferences,
            atsPreferences = privatePreferences
        )

        configurationStorage = if (isTestMode) {
            TestModeConfigurationStorage(context)
        } else {
            ConfigurationStorage(context)
        }

        configurationProvider = if (isTestMode) {
            TestModeConfigurationProvider(
                retrofitClient = retrofitClient,
                configurationStorage = configurationStorage,
                sharedPreferencesStorage = preferencesStorage
            )
        } else {
            ConfigurationProvider(
                retrofitClient = retrofitClient,
                configurationStorage = configurationStorage,
                sharedPreferencesStorage = preferencesStorage
            )
        }

        geolocationProvider = if (isTestMode) {
            TestModeGeolocationProvider(
                RetrofitClient(
                    baseUrl = "https://location-service.example"
                )
            )
        } else {
            GeolocationProvider(
                RetrofitClient(
                    baseUrl = "https://location-service.example"
                )
            )
        }
        // Built from the consent strings stored at this moment; hasIabConsentFor later passes the
        // current strings to its change checks.
        consentHandler = ConsentHandler(
            usPrivacyString = preferencesStorage?.ccpaString,
            consentString = preferencesStorage?.purposeConsents,
            fastCheckString = preferencesStorage?.vendorConsents,
            gppString = preferencesStorage?.gppString,
            storage = preferencesStorage
        )

        consentTypeProvider = ConsentTypeProvider(storage = preferencesStorage)

        // Stays null outside test mode, leaving EnvelopeProvider without a network provider until
        // updateEnvelopeProvider sets one.
        var testModeEnvelopeNetworkProvider: TestModeEnvelopeNetworkProvider? = null
        if (isTestMode) {
            val retrofitClient = RetrofitClient(
                baseUrl = "https://envelopes.example/",
            )

            testModeEnvelopeNetworkProvider = TestModeEnvelopeNetworkProvider(
                retrofitClient = retrofitClient,
                configurationProvider = configurationProvider,
                consentTypeProvider = consentTypeProvider
            )
        }

        // The bloom_filters directory under filesDir is the same one deleteSDKData removes
        // recursively.
        val bloomFilterNetworkProvider = BloomFilterNetworkProvider(
            configurationProvider = configurationProvider,
            configuration = configuration,
            retrofitClient = RetrofitClient(
                baseUrl = "https://dealdata.example/"
            ),
            downloadManager =
            context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager,
            contentResolver = context.contentResolver,
            directory = File(context.filesDir?.absolutePath + "/bloom_filters/")
        )

        // Receives isTestMode; deleteSDKData constructs it with false.
        databaseManager = DatabaseManager(context, isTestMode)
        // Outside test mode these are created once the configuration is loaded
        bloomFilterProvider = if (isTestMode) {
            TestModeBloomFilterProvider(
                networkProvider = bloomFilterNetworkProvider,
                cache = BloomFilterCache(
                    databaseManager
                ),
                configStorage = configurationStorage
            )
        } else {
            null
        }

        dealIdProvider = if (isTestMode) {
            TestModeDealIDProvider(databaseManager)
        } else {
            null
        }

        networkHandler =
            NetworkHandler(
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            )

        envelopeProvider = EnvelopeProvider(
            testModeEnvelopeNetworkProvider,
            databaseManager, configurationProvider
        )

        // Built last because it receives the envelopeProvider field's current value, which is only
        // set on the line above.
        ecstProvider = ECSTProvider(
            RetrofitClient("https://identity-sync.example/"),
            configurationProvider, envelopeProvider
        )
    }

    /**
     * False when there is no configuration or its apiKey is null or empty.
     */
    internal fun hasApiKey(): Boolean = !configuration?.apiKey.isNullOrEmpty()

    /**
     * A missing or empty stored check date counts as expired. The stored value is compared as
     * milliseconds with the current time, and a value that is not a number makes toLong throw.
     * Fourteen days is 1,209,600,000 ms, which fits in an Int; a check made 15 days ago
     * (1,296,000,000 ms) counts as expired.
     */
    private fun isConfigurationExpired(): Boolean {
        val lastChecked: String? = preferencesStorage?.appIdDateChecked
        if (lastChecked.isNullOrEmpty()) return true
        val twoWeeksInMillis = 1000 * 60 * 60 * 24 * 14
        val currentDate = Calendar.getInstance().time.time
        val lastDate = lastChecked.toLong()
        return (currentDate - lastDate) > twoWeeksInMillis
    }

    /**
     * Returns true only when the changed key is one of the IAB consent keys and ConsentHandler
     * reports that the matching stored string changed; both TCF keys share one combined check. Any
     * other key, or a missing handler, gives false.
     */
    private fun hasIabConsentFor(preferenceKey: String?): Boolean {
        when (preferenceKey) {
            Constants.IABKeys.IAB_CCPA_KEY.value -> consentHandler?.let {
                return it.uspConsentChanged(preferencesStorage?.ccpaString)
            }

            Constants.IABKeys.IABTCF_VENDOR_CONSENTS_KEY.value,
            Constants.IABKeys.IABTCF_PURPOSE_CONSENTS_KEY.value -> consentHandler?.let {
                return it.tcfConsentChanged(
                    preferencesStorage?.vendorConsents,
                    preferencesStorage?.purposeConsents,
                )
            }

            Constants.IABKeys.IABGPP_STRING_KEY.value -> consentHandler?.let {
                return it.gppStringChanged(preferencesStorage?.gppString)
            }
        }
        return false
    }

    /**
     * Returns true when a request for this deal ID is already pending, after adding the callback
     * to its list; returns false after creating a new entry, telling the caller to start the work
     * itself.
     */
    internal fun queueDealIdCallback(dealID: String, callback: LRDealIDCallback): Boolean {
        val pendingDealID = dealIDRequestsOnHold.keys.firstOrNull { it == dealID }
        if (pendingDealID != null) {
            dealIDRequestsOnHold[pendingDealID]?.add(callback)
            logWarning("Generating deal IDs already in progress.")
            return true
        }

        dealIDRequestsOnHold[dealID] = arrayListOf(callback)
        return false
    }

    /**
     * Same contract as queueDealIdCallback, but the lookup and insert run under the map's lock,
     * which notifyEnvelopeCallbacks also takes, so a callback cannot be added to an entry while it
     * is being removed.
     */
    private fun queueEnvelopeCallback(
        identifier: LRIdentifierData,
        callback: LREnvelopeCallback,
    ): Boolean {
        synchronized(envelopeRequestsOnHold) {
            val client =
                envelopeRequestsOnHold.keys.firstOrNull { it == identifier }
            if (client != null) {
                envelopeRequestsOnHold[client]?.add(callback)
                logWarning("Fetching envelope already in progress.")
                return true
            }

            envelopeRequestsOnHold[identifier] = arrayListOf(callback)
        }
        return false
    }

    /**
     * True in test mode and when no configuration is set; otherwise true unless the loaded remote
     * configuration says the placement is approved, so a missing remote configuration also counts
     * as not approved.
     */
    internal fun isPlacementNotApproved(): Boolean =
        if (configuration?.isTestMode == false) {
            val isPlacementApproved =
                configurationProvider?.getConfiguration()?.isPlacementApproved == true
            !isPlacementApproved
        } else {
            true
        }

    private fun loadSdk() {
        loadSdkJob = CoroutineScope(Dispatchers.Main).launch {
            loadSdk()
        }
    }

    /**
     * Only when an api key exists or the placement is not approved: calls getActiveDealIds, stores
     * the provider's sync status, flagged as an error when offline, and asks for a refresh unless
     * that status is FULL. A null provider leaves the status null, which also counts as needing a
     * refresh.
     */
    internal suspend fun needToRefreshBloomFilters(): Boolean {
        if (hasApiKey() || isPlacementNotApproved()) {
            bloomFilterProvider?.getActiveDealIds()
            bloomFilterSyncStatus = bloomFilterProvider?.getBloomFilterSyncStatus(
                error = networkHandler?.isNetworkConnected() == false
            )
            return bloomFilterSyncStatus != BloomFilterSyncStatus.FULL
        } else {
            return false
        }
    }

    /**
     * Leaves bloomFilterSyncCallbacks untouched, so only the given callback hears about the error.
     */
    private fun reportBloomFilterSyncError(
        errorMessage: String,
        callback: LRBloomFilterSyncCallback?,
    ) {
        bloomFilterSyncStatus = BloomFilterSyncStatus.ERROR
        logError(errorMessage)
        callback?.onSyncResult(null, LRError(errorMessage))
    }

    private fun isUsp1ConsentGranted(): Boolean {
        legalRule = LegalRule.USP1
        consentHandler?.let {
            return it.hasUspConsent(
                preferencesStorage?.ccpaString,
            )
        }
        return false
    }

    private fun isGdprConsentGranted(): Boolean {
        consentHandler?.let {
            return it.hasTcfConsent(
                preferencesStorage?.vendorConsents,
                preferencesStorage?.purposeConsents,
            )
        }
        return false
    }

    /**
     * May return null, which checkConsent reads as no GPP answer and replaces with the USP1 check.
     */
    private fun getGppConsent(): Boolean? {
        return consentHandler?.getGppConsent(
            geolocation = geolocationProvider?.geolocation,
        )
    }

    /**
     * Status moves from READY to NOT_INITIALIZED so the following initialize call takes the
     * loading path instead of returning at once; initialize then joins the reset job before
     * reloading. The completion callback ignores the result. If loading is already under way with
     * the same configuration, the call only queues that callback.
     */
    private fun onConsentChanged() {
        resetSdk()
        if (sdkStatus == SdkStatus.READY) sdkStatus = SdkStatus.NOT_INITIALIZED

        configuration?.let {
            initialize(
                lrConfiguration = it
            ) { _, _ ->
            }
        }
        logDebug("User consent has been changed. SDK is automatically reinitialized.")
    }

    /**
     * Clears every provider field; appContext, configuration, statuses and pending callback queues
     * are left as they are.
     */
    internal fun resetProviders() {
        bloomFilterProvider = null
        dealIdProvider = null
        ecstProvider = null
        envelopeProvider = null
        configurationProvider = null
        geolocationProvider = null
        consentHandler = null
        consentTypeProvider = null
        databaseManager = null
        networkHandler = null
        configurationStorage = null
        preferencesStorage = null
    }

    /**
     * The listener is kept in a field because SharedPreferences holds registered listeners only
     * weakly, so a lambda passed directly could be garbage collected and stop receiving changes.
     * Only the default preferences are watched, not the private ATS file.
     */
    private fun registerPreferenceListener() {
        preferenceChangeListener =
            SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
                onPreferenceChanged(sharedPreferences, key)
            }

        appContext?.let {
            PreferenceManager.getDefaultSharedPreferences(it)
                ?.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
        }
    }

    private fun onPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Keys outside Constants.iabKeyNames are ignored before any consent comparison is made.
        if (Constants.iabKeyNames.contains(key)) {
            if (hasIabConsentFor(key)) {
                onConsentChanged()
            }
        }
    }

    /**
     * Status becomes READY before the event and the completion callbacks fire, so code reacting to
     * them sees a ready SDK.
     */
    internal fun markSdkReady() {
        sdkStatus = SdkStatus.READY
        logDebug("SDK status: $sdkStatus")
        dispatchEvent(LREvent.READY)
        notifyCompletionCallbacks(true, null)
    }

    /**
     * resetJob is not cancelled here, so initialize can still join it.
     */
    internal fun cancelAllJobs() {
        loadSdkJob?.cancel()
        bloomFilterSyncJob?.cancel()
        identifierEnvelopeJob?.cancel()
        ecstJob?.cancel()
        dealIdJob?.cancel()
        envelopeJob?.cancel()
    }

    /**
     * Test mode always passes. Otherwise a fresh NetworkHandler checks connectivity, and an
     * offline device makes this throw IllegalArgumentException; with no configuration at all that
     * check is skipped. The device country from fetchGeolocation must appear in the configured
     * list: with countries DE and FR a device in FR gives true, and a missing list gives false.
     */
    internal suspend fun checkIfCountryIsAtsEnabled(): Boolean {
        if (configuration?.isTestMode == true) return true
        val praTransactionEnabledCountries =
            configurationProvider?.getConfiguration()?.atsEnabledCountries
        logDebug("ATS enabled countries are: $praTransactionEnabledCountries")

        if (configuration?.isTestMode == false) {
            val networkHandler: NetworkHandler =
                NetworkHandler(
                    appContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as
                        ConnectivityManager?
                )
            if (!networkHandler.isNetworkConnected()) {
                throw IllegalArgumentException(
                    "Device is in offline mode. Unable to determine if device country is enabled in ATS placement."
                )
            }
        }

        val deviceCountry =
            geolocationProvider?.fetchGeolocation()
        logDebug("User country is: $deviceCountry")
        return praTransactionEnabledCountries != null &&
            praTransactionEnabledCountries.contains(deviceCountry?.country)
    }

    /**
     * A missing provider counts as ERROR. FULL and PARTIAL only update the sync status and emit
     * their event; OFFLINE and every other status set the sync status to ERROR, answer and clear
     * all queued sync callbacks with an error, and emit SYNC_ERROR. The status is returned
     * unchanged.
     */
    internal suspend fun checkIfDealIdStatusChanged(): DealIDStatus {
        val status =
            if (bloomFilterProvider == null) {
                DealIDStatus.ERROR
            } else {
                bloomFilterProvider?.getDealIDStatus(
                    error = networkHandler?.isNetworkConnected() == false
                )
                    ?: DealIDStatus.ERROR
            }
        when (status) {
            DealIDStatus.FULL -> {
                bloomFilterSyncStatus = BloomFilterSyncStatus.FULL
                dispatchEvent(LREvent.SYNC_FULL)
            }

            DealIDStatus.PARTIAL -> {
                bloomFilterSyncStatus = BloomFilterSyncStatus.PARTIAL
                dispatchEvent(LREvent.SYNC_PARTIAL)
            }

            DealIDStatus.OFFLINE -> {
                bloomFilterSyncStatus = BloomFilterSyncStatus.ERROR
                notifyBloomFilterSyncCallbacks(
                    null,
                    LRError("Failed to sync bloom filters. No internet connection.")
                )
                dispatchEvent(LREvent.SYNC_ERROR)
            }

            else -> {
                bloomFilterSyncStatus = BloomFilterSyncStatus.ERROR
                notifyBloomFilterSyncCallbacks(
                    null,
                    LRError("Unable to sync bloom filters. Error occurred.")
                )
                dispatchEvent(LREvent.SYNC_ERROR)
            }
        }
        return status
    }

    /**
     * Checks run in order and the first match wins: GDPR for all countries, GDPR for a listed
     * country, noLegislation, a US device with a stored GPP string, USP1 for all countries, USP1
     * for a listed country, else NONE. A missing allCountries flag fails both its true and false
     * tests. For example, a US device with a GPP string, GDPR limited to a list without US and
     * noLegislation unset gets GPP even if CCPA covers all countries.
     */
    internal fun determineLegalRule(): LegalRule =
        when {
            configurationProvider?.getConfiguration()?.geoTargeting?.gdpr?.allCountries == true ->
                LegalRule.GDPR

            configurationProvider?.getConfiguration()?.geoTargeting?.gdpr?.allCountries == false &&
                isCountryInLegislation(true) -> LegalRule.GDPR

            noLegislation -> LegalRule.NONE

            isUsRegion() -> LegalRule.GPP

            configurationProvider?.getConfiguration()?.geoTargeting?.ccpa?.allCountries ==
                true -> LegalRule.USP1

            configurationProvider?.getConfiguration()?.geoTargeting?.ccpa?.allCountries == false &&
                isCountryInLegislation(false) -> LegalRule.USP1

            else -> LegalRule.NONE
        }

    /**
     * Sets file logging from the configuration and points logs at filesDir/logs/. When file
     * logging is not enabled it runs the package-level setupLoggingToFile on IO; the full name is
     * needed because an unqualified call would resolve to this member.
     */
    private fun setupLoggingToFile() {
        SelmeMexLoggingHandler.fileLoggingEnabled = configuration?.logToFileEnabled
        try {
            SelmeMexLoggingHandler.logDir = File("${appContext?.filesDir?.absolutePath}/logs/")
        } catch (exception: NullPointerException) {
            // The exception is reported through dispatchError only if it carries a message.
            exception.localizedMessage?.let {
                dispatchError(
                    LRError(it)
                )
            }
        }
        if (configuration?.logToFileEnabled == true) {
            logWarning("Logging is enabled. Location of the log files is ${appContext?.filesDir?.absolutePath}/logs/")
        } else {
            CoroutineScope(Dispatchers.IO).launch {
                com.selmemex.ats.setupLoggingToFile()
            }
        }
    }

    private fun deleteAllIdentifiers() {
        CoroutineScope(Dispatchers.Main).launch {
            // The imported top-level function is called under the alias deleteStoredIdentifiers
            // because an unqualified deleteAllIdentifiers call inside this object would resolve to
            // this member.
            deleteStoredIdentifiers()
        }
    }

    /**
     * Builds its own storage and database objects from appContext instead of using the provider
     * fields, so it works after resetProviders has nulled them. It removes every ATSKeys
     * preference, the stored configuration file and the bloom_filters and logs directories, then
     * clears four kinds of stored data in the database. Without appContext it returns without
     * deleting anything.
     */
    internal suspend fun deleteSDKData() {

        val context = appContext ?: return
        val configurationStorage = ConfigurationStorage(context)
        val defaultPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val privatePreferences =
            context.applicationContext?.getSharedPreferences(
                "com.selmemex.ats.preferences",
                Context.MODE_PRIVATE
            )
        val preferencesStorage =
            SharedPreferencesStorage(
                defaultSharedPreferences = defaultPreferences,
                atsPreferences = privatePreferences
            )
        // false matches how initializeProviders constructs the database outside test mode.
        val databaseManager = DatabaseManager(context, false)

        Constants.ATSKeys.values().forEach { key ->
            preferencesStorage.removeKey(key.value)
        }

        configurationStorage.deleteFile(
            context.filesDir?.absolutePath?.let { "$it/ats_on_device_selmemex.json/" }
        )
        configurationStorage.deleteRecursively("${context.filesDir?.absolutePath}/bloom_filters/")
        configurationStorage.deleteRecursively("${context.filesDir?.absolutePath}/logs/")

        databaseManager.clearBloomFilters()
        databaseManager.clearIdentifiers()
        databaseManager.clearIdentifierDeals()
        databaseManager.clearEnvelopes()
    }

    /**
     * Creates each provider only while it is still null. A placement the remote configuration
     * explicitly marks unapproved gets the test-mode classes; an approved placement or a missing
     * configuration gets the normal ones, with a warning when no api key is set. Without
     * appContext the network provider passed in is null. A NullPointerException while building is
     * reported through dispatchError and leaves bloomFilterProvider null.
     */
    internal fun initializeBloomFilterProvider() {
        if (bloomFilterProvider == null) {
            try {
                val bloomFilterNetworkProvider =
                    appContext?.let {
                        BloomFilterNetworkProvider(
                            configurationProvider = configurationProvider,
                            configuration = configuration,
                            retrofitClient = RetrofitClient(
                                baseUrl =
                                "https://dealdata.example/"
                            ),
                            downloadManager =
                            it.getSystemService(
                                Context.DOWNLOAD_SERVICE
                            ) as DownloadManager,
                            contentResolver = it.contentResolver,
                            directory =
                            File(
                                it.filesDir?.absolutePath + "/bloom_filters/"
                            )
                        )
                    }
                bloomFilterProvider =
                    if (configurationProvider?.getConfiguration()?.isPlacementApproved == false) {
                        TestModeBloomFilterProvider(
                            networkProvider = bloomFilterNetworkProvider,
                            cache = BloomFilterCache(databaseManager),
                            configStorage = configurationStorage
                        )
                    } else {
                        val provider = BloomFilterProvider(
                            networkProvider = bloomFilterNetworkProvider,
                            cache = BloomFilterCache(databaseManager),
                            configStorage = configurationStorage
                        )
                        if (!hasApiKey()) logWarning(
                            "Api key is missing, deal services will not be available."
                        )
                        provider
                    }
            } catch (error: NullPointerException) {
                error.localizedMessage?.let { dispatchError(LRError(it)) }
            }
        }
        if (dealIdProvider == null) {
            dealIdProvider =
                if (configurationProvider?.getConfiguration()?.isPlacementApproved == false) {
                    TestModeDealIDProvider(databaseManager)
                } else {
                    DealIDProvider(databaseManager)
                }
        }
    }

    /**
     * Logs at once but delivers onError from a main-thread coroutine, which reads
     * atsManagerCallback only when it runs.
     */
    internal fun dispatchError(error: LRError) {
        logError(error.message)

        CoroutineScope(Dispatchers.Main).launch {
            atsManagerCallback?.onError(error)
        }
    }

    /**
     * Sets a network provider only when none exists, so the test-mode one created by
     * initializeProviders is kept. Otherwise an explicitly unapproved placement gets a test-mode
     * provider with a warning, and any other state gets the normal EnvelopeNetworkProvider. With
     * no envelopeProvider nothing happens.
     */
    internal fun updateEnvelopeProvider() {
        if (envelopeProvider?.networkProvider == null) {
            envelopeProvider?.networkProvider =
                if (configurationProvider?.getConfiguration()?.isPlacementApproved == false) {
                    logWarning(
                        "Placement is still not approved. All output generated by the SDK will be based on mocked data and should be used only for testing purposes."
                    )
                    TestModeEnvelopeNetworkProvider(
                        retrofitClient = RetrofitClient(
                            baseUrl = "https://envelopes.example/",
                        ),
                        configurationProvider = configurationProvider,
                        consentTypeProvider = consentTypeProvider
                    )
                } else {
                    EnvelopeNetworkProvider(
                        RetrofitClient("https://envelopes.example/"),
                        configurationProvider,
                        consentTypeProvider
                    )
                }
        }
    }

    /**
     * Events, like errors, reach atsManagerCallback from a main-thread coroutine.
     */
    internal fun dispatchEvent(event: LREvent) {
        CoroutineScope(Dispatchers.Main).launch {
            atsManagerCallback?.onEvent(event)
        }
    }

    /**
     * True only for the exact, case-sensitive country code US together with a non-blank GPP
     * string; a missing geolocation compares as null and gives false.
     */
    private fun isUsRegion(): Boolean =
        geolocationProvider?.geolocation?.country.equals("US") && hasGppString()

    /**
     * The entry is removed before the callbacks run, so a new request for the same deal ID made
     * from a callback starts fresh. The unapproved-placement warning is logged once per callback.
     */
    internal fun notifyDealIdCallbacks(result: DealIDResult?, error: LRError?, dealID: String) {
        dealIDRequestsOnHold.remove(dealID)?.forEach {
            it.onResult(result, error)
            if (configurationProvider?.getConfiguration()?.isPlacementApproved == false) {
                logWarning(
                    "Placement is not approved yet. Returned dealIDs are not functional and are for test purposes only."
                )
            }
        }
    }

    /**
     * Runs the callbacks while holding the map's lock, after removing the key; a callback that
     * requests the same identifier again re-enters the lock on the same thread and creates a new
     * entry.
     */
    internal fun notifyEnvelopeCallbacks(
        envelope: Envelope?,
        error: LRError?,
        identifier: LRIdentifierData,
    ) {
        synchronized(envelopeRequestsOnHold) {
            envelopeRequestsOnHold.remove(identifier)?.forEach {
                it.onEnvelope(envelope, error)
                if (configurationProvider?.getConfiguration()?.isPlacementApproved == false) {
                    logWarning(
                        "Placement is not approved yet. Returned envelope is not functional and it's for test purposes only."
                    )
                }
            }
        }
    }

    /**
     * Each waiting callback gets onEcstError with the given error, which may be null; a non-null
     * error is also logged once as a warning.
     */
    internal fun notifyEcstCallbacks(error: LRError?, identifier: LReCSTData) {
        error?.let { logWarning(it.message) }
        synchronized(ecstRequestsOnHold) {
            ecstRequestsOnHold.remove(identifier.getHashedValue())?.forEach {
                it.onEcstError(error)
            }
        }
    }

    /**
     * Calls every queued callback and then clears the list, so each callback is answered once.
     */
    internal fun notifyCompletionCallbacks(isSuccess: Boolean, error: LRError?) {
        completionCallbacks.forEach {
            it.onComplete(isSuccess, error)
        }
        completionCallbacks.clear()
    }

    /**
     * Copies and clears the list before calling out, so a callback that starts a new sync is not
     * answered by this round and becomes the first caller of a fresh sync.
     */
    internal fun notifyBloomFilterSyncCallbacks(
        syncStatus: BloomFilterSyncStatus?,
        error: LRError?,
    ) {
        val callbacks = ArrayList(bloomFilterSyncCallbacks)
        bloomFilterSyncCallbacks.clear()
        callbacks.forEach { it?.onSyncResult(syncStatus, error) }
    }

    /**
     * Throws when configID is missing; a null configurationProvider counts as a failed fetch. A
     * failed fetch is tolerated while the last check is under 14 days old, and throws when it is
     * older or was never recorded. Example: the fetch fails and the last check was 3 days ago, so
     * loading continues. Debug logging then follows the remote configuration's isLoggingEnabled.
     */
    internal suspend fun fetchConfiguration() {
        if (configuration?.configID.isNullOrEmpty()) {
            dispatchError(LRError("No configID provided!"))
            throw IllegalArgumentException("No configID provided!")
        }

        val configFetched = configurationProvider?.fetchConfiguration() ?: false
        if (configFetched.not() && isConfigurationExpired()) {
            dispatchError(LRError("Failed to validate. Provide valid configID!"))
            throw IllegalArgumentException("Failed to validate. Provide valid configID!")
        }
        logDebug("Configuration loaded.")
        SelmeMexLoggingHandler.debugMode =
            configurationProvider?.getConfiguration()?.isLoggingEnabled == true
    }

    /**
     * Every path after queueing either launches the fetch or calls notifyEnvelopeCallbacks, which
     * removes the queue entry; otherwise later requests for the same identifier would wait on an
     * entry nobody clears. A duplicate in-flight request returns at once and is answered together
     * with the first.
     */
    fun getEnvelope(id: LRIdentifierData, callback: LREnvelopeCallback) {
        if (queueEnvelopeCallback(id, callback)) return
        if (sdkStatus != SdkStatus.READY) {
            logError("Unable to get the envelope for identifier. SDK is not initialized.")
            notifyEnvelopeCallbacks(
                envelope = null,
                error = LRError("Unable to get the envelope for identifier. SDK is not initialized."),
                identifier = id
            )
            return
        }

        val validation = id.isValid()
        if (!validation.isValid) {
            logError(validation.error?.message)
            // A failed validation is answered with the validation's own error.
            notifyEnvelopeCallbacks(null, validation.error, id)
            return
        }

        envelopeJob =
            CoroutineScope(Dispatchers.Main).launch {
                checkConsentAndGetEnvelope(id)
            }
    }

    /**
     * An empty identifier map fails the whole request and clears its queue entry; otherwise
     * fetchEnvelopeForIdentifier runs on the main dispatcher with the index passed through.
     */
    internal fun getEnvelopeForIdentifier(
        identifier: HashMap<String, String?>,
        index: Int,
        requestedIdentifierData: LRIdentifierData,
    ) {
        if (identifier.isEmpty()) {
            logError("All identifiers provided are null or empty")
            notifyEnvelopeCallbacks(
                null,
                LRError("All identifiers provided are null or empty"),
                requestedIdentifierData
            )
            return
        }
        identifierEnvelopeJob =
            CoroutineScope(Dispatchers.Main).launch {
                fetchEnvelopeForIdentifier(requestedIdentifierData, identifier, index)
            }
    }

    private fun hasGppString(): Boolean = !preferencesStorage?.gppString.isNullOrBlank()

    /**
     * Looks up the device country in the GDPR or CCPA list chosen by isGDPR; a missing
     * configuration or list gives false.
     */
    private fun isCountryInLegislation(isGDPR: Boolean): Boolean {
        logDebug("Your country and region is: ${geolocationProvider?.geolocation}")
        val country =
            if (isGDPR) {
                configurationProvider?.getConfiguration()?.geoTargeting?.gdpr
                    ?.countries
            } else {
                configurationProvider?.getConfiguration()?.geoTargeting?.ccpa
                    ?.countries
            }
        return country?.contains(geolocationProvider?.geolocation?.country) ?: false
    }

    fun resetSdk() {
        // The job is kept in resetJob so initialize can join it before rebuilding.
        resetJob = CoroutineScope(Dispatchers.IO).launch {
            resetSdk()
        }
    }

    /**
     * Refuses unless READY, and refuses when there is no api key and the placement is approved.
     * While a sync is in progress the callback is only appended and is answered when
     * notifyBloomFilterSyncCallbacks next runs.
     */
    fun syncFilters(callback: LRBloomFilterSyncCallback?) {
        if (sdkStatus != SdkStatus.READY) {
            reportBloomFilterSyncError(
                "Unable to sync bloom filters. SDK is not initialized.",
                callback
            )
            return
        }
        // Example: with no api key in test mode, isPlacementNotApproved is true, so the sync goes
        // ahead.
        if (!hasApiKey() && !isPlacementNotApproved()) {
            reportBloomFilterSyncError(
                "Unable to sync bloom filters. Api key is missing.",
                callback
            )
            return
        }

        if (bloomFilterSyncCallbacks.size >= 1) {
            bloomFilterSyncCallbacks.add(callback)
            logWarning(
                "Unable to sync bloom filters, because syncing is still in progress."
            )
            return
        } else {
            bloomFilterSyncCallbacks.add(callback)
        }

        bloomFilterSyncJob =
            CoroutineScope(Dispatchers.Main).launch {
                syncFilters(callback)
            }
    }

    private fun addLifecycleListener() {
        CoroutineScope(Dispatchers.Main).launch {
            // The imported function is called under the alias addProcessLifecycleListener because
            // an unqualified addLifecycleListener call would resolve to this member.
            addProcessLifecycleListener()
        }
    }

    val sdkVersion: String
        get() = "2.10.0"
}
