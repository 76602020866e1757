/*
 * Works out one ad-state string from values kept in the "ad_config_sp_name" preferences, and reads
 * other stored ad, traffic and connection settings from the same store. The switchState getter
 * checks its conditions in a fixed order and returns the first one that matches. When a new
 * calendar day begins, it also rewrites the stored day stamp and resets several show counters. The
 * companion functions each read one key with a default and convert it to the unit callers use. The
 * instance members, the companion accessors and Holder all forward to these functions and to one
 * lazily built object.
 */
package ad.config

import ad.scene.AdScene
import app.adinit.AdInitializer
import com.cylerex.common.ToolLog
import com.cylerex.configuration.bean.SceneConf
import com.tools.transsion.ad_business.base.BaseAdApplication
import com.tools.transsion.ad_business.util.SharePreferenceUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import okhttp3.internal.toLongOrDefault

class AdConfig : AdScene() {

    override val slotId: String
        get() = ""

    override val sceneId: String
        get() = ""

    override val description: String
        get() = ""


    override fun applyConf(config: SceneConf) {

    }

    /**
     * Returns the first state that matches: "vip" when vip_status is "2", then
     * "new_user_protection" inside the guard window, then "ads_close" when coreconf_adswitch is
     * false, then "ad_frequency_limit" when today's count has reached the limit, and otherwise
     * "switch_open". Reading this property can write to preferences, because the day-change branch
     * below resets counters.
     */
    override val switchState: String get() {
        var state: String? = "switch_open"
        // The default "1" means non-VIP. The cast to String throws if the key holds another type,
        // and the later Int, Boolean and Long casts have the same requirement.
        val agVipStatus = SharePreferenceUtil.getParam(
            BaseAdApplication.instance,
            "ad_config_sp_name",
            "vip_status",
            "1"
        ) as String
        if (agVipStatus == "2") {
            state = "vip"
        } else {
            val luckyUserStatus: Int = SharePreferenceUtil.getParam(
                BaseAdApplication.instance,
                "ad_config_sp_name",
                "lucky_user",
                -1
            ) as Int

            // guardtime stays 0 unless lucky_user is exactly 1, so a default of -1 or any other
            // value gives no guard hours.
            var guardtime = 0
            if (luckyUserStatus == 1) {
                guardtime = SharePreferenceUtil.getParam(
                    BaseAdApplication.instance,
                    "ad_config_sp_name",
                    "coreconf_guardtime",
                    0
                ) as Int
            }
            ToolLog.debug(
                "LuckyUser",
                "allAdSwitch guardtime = $guardtime luckyUserStatus = $luckyUserStatus"
            )

            // guardtime is in hours, so 24 becomes 86,400,000 ms. The product is Long arithmetic,
            // so it cannot overflow for any Int guardtime. When the user is not marked lucky, guardtime
            // stays 0 and protection applies only if activeTime is later than now.
            val isLuckyUser: Boolean = System.currentTimeMillis() - AdInitializer.runtimeInfoLazy.value.activeTime < (guardtime * 3600000L)
            if (isLuckyUser) {
                state = "new_user_protection"
            } else {
                val global = SharePreferenceUtil.getParam(
                    BaseAdApplication.instance,
                    "ad_config_sp_name",
                    "coreconf_adswitch", true
                ) as Boolean
                if (!global) {
                    state = "ads_close"
                } else {
                    val currentMillis = System.currentTimeMillis()
                    // The default 0L stands for the epoch, so on the first run it never matches
                    // today, and the else branch writes the first stamp.
                    val showTimeMillis = SharePreferenceUtil.getParam(
                        BaseAdApplication.instance,
                        "ad_config_sp_name",
                        "user_ad_show_time", 0L
                    ) as Long
                    // 判断上次展示时间与当前时间是否为同一天
                    var sameDay = false
                    try {
                        val showCalendar = Calendar.getInstance()
                        val currentCalendar = Calendar.getInstance()
                        // Formatting and parsing again drops the milliseconds. The day check then
                        // compares ERA, YEAR and DAY_OF_YEAR in the default time zone. For
                        // example, a show at 23:59 and a check at 00:01 the next day give
                        // different DAY_OF_YEAR values, so the counters are reset. If anything
                        // throws, sameDay stays false, which also leads to the reset.
                        val showFormat = SimpleDateFormat("yyyy-MM-dd  HH:mm:ss")
                        val currentFormat = SimpleDateFormat("yyyy-MM-dd  HH:mm:ss")
                        val showDate = showFormat.parse(showFormat.format(showTimeMillis))
                        val currentDate = currentFormat.parse(currentFormat.format(currentMillis))
                        showCalendar.time = showDate
                        currentCalendar.time = currentDate
                        sameDay = showCalendar.get(Calendar.ERA) == currentCalendar.get(Calendar.ERA) &&
                            showCalendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR) &&
                            showCalendar.get(Calendar.DAY_OF_YEAR) == currentCalendar.get(Calendar.DAY_OF_YEAR)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (sameDay) {

                        // With the default limit of 999 and a default count of 0, the limit is not
                        // reached. With a limit of 5 and a stored count of 5, the state becomes
                        // "ad_frequency_limit". This getter only reads user_ad_show_count and
                        // never adds to it.
                        val limit: Int = SharePreferenceUtil.getParam(
                            BaseAdApplication.instance,
                            "ad_config_sp_name",
                            "coreconf_addaynum",
                            999
                        ) as Int
                        val showCount: Int = SharePreferenceUtil.getParam(
                            BaseAdApplication.instance,
                            "ad_config_sp_name",
                            "user_ad_show_count",
                            0
                        ) as Int

                        if (showCount >= limit) {
                            state = "ad_frequency_limit"
                        }
                    } else {
                        // The stamp is taken from a fresh System.currentTimeMillis() rather than
                        // currentMillis, and it makes later calls on the same day take the sameDay
                        // branch. On this branch the state stays "switch_open", even though the
                        // counters are cleared only after the decision.
                        SharePreferenceUtil.setParam(
                            BaseAdApplication.instance,
                            "ad_config_sp_name",
                            "user_ad_show_time", System.currentTimeMillis()
                        )

                        SharePreferenceUtil.setParam(
                            BaseAdApplication.instance,
                            "ad_config_sp_name",
                            "user_ad_show_count", 0
                        )
                        SharePreferenceUtil.setParam(
                            BaseAdApplication.instance,
                            "ad_config_sp_name",
                            "user_splash_ad_show_count", 0
                        )
                        SharePreferenceUtil.setParam(
                            BaseAdApplication.instance,
                            "ad_config_sp_name",
                            "user_splash_ad_show_count_scene1", 0
                        )
                        SharePreferenceUtil.setParam(
                            BaseAdApplication.instance,
                            "ad_config_sp_name",
                            "5_show_count", 0
                        )
                        SharePreferenceUtil.setParam(
                            BaseAdApplication.instance,
                            "ad_config_sp_name",
                            "connecting_interstitial_ad_show_count_scene10", 0
                        )
                        SharePreferenceUtil.setParam(
                            BaseAdApplication.instance,
                            "ad_config_sp_name",
                            "switch_node_interstitial_ad_show_count_scene11", 0
                        )
                        SharePreferenceUtil.setParam(
                            BaseAdApplication.instance,
                            "ad_config_sp_name",
                            "user_report_native_ad_show_count_scene12", 0
                        )
                        SharePreferenceUtil.setParam(
                            BaseAdApplication.instance,
                            "ad_config_sp_name",
                            "node_list_native_ad_show_count_scene13", 0
                        )
                    }

                }
            }


        }

        return state!!
    }


