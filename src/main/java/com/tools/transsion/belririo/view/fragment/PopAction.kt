/*
 * Result of a dialog button click: confirm or cancel.
 */
package com.tools.transsion.belririo.view.fragment

// 弹窗按钮点击结果
enum class PopAction {
    CONFIRM,
    CANCEL
}
