package app.util

/** The test-build switch of [TimeUtils], under the name some callers use. */
object FeatureFlags {
    @JvmField
    val current: Boolean = TimeUtils.enabled

    @JvmField
    val enabled: Boolean = TimeUtils.enabled

    val isEnabled: Boolean
        get() = TimeUtils.enabled
}
