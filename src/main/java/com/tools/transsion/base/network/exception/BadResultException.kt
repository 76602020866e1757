/*
 * BusinessException with a nullable result code and a required message passed to the base class.
 */
package com.tools.transsion.base.network.exception

class BadResultException(
    var code: String?,
    var msg: String
) :
    BusinessException(msg)
