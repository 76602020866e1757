/*
 * Persists each toggle of the compound button as the key_pay_phase_status boolean in the
 * HomeConfigStore preferences, so the stored value follows the latest checked state.
 */
package com.tools.transsion.belririo.view.fragment;

import app.common.HomeConfigStore;

import android.widget.CompoundButton;

public final class PayPhaseCheckedListener implements CompoundButton.OnCheckedChangeListener {
    @Override // android.widget.CompoundButton.OnCheckedChangeListener

    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        HomeFragment.Companion companion = HomeFragment.Companion;
        HomeConfigStore.INSTANCE.getClass();
        HomeConfigStore.INSTANCE.getPrefs().putBoolean("key_pay_phase_status", isChecked);
    }
}
