/*
 * On click, runs the optional action callback's onActionClick, then dismisses the holder's popup
 * if one exists.
 */
package app.ui2;

import android.view.View;

public final class PopupActionClickListener implements View.OnClickListener {

    public final PopupListenerHolder.PopupActionListener action;
    public final PopupListenerHolder popup;

    public PopupActionClickListener(PopupListenerHolder.PopupActionListener action, PopupListenerHolder popup) {
        this.action = action;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        if (action != null) {
            action.onActionClick();
        }
        // The callback runs first, so it still sees the popup open.
        if (popup.popup != null) {
            popup.popup.dismiss();
        }
    }
}
