/*
 * Per-page reporting state that ILogView reads and updates; data-class equality covers only
 * pageName and needAddToPageFrom, not the body fields.
 */
package com.tn.tranpay.report

data class LogViewConfig(
    val pageName: String,
    val needAddToPageFrom: Boolean = true,
) {
    var needPv: Boolean = false
    var needTerminal: Boolean = true

    var resumeTime: Long = -1
    var isLoadSuccess = false
    var fromPageName: String? = null
    val paramsMap = HashMap<String, String>()
    var ops: String? = null
}
