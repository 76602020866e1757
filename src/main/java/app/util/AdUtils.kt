/*
 * Turns ad data into display values: an ad type code from an AdsDTO, and a readable size string
 * from a byte count given as text.
 */
package app.util

import com.cloud.hisavana.sdk.data.bean.response.AdsDTO

object AdUtils {

    /**
     * Maps pullNewestLive (checked first) or installApk to an ad type, 1 by default.
     */
    @JvmStatic
    fun resolveAdType(ad: AdsDTO?): Int {
        val pullNewestLive = ad?.getPullNewestLive()
        if (pullNewestLive == 2) return 2
        if (pullNewestLive == 3) return 3
        // Reached only when pullNewestLive is not 2 or 3; installApk values swap, so 2 gives 3, 3
        // gives 2, and a null ad gives 1.
        return when (ad?.getInstallApk()) {
            2 -> 3
            3 -> 2
            else -> 1
        }
    }

    @JvmStatic
    fun formatFileSize(size: String?): String = kotlin.runCatching {
        val fileSize = size?.toLongOrNull() ?: 0L
        val kb = 1024
        val mb = kb * 1024
        val gb = 1024L * mb

        when {
            fileSize >= gb -> {
                val gbSize = fileSize / gb.toDouble() // 转换为GB
                String.format("%.1f GB", gbSize)
            }

            fileSize >= mb -> {
                val mbSize = fileSize / mb.toDouble() // 转换为MB
                String.format("%.1f MB", mbSize)
            }

            else -> {
                String.format("%.1f MB", fileSize / mb.toDouble()) // 小于MB时仍显示MB
            }
        }
    }.getOrElse { "" }
}
