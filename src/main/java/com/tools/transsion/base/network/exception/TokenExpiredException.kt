/*
 * BusinessException whose code may be null and whose msg is also exposed as message.
 */
package com.tools.transsion.base.network.exception

class TokenExpiredException(
    var code: String?,
    var msg: String
) :
    BusinessException(msg)
