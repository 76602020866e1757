/*
 * Zero-argument function that returns a fresh object on every call: a RewardedAdHolderB when type
 * is 0, otherwise a new AdConfig.
 */
package com.tools.transsion.belririo.view.fragment;

import ad.config.AdConfig;
import com.tools.transsion.ad_business.util.RewardedAdHolderB;

import kotlin.jvm.functions.Function0;

public final class UtilProviderFunction implements Function0 {
    public final int type;

    public UtilProviderFunction(int type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any type besides 0, negative values included, takes the default branch.
        switch (this.type) {
            case 0:
                HomeFragment.Companion companion = HomeFragment.Companion;
                return new RewardedAdHolderB();
            default:
                return new AdConfig();
        }
    }
}
