package com.cloud.cloud_ab.network.exception

/**
 * func:错误结果的异常
 */
class BadResultException(var code: String?, var msg: String?) : BusinessException(msg)
