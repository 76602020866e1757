package com.tools.transsion.belririo.view.fragment

import analytics.Analytics
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

class DrawerStatsListener : DrawerLayout.e_2 {
    /**
     * Only a sends the settings click event; b and c report nothing.
     */
    override fun a(drawerView: View) {
        Analytics.AnalyticsTracker.create().send("homepage_click_settings")
    }

    override fun b(drawerView: View) {
        // nothing to report
    }

    override fun c(drawerView: View) {
        // nothing to report
    }
}
