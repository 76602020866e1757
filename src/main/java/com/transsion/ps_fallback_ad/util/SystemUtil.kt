/*
 * Reads device and system facts from Build, Locale, TelephonyManager and PackageManager and
 * returns them as plain values. Lookups that need a context return an empty string or 0 when the
 * context is missing or the lookup fails.
 */
package com.transsion.ps_fallback_ad.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import com.transsion.ps_fallback_ad.PSFallbackAdManager
import java.util.Locale

internal object SystemUtil {

    /**
     * 获取 android api level
     */
    fun getSystemVersionCode(): String {
        return Build.VERSION.SDK_INT.toString()
    }

    /**
     * 获取 android version
     */
    fun getSystemVersion(): String {
        return Build.VERSION.RELEASE
    }

    /**
     * 获取 android version
     */
    fun getAndroidVersion(): String {
        // Same value as getSystemVersion, except that each ";" becomes a space.
        return Build.VERSION.RELEASE.replace(";", " ")
    }

    /**
     * 获取 cpu abi 列表，以逗号分隔
     */
    fun getCpus(): String {
        return getAbis()
    }

    private fun getAbis(): String {
        // Blank entries are dropped before joining, so "arm64-v8a" and "" give "arm64-v8a".
        val supportedAbis = arrayOf(Build.CPU_ABI, Build.CPU_ABI2)
        val filterSupportedAbis = supportedAbis.filter { it.isNotBlank() }
        return filterSupportedAbis.joinToString(",")
    }

    /**
     * 获取 country code，规则：通过 android.telephony.TelephonyManager#getSimCountryIso() 获取
     */
    fun getCountryCode(): String {
        // Any exception, as well as a missing context or service, yields "".
        try {
            val tm =
                PSFallbackAdManager.context?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager?
            val simCountryIso = tm?.simCountryIso
            if (simCountryIso == null || simCountryIso.isBlank()) {
                return ""
            }
            // Uses Locale.ROOT so the result does not depend on the device locale, for example
            // "ng" becomes "NG".
            return simCountryIso.uppercase(Locale.ROOT)
        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * 获取手机系统语言代码，示例：cs
     */
    fun getSystemLanguage(): String {
        return Locale.getDefault().language
    }

    /**
     * 获取手机系统支持的语言列表
     */
    fun getSystemLanguageList(): Array<Locale> {
        return Locale.getAvailableLocales()
    }

    /**
     * 获取设备品牌信息
     */
    fun getDeviceBrand(): String {
        return Build.BRAND
    }

    /**
     * 获取设备机型信息
     */
    fun getSystemModel(): String {
        return Build.MODEL
    }

    /**
     * 获取 ps client 的 version code
     */
    fun getPsClientVersion(): Int {
        try {
            // Returns 0 when there is no context; an uninstalled package throws
            // NameNotFoundException, which also maps to 0.
            return PSFallbackAdManager.context?.packageManager?.getPackageInfo(
                "com.transsnet.store", 0
            )?.versionCode ?: 0
        } catch (e: PackageManager.NameNotFoundException) {
            return 0
        }
    }

}
