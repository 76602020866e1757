/*
 * A Kotlin no-argument factory. Type 0 builds an OkHttp client with the shared logging interceptor
 * and 15-second timeouts. Any other type returns a list of twenty HTTPS site addresses.
 */
package com.tools.transsion.base.util;

import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import network.LoggingInterceptorHolderKt;

import okhttp3.OkHttpClient;

public final class ClientAndSitesFactory implements Function0 {
    public final int type;

    public ClientAndSitesFactory(int type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // OkHttp applies each of the three timeouts to its own phase, so a whole request
                // can take longer than 15 seconds.
                return new OkHttpClient.Builder().addInterceptor(LoggingInterceptorHolderKt.getLoggingInterceptorHolder()).connectTimeout(15000L, TimeUnit.MILLISECONDS).readTimeout(15000L, TimeUnit.MILLISECONDS).writeTimeout(15000L, TimeUnit.MILLISECONDS).build();
            default:
                // Each invoke creates a new mutable ArrayList, so one caller's changes never reach
                // another caller's list.
                return CollectionsKt.arrayListOf("https://google.com", "https://youtube.com", "https://facebook.com", "https://instagram.com", "https://whatsapp.com", "https://amazon.in", "https://xhamster42.desi", "https://rqr.one", "https://pm-bet.in", "https://chatgpt.com", "https://xnxx.health", "https://wikipedia.org", "https://samsung.com", "https://flipkart.com", "https://linkedin.com", "https://quora.com", "https://x.com", "https://cricbuzz.com", "https://reddit.com", "https://india.com");
        }
    }
}
