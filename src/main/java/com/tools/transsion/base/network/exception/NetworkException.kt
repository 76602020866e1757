/*
 * BusinessException with the same shape as BadResultException: a nullable code plus a non-null
 * message.
 */
package com.tools.transsion.base.network.exception

class NetworkException(
    var code: String?,
    var msg: String
) :
    BusinessException(msg)
