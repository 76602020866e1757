/*
 * Binds a countdown view listener to the AdViewHolder it was created for; it declares no methods
 * of its own.
 */
package com.cloud.hisavana.sdk;

import com.cloud.hisavana.sdk.common.widget.CountTimeView;

public final class CountTimeListener implements CountTimeView.CountListener {
    public final AdViewHolder target;

    public CountTimeListener(AdViewHolder target) {
        this.target = target;
    }
}
