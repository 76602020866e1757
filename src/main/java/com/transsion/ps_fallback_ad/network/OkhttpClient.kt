/*
 * Lazily builds one shared OkHttpClient the first time okhttpClient is read. Every request goes
 * through the logging and header interceptors, with 60 second connect, read and write timeouts.
 * ConfigHolder.config.isTestEnvironment picks the connection setup. Test builds use
 * SSLSocketClient's socket factory and trust manager with a null-checking host name verifier.
 * Other builds bypass any proxy.
 */
package com.transsion.ps_fallback_ad.network

import com.transsion.ps_fallback_ad.config.ConfigHolder
import com.transsion.ps_fallback_ad.network.interceptor.HEADER_INTERCEPTOR
import com.transsion.ps_fallback_ad.network.interceptor.LOGGING_INTERCEPTOR
import java.net.Proxy
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLSession
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.internal.tls.OkHostnameVerifier

object OkhttpClient {

    val okhttpClient: OkHttpClient by lazy {
        createClient()
    }

    private fun createClient(): OkHttpClient {
        val okHttpBuilder = OkHttpClient.Builder()
        okHttpBuilder.addInterceptor(LOGGING_INTERCEPTOR)
        okHttpBuilder.addInterceptor(HEADER_INTERCEPTOR)
        // The config is read only once, when the client is first built. It must therefore be set
        // before first access, and later changes have no effect.
        if (ConfigHolder.config.isTestEnvironment) {
            val sslSocketClient = SSLSocketClient
            okHttpBuilder.sslSocketFactory(sslSocketClient.sslSocketFactory, sslSocketClient.x509TrustManager)
            okHttpBuilder.hostnameVerifier { s, sslSession -> verifyHostname(s, sslSession) }
        } else {
            okHttpBuilder.proxy(Proxy.NO_PROXY)
        }
        okHttpBuilder.connectionPool(ConnectionPool())
        okHttpBuilder.connectTimeout(60 * 1000, TimeUnit.MILLISECONDS)
        okHttpBuilder.readTimeout(60 * 1000, TimeUnit.MILLISECONDS)
        okHttpBuilder.writeTimeout(60 * 1000, TimeUnit.MILLISECONDS)
        return okHttpBuilder.build()
    }

    /**
     * If either argument is null this returns false, so verification fails without calling
     * OkHostnameVerifier.
     */
    private fun verifyHostname(host: String?, sslSession: SSLSession?): Boolean {
        return host != null && sslSession != null && OkHostnameVerifier.verify(host, sslSession)
    }

}
