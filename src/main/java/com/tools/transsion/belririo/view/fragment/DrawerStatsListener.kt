package com.tools.transsion.belririo.view.fragment

import analytics.Analytics
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

class DrawerStatsListener : DrawerLayout.SimpleDrawerListener() {
    /**
     * Only opening sends the settings click event; closing and sliding report nothing.
     */
    override fun onDrawerOpened(drawerView: View) {
        Analytics.AnalyticsTracker.create().send("homepage_click_settings")
    }

    override fun onDrawerClosed(drawerView: View) {
        // nothing to report
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        // nothing to report
    }
}
