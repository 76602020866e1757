/*
 * Switch listener that persists the show-connect-report toggle as a boolean in HomeConfigStore
 * preferences.
 */
package com.tools.transsion.belririo.view.fragment;

import android.widget.CompoundButton;

import app.common.HomeConfigStore;

public final class ShowConnectReportListener implements CompoundButton.OnCheckedChangeListener {
    public ShowConnectReportListener() {
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Object companion = HomeFragment.Companion;
        HomeConfigStore.INSTANCE.getClass();
        // Code reading this flag must use this exact key string to see the value written here.
        HomeConfigStore.INSTANCE.getPrefs().putBoolean("key_show_connect_report", isChecked);
    }
}
