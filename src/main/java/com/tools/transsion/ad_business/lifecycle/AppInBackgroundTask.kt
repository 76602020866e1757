/*
 * Timer task that, when run, reports the app as backgrounded via AppStateNotifier.
 */
package com.tools.transsion.ad_business.lifecycle

import appstate.AppStateNotifier
import com.tools.transsion.ad_business.base.BaseAdApplication
import java.util.TimerTask

class AppInBackgroundTask(): TimerTask() {
    override fun run() {
        AppStateNotifier.onAppInBackground(BaseAdApplication.instance)
    }
}
