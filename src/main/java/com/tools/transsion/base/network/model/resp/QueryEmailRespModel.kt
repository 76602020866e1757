/*
 * Carries an email address from a network response, which may be null.
 */
package com.tools.transsion.base.network.model.resp

import androidx.annotation.Keep

@Keep
data class QueryEmailRespModel(
    val email: String?
)
