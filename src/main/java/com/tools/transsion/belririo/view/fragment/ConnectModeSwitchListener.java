/*
 * Switch listener that records the switch position as the user's VIP status string in the shared
 * UserSession.
 */
package com.tools.transsion.belririo.view.fragment;

import android.widget.CompoundButton;

import app.common.UserSession;

public final class ConnectModeSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public ConnectModeSwitchListener() {
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Object companion = HomeFragment.Companion;
        // Checked stores "2" and unchecked stores "1", so turning the switch off sets the status
        // to "1".
        String str = isChecked ? "2" : "1";
        UserSession instance = UserSession.INSTANCE;
        instance.setVipStatus(str);
    }
}
