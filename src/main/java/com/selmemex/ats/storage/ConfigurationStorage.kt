/*
 * Keeps one nullable Configuration as JSON in a private app file and reads it back, with both
 * operations running on the IO dispatcher. storeConfiguration overwrites the file with the encoded
 * value, and getConfiguration decodes the file's first line. Errors are logged and swallowed, so
 * callers get null instead of an exception. The two delete helpers take any path and do not touch
 * the configuration file.
 */
package com.selmemex.ats.storage

import android.content.Context
import com.selmemex.ats.model.Configuration
import com.selmemex.ats.util.logError
import com.selmemex.ats.util.logInfo
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import kotlin.io.deleteRecursively
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * Class for storing and retrieving [Configuration]
 */
open class ConfigurationStorage(val context: Context) {

    open suspend fun getConfiguration(): Configuration? = withContext(Dispatchers.IO) {
        var fileInputStream: FileInputStream? = null
        var inputStreamReader: InputStreamReader? = null
        var bufferedReader: BufferedReader? = null
        var storedConfiguration: Configuration? = null

        try {
            fileInputStream = context.openFileInput(CONFIGURATION_FILENAME)
            inputStreamReader = InputStreamReader(fileInputStream)
            bufferedReader = BufferedReader(inputStreamReader)
            // Only the first line is read, which holds the whole value because default Json
            // encoding writes no line breaks. An empty file makes readLine return null, so
            // assigning it to a non-null String throws, and the generic Exception branch handles
            // it.
            val storedConfigurationString: String = bufferedReader.readLine()

            // The nullable serializer turns a stored literal null back into null, and
            // ignoreUnknownKeys lets files with extra fields still decode.
            storedConfiguration = Json { ignoreUnknownKeys = true }.decodeFromString(
                Configuration.serializer().nullable,
                storedConfigurationString
            )

        } catch (fileNotFoundException: FileNotFoundException) {
            logInfo(tag = this, message = "Configuration file not found because SDK is started for the first time.")

        } catch (ioException: IOException) {
            logError(tag = this, message = "Error reading stored configuration.")

        } catch (exception: Exception) {
            logError(tag = this, message = "Configuration reading failed.")

        } finally {
            fileInputStream?.close()
            inputStreamReader?.close()
            bufferedReader?.close()
        }

        // This is null after any caught failure, and also when null was stored.
        storedConfiguration
    }

    companion object {
        const val CONFIGURATION_FILENAME = "ats_on_device_selmemex.json"
    }

    fun deleteFile(filepath: String?) {
        // A null path does nothing, and the Boolean from delete is discarded.
        filepath?.let { File(it).delete() }
    }

    fun deleteRecursively(filepath: String?) {
        filepath?.let { File(it).deleteRecursively() }
    }

    suspend fun storeConfiguration(configuration: Configuration?) = withContext(Dispatchers.IO) {
        var fileOutputStream: FileOutputStream? = null

        try {
            // A null configuration is encoded as the literal null, which getConfiguration decodes
            // back to null.
            val configurationString: String = Json.encodeToString(
                Configuration.serializer().nullable,
                configuration
            )

            // MODE_PRIVATE truncates an existing file, so each store replaces the previous
            // contents.
            fileOutputStream = context.openFileOutput(CONFIGURATION_FILENAME, Context.MODE_PRIVATE)
            fileOutputStream.write(configurationString.toByteArray())

            logInfo(tag = this, message = "Configuration stored successfully.")

        } catch (exception: Exception) {
            logError(tag = this, message = "Configuration saving failed.")

        } finally {
            fileOutputStream?.close()
        }
    }
}
