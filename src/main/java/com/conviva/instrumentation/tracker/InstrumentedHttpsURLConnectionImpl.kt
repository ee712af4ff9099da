/*
 * Adds the HTTPS-only accessors to the instrumented connection wrapper, forwarding each to the
 * wrapped HttpsURLConnection. Most getters and both setters call the connection directly.
 * getPeerPrincipal and getServerCertificates declare SSLPeerUnverifiedException, and they run
 * inside eventJson.invokeWithFallback with the inherited sendEvent as the handler.
 */
package com.conviva.instrumentation.tracker

import java.security.Principal
import java.security.cert.Certificate

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSocketFactory

import org.json.JSONObject

/**
 *  This is a internal class(not included in public APIs)
 */
internal class
InstrumentedHttpsURLConnectionImpl constructor(
    urlConn: HttpsURLConnection,
    urlWithQuery: String,
    eventJson: JSONObject?,
) : InstrumentedHttpURLConnectionImpl(urlConn, urlWithQuery, eventJson) {

    // Kept with the HttpsURLConnection type so the TLS members can be called; the base class is
    // given the same connection object.
    private val urlConn: HttpsURLConnection = urlConn

    private val eventJson: JSONObject? = eventJson


    fun getCipherSuite(): String{
        val res= this.urlConn.cipherSuite
        return res
    }

    fun getHostnameVerifier(): HostnameVerifier{
        val res= this.urlConn.hostnameVerifier
        return res
    }


    fun getLocalCertificates(): Array<java.security.cert.Certificate>?{
        val res= this.urlConn.localCertificates
        return res
    }


    fun getLocalPrincipal(): java.security.Principal? {
        val res= this.urlConn.localPrincipal
        return res;
    }

    @Throws(SSLPeerUnverifiedException::class)
    fun getPeerPrincipal(): java.security.Principal {
        // The peer is only known after a verified handshake, so this read can throw; it goes
        // through invokeWithFallback with sendEvent rather than calling the connection directly.
        val res= eventJson.invokeWithFallback(this::sendEvent) {
            this.urlConn.peerPrincipal
        }
        return res
    }

    fun getSSLSocketFactory(): SSLSocketFactory {
        val res= this.urlConn.sslSocketFactory
        return res
    }

    @Throws(SSLPeerUnverifiedException::class)
    fun getServerCertificates(): Array<Certificate> {
        val res= eventJson.invokeWithFallback(this::sendEvent) {
            this.urlConn.serverCertificates
        }
        return res
    }

    fun setHostnameVerifier(verifier: HostnameVerifier?) {
        urlConn.setHostnameVerifier(verifier);
    }

    fun setSSLSocketFactory(factory: SSLSocketFactory?) {
        this.urlConn.sslSocketFactory= factory
    }



}
