/*
 * Presents itself to callers as an HttpsURLConnection but does none of the work itself. Every
 * override forwards to one InstrumentedHttpsURLConnectionImpl, built from the wrapped urlc, the
 * query-bearing URL string and the optional event callback. The url given to the superclass
 * constructor only satisfies HttpsURLConnection; the overridden getters and setters go through
 * impl, not through fields inherited from the superclass. Input and output streams come from
 * impl's openInputStream and openOutputStream, so reads and writes pass through whatever impl
 * returns.
 */
package com.conviva.instrumentation.tracker

import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import java.security.Permission
import java.security.Principal
import java.security.cert.Certificate

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory

import org.json.JSONObject

class InstrumentedHttpsURLConnection(
    url: URL, private val urlc: HttpsURLConnection,
    private val urlWithQuery: String, private val eventCallback: JSONObject?
) : HttpsURLConnection(url) , InstrumentedURLConnection{
    /**
     * Created once from the constructor arguments and never replaced, so every call below reaches
     * the same instance and its state.
     */
    private val impl: InstrumentedHttpsURLConnectionImpl = InstrumentedHttpsURLConnectionImpl(urlc, urlWithQuery, eventCallback)

    override fun getContent(): Any { return impl.getContent() }
    override fun getHeaderField(pos: Int): String? { return impl.getHeaderField(pos) }
    /**
     * The Int and Long overloads each forward to the matching overload on impl, so the length
     * keeps its type.
     */
    override fun setFixedLengthStreamingMode(contentLength: Int){ impl.setFixedLengthStreamingMode(contentLength) }

    override fun getContent(types: Array<Class<*>>?): Any? { return impl.getContent(types) }
    override fun getHeaderField(key: String?): String? { return impl.getHeaderField(key) }
    override fun setFixedLengthStreamingMode(contentLength: Long){ impl.setFixedLengthStreamingMode(contentLength) }

    override fun addRequestProperty(field: String?, newValue: String?) { impl.addRequestProperty(field, newValue) }
    /**
     * connect and disconnect, like getResponseCode and getResponseMessage further down, are
     * forwarded with no extra steps here, so whatever impl does for them is all that happens.
     */
    override fun connect() { impl.connect() }
    override fun disconnect() { impl.disconnect() }
    override fun getAllowUserInteraction(): Boolean { return impl.getAllowUserInteraction() }
    /**
     * The TLS members (cipher suite, hostname verifier, socket factory, certificates and
     * principals) are forwarded as well, so they act on what impl holds rather than on superclass
     * fields.
     */
    override fun getCipherSuite(): String { return impl.getCipherSuite() }
    override fun getConnectTimeout(): Int { return impl.getConnectTimeout() }
    override fun getContentEncoding(): String? { return impl.getContentEncoding() }
    override fun getContentLength(): Int { return impl.getContentLength() }
    override fun getContentLengthLong(): Long { return impl.getContentLengthLong() }
    override fun getContentType(): String? { return impl.getContentType() }
    override fun getDate(): Long { return impl.getDate() }
    override fun getDefaultUseCaches(): Boolean { return impl.getDefaultUseCaches() }
    override fun getDoInput(): Boolean { return impl.getDoInput() }
    override fun getDoOutput(): Boolean { return impl.getDoOutput() }
    override fun getErrorStream(): InputStream? { return impl.getErrorStream() }
    override fun getExpiration(): Long { return impl.getExpiration() }
    override fun getHeaderFieldDate(field: String?, defaultValue: Long): Long { return impl.getHeaderFieldDate(field, defaultValue) }
    override fun getHeaderFieldInt(field: String?, defaultValue: Int): Int { return impl.getHeaderFieldInt(field, defaultValue) }
    override fun getHeaderFieldKey(posn: Int): String? { return impl.getHeaderFieldKey(posn) }
    override fun getHeaderFieldLong(field: String?, defaultValue: Long): Long { return impl.getHeaderFieldLong(field, defaultValue) }
    override fun getHeaderFields(): Map<String?, List<String?>?> { return impl.getHeaderFields() }
    override fun getHostnameVerifier(): HostnameVerifier { return impl.getHostnameVerifier() }
    override fun getIfModifiedSince(): Long { return impl.getIfModifiedSince() }
    /**
     * No stream is cached in this class; each getInputStream call asks impl.openInputStream again.
     */
    override fun getInputStream(): InputStream { return impl.openInputStream() }
    override fun getInstanceFollowRedirects(): Boolean { return impl.getInstanceFollowRedirects() }
    override fun getLastModified(): Long { return impl.getLastModified() }
    override fun getLocalCertificates(): Array<Certificate>? { return impl.getLocalCertificates() }
    override fun getLocalPrincipal(): Principal? { return impl.getLocalPrincipal() }
    /**
     * Likewise, each getOutputStream call goes to impl.openOutputStream and nothing is kept here.
     */
    override fun getOutputStream(): OutputStream { return impl.openOutputStream() }
    override fun getPeerPrincipal(): Principal? { return impl.getPeerPrincipal() }
    override fun getPermission(): Permission { return impl.getPermission() }
    override fun getReadTimeout(): Int { return impl.getReadTimeout() }
    override fun getRequestMethod(): String { return impl.getRequestMethod() }
    override fun getRequestProperties(): Map<String?, List<String?>?> { return impl.getRequestProperties() }
    override fun getRequestProperty(field: String?): String? { return impl.getRequestProperty(field) }
    override fun getResponseCode(): Int { return impl.getResponseCode() }
    override fun getSSLSocketFactory(): SSLSocketFactory { return impl.getSSLSocketFactory() }
    override fun getServerCertificates(): Array<Certificate> { return impl.getServerCertificates() }
    override fun getResponseMessage(): String? { return impl.getResponseMessage() }
    /**
     * getURL maps to impl.getUrl, so the URL returned comes from impl and not from the url given
     * to the superclass.
     */
    override fun getURL(): URL { return impl.getUrl() }
    override fun getUseCaches(): Boolean { return impl.getUseCaches() }
    override fun setAllowUserInteraction(newValue: Boolean) { impl.setAllowUserInteraction(newValue) }
    override fun setChunkedStreamingMode(chunkLength: Int) { impl.setChunkedStreamingMode(chunkLength) }
    override fun setConnectTimeout(timeoutMillis: Int) { impl.setConnectTimeout(timeoutMillis) }
    override fun setDefaultUseCaches(defaultUseCaches: Boolean) { impl.setDefaultUseCaches(defaultUseCaches) }
    override fun setDoInput(newValue: Boolean) { impl.setDoInput(newValue) }
    override fun setDoOutput(newValue: Boolean) { impl.setDoOutput(newValue) }
    override fun setHostnameVerifier(verifier: HostnameVerifier?) { impl.setHostnameVerifier(verifier) }
    override fun setIfModifiedSince(newValue: Long) { impl.setIfModifiedSince(newValue) }
    override fun setInstanceFollowRedirects(followRedirects: Boolean) { impl.setInstanceFollowRedirects(followRedirects) }
    override fun setReadTimeout(timeoutMillis: Int) { impl.setReadTimeout(timeoutMillis) }
    override fun setRequestMethod(method: String?) { impl.setRequestMethod(method) }
    override fun setRequestProperty(field: String?, newValue: String?) { impl.setRequestProperty(field, newValue) }
    /**
     * A null factory, like a null hostname verifier, is passed to impl unchanged; no check is made
     * in this class.
     */
    override fun setSSLSocketFactory(sf: SSLSocketFactory?) { impl.setSSLSocketFactory(sf) }
    override fun setUseCaches(newValue: Boolean) { impl.setUseCaches(newValue) }
    override fun usingProxy(): Boolean { return impl.usingProxy() }
}
