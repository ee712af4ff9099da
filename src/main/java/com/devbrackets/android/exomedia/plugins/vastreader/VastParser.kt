/*
 * Downloads an ad response from the given URL on a background thread, buffers it in memory, and
 * parses it as VAST or VMAP XML, choosing the format from markers in the URL rather than from the
 * response itself. Parsing records the first MediaFile URL of each ad under a counter that starts
 * at 1, and VMAP parsing also collects tracking URLs. Control runs fetchFromUrl, then
 * readResponse, then parse, then the format-specific parser, which finally hands the raw response
 * text to the plugin. getMediaFile and sendTrackingEvents read what that worker thread stored.
 */
package com.devbrackets.android.exomedia.plugins.vastreader

import android.util.Log
import android.util.Xml
import com.conviva.instrumentation.tracker.UrlConnectionInstrumentation
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import org.xmlpull.v1.XmlPullParser
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

/**
 * Construction starts the fetch at once, so media files become available later on a worker thread,
 * not when the constructor returns.
 */
class VastParser(private val url: String, private val vastReaderPlugin: VastReaderPlugin) {

    enum class ResponseFormat {
        VMAP,
        VAST,
        UNHANDLED_FORMAT
    }

    // Copy of the raw response, handed to the plugin once parsing is done
    private var responseStream: InputStream? = null

    /**
     * Written on the fetch thread and read by getMediaFile callers, so each access synchronizes on
     * this map.
     */
    private val mediaFilesBySequence: HashMap<Int, String> = hashMapOf()
    /**
     * Only parseVmapAds adds to this list; fireTrackingUrls reads it.
     */
    private val trackingUrls: MutableList<String> = mutableListOf()

    init {
        fetchResponse()
    }

    private fun readResponse(inputStream: InputStream) {

        // Reads in 1024-byte chunks until read returns -1; for example, 2500 bytes arrive as 1024,
        // 1024 and 452.
        val byteArrayOutput = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        var len:Int = inputStream.read(buffer)
        while (len > -1) {
            byteArrayOutput.write(buffer, 0, len)
            len = inputStream.read(buffer)
        }
        byteArrayOutput.flush()
        // Two separate streams are made over the same bytes, because parse consumes and closes its
        // stream while this one must still be readable when the plugin is given the text.
        this.responseStream = ByteArrayInputStream(byteArrayOutput.toByteArray())
        parse(ByteArrayInputStream(byteArrayOutput.toByteArray()))
    }

    /**
     * Checks run in this order as plain substring matches, so a URL containing both resp=vast and
     * resp=vmap is treated as VAST.
     */
    private fun detectResponseFormat(): ResponseFormat {
        return if (this.url.contains("resp=vast")) {
            ResponseFormat.VAST
        } else if ((this.url.contains("resp=vmap"))) {
            ResponseFormat.VMAP
        } else if ((this.url.contains("output=xml_vmap1"))) {
            ResponseFormat.VMAP
        } else {
            ResponseFormat.UNHANDLED_FORMAT
        }
    }

