package com.tools.transsion.base.util

import android.content.Context
import android.os.Build

object InstallerUtils {

    /**
     * Package name of the store that installed [packageName] ("com.android.vending" for Google
     * Play), or "" when it is unknown (sideloaded, or the package is not found).
     */
    @JvmStatic
    fun getInstallSource(context: Context, packageName: String): String {
        return try {
            val pm = context.packageManager
            val installer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                pm.getInstallSourceInfo(packageName).installingPackageName
            } else {
                @Suppress("DEPRECATION")
                pm.getInstallerPackageName(packageName)
            }
            installer ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
