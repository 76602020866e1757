/*
 * Assigns this device once to one of two incentive-ad test groups and keeps the result. runAbTest
 * hashes a salted MD5 of the Google advertising ID into a bucket from 0 to 99, or uses 100 when
 * there is no ID. It stores the bucket and the group in AdPrefs and reports the group to
 * Analytics. Later calls find the stored bucket and only log it, so the group stays the same
 * across launches.
 */
package app.ads.config

import analytics.Analytics
import app.adconfig.AdPrefs
import app.common.DeviceInfoManager
import app.state.md5
import com.cylerex.common.ToolLog
import okio.ByteString.Companion.encodeUtf8
import kotlin.math.abs

class IncentiveAbTest {
    companion object {
        private const val TAG = "ABTest_IncentiveAd"

        /**
         * Built on first access through ProviderFactory id 0; SYNCHRONIZED makes concurrent first
         * reads share one instance.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val instance: Lazy<IncentiveAbTest> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED, ProviderFactory(0) as () -> IncentiveAbTest)

        @JvmStatic
        fun runAbTest() {
            // -1 means the device has not been bucketed yet; any other stored value, including
            // 100, skips the recomputation.
            if (AdPrefs.incentiveAdAbTestHash == -1) {
                val hash = DeviceInfoManager.googleAdId.value.let { gaid ->
                    if (gaid.isNotEmpty()) {
                        val gaidMd5 = "incentiveAd$gaid".md5()
                        val bytes = gaidMd5.encodeUtf8().toByteArray()
                        val length = bytes.size
                        // MurmurHash3 (x86, 32-bit) of the UTF-8 bytes, seed 42
                        var h = 42
                        // Clears the low two bits, so for 10 bytes blockEnd is 8 and the loop
                        // mixes two 4-byte little-endian blocks.
                        val blockEnd = length and 3.inv()
                        var i = 0
                        while (i < blockEnd) {
                            var k = ((bytes[i + 2].toInt() and 0xff) shl 16) or
                                    ((bytes[i + 1].toInt() and 0xff) shl 8) or
                                    (bytes[i].toInt() and 0xff) or
                                    (bytes[i + 3].toInt() shl 24)
                            k *= -862048943
                            k = ((k ushr 17) or (k shl 15)) * 461845907
                            h = h xor k
                            h = ((h ushr 19) or (h shl 13)) * 5 - 430675100
                            i += 4
                        }
                        // The 1 to 3 leftover bytes are XORed into h without the rotate, multiply
                        // and add step that full blocks get.
                        val tail = length and 3
                        if (tail > 0) {
                            var k = 0
                            if (tail == 3) k = (bytes[blockEnd + 2].toInt() and 0xff) shl 16
                            if (tail >= 2) k = k or ((bytes[blockEnd + 1].toInt() and 0xff) shl 8)
                            k = ((bytes[blockEnd].toInt() and 0xff) or k) * -862048943
                            h = h xor (((k ushr 17) or (k shl 15)) * 461845907)
                        }
                        h = h xor length
                        h = (h xor (h ushr 16)) * -2048144789
                        h = (h xor (h ushr 13)) * -1028477387
                        val hashcode = abs(h xor (h ushr 16))
                        ToolLog.info(TAG, "salt word is:incentiveAd, gaid md5 is : $gaidMd5, gaid is : $gaid, hashcode = $hashcode")
                        // Gives a bucket from 0 to 99; for example, hashcode 1234567 gives 67.
                        hashcode % 100
                    } else {
                        // With no advertising ID the bucket is 100, which puts the device in group
                        // 2.
                        100.also { ToolLog.info(TAG, "salt word is:incentiveAd, gaid is : null") }
                    }
                }
                AdPrefs.incentiveAdAbTestHash = hash
                // Buckets 0 to 49 become group 1; 50 and above, including the no-ID value 100,
                // become group 2.
                AdPrefs.incentiveAdAbTestGroup = if (hash > 49) 2 else 1
                Analytics.setUserProperty(AdPrefs.incentiveAdAbTestGroup, "test_id")
                ToolLog.debug(
                    TAG,
                    "hash = $hash, spABTestGroup = ${AdPrefs.incentiveAdAbTestGroup}"
                )
            } else {
                ToolLog.debug(
                    TAG,
                    "hash = ${AdPrefs.incentiveAdAbTestHash}, spABTestGroup = ${AdPrefs.incentiveAdAbTestGroup}"
                )
            }
        }
    }
}
