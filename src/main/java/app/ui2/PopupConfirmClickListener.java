/*
 * On click, runs the optional listener's onConfirmClick, then dismisses the holder's popup if one
 * exists.
 */
package app.ui2;

import android.view.View;

public final class PopupConfirmClickListener implements View.OnClickListener {

    public final PopupListenerHolder.PopupActionListener action;
    public final PopupListenerHolder popup;

    public PopupConfirmClickListener(PopupListenerHolder.PopupActionListener action, PopupListenerHolder popup) {
        this.action = action;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        if (action != null) {
            action.onConfirmClick();
        }
        // A null popup skips dismissal, but the confirm callback has already run.
        if (popup.popup != null) {
            popup.popup.dismiss();
        }
    }
}
