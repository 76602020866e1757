/*
 * Serializable user id and Server pair, both nullable.
 */
package com.tools.transsion.base.util.manager

import com.tools.transsion.base.network.model.resp.Server
import java.io.Serializable

data class ServerCache(
    val userId: String?,
    val server: Server?
) : Serializable
