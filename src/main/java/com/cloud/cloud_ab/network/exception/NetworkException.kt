package com.cloud.cloud_ab.network.exception

/**
 * func:业务异常:无网络
 */
class NetworkException(var code: String?, var msg: String?) : BusinessException(msg)
