/*
 * Makes the configuration provider never report a new configuration in test mode. All other
 * behaviour comes from the inherited ConfigurationProvider, built from the same three arguments.
 */
package com.selmemex.ats.testmode

import com.selmemex.ats.ConfigurationProvider
import com.selmemex.ats.communication.RetrofitClient
import com.selmemex.ats.persistance.SharedPreferencesStorage
import com.selmemex.ats.storage.ConfigurationStorage

/**
 * Configuration provider used in test mode; it never reports a new configuration.
 */

internal class TestModeConfigurationProvider(
    retrofitClient: RetrofitClient,
    configurationStorage: ConfigurationStorage?,
    sharedPreferencesStorage: SharedPreferencesStorage?,
) : ConfigurationProvider(
    retrofitClient = retrofitClient,
    configurationStorage = configurationStorage,
    sharedPreferencesStorage = sharedPreferencesStorage
) {
   override suspend fun isNewConfigurationAvailable() = false
}
