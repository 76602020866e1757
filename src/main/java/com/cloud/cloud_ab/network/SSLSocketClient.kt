package com.cloud.cloud_ab.network

import java.security.KeyStore
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * TLS setup for the test environment: the platform's default trust manager, so certificates are
 * checked as on any other connection. OkhttpClient uses it only when isTestEnvironment is set.
 */
object SSLSocketClient {
    private val defaultTrustManager: X509TrustManager =
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).run {
            init(null as KeyStore?)
            trustManagers.filterIsInstance<X509TrustManager>().first()
        }

    fun getX509TrustManager(): X509TrustManager = defaultTrustManager

    fun getSSLSocketFactory(): SSLSocketFactory {
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, arrayOf(defaultTrustManager), SecureRandom())
        return sslContext.socketFactory
    }
}
