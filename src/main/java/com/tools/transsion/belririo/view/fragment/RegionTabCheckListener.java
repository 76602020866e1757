/*
 * Turns the checked radio button on the servers screen into a tab key for
 * ServersFragment.updateTabVisibility. It also logs a switch_region_click_tab event when the
 * fragment is ready.
 */
package com.tools.transsion.belririo.view.fragment;

import analytics.Analytics.AnalyticsTracker;
import app.resource.ViewIds;

import android.widget.RadioGroup;

public final class RegionTabCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final ServersFragment serversFragment;

    public RegionTabCheckListener(ServersFragment serversFragment) {
        this.serversFragment = serversFragment;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener

    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        ServersFragment serversFragment = this.serversFragment;
        int locationId = ViewIds.rb_location;
        // Location maps to key 1, streaming to 2 and games to 3; any other checked id changes
        // nothing.
        if (checkedId == locationId) {
            // The ready flag gates only the analytics: with ready false, checking streaming still
            // calls updateTabVisibility("2") but logs no event.
            if (serversFragment.ready) {
                AnalyticsTracker tracker = AnalyticsTracker.getInstance();
                // The param name carries the tab and its value is tab in every branch, for example
                // locations=tab here.
                tracker.addParam("locations", "tab");
                tracker.logEvent("switch_region_click_tab");
            }
            serversFragment.updateTabVisibility("1");
            return;
        }
        int streamingId = ViewIds.rb_streaming;
        if (checkedId == streamingId) {
            if (serversFragment.ready) {
                AnalyticsTracker tracker = AnalyticsTracker.getInstance();
                tracker.addParam("streaming", "tab");
                tracker.logEvent("switch_region_click_tab");
            }
            serversFragment.updateTabVisibility("2");
            return;
        }
        int gamesId = ViewIds.rb_games;
        if (checkedId == gamesId) {
            if (serversFragment.ready) {
                AnalyticsTracker tracker = AnalyticsTracker.getInstance();
                tracker.addParam("games", "tab");
                tracker.logEvent("switch_region_click_tab");
            }
            serversFragment.updateTabVisibility("3");
        }
    }
}
