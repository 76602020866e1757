/*
 * Click handler that sends a view click to the personal close activity's back-press handling, so
 * the button and the back key take the same path.
 */
package com.cloud.hisavana.sdk.common.activity;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {

    public final PersonalCloseAdActivity activity;

    public BackClickListener(PersonalCloseAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
