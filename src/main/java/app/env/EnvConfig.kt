package app.env

import app.util.TimeUtils

object EnvConfig {
    /** True in a test build, which talks to the test hosts; see [TimeUtils.enabled]. */
    val isTestEnv: Boolean
        get() = TimeUtils.enabled
}
