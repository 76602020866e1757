/*
 * A Kotlin no-argument factory: type 0 returns Unit, and any other type builds a new
 * HomeBottomNativeAd on every invoke.
 */
package com.tools.transsion.ad_business.util;

import ad.scene2.HomeBottomNativeAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchedFactory implements Function0 {
    public final int type;

    public SwitchedFactory(int type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return Unit.INSTANCE;
            default:
                return new HomeBottomNativeAd();
        }
    }
}
