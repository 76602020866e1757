package com.transsion.ps_fallback_ad.util

import android.content.Context
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import kotlin.io.use
import kotlin.text.Charsets

internal object FileUtil {

    // media config json file name in assets
    const val MEDIA_CONFIG_JSON_NAME = "media_config.json"

    // host config json file name in assets
    const val HOST_CONFIG_JSON_NAME = "host_config.json"

    // gson instance
    val gson = Gson()

    /**
     * Get json config from assets
     *
     * @param assetsChildFolder assets child folder name
     * @param fileName file name
     * @param context context
     * @return json config
     */
    inline fun <reified T> readAssetsJsonFile(
        assetsChildFolder: String,
        fileName: String,
        context: Context
    ): T? {
        try {
            // The asset path is "folder/file", e.g. ("config", "media_config.json") gives
            // "config/media_config.json".
            BufferedReader(
                InputStreamReader(
                    context.assets.open(assetsChildFolder + File.separator + fileName),
                    Charsets.UTF_8
                )
            ).use {
                val jsonText = it.readText()
                // Returning from inside use still closes the reader. T is reified only as a raw
                // class, so type arguments such as List<X> are not passed to Gson.
                return gson.fromJson(jsonText, T::class.java)
            }
        } catch (e: Exception) {
            LogUtil.printLog(e.stackTraceToString())
            return null
        }
    }

}
