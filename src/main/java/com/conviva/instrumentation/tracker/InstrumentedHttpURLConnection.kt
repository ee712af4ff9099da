package com.conviva.instrumentation.tracker

import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.Permission
import org.json.JSONObject

/**
 * The url given to the superclass is not what getURL reports; getURL and every other override here
 * defer to impl, which is built from urlc.
 */
open class InstrumentedHttpURLConnection(url: URL, urlc: HttpURLConnection, urlWithQuery:String, appParams: JSONObject?) : HttpURLConnection(url),
    InstrumentedURLConnection {

    /**
     * State lives in impl: the overrides below neither read nor write the fields inherited from
     * HttpURLConnection, and any method not overridden here runs HttpURLConnection's own code on
     * this object, not on urlc.
     */
    private val impl = InstrumentedHttpURLConnectionImpl(urlc, urlWithQuery, appParams)

    override fun getContent(): Any? {
        return impl.content
    }

    override fun getHeaderField(n: Int): String? {
        return impl.getHeaderField(n)
    }

    override fun setFixedLengthStreamingMode(contentLength: Int) {
        impl.setFixedLengthStreamingMode(contentLength)
    }

    override fun getContent(types: Array<out Class<*>>?): Any? {
        return impl.getContent(types)
    }

    override fun getHeaderField(name: String?): String? {
        return impl.getHeaderField(name)
    }

    override fun setFixedLengthStreamingMode(contentLength: Long) {
        impl.setFixedLengthStreamingMode(contentLength)
    }

    override fun addRequestProperty(key: String, value: String) {
        impl.addRequestProperty(key,value)
    }

    override fun connect() {
        // Unlike the plain getters and setters, connect goes through impl's connect2;
        // getResponseCode and getResponseMessage likewise use responseCode2 and responseMessage2.
        impl.connect2()
    }

    override fun disconnect() {
        impl.disconnect()
    }

    override fun getAllowUserInteraction(): Boolean {
        return impl.allowUserInteraction
    }

    override fun getConnectTimeout(): Int {
        return impl.connectTimeout
    }
    override fun getContentEncoding(): String? {
        return impl.contentEncoding
    }

    override fun getContentLength(): Int {
        return impl.contentLength
    }

    override fun getContentLengthLong(): Long {
        return impl.contentLengthLong
    }

    override fun getContentType(): String? {
        return impl.contentType
    }

    override fun getDate(): Long {
        return impl.date
    }

    override fun getDefaultUseCaches(): Boolean {
        return impl.defaultUseCaches
    }

    override fun getDoInput(): Boolean {
        return impl.doInput
    }

    override fun getDoOutput(): Boolean {
        return impl.doOutput
    }

    override fun getErrorStream(): InputStream? {
        return impl.errorStream
    }

    override fun getExpiration(): Long {
        return impl.expiration
    }

    override fun getHeaderFieldDate(name: String?, Default: Long): Long {
        return impl.getHeaderFieldDate(name, Default)
    }

    override fun getHeaderFieldInt(name: String?, Default: Int): Int {
        return impl.getHeaderFieldInt(name, Default)
    }

    override fun getHeaderFieldKey(n: Int): String? {
        return impl.getHeaderFieldKey(n)
    }

    override fun getHeaderFieldLong(name: String?, Default: Long): Long {
        return impl.getHeaderFieldLong(name, Default)
    }

    override fun getHeaderFields(): MutableMap<String, MutableList<String>>? {
        return impl.headerFields
    }

    override fun getIfModifiedSince(): Long {
        return impl.ifModifiedSince
    }

    override fun getInputStream(): InputStream {
        return impl.inputStream
    }

    override fun getInstanceFollowRedirects(): Boolean {
        return impl.instanceFollowRedirects
    }

    override fun getLastModified(): Long {
        return impl.lastModified
    }

    override fun getOutputStream(): OutputStream {
        return impl.outputStream
    }

    override fun getPermission(): Permission {
        return impl.permission
    }

    override fun getReadTimeout(): Int {
        return impl.readTimeout
    }

    override fun getRequestMethod(): String {
        return impl.requestMethod
    }

    override fun getRequestProperties(): MutableMap<String, MutableList<String>> {
        return impl.requestProperties
    }

    override fun getRequestProperty(field: String): String? {
        return impl.getRequestProperty(field)
    }

    override fun getResponseCode(): Int {
        return impl.responseCode2()
    }

    override fun getResponseMessage(): String? {
        return impl.responseMessage2()
    }

    override fun getURL(): URL {
        return impl.url
    }

    override fun getUseCaches(): Boolean {
        return impl.useCaches
    }

    override fun setAllowUserInteraction(newValue: Boolean) {
        impl.allowUserInteraction = newValue
    }

    override fun setChunkedStreamingMode(contentLength: Int) {
        impl.setChunkedStreamingMode(contentLength)
    }

    override fun setConnectTimeout(timeoutMillis: Int) {
        impl.connectTimeout = timeoutMillis
    }

    override fun setDefaultUseCaches(newValue: Boolean) {
        impl.defaultUseCaches = newValue
    }

    override fun setDoInput(newValue: Boolean) {
        impl.doInput = newValue
    }

    override fun setDoOutput(newValue: Boolean) {
        impl.doOutput = newValue
    }

    override fun setIfModifiedSince(newValue: Long) {
        impl.ifModifiedSince = newValue
    }

    override fun setInstanceFollowRedirects(followRedirects: Boolean) {
        impl.instanceFollowRedirects = followRedirects
    }

    override fun setReadTimeout(timeoutMillis: Int) {
        impl.readTimeout = timeoutMillis
    }

    override fun setRequestMethod(method: String) {
        impl.requestMethod = method
    }

    override fun setRequestProperty(field: String, newValue: String) {
        impl.setRequestProperty(field, newValue)
    }

    override fun setUseCaches(newValue: Boolean) {
        impl.useCaches = newValue
    }

    override fun usingProxy(): Boolean {
        return impl.usingProxy()
    }
}
