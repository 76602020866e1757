package timing

object IntervalChecker {
    /** True when more than [intervalMillis] has passed since [lastTime] (epoch milliseconds). */
    @JvmStatic
    fun isIntervalPassed(lastTime: Long, intervalMillis: Long): Boolean =
        System.currentTimeMillis() - lastTime > intervalMillis
}
