package com.cloud.cloud_ab.network.exception

/**
 * Base of this SDK's own request failures; the message may be null because the server's msg may be.
 */
abstract class BusinessException(
    override var message: String?,
) : Exception(message)
