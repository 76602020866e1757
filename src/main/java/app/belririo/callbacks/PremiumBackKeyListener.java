/*
 * Consumes the back key in the attached dialog so that back does not close it. Any other key is
 * returned as unhandled.
 */
package app.belririo.callbacks;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class PremiumBackKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
