/*
 * Holds samples and a collecting flag; NotificationTimer reads both while locking this instance.
 */
package app.common

import java.util.ArrayDeque

/** 速度样本容器，将共享可变状态封装在加锁的所有者中以避免竞态。 */
class SpeedSamples {
    val samples: ArrayDeque<Long> = ArrayDeque(10)
    var collecting: Boolean = false
}
