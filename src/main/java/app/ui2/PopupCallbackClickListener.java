/*
 * On click, runs the optional callback's onAction, then dismisses the holder's popup if one
 * exists.
 */
package app.ui2;

import android.view.View;

public final class PopupCallbackClickListener implements View.OnClickListener {

    public final CallbackPopupHolder.CallbackPopupCallback action;
    public final CallbackPopupHolder popup;

    public PopupCallbackClickListener(CallbackPopupHolder.CallbackPopupCallback action, CallbackPopupHolder popup) {
        this.action = action;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        if (action != null) {
            action.onAction();
        }
        // Dismissal follows the callback, so the callback runs while the popup is still showing.
        if (popup.popup != null) {
            popup.popup.dismiss();
        }
    }
}
