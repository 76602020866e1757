/*
 * Builds one shared OkHttp client lazily on first access and reads the ConfigHolder environment
 * flag only at that moment, so the config must be set before anything touches the client. Test
 * environments install the SSL socket factory and trust manager from SSLSocketClient and add a
 * hostname check. Other environments bypass proxies.
 */
package com.cloud.cloud_ab.network

import com.cloud.cloud_ab.config.ConfigHolder
import com.cloud.cloud_ab.constants.CommonConstants
import com.cloud.cloud_ab.network.interceptor.HEADER_INTERCEPTOR
import com.cloud.cloud_ab.network.interceptor.LOGGING_INTERCEPTOR
import java.net.Proxy
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.internal.tls.OkHostnameVerifier

object OkhttpClient {

    val okhttpClient: OkHttpClient by lazy {
        buildClient()
    }

    private fun buildClient(): OkHttpClient {
        return OkHttpClient.Builder().apply {
            //日志拦截器
            addInterceptor(LOGGING_INTERCEPTOR)

            //请求头处理请求
            addInterceptor(HEADER_INTERCEPTOR)

            if (ConfigHolder.config.isTestEnvironment) {
                //设置https相关支持
                val trustManager = SSLSocketClient
                sslSocketFactory(trustManager.getSSLSocketFactory(), trustManager.getX509TrustManager())
                // Rejects a null hostname or session. Otherwise it defers to OkHttp's standard
                // hostname matching.
                hostnameVerifier(HostnameVerifier { hostname: String?, session: SSLSession? ->
                    hostname != null && session != null && OkHostnameVerifier.verify(hostname, session)
                })
            } else {
                //正式环境屏蔽代理
                proxy(Proxy.NO_PROXY)
            }

            //连接池
            connectionPool(ConnectionPool())
            //设置连接超时时长
            connectTimeout(CommonConstants.MAX_CONNECT_TIME_OUT, TimeUnit.MILLISECONDS)
            //设置读取超时时长
            readTimeout(CommonConstants.MAX_READ_TIME_OUT, TimeUnit.MILLISECONDS)
            //设置写入超时时长
            writeTimeout(CommonConstants.MAX_WRITE_TIME_OUT, TimeUnit.MILLISECONDS)
        }.build()
    }
}
