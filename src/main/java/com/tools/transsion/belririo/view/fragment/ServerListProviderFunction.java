/*
 * Zero-argument function selected by type: 0 returns a new RewardedAdHolderA on each call, and
 * every other value returns the same JSON array string.
 */
package com.tools.transsion.belririo.view.fragment;

import ad.config.AdConfig;
import com.tools.transsion.ad_business.util.RewardedAdHolderA;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class ServerListProviderFunction implements Function0 {
    public final int type;

    public ServerListProviderFunction(int type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                HomeFragment.Companion companion = HomeFragment.Companion;
                return new RewardedAdHolderA();
            default:
                Lazy<AdConfig> lazy = AdConfig.instance;
                // The array has six objects, each with an id from p1 to p6 and a url; the caller
                // receives the raw text and must parse it.
                return "[\n\t{\n\t\t\"id\": \"p1\",\n\t\t\"url\": \"https://www.youtube.com\"\n\t},\n\t{\n\t\t\"id\": \"p2\",\n\t\t\"url\": \"https://telegram.org\"\n\t},\n\t{\n\t\t\"id\": \"p3\",\n\t\t\"url\": \"https://www.facebook.com\"\n\t},\n\t{\n\t\t\"id\": \"p4\",\n\t\t\"url\": \"https://pornhub.com\"\n\t},\n\t{\n\t\t\"id\": \"p5\",\n\t\t\"url\": \"https://www.whatsapp.com\"\n\t},\n\t{\n\t\t\"id\": \"p6\",\n\t\t\"url\": \"https://x.com\"\n\t}\n]";
        }
    }
}
