package app.resource

import app.ad.lifecycle.AdActivityLifecycle
import app.config.ConfigRequestState
import backend.Backend
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.tools.transsion.ad_business.util.SharePreferenceUtil
import com.tools.transsion.belririo.MainApplication
import start.Start

/** Test fixture: the back end's ad config (adConf) and a start of the app that waits until the app has stored it. */
object AdBackend {
    /** What the back end answers on adConf: the core switch, daily cap, new-user guard (hours) [scenes] (sceneConf JSON objects) and [basic] (basicConf strings). */
    fun serve(adSwitch: Boolean = true, adDayNum: Int = 999, guardTime: Int = 0, scenes: List<String> = emptyList(), basic: Map<String, String> = emptyMap()) {
        AppBackend.start()
        Backend.store.data.add("adConfig", JsonParser.parseString(
            """{"configData":{"coreConf":{"adSwitch":$adSwitch,"adDayNum":$adDayNum,"guardTime":$guardTime,"preRetrySwitch":false},
               "sceneConf":[${scenes.joinToString(",")}],"basicConf":${Gson().toJson(basic)}}}"""
        ).asJsonObject)
    }

    /** Opens the launcher as Start does, then runs the main looper until the splash's ad config request has been stored. */
    fun startApp(): List<Start.Screen> {
        // A new process: no activity started yet and no config request running (the app keeps both in statics).
        AdActivityLifecycle.startedActivityCount.set(0)
        ConfigRequestState.isRequesting = false
        val screens = Start.startApp()
        // The load time is stored before the config itself, which the request's thread goes on to store; it is done when the request ends.
        AppBackend.runMainUntil {
            SharePreferenceUtil.getParam(MainApplication.instance, "configuration_interval_time", "user_load_config_time", 0L) != 0L &&
                !ConfigRequestState.isRequesting
        }
        return screens
    }
}
