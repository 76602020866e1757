/*
 * Business error carrying a nullable code and message. Only msg is passed to BusinessException.
 */
package com.transsion.ps_fallback_ad.network.exception

class BadResultException(var code: String?, var msg: String?) : BusinessException(msg)
