package com.dordano.sibbocmp2.util

import java.io.IOException
import java.net.InetAddress
import java.net.Socket

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/**
 * A SSL Socket Factory that wraps another factory and restricts the created sockets to TLSv1.2.
 */
class MySSLSocketFactory(private val sslSocketFactory: SSLSocketFactory) : SSLSocketFactory() {
    /**
     * Returns the default cipher suites.
     */
    override fun getDefaultCipherSuites(): Array<String> = sslSocketFactory.defaultCipherSuites

    /**
     * Returns the supported cipher suites.
     */
    override fun getSupportedCipherSuites(): Array<String> = sslSocketFactory.supportedCipherSuites

    /**
     * Creates a socket of this SSL socket factory with the specified host, port and autoClose.
     * @param s The underlying Socket.
     * @param host The host
     * @param port The port.
     * @param autoClose True to automatically close the socket connection, false otherwise.
     * @return The resultant socket.
     */
    @Throws(IOException::class)
    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): SSLSocket {
        // Wraps a socket that is already connected, such as one opened through a proxy. The cast
        // throws ClassCastException if the wrapped factory returns a plain Socket.
        val socket = sslSocketFactory.createSocket(s, host, port, autoClose) as SSLSocket
        // Replaces the wrapped factory's protocol list with TLSv1.2 alone, so the handshake fails
        // against a server that offers no TLSv1.2. It throws IllegalArgumentException if the
        // platform does not support TLSv1.2.
        socket.enabledProtocols = arrayOf("TLSv1.2")
        return socket
    }

    /**
     * Creates a socket of this SSL socket factory that is connected to the given host and remote port.
     * @param host The host.
     * @param port The remote port.
     * @return The resultant socket.
     */
    @Throws(IOException::class)
    override fun createSocket(host: String, port: Int): Socket {
        // Every overload below must repeat the cast and the protocol restriction. Any overload
        // that skips them returns a socket with the wrapped factory's default protocols.
        val socket = sslSocketFactory.createSocket(host, port) as SSLSocket
        socket.enabledProtocols = arrayOf("TLSv1.2")
        return socket
    }

    /**
     * Creates a socket of this SSL socket factory that is connected to the given host and remote port,
     * and is bound to the specified local address and port.
     * @param host The host.
     * @param port The remote port.
     * @param localHost The local address used to create the socket.
     * @param localPort The local port used to create the socket.
     * @return The resultant socket.
     */
    @Throws(IOException::class)
    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket {
        val socket = sslSocketFactory.createSocket(host, port, localHost, localPort) as SSLSocket
        socket.enabledProtocols = arrayOf("TLSv1.2")
        return socket
    }

    /**
     * Creates a socket of this SSL socket factory that is connected to the given host and remote port.
     * @param host The host.
     * @param port The remote port.
     * @return The resultant socket.
     */
    @Throws(IOException::class)
    override fun createSocket(host: InetAddress, port: Int): Socket {
        // This overload and the next take an already resolved address, so no host name is passed
        // to the wrapped factory.
        val socket = sslSocketFactory.createSocket(host, port) as SSLSocket
        socket.enabledProtocols = arrayOf("TLSv1.2")
        return socket
    }

    /**
     * Creates a socket of this SSL socket factory that is connected to the given host and remote port,
     * and is bound to the specified local address and port.
     * @param address The host.
     * @param port The remote port.
     * @param localAddress The local address used to create the socket.
     * @param localPort The local port used to create the socket.
     * @return The resultant socket.
     */
    @Throws(IOException::class)
    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket {
        val socket = sslSocketFactory.createSocket(address, port, localAddress, localPort) as SSLSocket
        socket.enabledProtocols = arrayOf("TLSv1.2")
        return socket
    }
}
