/*
 * Wraps the answer to an uploaded invite code; result "1" means success, and convertResult maps
 * every other result to a localized error string.
 */
package com.tools.transsion.base.network.model.resp

import androidx.annotation.Keep
import com.tools.transsion.base.BaseApplication

@Keep
data class UploadInviteCodeRespModel(
    val result: String?,
    // Minutes of use time the accepted code grants; absent in the answer means none.
    val addTime: Int = 0,
) {
    /**
     * result 为 "1" 表示成功，其余结果映射为对应的错误提示
     */

    fun isSuccess() = result == "1"

    /**
     * A null return means success and there is no message to show.
     */
    fun convertResult() = when (result) {
        "1" -> {
            null
        }
        "2" -> {
            // Result "2" uses error string 3, while "3" uses error string 2.
            BaseApplication.getInstance().getString(com.tools.transsion.belririo.R.string.dialog_input_invite_code_result_error_3)
        }
        "3" -> {
            BaseApplication.getInstance().getString(com.tools.transsion.belririo.R.string.dialog_input_invite_code_result_error_2)
        }
        "4" -> {
            BaseApplication.getInstance().getString(com.tools.transsion.belririo.R.string.dialog_input_invite_code_result_error_1)
        }
        else -> {
            // Any unknown or null result gets the same message as "4".
            BaseApplication.getInstance().getString(com.tools.transsion.belririo.R.string.dialog_input_invite_code_result_error_1)
        }
    }

}