    companion object {
        /**
         * The value is read without a cast and turned into an Int through toString and
         * toIntOrNull. A stored "30" gives 30, while a value that cannot be parsed gives null
         * instead of throwing.
         */
        fun getAdRequestTryDuration(defaultValue: Int): Int? {
            var  intValue = SharePreferenceUtil.getParam(BaseAdApplication.instance,
                "ad_config_sp_name",
                "ad_request_try_duration",defaultValue)
            return intValue?.toString()?.toIntOrNull()
        }
        //广告最长加载时间（毫秒）
        fun getAdLoadingTime(): Long {
            // The stored value is in seconds. The default of 3 becomes 3000 ms.
            var intValue = (SharePreferenceUtil.getParam(
                BaseAdApplication.instance,
                "ad_config_sp_name",
                "ad_max_loading_time",
                3
            ) as Int) * 1000L
            ToolLog.info("AdLoadingConfig",intValue.toString())
            return intValue
        }
        fun getMaxWatchAdCount(): Int {

            // The default is 10 when rewarded_unlocktimes_day has never been stored.
            var intValue = SharePreferenceUtil.getParam(
                BaseAdApplication.instance,
                "ad_config_sp_name",
                "rewarded_unlocktimes_day",
                10
            ) as Int
            ToolLog.info("getMaxWatchAdCount",intValue.toString())
            return intValue
        }


        fun getAutoDisconnectTime(): Int {

            // The stored number is returned as is, with 1440 used when the key is absent.
            var intValue = SharePreferenceUtil.getParam(
                BaseAdApplication.instance,
                "ad_config_sp_name",
                "auto_disconnect_time",
                1440
            ) as Int
            ToolLog.info("getAutoDisconnectTime",intValue.toString())
            return intValue
        }


        fun getNetworkDetectionWebsite(): String {

            // The raw string is returned without any parsing. When the key is absent,
            // defaultWebsite is used.
            val websiteJsonArrayString = SharePreferenceUtil.getParam(BaseAdApplication.instance,"ad_config_sp_name","network_detection_website", defaultWebsite) as String

            ToolLog.info("websiteJsonArrayString",websiteJsonArrayString)
            return websiteJsonArrayString
        }

        @JvmStatic
        fun isNewUserProtected(): Boolean {


            // This repeats the new-user window check from switchState, with the same keys and the
            // same hour-to-millisecond conversion, but without the VIP check first. Both places
            // must change together to keep the same answer.
            val luckyUserStatus: Int = SharePreferenceUtil.getParam(
                BaseAdApplication.instance,
                "ad_config_sp_name",
                "lucky_user",
                -1
            ) as Int
            var guardtime = 0
            if (luckyUserStatus == 1) {
                guardtime = SharePreferenceUtil.getParam(
                    BaseAdApplication.instance,
                    "ad_config_sp_name",
                    "coreconf_guardtime",
                    0
                ) as Int
            }
            ToolLog.debug(
                "LuckyUser",
                "allAdSwitch guardtime = $guardtime luckyUserStatus = $luckyUserStatus"
            )

            return System.currentTimeMillis() - AdInitializer.runtimeInfoLazy.value.activeTime < (guardtime * 3600000L)


        }

        fun getTrafficLimitPerDay(): Long {

            // The stored text is megabytes. "1000" becomes 1000 × 1024 × 1024 = 1,048,576,000
            // bytes, and text that cannot be parsed falls back to 1000 MB.
            val value = SharePreferenceUtil.getParam(BaseAdApplication.instance,"ad_config_sp_name","data_usage", "1000") as String
            ToolLog.info("trafficLimitPerDay","$value MB")
            return value.toLongOrDefault(1000L) * 1024L * 1024L
        }
        fun getTrafficByteLimitPerSingleConnect(): Long {
            // The default "300" becomes 300 × 1024 × 1024 = 314,572,800 bytes.
            val value = SharePreferenceUtil.getParam(
                BaseAdApplication.instance,
                "ad_config_sp_name",
                "data_usage_single", "300"
            ) as String
            ToolLog.info("getTrafficByteLimitPerSingleConnect","$value MB")
            return value.toLongOrDefault(300L) * 1024L * 1024L
        }
        fun getNewUserNotUseNotificationTime(): Int {
            var  intValue = SharePreferenceUtil.getParam(
                BaseAdApplication.instance,
                "ad_config_sp_name",
                "new_user_not_use_notification_time",
                120
            ) as Int
            ToolLog.info("getNewUserNotUseNotificationTime",intValue.toString())
            // The stored value is multiplied by 60, so the default of 120 returns 7200.
            return (intValue * 60)
        }

        private val defaultAdCode by lazy { "" }
        private val defaultWebsite by lazy { "" }
        private val defaultLuckyStatus by lazy { "" }
        private val defaultVipStatus by lazy { "" }
        // Default of the stored "network_diagnosis" route config, read by the main screen.
        val defaultNetworkDiagnosis by lazy { "" }

        /**
         * The object is built once on first access, under a lock. getInstance, ins and
         * Holder.instance all return this same object. On the JVM, this property's getter is
         * already named getInstance, so the function below is renamed to requireInstance to avoid
         * a declaration clash.
         */
        val instance: AdConfig by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdConfig() }

