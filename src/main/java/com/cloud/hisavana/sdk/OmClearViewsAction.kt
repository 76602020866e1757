/*
 * Logs a failed OMID ad-session setup and clears the supplied view list when invoked, skipping a
 * null list.
 */
package com.cloud.hisavana.sdk

import android.view.View

internal class OmClearViewsAction(val views: MutableList<View?>?) :
    ()-> Unit {
    override fun invoke() {
        AdLogger.getLogger().d("OmSdk", "omid setupAdSession failed")
        views?.clear()
    }
}
