/*
 * Switch listener that saves each toggle as a boolean preference under the
 * force-max-connecting-time key in HomeConfigStore.
 */
package com.tools.transsion.belririo.view.fragment;

import android.widget.CompoundButton;

import app.common.HomeConfigStore;

public final class ForceMaxConnectingTimeListener implements CompoundButton.OnCheckedChangeListener {
    public ForceMaxConnectingTimeListener() {
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Object companion = HomeFragment.Companion;
        HomeConfigStore.INSTANCE.getClass();
        // Each change overwrites the stored value, so the preference always holds the latest
        // switch position.
        HomeConfigStore.INSTANCE.getPrefs().putBoolean("key_force_enable_max_connecting_time", isChecked);
    }
}
