/*
 * Fetches a remote Configuration, persists it and serves it from memory. fetchConfiguration first
 * calls isNewConfigurationAvailable, which compares the stored last-modified value with the
 * server's Last-Modified header and returns true on any exception. When that check returns true,
 * downloadNewConfiguration requests the configuration and branches on the status code. A 200
 * stores the body and records timestamps. Every other outcome reloads the configuration that
 * configurationStorage already holds. The in-memory configuration field is shared by all paths and
 * read through getConfiguration.
 */
package com.selmemex.ats

import com.selmemex.ats.communication.RetrofitClient
import com.selmemex.ats.model.Configuration
import com.selmemex.ats.persistance.SharedPreferencesStorage
import com.selmemex.ats.storage.ConfigurationStorage
import com.selmemex.ats.util.Constants
import com.selmemex.ats.util.DateTimeHandler
import com.selmemex.ats.util.logDebug
import com.selmemex.ats.util.logInfo
import com.selmemex.ats.util.logWarning
import java.util.Calendar
import retrofit2.Response

/**
 * Handles network calls related to configuration and provides the configuration
 */
internal open class ConfigurationProvider internal constructor(
    private val retrofitClient: RetrofitClient,
    private val configurationStorage: ConfigurationStorage?,
    private val sharedPreferencesStorage: SharedPreferencesStorage?
) {
    /**
     * In-memory copy returned by getConfiguration; stays null until a fetch or setConfiguration
     * fills it.
     */
    private var configuration: Configuration? = null

    /**
     * Returns true although the download failed, unlike the 403 and 404 handlers which return
     * false, so unexpected codes and exceptions still count as success once the stored
     * configuration is reloaded.
     */
    private suspend fun handleFetchingFailure(): Boolean {
        handleInvalidConfiguration()
        return true
    }

    private suspend fun handleInvalidConfiguration(): Configuration? {
        logDebug(
            this,
            "Fetching configuration failed with error response, use last good configuration."
        )
        // If there is no storage or nothing stored, configuration becomes null here, overwriting
        // any value already in memory.
        val configuration = configurationStorage?.getConfiguration()
        setConfiguration(configuration)
        configurationStorage?.storeConfiguration(configuration)
        return configuration
    }

    /**
     * Compares the last modified date of the persisted configuration with the one received from
     * the server. If the check fails, returns true so the upcoming fetch configuration task
     * downloads and stores the configuration
     */
    open suspend fun isNewConfigurationAvailable(): Boolean {
        logDebug(this, "Checking if new configuration should be downloaded.")
        return try {
            val service = retrofitClient.configurationService
            val response =
                service.checkConfiguration("2.10.0")
            // May be null when no preferences storage exists; any exception raised while comparing
            // is caught below and forces a download.
            val latestVersion = sharedPreferencesStorage?.configLastModified
            val lastModified = response.headers()["Last-Modified"]
            DateTimeHandler.isDateAfter(latestVersion, lastModified)
        } catch (e: Exception) {
            logWarning(
                this,
                "Error while parsing configuration last modified date. " + e.message
            )
            true
        }
    }

    private suspend fun handleForbiddenResponse(): Boolean {
        logWarning(this, "Response code 403: Configuration authorization error.")
        handleInvalidConfiguration()
        return false
    }

    private suspend fun handleNotFoundResponse(): Boolean {
        logWarning(this, "Response code 404: Configuration not found.")
        handleInvalidConfiguration()
        return false
    }

    private suspend fun handleOkResponse(response: retrofit2.Response<Configuration>): Boolean {
        // The body may be null, and it is stored and persisted as is.
        configuration = response.body()
        configurationStorage?.storeConfiguration(configuration)
        // When the server omits Last-Modified, the current time in GMT format is saved instead, so
        // the next availability check has a value to compare.
        sharedPreferencesStorage?.setConfigLastModified(
            response.headers()["Last-Modified"]
                ?: DateTimeHandler.formatGmt(Calendar.getInstance())
        )
        // Saved as epoch milliseconds in string form.
        sharedPreferencesStorage?.setAppIdDateChecked(
            Calendar.getInstance().time.time.toString()
        )
        return true
    }

    /**
     * Retrieves configuration from the remote config server
     */
    suspend fun downloadNewConfiguration(): Boolean {
        logInfo(this, "Fetching configuration...")
        try {
            val service = retrofitClient.configurationService
            val response =
                service.retrieveConfiguration("2.10.0")
            logDebug(
                this,
                "Configuration fetched: $response"
            )
            // Codes 403 and 404 return false, 200 returns the result of handleOkResponse, and any
            // other code returns true after falling back to storage.
            return when (response.code()) {
                Constants.ResponseCode.FORBIDDEN.value -> {
                    handleForbiddenResponse()
                }

                Constants.ResponseCode.NOT_FOUND.value -> {
                    handleNotFoundResponse()
                }

                Constants.ResponseCode.OK.value -> {
                    handleOkResponse(response)
                }

                else -> {
                    handleFetchingFailure()
                }
            }
        } catch (e: Exception) {
            logWarning(
                this,
                "Fetching configuration error. $e"
            )
            return handleFetchingFailure()
        }
    }

    /**
     * Orchestrator for handling configuration fetch logic
     */
    suspend fun fetchConfiguration(): Boolean {
        return if (isNewConfigurationAvailable()) {
            return downloadNewConfiguration()
        } else {
            logDebug(this, "Configuration is up to date, no need to fetch it.")
            // Loads from storage only when memory is empty, so a configuration already set or
            // downloaded is kept.
            if (configuration == null) {
                configuration = configurationStorage?.getConfiguration()
            }
            return true
        }
    }

    /**
     * Provides the current configuration
     */
    fun getConfiguration(): Configuration? {
        return configuration
    }

    fun setConfiguration(configuration: Configuration?) {
        this.configuration = configuration
    }
}
