/*
 * On click, dismisses the confirm popup first, then runs the config's onConfirm function if one is
 * set.
 */
package app.ui2;

import android.view.View;

public final class PopupDismissClickListener implements View.OnClickListener {

    public final ConfirmPopupHolder popup;
    public final ConfirmPopupHolder.ConfirmPopupConfig callback;

    public PopupDismissClickListener(ConfirmPopupHolder popup, ConfirmPopupHolder.ConfirmPopupConfig callback) {
        this.popup = popup;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        if (popup.getPopup() != null) {
            popup.getPopup().dismiss();
        }
        // Here the callback runs after dismissal, unlike the action and confirm listeners.
        if (callback.getOnConfirm() != null) {
            callback.getOnConfirm().invoke();
        }
    }
}
