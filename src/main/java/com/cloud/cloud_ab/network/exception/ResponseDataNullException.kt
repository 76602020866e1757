package com.cloud.cloud_ab.network.exception

/**
 * func:业务异常:返回的data为null
 */
class ResponseDataNullException(var code: String?, var msg: String?) : BusinessException(msg)
