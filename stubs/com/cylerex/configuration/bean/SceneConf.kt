// Stand-in for the cloud configuration SDK's com.cylerex.configuration.bean.SceneConf (no registry serves the
// SDK); the fields the app reads. One ad scene's settings in configData.sceneConf of the ad config answer,
// parsed by Gson. Counts and intervals default to -1, which the app treats as "not given".
package com.cylerex.configuration.bean

data class SceneConf(
    val sceneId: Int = -1,
    val adSwitch: Boolean = true,
    val advId: String = "",
    val displayNum: Int = -1,
    val intervalTime: Int = -1,
    val intervalCount: Int = -1,
    val firstAdInterval: Int = -1,
    val hotStartAnimationInterval: Int = -1,
    val appAdRequestDurationLongest: Int = 360,
    val appAdRequestDurationShortest: Int = 2,
    val tablePlaque_fill: Boolean = false,
    val coldStart: Boolean = false,
    val outsideShow: Boolean = false,
    val startLoading: Boolean = false
)
