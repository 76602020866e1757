/*
 * Business error with a nullable code and non-null message. Only msg reaches BusinessException.
 */
package com.transsion.ps_fallback_ad.network.exception

class TokenExpiredException(var code: String?, var msg: String) : BusinessException(msg)
