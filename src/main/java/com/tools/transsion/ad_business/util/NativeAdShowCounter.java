/*
 * Records one more on-exit native ad show when invoked as a Kotlin no-argument function. It
 * increments the stored count in AdPrefs, stamps the current wall-clock time, logs the new count
 * and returns Unit.
 */
package com.tools.transsion.ad_business.util;

import app.adconfig.AdPrefs;

import com.cylerex.common.ToolLog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class NativeAdShowCounter implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AdPrefs prefs = AdPrefs.INSTANCE;
        int next = prefs.getOnExitAdLastShowCount() + 1;
        prefs.setOnExitAdLastShowCount(next);
        long currentTimeMillis = System.currentTimeMillis();
        prefs.setOnExitAdLastShowTimestamp(currentTimeMillis);
        ToolLog.debug("ADNativeExecutor", "符合条件，准备展示onBack native广告,已展示次数" + next);
        return Unit.INSTANCE;
    }
}
