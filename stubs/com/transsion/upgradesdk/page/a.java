// Stand-in for the Transsion upgrade SDK's minified page helper (com.transsion.upgradesdk.page.a, no registry serves
// the SDK); called members only: a(dialog) gives the context the dialog was shown in.
package com.transsion.upgradesdk.page;

import android.app.Dialog;
import android.content.Context;

public final class a {
    private a() {
    }

    public static Context a(Dialog dialog) {
        return dialog.getContext();
    }
}
