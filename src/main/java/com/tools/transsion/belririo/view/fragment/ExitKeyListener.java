/*
 * Key listener that consumes key code 4 for a dialog and leaves every other key to the dialog's
 * default handling.
 */
package com.tools.transsion.belririo.view.fragment;


import android.content.DialogInterface;
import android.view.KeyEvent;

public final class ExitKeyListener implements DialogInterface.OnKeyListener {
    @Override // android.content.DialogInterface.OnKeyListener

    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        HomeFragment.Companion companion = HomeFragment.Companion;
        // Keys other than 4 return false so the dialog processes them normally; key 4 returns true
        // and is swallowed.
        if (keyCode != 4) {
            return false;
        }
        return true;
    }
}