    private fun fetchResponse(){
        // Building the URL here, on the caller's thread, means a malformed URL throws from the
        // constructor instead of failing on the worker.
        val url = URL(url)
        val parser = this
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            fetchFromUrl(url, parser)
        }
        // shutdown still lets the queued fetch run to completion; it only stops the executor from
        // accepting more work.
        executor.shutdown()
    }

    /**
     * Lines are joined without separators. A null stream makes the BufferedReader constructor
     * throw, and the catch turns that into an empty string, which is how fetchFromUrl reports a
     * failure.
     */
    private fun readStreamToString (inputStream: InputStream?) : String{
        return try {
            val reader = BufferedReader(inputStream?.let { InputStreamReader(it, Charsets.UTF_8) })
            val response = StringBuilder()
            var line = reader.readLine()
            while (line != null) {
                response.append(line)
                line = reader.readLine()
            }
            response.toString()

        } catch (e : Exception) {
            Log.e(VastParser::class.java.name,"Unreadable ads response $e")
            return ""
        } 
    }

    /**
     * Within each Ad, only the first MediaFile's text is kept. The counter advances only when an
     * ad stored a file, so ads with, without, and with a file end up under keys 1 and 2.
     */
    private fun parseVastAds(parser: XmlPullParser) {
        var sequence = ""
        var mediaFileText = ""
        var continueReadingVast = true
        var adSequence = false
        var mediaFileTag = false
        var event = parser.eventType
        var adNumber = 1
        while (continueReadingVast && event != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.START_TAG && parser.name == "Ad") {
                adSequence = false
                try {
                    parser.getAttributeValue(null, "sequence")
                    adSequence = true
                }catch (e: Exception){
                }
            } else if(event == XmlPullParser.START_TAG && parser.name == "MediaFile" ) {
                if(adSequence && !mediaFileTag){
                    // nextText leaves the parser on the MediaFile end tag, so the following next()
                    // carries on past that element.
                    mediaFileText = parser.nextText()
                    sequence = mediaFileText
                    mediaFileTag = true
                }
            } else if(event == XmlPullParser.END_TAG && parser.name == "VAST") {
                continueReadingVast = false
            } else if(event == XmlPullParser.END_TAG && parser.name == "Ad") {
                if (sequence.isNotEmpty()){
                    synchronized(mediaFilesBySequence) { this.mediaFilesBySequence[adNumber] = sequence }
                    adNumber += 1
                }
                sequence = ""
                adSequence = false
                mediaFileTag = false
            }
            event = parser.next()
        }
        // Reading the saved stream here consumes it, and the plugin is called on the fetch thread.
        this.responseStream?.let { vastReaderPlugin.loadAdsResponse(readStreamToString(it)) }
    }

    /**
     * Like parseVastAds, except that an AdTitle must appear inside the current Ad before a
     * MediaFile counts. The loop also collects vmap:Tracking URLs.
     */
    private fun parseVmapAds(parser: XmlPullParser) {
        var sequence = ""
        var mediaFileText = ""
        var continueReadingVmap = true
        var continueReadingVastTrackingEvent = true
        var adSequence = false
        var adTitleTag = false
        var mediaFileTag = false
        var event = parser.eventType
        var adNumber = 1
        while (continueReadingVmap && continueReadingVastTrackingEvent && event != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.START_TAG && parser.name == "Ad") {
                adSequence = true
            } else if(event == XmlPullParser.START_TAG && parser.name == "AdTitle") {
                adTitleTag = true
            } else if(event == XmlPullParser.START_TAG && parser.name == "MediaFile" ) {
                if(adSequence && adTitleTag && !mediaFileTag){
                    mediaFileText = parser.nextText()
                    sequence = mediaFileText
                    mediaFileTag = true
                }
            } else if(event == XmlPullParser.END_TAG && parser.name == "VAST") {
                continueReadingVmap = false
            } else if(event == XmlPullParser.END_TAG && parser.name == "Ad") {
                if (sequence.isNotEmpty()){
                    synchronized(mediaFilesBySequence) { this.mediaFilesBySequence[adNumber] = sequence }
                    adNumber += 1
                }
                sequence = ""
                adSequence = false
                adTitleTag = false
                mediaFileTag = false
            } else if ((event == XmlPullParser.END_TAG && parser.name == "vmap:TrackingEvents")) {
                continueReadingVastTrackingEvent = false
            } else if ((event == XmlPullParser.START_TAG && parser.name == "vmap:Tracking")) {
                try {
                    val trackingUrl = parser.nextText()
                    trackingUrls.add(trackingUrl)
                }catch (e: Exception){
                    // A tracking element whose text cannot be read is logged and skipped, and the
                    // walk goes on.
                    Log.e( VastParser::class.java.canonicalName, "${e.localizedMessage?: "Untrackable Event Exception"}")
                }
            }
            event = parser.next()
        }
        this.responseStream?.let { vastReaderPlugin.loadAdsResponse(readStreamToString(it)) }
    }

    /**
     * Returns null for a null key, or until the fetch thread has stored that ad's file.
     */
    fun getMediaFile(integer: Int?): String? {
        return (integer?.let { synchronized(mediaFilesBySequence) { this.mediaFilesBySequence[it] } })
    }

    fun parse(inputStream: InputStream) {
        // use closes the stream once the format-specific parser returns.
        inputStream.use { inputStr ->
            val parser = Xml.newPullParser()
            // With namespace processing off, prefixed names such as vmap:Tracking stay whole,
            // which the string comparisons rely on.
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
            parser.setInput(inputStr, null)

            // Moves to the root element and skips the prolog. If the first content is not a tag,
            // it throws, and fetchFromUrl's catch handles that.
            parser.nextTag()

            when (detectResponseFormat()) {
                ResponseFormat.VMAP -> parseVmapAds(parser)
                ResponseFormat.VAST -> parseVastAds(parser)
                // On this path the plugin is never given a response.
                ResponseFormat.UNHANDLED_FORMAT -> Log.e(VastParser::class.java.name,"Unhandled format for parser")
            }
        }
    }

    /**
     * Each call creates its own single-thread executor, so repeated calls can fire the same URLs
     * concurrently.
     */
    fun sendTrackingEvents() {
        val parser = this
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            fireTrackingUrls(parser)
        }
        executor.shutdown()
    }


    companion object {
        /**
         * Any failure in connecting, reading or parsing lands in the catch, which still notifies
         * the plugin, with empty text.
         */
        private fun fetchFromUrl(url: URL, parser: VastParser) {
            try {
                val inputStream: InputStream?
                val conn: HttpURLConnection
                conn = FirebasePerfUrlConnection.instrument(UrlConnectionInstrumentation.instrument(url.openConnection())) as HttpURLConnection

                try {
                    inputStream = conn.inputStream

                    inputStream?.use { parser.readResponse(it) }
                } finally {
                    // This runs only after reading and parsing have finished, because both happen
                    // inside the use block.
                    conn.disconnect()
                }
            } catch (e : Exception){
                Log.e( VastParser::class.java.canonicalName, "Connection Error ${e.localizedMessage}")
                parser.vastReaderPlugin.loadAdsResponse(parser.readStreamToString(null))
            }
        }

        private fun fireTrackingUrls(parser: VastParser){
            // Each URL has its own try, so one failed request does not stop the ones after it.
            for (trackUrl in parser.trackingUrls) {
                var conn: HttpURLConnection? = null
                try {
                    val url = URL(trackUrl)
                    conn = FirebasePerfUrlConnection.instrument(UrlConnectionInstrumentation.instrument(url.openConnection())) as HttpURLConnection

                    conn.requestMethod = "GET"
                    conn.connect()

                    // Reading responseCode waits for the server's status line; the response body
                    // is never read.
                    Log.i( VastParser::class.java.canonicalName, "Tracking Event Response Code ${conn.responseCode} on tracking Url $trackUrl")
                } catch (e : Exception){
                    Log.e( VastParser::class.java.canonicalName, "Connection Error ${e.localizedMessage}")
                } finally {
                    conn?.disconnect()
                }
            }
        }
    }
}