        // The Java getter form that callers write for the same singleton.
        @JvmStatic
        @JvmName("requireInstance")
        fun getInstance(): AdConfig = instance

        val ins: AdConfig
            get() = instance
    }

    val tag: String
        get() = "AdConfig"

    // The global ad state under the names the splash and interstitial callers read.
    val openAdSwitch: String
        get() = switchState

    /**
     * This is the same value as openAdSwitch and goes through the same evaluation each time it is
     * read.
     */
    val adInsterstitialState: String
        get() = switchState

    /**
     * The preference is read again on every access, so a changed ad_max_loading_time takes effect
     * without rebuilding the object.
     */
    val adLoadingTime: Long
        get() = Companion.getAdLoadingTime()

    /**
     * Without this rename, the property's default JVM getter getNetworkDetectionWebsite would
     * clash with the member function of the same name below.
     */
    @get:JvmName("networkDetectionWebsite")
    val networkDetectionWebsite: String
        get() = Companion.getNetworkDetectionWebsite()

    fun getNetworkDetectionWebsite(): String = Companion.getNetworkDetectionWebsite()

    fun getAdRequestTryDuration(defaultValue: Int): Int? = Companion.getAdRequestTryDuration(defaultValue)

    /**
     * The JvmStatic getter lets Java code reach the singleton through Holder as a static call.
     */
    object Holder {
        @JvmStatic
        val instance: AdConfig
            get() = AdConfig.instance
    }
}
