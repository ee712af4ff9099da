/*
 * Sends java.util.logging records from the root logger to Logcat, to a dated log file and to
 * AdvancedLoggingHelper. install() swaps the root logger's handlers for one instance of this
 * handler, and publish then finds the calling stack frame and builds two text forms of each
 * record, one for Logcat and one for the file. The companion flags debugMode and
 * fileLoggingEnabled, along with logDir, are shared process-wide state that decides where each
 * record goes. With file logging on, prepareLogFile runs for every record, and the first time a
 * day's file is created it zips and deletes older .log files.
 */
package com.selmemex.ats.util

import android.util.Log
import com.selmemex.ats.LRAtsManagerHelper
import com.selmemex.ats.model.DebugData
import com.selmemex.ats.model.LogInfo
import com.selmemex.ats.model.getStoredDealIDs
import com.selmemex.ats.model.getStoredEnvelope
import java.io.File
import java.io.IOException
import java.util.Calendar
import java.util.Locale
import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.LogManager
import java.util.logging.LogRecord
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.io.use
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SelmeMexLoggingHandler : Handler() {

    companion object {
        /**
         * Only a value of exactly false limits Logcat to warnings and errors. A null value takes
         * the unrestricted branch in publish but hides the package tag in getPackageTag.
         */
        var debugMode: Boolean? = false
        /**
         * Only true enables file writes; both null and false disable them.
         */
        var fileLoggingEnabled: Boolean? = false
        private var packageName: String? = null
        /**
         * Reassigned by every prepareLogFile call, so after the date changes it points at the new
         * day's file.
         */
        var logFile: File? = null
        var logDir: File? = null

        /**
         * Install the logging handler
         */
        fun install() {
            // The empty name selects the root logger, so records from every logger that passes
            // them up arrive here.
            val loggerInstance = LogManager.getLogManager().getLogger("")

            // Remove any existing handlers from the root logger
            val existingHandlers = loggerInstance.handlers
            // Once the existing handlers are removed, the default console handlers no longer
            // print, and output comes only through this handler.
            for (handler in existingHandlers) {
                loggerInstance.removeHandler(handler)
            }

            // Add our custom handler to the root logger
            val handler = SelmeMexLoggingHandler()
            loggerInstance.addHandler(handler)
            // Records below FINE, such as FINER and FINEST, are dropped by the logger before they
            // reach publish.
            loggerInstance.level = Level.FINE // Set desired logging level
            // This is read once at install time; if the context is null, the package tag stays
            // empty.
            packageName = LRAtsManagerHelper.instance.appContext?.packageName
        }

        /**
         * The file parameter is the log directory, and the log file inside it is named
         * yyyy-MM-dd.log after the current date.
         */
        @Throws(IOException::class)
        fun prepareLogFile(file: File) {
            // Create log folder & file
            val path = file.absoluteFile.toString()
            // Filename e.g. yyyy-MM-dd.log
            val today = DateTimeHandler.formatWithPattern(Calendar.getInstance(), "yyyy-MM-dd")
            val tag = "$today.log"
            File("$path/$tag").also { logFile = it }

            // Check if folder / log file exists, if not, create it.
            if (!file.exists()) {
                // mkdir creates only the last path element, so the parent directory must already
                // exist.
                file.mkdir()
            }
            // Archiving runs only while today's file is still missing, so the new file is never
            // zipped along with the old ones.
            logFile?.let { logFile ->
                if (!logFile.exists()) {
                    // Archive older logs and create today's log file
                    archiveOldLogs(file)
                    logFile.createNewFile()
                }
            }
        }

        /**
         * A null directory or a failed listFiles leaves both lists empty, so nothing is archived.
         */
        private fun archiveOldLogs(dir: File?) {
            val files = dir?.listFiles()
            val oldLogFiles = arrayListOf<File>()

            files?.forEach { file: File ->
                println(file.extension.lowercase(Locale.ROOT))
                // The lowercase comparison makes "a.LOG" count as a log file too.
                if ("." + file.extension.lowercase(Locale.ROOT) == ".log") {
                    oldLogFiles.add(file)
                }
            }

            oldLogFiles.forEach { file ->
                if (archiveFile(file)) {
                    // A file is deleted only after it was zipped successfully; if zipping fails,
                    // the .log file stays.
                    file.delete()
                }
            }
        }

        private fun archiveFile(file: File): Boolean {
            // The zip sits next to the source file, for example x.log becomes x.zip. Opening the
            // output stream truncates any existing zip of that name.
            val zippedFile = File(file.absolutePath.replace(".log", ".zip"))
            return try {
                // use closes the stream even when writing throws. readBytes loads the whole log
                // into memory.
                ZipOutputStream(zippedFile.outputStream()).use { outputStream ->
                    val fileName = file.name
                    outputStream.putNextEntry(ZipEntry(fileName))
                    outputStream.write(file.readBytes())
                    outputStream.closeEntry()
                }
                true
            } catch (e: Exception) {
                logWarning("Log file exception: ${e.message}")
                false
            }
        }
    }

    /**
     * A null record or a null logger name also fails this check, because a null result is not
     * equal to false.
     */
    override fun isLoggable(record: LogRecord?) =
        super.isLoggable(record) && record?.loggerName?.contains("okhttp3") == false

    @Override
    override fun publish(record: LogRecord?) {
        if (!isLoggable(record)) return

        // The first entries in the stack trace belong to getStackTrace, this handler and the
        // logging framework, and findCallerFrame skips them.
        val stackTrace = Thread.currentThread().stackTrace
        val callerFrameIndex = findCallerFrame(stackTrace)
        // The record is dropped silently when no suitable frame is found.
        if (callerFrameIndex == 0) return  // couldn't find caller frame
        val callerStack = stackTrace[callerFrameIndex]

        val priority = record?.level?.toAndroidPriority() ?: Level.FINE.toAndroidPriority()
        val timestamp = Calendar.getInstance()
        val formattedTimestamp = formatTimestamp(timestamp)

        var logcatMessage =
            formatLogcatRecord(record, callerStack, formattedTimestamp)
        var fileMessage =
            formatFileRecord(record, callerStack, formattedTimestamp)

        // Both message forms get the same stack trace text appended after ": ".
        record?.thrown?.also { cause ->
            logcatMessage += ": " + Log.getStackTraceString(cause)
        }

        record?.thrown?.also { cause ->
            fileMessage += ": " + Log.getStackTraceString(cause)
        }

        try {

            // On Android, priority 5 is Log.WARN and 6 is Log.ERROR.
            if (debugMode == false) {
                // Log only ERROR or WARNING messages to Logcat
                if (priority == 5 || priority == 6) {
                    Log.println(priority, "SelmeMexLogger", logcatMessage)
                }
            } else {
                Log.println(priority, "SelmeMexLogger", logcatMessage)
            }

            // An IOException from prepareLogFile is caught below. Logcat output has already
            // happened by then, but the advanced-logging step is skipped.
            if (fileLoggingEnabled == true) {
                // Check if folder / log file exists, if not, create it.
                logDir?.also {
                    prepareLogFile(it)
                }
                logFile?.appendText(fileMessage)
            }

            // Pass the log on to advanced logging.
            val configuration = LRAtsManagerHelper.instance.configurationProvider?.getConfiguration()
            // A new scope on the main dispatcher is created for each record, so publish returns
            // without waiting for sendLog. Exceptions thrown inside the coroutine do not reach the
            // catch below.
            CoroutineScope(Dispatchers.Main).launch {
                AdvancedLoggingHelper.sendLog(
                    DebugData(
                        LogInfo(
                            message = record?.message,
                            level = formatLevel(record?.level ?: Level.FINE),
                            source = callerStack.className,
                            function = formatMethodName(callerStack),
                            line = callerStack.lineNumber,
                            date = timestamp.timeInMillis.toDouble()
                        ),
                        storedDealIDs = getStoredDealIDs(),
                        storedEnvelopes = getStoredEnvelope()
                    ),
                    configuration
                )
            }
        } catch (e: Exception) {
            Log.e(
                SelmeMexLoggingHandler::class.java.simpleName,
                "Error logging message",
                e
            )
        }
    }

    /**
     * appendText opens and closes the file on every write, so there is nothing to close or flush.
     */
    @Override
    override fun close() {
        // nothing
    }

    @Override
    override fun flush() {
        // nothing
    }

    private fun Level.toAndroidPriority(): Int {
        // Levels are matched by exact intValue. For example, CONFIG (700), FINER and custom levels
        // all fall to DEBUG.
        return when (this.intValue()) {
            Level.SEVERE.intValue() -> Log.ERROR
            Level.WARNING.intValue() -> Log.WARN
            Level.INFO.intValue() -> Log.INFO
            Level.FINE.intValue() -> Log.DEBUG
            else -> Log.DEBUG // default to DEBUG
        }
    }

    private fun getPackageTag(): String {
        // The tag is added only when debugMode is exactly true and the package name is not empty.
        return if (debugMode == true && !packageName.isNullOrEmpty()) {
            " [$packageName]"
        } else {
            ""
        }
    }

    private fun formatLogcatRecord(
        record: LogRecord?,
        callerStack: StackTraceElement,
        timestamp: String
    ): String {
        // Unlike the file form, this has no thread name and no trailing newline. A null message is
        // appended as the text "null".
        return timestamp +
                formatLevel(record?.level ?: Level.FINE) +
                "com.selmemex.ats 2.10.0" +
                getPackageTag() + " " +
                formatLocation(callerStack) +
                formatMethodName(callerStack) +
                record?.message
    }

    private fun formatFileRecord(
        record: LogRecord?,
        callerStack: StackTraceElement,
        timestamp: String
    ): String {
        // The trailing newline keeps one record per line, because appendText adds none.
        return timestamp +
                formatLevel(record?.level ?: Level.FINE) +
                "2.10.0 " +
                formatLocation(callerStack) +
                formatMethodName(callerStack) +
                getThreadPrefix() +
                record?.message + "\n"
    }

    private fun formatTimestamp(timestamp: Calendar): String {
        // Z writes the zone offset, for example +0100. The trailing space separates the timestamp
        // from the level.
        return DateTimeHandler.formatWithPattern(timestamp, "yyyy-MM-dd'T'HH:mm:ss.SSSZ") + " "
    }

    private fun formatLevel(level: Level): String {
        // Other levels give an empty label, so no level text appears.
        return when (level.intValue()) {
            Level.SEVERE.intValue() -> "ERROR "
            Level.WARNING.intValue() -> "WARNING "
            Level.INFO.intValue() -> "INFO "
            Level.FINE.intValue() -> "DEBUG "
            else -> ""
        }
    }

    private fun formatLocation(callerStack: StackTraceElement): String {
        // For example, this produces "(Foo.kt:42) ".
        return "(" + callerStack.fileName + ":" + callerStack.lineNumber + ") "
    }

    private fun formatMethodName(callerStack: StackTraceElement): String {
        // For example, class "a.Foo$bar$1" with method "invoke" gives "bar() ", and a method named
        // "baz$lambda$0" gives "baz() ".
        return if (callerStack.methodName.startsWith("invoke")) {
            // Handle lambda synthetic method names.
            // This captures the outer method name.
            callerStack.className.substringAfter("$").substringBefore("$") + "() "
        } else if (callerStack.methodName.contains("$")) {
            // Other synthetic method names, such as the ones generated for anonymous classes.
            // This keeps the name before the first "$".
            callerStack.methodName.substringBefore("$") + "() "
        } else {
            callerStack.methodName + "() "
        }
    }

    private fun getThreadPrefix(): String {
        return "${Thread.currentThread().name}: "
    }

    private fun findCallerFrame(stackArray: Array<StackTraceElement>?): Int {
        if (stackArray == null) return 0
        val end = stackArray.size
        // The scan starts at index 7 and returns the first frame whose class name does not contain
        // this class's simple name. Frames from the companion, such as
        // "SelmeMexLoggingHandler$Companion", are therefore skipped as well.
        for (i in 7 until end) {
            val className: String = stackArray[i].className ?: ""
            if (!className.contains(this.javaClass.simpleName)) return i
        }
        // A return value of 0 means no frame was found; publish treats it that way.
        return 0
    }
}
