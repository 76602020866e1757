package network

import okhttp3.OkHttpClient

/** The OkHttpClient of the VPN back end's Retrofit service. */
object HttpClientConfig {

    /**
     * Headers are added first and the body is signed next, so the logger (last) shows the request
     * as it is sent.
     */
    val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(HeaderInterceptorHolder)
            .addInterceptor(SignInterceptorHolder)
            .addInterceptor(LoggingInterceptorHolder)
            .build()
    }
}
