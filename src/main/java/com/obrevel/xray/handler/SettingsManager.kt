package com.obrevel.xray.handler

import android.content.Context
import android.content.res.AssetManager
import android.util.Log
import com.obrevel.xray.AppConfig
import com.obrevel.xray.util.Utils
import java.io.File

object SettingsManager {

    /** Copies the core's geo data files (*.dat) from the APK assets to the asset dir, unless a copy of the same size is there. */
    fun initAssets(context: Context, assets: AssetManager) {
        val extFolder = Utils.userAssetDir(context)
        try {
            val geo = assets.list("")?.filter { it.endsWith(".dat") } ?: return
            for (assetName in geo) {
                val target = File(extFolder, assetName)
                val size = runCatching { assets.openFd(assetName).use { it.length } }.getOrDefault(-1L)
                if (target.exists() && (size < 0 || target.length() == size)) continue
                assets.open(assetName).use { input ->
                    target.outputStream().use { output -> input.copyTo(output) }
                }
                Log.i(AppConfig.ANG_PACKAGE, "Copied from apk assets folder to ${target.absolutePath}")
            }
        } catch (e: Exception) {
            Log.e(AppConfig.ANG_PACKAGE, "asset copy failed", e)
        }
    }
}
