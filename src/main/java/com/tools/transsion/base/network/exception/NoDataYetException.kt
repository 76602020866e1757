/*
 * BusinessException pairing an optional code with a non-null message that becomes the exception
 * message.
 */
package com.tools.transsion.base.network.exception

class NoDataYetException(
    var code: String?,
    var msg: String
) :
    BusinessException(msg)
