/*
 * Wraps an existing HttpURLConnection so that it can be used wherever an HttpURLConnection is
 * expected while every call goes through an InstrumentedHttpURLConnectionImpl. Each override
 * forwards directly to impl, which receives the real connection, the URL with its query string and
 * the optional app parameters. Methods not overridden here still act on the superclass state built
 * from url alone. Callers keep the usual HttpURLConnection order: configure with setters, then
 * connect or open a stream, then read the response.
 */
package com.conviva.instrumentation.tracker

import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.Permission
import org.json.JSONObject

/**
 * Only url reaches the superclass constructor; urlc, urlWithQuery and appParams are handed only to
 * impl.
 */
open class InstrumentedHttpURLConnection(url: URL, urlc: HttpURLConnection, urlWithQuery:String, appParams: JSONObject?) : HttpURLConnection(url),
    InstrumentedURLConnection {

    /**
     * The wrapper keeps no other fields, so every override below reads and changes state through
     * this one impl, created once with the wrapper.
     */
    private val impl = InstrumentedHttpURLConnectionImpl(urlc, urlWithQuery, appParams)

    override fun getContent(): Any? {
        return impl.getContent()
    }

    /**
     * Index-based header lookup; together with getHeaderFieldKey it lets a caller walk all headers
     * in order, and impl serves both calls.
     */
    override fun getHeaderField(n: Int): String? {
        return impl.getHeaderField(n)
    }

    /**
     * The Int and Long overloads are forwarded separately, so impl receives the same overload the
     * caller used.
     */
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
        // Unlike the plain getters and setters, impl's connect, getResponseCode and
        // getResponseMessage report a failure before rethrowing it.
        impl.connect()
    }

    /**
     * Forwarded to impl; the wrapper holds nothing of its own to release.
     */
    override fun disconnect() {
        impl.disconnect()
    }

    override fun getAllowUserInteraction(): Boolean {
        return impl.getAllowUserInteraction()
    }

    override fun getConnectTimeout(): Int {
        return impl.getConnectTimeout()
    }
    override fun getContentEncoding(): String? {
        return impl.getContentEncoding()
    }

    override fun getContentLength(): Int {
        return impl.getContentLength()
    }

    override fun getContentLengthLong(): Long {
        return impl.getContentLengthLong()
    }

    override fun getContentType(): String? {
        return impl.getContentType()
    }

    override fun getDate(): Long {
        return impl.getDate()
    }

    override fun getDefaultUseCaches(): Boolean {
        return impl.getDefaultUseCaches()
    }

    override fun getDoInput(): Boolean {
        return impl.getDoInput()
    }

    override fun getDoOutput(): Boolean {
        return impl.getDoOutput()
    }

    override fun getErrorStream(): InputStream? {
        return impl.getErrorStream()
    }

    override fun getExpiration(): Long {
        return impl.getExpiration()
    }

    /**
     * The caller's Default is passed on unchanged; impl decides what is returned when the header
     * is missing.
     */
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

    /**
     * Nullable keys match the platform signature, where the status line is reported under a null
     * key.
     */
    override fun getHeaderFields(): Map<String?, List<String?>?> {
        return impl.getHeaderFields()
    }

    override fun getIfModifiedSince(): Long {
        return impl.getIfModifiedSince()
    }

    /**
     * Forwards to impl.openInputStream rather than to a method named getInputStream;
     * getOutputStream below likewise uses openOutputStream.
     */
    override fun getInputStream(): InputStream {
        return impl.openInputStream()
    }

    override fun getInstanceFollowRedirects(): Boolean {
        return impl.getInstanceFollowRedirects()
    }

    override fun getLastModified(): Long {
        return impl.getLastModified()
    }

    override fun getOutputStream(): OutputStream {
        return impl.openOutputStream()
    }

    override fun getPermission(): Permission {
        return impl.getPermission()
    }

    override fun getReadTimeout(): Int {
        return impl.getReadTimeout()
    }

    override fun getRequestMethod(): String {
        return impl.getRequestMethod()
    }

    override fun getRequestProperties(): Map<String?, List<String?>?> {
        return impl.getRequestProperties()
    }

    override fun getRequestProperty(field: String): String? {
        return impl.getRequestProperty(field)
    }

    /**
     * Under the HttpURLConnection contract this may be the first call that contacts the server, so
     * it can throw the same failures as connect.
     */
    override fun getResponseCode(): Int {
        return impl.getResponseCode()
    }

    override fun getResponseMessage(): String? {
        return impl.getResponseMessage()
    }

    /**
     * Returns impl's URL instead of the url field that was passed to the superclass.
     */
    override fun getURL(): URL {
        return impl.getUrl()
    }

    override fun getUseCaches(): Boolean {
        return impl.getUseCaches()
    }

    override fun setAllowUserInteraction(newValue: Boolean) {
        impl.setAllowUserInteraction(newValue)
    }

    override fun setChunkedStreamingMode(contentLength: Int) {
        impl.setChunkedStreamingMode(contentLength)
    }

    override fun setConnectTimeout(timeoutMillis: Int) {
        impl.setConnectTimeout(timeoutMillis)
    }

    override fun setDefaultUseCaches(newValue: Boolean) {
        impl.setDefaultUseCaches(newValue)
    }

    override fun setDoInput(newValue: Boolean) {
        impl.setDoInput(newValue)
    }

    override fun setDoOutput(newValue: Boolean) {
        impl.setDoOutput(newValue)
    }

    override fun setIfModifiedSince(newValue: Long) {
        impl.setIfModifiedSince(newValue)
    }

    override fun setInstanceFollowRedirects(followRedirects: Boolean) {
        impl.setInstanceFollowRedirects(followRedirects)
    }

    override fun setReadTimeout(timeoutMillis: Int) {
        impl.setReadTimeout(timeoutMillis)
    }

    override fun setRequestMethod(method: String) {
        impl.setRequestMethod(method)
    }

    override fun setRequestProperty(field: String, newValue: String) {
        impl.setRequestProperty(field, newValue)
    }

    override fun setUseCaches(newValue: Boolean) {
        impl.setUseCaches(newValue)
    }

    override fun usingProxy(): Boolean {
        return impl.usingProxy()
    }
}
