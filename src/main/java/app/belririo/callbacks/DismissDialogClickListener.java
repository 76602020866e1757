/*
 * A click listener that dismisses the dialog given at construction, whichever view was clicked. It
 * logs no analytics event.
 */
package app.belririo.callbacks;

import android.view.View;

import com.tools.transsion.ad_business.util.BindingDialog;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final BindingDialog dialog;

    public DismissDialogClickListener(BindingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
