/*
 * Reads the quick-start panel app list stored as JSON in the ad config preferences, keeps it in
 * cachedQuickStartApps, and makes sure each entry's icon exists under the quick icon directory.
 * Entries that already have an iconPath are left alone, entries whose icon file is on disk get
 * that path, and the rest start a Glide download that writes the file for a later load to find.
 */
package com.tools.transsion.belririo.util

import ad.config.AdConfig
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cylerex.common.ToolLog
import com.tools.transsion.ad_business.base.BaseAdApplication
import com.tools.transsion.ad_business.util.SharePreferenceUtil
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.base.network.model.resp.QuickStartPanelAppRespModel
import com.tools.transsion.base.util.QuickIconFiles
import java.io.File

object QuickStartPanelUtil {

    /**
     * Json转对象
     */
    private val gson = Gson()

    /**
     * 空数据集合
     */
    private val emptyList = arrayListOf<QuickStartPanelAppRespModel>()

    // What the panel shows when no app has been loaded: the same empty collection.
    val defaultQuickStartApps: List<QuickStartPanelAppRespModel>
        get() = emptyList

    /**
     * 缓存的 QuickStartPanel App 列表
     */
    var cachedQuickStartApps: List<QuickStartPanelAppRespModel>? = null

    /**
     * 加载QuickStartPanel App配置列表，缺少本地图标的条目会下载图标
     *
     * @return QuickStartPanel App列表
     */
    @JvmStatic
    fun loadQuickStartPanelApps(): List<QuickStartPanelAppRespModel>? {
        AdConfig.getInstance()
        val quickStartPanelJson = SharePreferenceUtil.getParam(
            BaseAdApplication.appContext, "ad_config_sp_name", "quick_start_panel", ""
        ) as String
        ToolLog.info("quickStartPanel", quickStartPanelJson)
        // A parse exception, or a null result (Gson returns null for the empty default string),
        // falls back to emptyList; filterNotNull then drops null elements, so the cache holds a
        // non-null list after this line.
        cachedQuickStartApps = (runCatching {
            val type = object : TypeToken<List<QuickStartPanelAppRespModel>>() {}.type
            gson.fromJson<List<QuickStartPanelAppRespModel?>?>(quickStartPanelJson, type)
                ?: throw IllegalArgumentException("quickStartPanelJson is null")
        }.getOrNull() ?: emptyList).filterNotNull()
        cachedQuickStartApps?.forEach { app ->
            if (!app.iconPath.isNullOrBlank()) return@forEach
            // The directory path and icName are joined with no separator added here.
            val absolutePath = QuickIconFiles.getQuickIconDirPath() + app.icName
            val file = File(absolutePath)
            if (file.exists()) {
                // Only this branch sets iconPath; a download below writes the file but leaves
                // iconPath empty until a later call finds it on disk.
                app.iconPath = absolutePath
                return@forEach
            }
            Glide.with(BaseApplication.getInstance())
                .downloadOnly()
                .load(app.icLink)
                .into(object : SimpleTarget<File>() {
                    override fun onResourceReady(
                        resource: File,
                        transition: Transition<in File>?
                    ) {
                        // An earlier load may already have written the target file, so it is
                        // overwritten.
                        resource.copyTo(file, overwrite = true)
                        ToolLog.debug("QuickStartPanelUtil", "download success: ${app.icLink}")
                    }

                    // A failed download changes nothing, so the entry is tried again on the next
                    // load.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        ToolLog.error("QuickStartPanelUtil", "download failed: ${app.icLink}")
                    }

                })

        }
        // 返回结果
        return when {
            // 缓存为null，返回null
            cachedQuickStartApps == null -> null
            // 缓存为空，返回空集合
            cachedQuickStartApps.isNullOrEmpty() -> emptyList
            // 缓存不为空，返回缓存
            else -> cachedQuickStartApps
        }
    }

}
