/*
 * Carries a user name and an ad identifier, and the type allows either to be null.
 */
package com.tools.transsion.base.network.model.req

import androidx.annotation.Keep

@Keep
data class AddUseTimeBySeeAdReqModel(val userName: String?, val advId: String?)
