/*
 * Every createSocket overload passes its arguments to a delegate factory taken from an SSLContext,
 * then runs the new socket through enableTls before returning it. systemDefaultTrustManager
 * returns the same X509TrustManager that initialises that context, so a caller that needs a
 * factory and a trust manager gets a matching pair. Cipher suite lists come from the delegate
 * unchanged.
 */
package com.velrilix.atresplayercore.data.comm

import java.net.InetAddress
import java.net.Socket
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * A socket factory whose sockets have TLS 1.2 enabled, over the system's default trust.
 */
class TLSSocketFactory : SSLSocketFactory() {

    /**
     * A null KeyStore makes the factory load the platform's default trust store; first() throws
     * NoSuchElementException if no X509TrustManager is offered.
     */
    private val trustManager: X509TrustManager = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        .apply { init(null as KeyStore?) }
        .trustManagers.filterIsInstance<X509TrustManager>().first()

    /**
     * Must stay below trustManager, because property initialisers run in declaration order and
     * this one reads it.
     */
    private val delegate: SSLSocketFactory = SSLContext.getInstance("TLS")
        .apply { init(null, arrayOf(trustManager), null) }
        .socketFactory

    fun systemDefaultTrustManager(): X509TrustManager = trustManager

    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

    override fun createSocket(s: Socket?, host: String?, port: Int, autoClose: Boolean): Socket =
        enableTls(delegate.createSocket(s, host, port, autoClose))

    override fun createSocket(host: String?, port: Int): Socket = enableTls(delegate.createSocket(host, port))

    override fun createSocket(host: String?, port: Int, localHost: InetAddress?, localPort: Int): Socket =
        enableTls(delegate.createSocket(host, port, localHost, localPort))

    override fun createSocket(host: InetAddress?, port: Int): Socket = enableTls(delegate.createSocket(host, port))

    override fun createSocket(address: InetAddress?, port: Int, localAddress: InetAddress?, localPort: Int): Socket =
        enableTls(delegate.createSocket(address, port, localAddress, localPort))

    private fun enableTls(socket: Socket): Socket {
        if (socket is SSLSocket) {
            // Replaces the whole enabled list, so every other protocol version is turned off; a
            // socket that is not an SSLSocket is returned as it is.
            socket.enabledProtocols = arrayOf("TLSv1.2")
        }
        return socket
    }
}
