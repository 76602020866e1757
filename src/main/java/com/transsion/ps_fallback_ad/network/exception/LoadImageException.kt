/*
 * Business error carrying a non-null message, which is passed to BusinessException.
 */
package com.transsion.ps_fallback_ad.network.exception

class LoadImageException(var msg: String) : BusinessException(msg)
