package com.tools.transsion.ad_business.util;

import app.adconfig.AdPrefs;

import com.cylerex.common.ToolLog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

/**
 * Adds one to the stored exit-ad show count and records the current time as the last show
 * timestamp.
 */
public final class NativeAdShowCounter implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AdPrefs prefs = AdPrefs.INSTANCE;
        KProperty<Object>[] properties = AdPrefs.delegatedProperties;
        // Index 7 must stay the count property and index 8 the timestamp property in
        // AdPrefs.delegatedProperties.
        KProperty<Object> countProperty = properties[7];
        PrefsDelegate countStore = AdPrefs.onExitAdLastShowCountStore;
        int next = ((Number) countStore.getValue(prefs, countProperty)).intValue() + 1;
        countStore.setValue(prefs, properties[7], Integer.valueOf(next));
        long currentTimeMillis = System.currentTimeMillis();
        KProperty<Object> timestampProperty = properties[8];
        Long timestamp = currentTimeMillis;
        AdPrefs.trackOnExitAdLastShowTimestampStore.setValue(prefs, timestampProperty, timestamp);
        ToolLog.debug("ADNativeExecutor", "符合条件，准备展示onBack native广告,已展示次数" + next);
        return Unit.INSTANCE;
    }
}
