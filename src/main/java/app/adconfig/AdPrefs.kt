/*
 * Keeps launch ids, ad preload times, exit-ad show tracking, a popup flag and the hash and group
 * of two A/B tests, each as a property delegated with a default. Plain-named properties further
 * down forward their get and set to the sp-prefixed ones, so both names reach one stored value.
 */
package app.adconfig

import com.tools.transsion.ad_business.util.AbstractAdHelper
import com.tools.transsion.ad_business.util.AdConfigProperty
import com.tools.transsion.ad_business.util.GetParamFunction
import com.tools.transsion.ad_business.util.ParamFactory
import com.tools.transsion.ad_business.util.ParamGetterAltRef
import com.tools.transsion.ad_business.util.ParamSetterRef
import com.tools.transsion.ad_business.util.SetParamReference

/**
 * Stored launch, ad and A/B test values of the ad business module.
 */
object AdPrefs : AbstractAdHelper() {

    internal var spLaunchId: Long by ParamFactory.longParam()

    internal var spLastLaunchId: Long by ParamFactory.longParam()

    /**
     * True until the first entry into the main screen stores false.
     */
    var spIsFirstIn: Boolean by
        AdConfigProperty(GetParamFunction, SetParamReference, true)

    internal var spLastPreLoadSplashAdTimestamp: Long by ParamFactory.longParam()
    internal var spLastPreLoadScene2SplashAdTimestamp: Long by ParamFactory.longParam()
    internal var spLastPreLoadNativeAdTimestamp: Long by ParamFactory.longParam()
    /**
     * Starts as an empty string; the count below starts at 0.
     */
    internal var spOnExitAdLastShowDate: String by AdConfigProperty(ParamGetterAltRef, ParamSetterRef, "")
    internal var spOnExitAdLastShowCount: Int by ParamFactory.intParam(0)
    internal var spTrackOnExitAdLastShowTimestamp: Long by ParamFactory.longParam()
    internal var isFreeVpnPopHasShow: Boolean by
        AdConfigProperty(GetParamFunction, SetParamReference, false)

    /**
     * Hash defaults to -1 and group to 2 until values are stored.
     */
    var spABTestHash: Int by ParamFactory.intParam(-1)
    var spABTestGroup: Int by ParamFactory.intParam(2)

    // Incentive ad A/B test
    var spIncentiveAdABTestHash: Int by
        ParamFactory.intParam(-1)
    /**
     * Its default group is 1, not the 2 used by the general test above.
     */
    var spIncentiveAdABTestGroup: Int by
        ParamFactory.intParam(1)

    // The names callers use for the stored values above; each reads and writes the same entry.
    var launchId: Long
        get() = spLaunchId
        set(value) { spLaunchId = value }

    var lastLaunchId: Long
        get() = spLastLaunchId
        set(value) { spLastLaunchId = value }

    var isFirstIn: Boolean
        get() = spIsFirstIn
        set(value) { spIsFirstIn = value }

    /**
     * Forwards to the splash preload timestamp; the scene-2 and native preload timestamps and the
     * popup flag get no alias here.
     */
    var lastSplashAdTimestamp: Long
        get() = spLastPreLoadSplashAdTimestamp
        set(value) { spLastPreLoadSplashAdTimestamp = value }

    var onExitAdLastShowDate: String
        get() = spOnExitAdLastShowDate
        set(value) { spOnExitAdLastShowDate = value }

    var onExitAdLastShowCount: Int
        get() = spOnExitAdLastShowCount
        set(value) { spOnExitAdLastShowCount = value }

    /**
     * Backed by spTrackOnExitAdLastShowTimestamp, so writes here also change that sp-prefixed
     * value.
     */
    var onExitAdLastShowTimestamp: Long
        get() = spTrackOnExitAdLastShowTimestamp
        set(value) { spTrackOnExitAdLastShowTimestamp = value }

    /**
     * Only the group of the general test has an alias; its hash is reachable only as spABTestHash.
     */
    var abTestGroup: Int
        get() = spABTestGroup
        set(value) { spABTestGroup = value }

    var incentiveAdAbTestHash: Int
        get() = spIncentiveAdABTestHash
        set(value) { spIncentiveAdABTestHash = value }

    var incentiveAdAbTestGroup: Int
        get() = spIncentiveAdABTestGroup
        set(value) { spIncentiveAdABTestGroup = value }

}
