/*
 * Dialog key listener that consumes the back key and lets every other key through to the dialog's
 * default handling.
 */
package app.belririo.callbacks;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.tools.transsion.belririo.view.activity.PremiumPhase3Activity;

public final class PremiumPhase3KeyBackListener implements DialogInterface.OnKeyListener {
    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        int flags = PremiumPhase3Activity.defaultFlags;
        // Swallow the back key
        if (i == 4) {
            return true;
        }
        return false;
    }
}
