/*
 * BusinessException with a nullable code and a required message, built like the other
 * code-carrying subclasses.
 */
package com.tools.transsion.base.network.exception

class ResponseDataNullException(
    var code: String?,
    var msg: String
) :
    BusinessException(msg)
