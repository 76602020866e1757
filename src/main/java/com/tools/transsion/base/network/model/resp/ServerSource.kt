/*
 * Records whether the chosen server came from the user or from automatic selection.
 */
package com.tools.transsion.base.network.model.resp

enum class ServerSource {
    USER_SELECTED,
    /** 自动选择时的来源类型 */
    AUTO_SELECTED,
}
