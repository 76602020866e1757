/*
 * A Kotlin no-argument function whose result is chosen by the type code fixed at construction.
 * Type 0 yields Unit. Any other value yields a list of twenty site addresses.
 */
package com.cloud.cloud_ab;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class CloudABLazyValue implements Function0 {
    public final int type;

    public CloudABLazyValue(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                return kotlin.Unit.INSTANCE;
            default:
                // The list is built anew on each invoke, so a caller can modify the list it gets
                // without affecting later calls.
                List list = CollectionsKt.arrayListOf("https://google.com", "https://youtube.com", "https://facebook.com", "https://whatsapp.com", "https://chatgpt.com", "https://instagram.com", "https://daraz.pk", "https://linkedin.com", "https://bing.com", "https://google.com.pk", "https://tiktok.com", "https://wikipedia.org", "https://olx.com.pk", "https://netflix.com", "https://pitc.com.pk", "https://yahoo.com", "https://x.com", "https://fiverr.com", "https://canva.com", "https://dawn.com");
                return list;
        }
    }
}
