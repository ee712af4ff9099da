/*
 * Drives a consent screen for an Android activity and answers per-id consent queries from stored
 * preference data. A show attempt runs as a chain of view-model requests, each started by the
 * previous one's LiveData observer: parse a script URL from a bundled HTML asset, fetch a
 * background colour, fetch apps for this package, fetch a vendor-list version, and then decide
 * whether to launch CMPActivity. Results reach the host through two optional listeners, which
 * should be set before a show attempt starts. The query methods read the stored strings directly
 * and do not depend on that chain.
 */
package com.dordano.sibbocmp2

import android.app.Activity
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.dordano.sibbocmp2.lib.SaveTCDataSharedPreferences
import com.dordano.sibbocmp2.util.GetAppsRequestStatus
import com.dordano.sibbocmp2.util.GetVendorListVersionRequestStatus
import com.dordano.sibbocmp2.util.toMap
import com.dordano.sibbocmp2.viewmodels.ConsentHelperViewModel
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject

/**
 * Must be built with a ComponentActivity as context, since the init block casts it; construct it
 * early in the activity's life, because registerForActivityResult may only be called before the
 * activity reaches STARTED.
 */
class ConsentHelper(
    private val context: Context,
    tryShowOnInit: Boolean = true
) {

    private val viewModel: ConsentHelperViewModel
    private val TCDataSharedPreferences: SaveTCDataSharedPreferences

    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Constant true, so the daily visit in sendVisit is never skipped on its account.
     */
    private val sendConsent = true
    /**
     * Maximum age in seconds before the tool reopens even if the version is unchanged: 33696000 /
     * 86400 = 390 days.
     */
    private val maxAge = 33696000
    /**
     * Compared against a difference of epoch seconds, so this is a gap of 3600 seconds between the
     * saved timestamp and now.
     */
    private var maxDays = 3600
    /**
     * Never reassigned in this class, so openConsentTool always takes the branch that requires
     * both the maxDays gap and a newer version.
     */
    private var noOpenBeforeDays = true

    /**
     * Receives true when CMPActivity is launched and false when the checks decline or any request
     * in the chain reports ERROR.
     */
    private var onTryOpenListener: androidx.core.util.Consumer<Boolean>? = null
    private var onCloseListener: Runnable? = null

    /**
     * Set afresh on every tryShowConsentTool call, so a forced open lasts only for that attempt.
     */
    private var shouldForceOpen = false
    /**
     * Set by showInitialBanner and cleared once the intent is built, so only the next launch
     * carries the banner flag.
     */
    private var shouldOpenBanner = false

    init {
        viewModel = ViewModelProvider(context as ComponentActivity)[ConsentHelperViewModel::class.java]
        TCDataSharedPreferences = SaveTCDataSharedPreferences(context)
        // Registration happens here in the constructor, which keeps it ahead of the STARTED state
        // when the helper is created in onCreate.
        initializeResultLauncher()
        observeViewModel()
        // With the default true, constructing the helper immediately starts a non-forced show
        // attempt.
        if (tryShowOnInit) {
            tryShowConsentTool(false)
        }
    }

    /**
     * Initializes the ActivityResultLauncher for handling the result from CMPActivity.
     */
    private fun initializeResultLauncher() {
        // The callback only reacts to RESULT_OK; a cancelled or other result code never reaches
        // onCloseListener.
        activityResultLauncher = (context as ComponentActivity).registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                // A missing extra defaults to 0, so only an explicit 98 from CMPActivity fires the
                // close listener.
                if (intent?.getIntExtra("com.dordano.sibbocmp2.EXTRA_CONSENT_RESULT", 0)
                    == 98
                ) {
                    onCloseListener?.run()
                }
            }
        }
    }

    /**
     * Observes LiveData from the ViewModel to handle UI updates and navigation.
     */
    private fun observeViewModel() {
        // Final step of the chain: a successful version fetch hands the decision to
        // openConsentTool.
        viewModel.getVendorListVersionRequestStatus.observe(context as ComponentActivity) { status ->
            when (status) {
                GetVendorListVersionRequestStatus.SUCCESS -> openConsentTool()
                GetVendorListVersionRequestStatus.ERROR -> onTryOpenListener?.accept(false)
                else -> {}
            }
        }

        // Middle step: a successful apps request starts the vendor-list version fetch, and an
        // error ends the attempt with false.
        viewModel.getAppsRequestStatus.observe(context as ComponentActivity) { status ->
            when (status) {
                GetAppsRequestStatus.SUCCESS -> viewModel.fetchVendorListVersion()
                GetAppsRequestStatus.ERROR -> onTryOpenListener?.accept(false)
                else -> {}
            }
        }

        // First step when a script URL was found: any colour emission, whatever its value, starts
        // the apps request.
        viewModel.backgroundColor.observe(context as ComponentActivity) {
            viewModel.getApps(context.packageName)
        }
    }

    /**
     * Handles the logic to open the consent tool UI if needed.
     */
    private fun openConsentTool() {
        // Timestamps are in seconds. Example: saved 1700000000, now 1700005000 gives an elapsed
        // 5000 ≥ 3600; with newVlv 50 and savedVlv 48, the first clause holds and the tool opens.
        val newVlv = viewModel.vendorListVersion.value
        val savedVlv = TCDataSharedPreferences.getSibboVendorListVersion()
        val savedLastTimestamp = TCDataSharedPreferences.getSibboTimeStamp()
        val currentTimestamp = System.currentTimeMillis() / 1000

        // A null version blocks only the version and age clauses; a forced open, a saved timestamp
        // below 1627485000 or a pending banner still opens the tool.
        if (newVlv != null && (noOpenBeforeDays && currentTimestamp - savedLastTimestamp >= maxDays && newVlv > savedVlv ||
                    !noOpenBeforeDays && newVlv > savedVlv || currentTimestamp - savedLastTimestamp >= maxAge)
            || shouldForceOpen || savedLastTimestamp < 1627485000L || shouldOpenBanner
        ) {
            onTryOpenListener?.accept(true)
            // Records the visit before launching, so a day's visit is counted even if the screen
            // is closed at once.
            sendVisit()

            // Lets CMPActivity adapt its layout when the device reports television UI mode.
            val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            val isTV = uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION

            val intent = Intent(context, CMPActivity::class.java).apply {
                putExtra("forceOpen", shouldForceOpen)
                putExtra("tv", isTV)
                putExtra("version", newVlv)
                putExtra("backgroundColor", viewModel.backgroundColor.value)
                putExtra("shouldOpenBanner", shouldOpenBanner)
            }
            // Cleared after the extra is copied, so a later automatic attempt does not reopen the
            // banner.
            shouldOpenBanner = false

            activityResultLauncher.launch(intent)
        } else {
            onTryOpenListener?.accept(false)
        }
    }

    /**
     * Handles the visit tracking logic.
     */
    private fun sendVisit() {
        // The date is formatted as day, month and year with the default locale, so one visit per
        // calendar date is sent.
        val currentDate = SimpleDateFormat("ddMMyyyy", Locale.getDefault()).format(Date())
        val sibboId = TCDataSharedPreferences.getSibboDeviceId()
        // The date is saved before the request is made, so further openings on the same date send
        // nothing, and without a stored device id no visit is sent.
        if (TCDataSharedPreferences.getCMPLastVisitDate() != currentDate && sendConsent && sibboId != null) {
            TCDataSharedPreferences.saveCMPVisitDate(currentDate)
            viewModel.sendVisit(sibboId, currentDate)
        }
    }

    /**
     * Returns the TCString stored in shared preferences.
     */
    fun getConsentString() =
        TCDataSharedPreferences.getIABTCFTCString()

    /**
     * Parses the local index.html file to extract the JS bundle URL,
     * which is used to fetch the background color.
     */
    fun getUrlFromIndexHtml(context: Context): String? {
        try {
            val inputStream = context.assets.open("web/src/index.html")
            // Lines are appended without separators, so the search runs over a single joined
            // string.
            val reader = BufferedReader(InputStreamReader(inputStream))
            val html = StringBuilder()
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                html.append(line)
            }
            inputStream.close()

            val text = html.toString()
            // Searches again starting one character past the first "<script"; if there is none,
            // the start becomes 0 and the result stays -1, and with only one tag it is also -1.
            val jsIndex = text.indexOf("<script", text.indexOf("<script") + 1)
            val jsEndIndex = text.indexOf("</script>", jsIndex)

            if (jsIndex != -1 && jsEndIndex != -1) {
                val jsSection = text.substring(jsIndex, jsEndIndex)
                val srcIndex = jsSection.indexOf("src=\"")
                // Skips `src="` so the slice starts after the quote; for `<script type="module"
                // src="/a.js">` it returns /a.js.
                val hrefStart = srcIndex + "src=".length + 1
                val hrefEnd = jsSection.indexOf("\"", hrefStart)
                return if (srcIndex != -1 && hrefEnd != -1) {
                    jsSection.substring(hrefStart, hrefEnd)
                } else {
                    null
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Checks if all specified consents (vendors, purposes, etc.) have been granted.
     */
    fun isAllAcceptedCustom(
        vendors: List<Int> = emptyList(),
        vendorsLegitimateInterest: List<Int> = emptyList(),
        thirdDataConsentVendors: List<String> = emptyList(),
        vendorsPurpose: List<Int> = emptyList(),
        vendorsPurposeLegitimateInterest: List<Int> = emptyList(),
        publishers: List<Int> = emptyList(),
        publishersLegitimateInterest: List<Int> = emptyList(),
        specialFeatures: List<Int> = emptyList(),
    ): Boolean {
        // Comparing with true turns a null status (an id ≤ 0 or missing data) into a failed check.
        val vendorsResults = vendors.map { isConsentVendorStatus(it) == true }
        val vendorsLegitimateInterestResults =
            vendorsLegitimateInterest.map { isVendorLegitimateInterestStatus(it) == true }
        val thirdDataConsentVendorsResults =
            thirdDataConsentVendors.map { isThirdDataConsentVendorStatus(it) == true }
        val vendorsPurposeResults = vendorsPurpose.map { isConsentPurposeVendorStatus(it) == true }
        val vendorsPurposeLegitimateInterestResults =
            vendorsPurposeLegitimateInterest.map { isVendorPurposeLegitimateInterestStatus(it) == true }
        val publishersResults = publishers.map { isPublisherConsentStatus(it) == true }
        val publishersLegitimateInterestResults =
            publishersLegitimateInterest.map { isPublisherLegitimateInterestStatus(it) == true }
        val specialFeaturesResults = specialFeatures.map { isSpecialFeatureStatus(it) == true }

        return vendorsResults.all { it } &&
                vendorsLegitimateInterestResults.all { it } &&
                thirdDataConsentVendorsResults.all { it } &&
                vendorsPurposeResults.all { it } &&
                vendorsPurposeLegitimateInterestResults.all { it } &&
                publishersResults.all { it } &&
                publishersLegitimateInterestResults.all { it } &&
                specialFeaturesResults.all { it }
    }

    /**
     * Checks consent for a specific IAB Purpose.
     */
    fun isConsentPurposeVendorStatus(id: Int): Boolean? {
        // Ids are 1-based positions in a string of flags: an id ≤ 0 gives null, while a missing
        // string or an id past its end gives false.
        return if (id > 0) {
            val consent = TCDataSharedPreferences.getIABTCFPurposeConsents()
            val isConsent = if (consent != null && id <= consent.length) {
                // Any character other than '0' counts as granted; for "1101", id 3 gives false and
                // id 4 gives true.
                consent.substring(id - 1, id) != "0"
            } else {
                false
            }
            Log.d("SIBBO_CONSENT_STATUS", "Vendor Purpose [id:$id] consent status: $isConsent")
            isConsent
        } else {
            Log.d("SIBBO_CONSENT_STATUS", "Vendor Purpose [id:$id] consent status: null")
            null
        }
    }

    /**
     * Checks consent for a specific IAB Vendor.
     */
    fun isConsentVendorStatus(id: Int): Boolean? {
        // Same positional rule as the purpose check, applied to the stored vendor consent string.
        return if (id > 0) {
            val consent = TCDataSharedPreferences.getIABTCFVendorConsents()
            val isConsent = if (consent != null && id <= consent.length) {
                consent.substring(id - 1, id) != "0"
            } else {
                false
            }
            Log.d("SIBBO_CONSENT_STATUS", "Vendor[id:$id] consent status: $isConsent")
            isConsent
        } else {
            Log.d("SIBBO_CONSENT_STATUS", "Vendor[id:$id] consent status: null")
            null
        }
    }

    /**
     * Checks consent for a specific IAB Publisher.
     */
    fun isPublisherConsentStatus(id: Int): Boolean? {
        // Same positional rule, applied to the publisher consent string.
        return if (id > 0) {
            val consent = TCDataSharedPreferences.getIABTCFPublisherConsent()
            val isConsent = if (consent != null && id <= consent.length) {
                consent.substring(id - 1, id) != "0"
            } else {
                false
            }
            Log.d("SIBBO_CONSENT_STATUS", "Publisher [id:$id] consent status: $isConsent")
            isConsent
        } else {
            Log.d("SIBBO_CONSENT_STATUS", "Publisher [id:$id] consent status: null")
            null
        }
    }

    /**
     * Checks Legitimate Interest for a specific IAB Publisher.
     */
    fun isPublisherLegitimateInterestStatus(id: Int): Boolean? {
        // Same positional rule, applied to the publisher legitimate-interest string.
        return if (id > 0) {
            val legitimateInterest = TCDataSharedPreferences.getIABTCFPublisherLegitimateInterests()
            val hasInterest = if (legitimateInterest != null && id <= legitimateInterest.length) {
                legitimateInterest.substring(id - 1, id) != "0"
            } else {
                false
            }
            Log.d("SIBBO_CONSENT_STATUS", "Publisher Legitimate Interest [id:$id] status: $hasInterest")
            hasInterest
        } else {
            Log.d("SIBBO_CONSENT_STATUS", "Publisher Legitimate Interest [id:$id] status: null")
            null
        }
    }

    /**
     * Checks opt-in status for a specific IAB Special Feature.
     */
    fun isSpecialFeatureStatus(id: Int): Boolean? {
        // Same positional rule, applied to the special-feature opt-in string.
        return if (id > 0) {
            val optIns = TCDataSharedPreferences.getIABTCFSpecialFeaturesOptIns()
            val isOptedIn = if (optIns != null && id <= optIns.length) {
                optIns.substring(id - 1, id) != "0"
            } else {
                false
            }
            Log.d("SIBBO_CONSENT_STATUS", "Special Feature [id:$id] status: $isOptedIn")
            isOptedIn
        } else {
            Log.d("SIBBO_CONSENT_STATUS", "Special Feature [id:$id] status: null")
            null
        }
    }

    /**
     * Checks consent for a third data vendor by their string identifier.
     */
    fun isThirdDataConsentVendorStatus(id: String): Boolean? {
        // Unlike the positional checks, this one returns null only when nothing is stored; any id
        // string is accepted.
        val otherVendors = TCDataSharedPreferences.getSibboOtherVendors()
        return if (otherVendors != null) {
            // The stored value must be a JSON object string; malformed text makes the org.json
            // constructor throw, and nothing here catches it.
            val map = JSONObject(otherVendors).toMap()
            // Only a value equal to the string "1" counts as consent; a missing key or a null map
            // gives false.
            val isConsent = map?.get(id) == "1"
            Log.d("SIBBO_CONSENT_STATUS", "Third Data Vendor [$id] consent status: $isConsent")
            isConsent
        } else {
            Log.d("SIBBO_CONSENT_STATUS", "Third Data Vendor [$id] consent status: null")
            null
        }
    }

    /**
     * Checks Legitimate Interest for a specific IAB Vendor.
     */
    fun isVendorLegitimateInterestStatus(id: Int): Boolean? {
        // Same positional rule, applied to the vendor legitimate-interest string.
        return if (id > 0) {
            val legitimateInterest = TCDataSharedPreferences.getIABTCFVendorLegitimateInterests()
            val hasInterest = if (legitimateInterest != null && id <= legitimateInterest.length) {
                legitimateInterest.substring(id - 1, id) != "0"
            } else {
                false
            }
            Log.d("SIBBO_CONSENT_STATUS", "Vendor Legitimate Interest [id:$id] status: $hasInterest")
            hasInterest
        } else {
            Log.d("SIBBO_CONSENT_STATUS", "Vendor Legitimate Interest [id:$id] status: null")
            null
        }
    }

    /**
     * Checks Legitimate Interest for a specific IAB Purpose.
     */
    fun isVendorPurposeLegitimateInterestStatus(id: Int): Boolean? {
        // Same positional rule, applied to the purpose legitimate-interest string.
        return if (id > 0) {
            val legitimateInterest = TCDataSharedPreferences.getIABTCFPurposeLegitimateInterests()
            val hasInterest = if (legitimateInterest != null && id <= legitimateInterest.length) {
                legitimateInterest.substring(id - 1, id) != "0"
            } else {
                false
            }
            Log.d("SIBBO_CONSENT_STATUS", "Vendor Purpose Legitimate Interest [id:$id] status: $hasInterest")
            hasInterest
        } else {
            Log.d("SIBBO_CONSENT_STATUS", "Vendor Purpose Legitimate Interest [id:$id] status: null")
            null
        }
    }

    /**
     * Deletes all stored consent preferences.
     */
    fun rightToBeForgotten() {
        // Afterwards, the positional checks return false for positive ids and the third-data check
        // returns null, until new data is saved.
        TCDataSharedPreferences.deleteAllPreferences()
    }

    /**
     * Sets a listener to be called when the CMP UI is closed.
     */
    fun setOnCloseListener(listener: Runnable) {
        this.onCloseListener = listener
    }

    /**
     * Sets a listener to be called when an attempt to open the CMP UI is made.
     * The boolean parameter indicates if the UI was actually opened.
     */
    fun setOnTryOpenListener(listener: androidx.core.util.Consumer<Boolean>) {
        this.onTryOpenListener = listener
    }

    /**
     * Displays the initial consent banner to the user.
     */
    fun showInitialBanner() {
        // The banner flag alone satisfies the opening condition, so the tool opens after the
        // request chain succeeds, whatever the stored version or timestamp.
        shouldOpenBanner = true
        tryShowConsentTool()
    }

    /**
     * Tries to show the consent tool based on various conditions.
     */
    fun tryShowConsentTool(forceOpen: Boolean? = false) {
        // A null argument counts as not forced.
        shouldForceOpen = forceOpen == true
        // The asset is read on the calling thread each time a show attempt starts.
        val url = getUrlFromIndexHtml(context)
        if (url != null)
            viewModel.getBackgroundColor(url)
        else
            viewModel.getApps(context.packageName)
    }
}
