/*
 * Loads a JSON file from the app's assets and parses it into the requested type with one shared
 * Gson, returning null on failure.
 */
package com.cloud.cloud_ab.util

import android.content.Context
import com.google.gson.Gson
import java.io.File

object FileUtil {
    const val PROJECT_CONFIG_JSON_NAME = "project_config.json"
    const val HOST_CONFIG_JSON_NAME = "host_config.json"
    val gson = Gson()

    /**
     * 读取assets目录下的json文件
     */
    inline fun <reified T> readAssetsJsonFile(
        assetsChildFolder: String,
        fileName: String,
        context: Context
    ): T? {
        // Inline and reified so T::class.java resolves at runtime; the folder and file name are
        // joined with the platform separator.
        try {
            context.assets
                .open("${assetsChildFolder}${File.separator}${fileName}")
                .bufferedReader()
                .use {
                    // use closes the reader even though the result returns from inside it.
                    return gson.fromJson(it.readText(), T::class.java)
                }
        } catch (e: Exception) {
            // A missing file, read error or malformed JSON is logged and becomes null.
            LogUtil.printLog(e.stackTraceToString())
            return null
        }
    }
}
