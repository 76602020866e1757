/*
 * Room entity mapping each row of the ps_half_ad_info table to one half-screen ad record. Every
 * column except the two key fields is a nullable String, so numeric-looking values such as score,
 * star and download count are stored and read back as text.
 */
package com.transsion.ps_fallback_ad.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, Room treats an id of 0 as unset and assigns the next row id on insert.
 */
@Entity(tableName = "ps_half_ad_info")
data class PsHalfScreenAdInfoModel(
    @PrimaryKey(autoGenerate = true) val id: Int,
    @ColumnInfo(name = "half_screen_ad_info_id") var halfScreenAdInfoId: Long,
    @ColumnInfo(name = "name") val name: String?,
    @ColumnInfo(name = "item_id") val itemId: String?,
    @ColumnInfo(name = "click_type") val clickType: String?,
    @ColumnInfo(name = "download_count") val downloadCount: String?,
    @ColumnInfo(name = "score") val score: String?,
    @ColumnInfo(name = "star") val star: String?,
    @ColumnInfo(name = "package_name") val packageName: String?,
    @ColumnInfo(name = "source_size") val sourceSize: String?,
    @ColumnInfo(name = "icon_url") val iconUrl: String?,
    @ColumnInfo(name = "simple_description") val simpleDescription: String?,
    @ColumnInfo(name = "version_code") val versionCode: String?
)
