// Stand-in for the cloud configuration SDK's com.cylerex.configuration.bean.ConfigResultBean (no registry serves
// the SDK); the fields the app reads: the ad config answer, parsed by Gson.
package com.cylerex.configuration.bean

data class ConfigResultBean(val configData: ConfigData? = null) {
    data class ConfigData(
        val coreConf: CoreConf? = null,
        val sceneConf: List<SceneConf>? = null,
        val basicConf: Map<String, String>? = null
    )

    data class CoreConf(
        val adSwitch: Boolean = true,
        val adDayNum: Int = 999,
        val guardTime: Int = 0,
        val preRetrySwitch: Boolean = true
    )
}
