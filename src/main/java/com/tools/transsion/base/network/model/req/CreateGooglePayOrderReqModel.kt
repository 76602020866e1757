/*
 * Holds one nullable id; @Keep stops code shrinking from removing or renaming the class.
 */
package com.tools.transsion.base.network.model.req

import androidx.annotation.Keep

@Keep
data class CreateGooglePayOrderReqModel(val id:String?)
