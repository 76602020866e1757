/*
 * Zero-argument function whose result depends on type: 0 builds a new HomeHelper on each call, and
 * any other value returns a fixed JSON array string.
 */
package com.tools.transsion.belririo.view.fragment;

import ad.config.AdConfig;
import com.tools.transsion.belririo.util.HomeHelper;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class ConnectionTestProviderFunction implements Function0 {
    public final int type;

    public ConnectionTestProviderFunction(int type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                HomeFragment.Companion companion = HomeFragment.Companion;
                return new HomeHelper();
            default:
                Lazy<AdConfig> lazy = AdConfig.instance;
                // The JSON holds four objects, each with a string id from 1 to 4 and a url;
                // callers receive the text, not parsed objects.
                return "[\n\t{\n\t\t\"id\": \"1\",\n\t\t\"url\": \"https://www.youtube.com\"\n\t},\n\t{\n\t\t\"id\": \"2\",\n\t\t\"url\": \"https://x.com\"\n\t},\n\t{\n\t\t\"id\": \"3\",\n\t\t\"url\": \"https://telegram.org\"\n\t},\n\t{\n\t\t\"id\": \"4\",\n\t\t\"url\": \"https://www.gstatic.com/generate_204\"\n\t}\n]";
        }
    }
}
