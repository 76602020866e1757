package com.tools.transsion.base.util

import android.os.Build
import android.text.TextUtils
import com.tools.transsion.base.BaseApplication

/**
 * Uses the install-source API on Android 11+, otherwise or on failure the deprecated lookup; the
 * result may be null.
 */
fun getInstallerPackageName(context: BaseApplication, packageName: String?): String? {
    var installerPackageName: String? = ""
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        try {
            installerPackageName =
                context.packageManager
                    .getInstallSourceInfo(packageName!!)
                    .installingPackageName
        } catch (ignored: Throwable) {
            ignored.printStackTrace()
        }
    }

    // Reached when the newer API is unavailable, threw, or gave an empty name.
    if (TextUtils.isEmpty(installerPackageName)) {
        try {
            @Suppress("DEPRECATION")
            installerPackageName = context.packageManager.getInstallerPackageName(packageName!!)
        } catch (ignored: Throwable) {
        }
    }

    return installerPackageName
}
