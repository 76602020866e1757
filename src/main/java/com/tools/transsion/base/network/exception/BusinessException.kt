/*
 * Abstract base so that one catch block handles every subclass; its message is never null.
 */
package com.tools.transsion.base.network.exception

abstract class BusinessException(
    override var message: String,
) : Exception(message)
