/*
 * Describes one quick-start panel app entry parsed from a network response.
 */
package com.tools.transsion.base.network.model.resp

import androidx.annotation.Keep

@Keep
data class QuickStartPanelAppRespModel(
    val id: String?,
    val app: String?,
    val pkg: String?,
    val icName: String?,
    val icLink: String?,
    var iconPath: String?,
    val extLink: String?,
    val gp: Boolean
)
