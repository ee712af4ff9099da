/*
 * Reads the configuration from a JSON file bundled in the app assets instead of from stored data.
 * Reading and parsing run on the IO dispatcher. A read or parse error inside the try block is
 * logged and yields null.
 */
package com.selmemex.ats.testmode

import android.content.Context
import com.selmemex.ats.model.Configuration
import com.selmemex.ats.storage.ConfigurationStorage
import com.selmemex.ats.util.logError
import com.selmemex.ats.util.logInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import java.io.FileNotFoundException
import java.io.IOException

@OptIn(ExperimentalSerializationApi::class)
internal class TestModeConfigurationStorage(context: Context) : ConfigurationStorage(context) {

    /**
     * The result starts as null and is replaced only when decoding succeeds.
     */
    override suspend fun getConfiguration(): Configuration? = withContext(Dispatchers.IO) {
        var configuration: Configuration? = null

        val inputStream = context.assets.open("ats_on_device_selmemex.json")
        val bufferedReader = inputStream.bufferedReader()
        @Suppress("BlockingMethodInNonBlockingContext") try {
            val jsonString = bufferedReader.use { it.readText() }
            // ignoreUnknownKeys lets the asset hold fields that Configuration does not declare
            // without failing the decode.
            val json = Json {
                ignoreUnknownKeys = true
            }

            configuration = json.decodeFromString<Configuration?>(jsonString)


        } catch (e: FileNotFoundException) {
            // The three catches go from most to least specific, so each failure type gets its own
            // log message; all of them return null.
            logInfo(this, "File reading failed because there's no stored file.")
        } catch (e: IOException) {
            logError(this, "Error reading stored file.")
        } catch (e: Exception) {
            logError(this, "File reading failed.")
        } finally {
            bufferedReader.close()
        }
        return@withContext configuration
    }

}
