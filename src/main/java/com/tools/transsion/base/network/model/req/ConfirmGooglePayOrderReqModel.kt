/*
 * Pairs a nullable id with a nullable token as one immutable value object.
 */
package com.tools.transsion.base.network.model.req

import androidx.annotation.Keep

@Keep
data class ConfirmGooglePayOrderReqModel(val id:String?, val token:String?)
